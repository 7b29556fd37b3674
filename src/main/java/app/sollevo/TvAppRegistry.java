/*
 * Builds, once at class load, a fixed table of ten app entries keyed by file path, plus a
 * two-element array of storage permission names. The map is a LinkedHashMap, so iteration follows
 * the order in which the entries are listed here. Only the radio, music and video entries name a
 * package and an activity. The other seven start with empty strings for both.
 */
package app.sollevo;

import androidx.activity.k_2;

import pairs.TvAppEntry;

import java.util.LinkedHashMap;

public final class TvAppRegistry {

    /**
     * The map is final but not wrapped, so callers can still change its contents and the TvAppInfo
     * objects inside it.
     */
    public static final LinkedHashMap<String, TvAppInfo> appsByKey;
    public static final String[] permissions;

    static {
        TvAppEntry[] appEntries = new TvAppEntry[10];
        appEntries[0] = new TvAppEntry("/data/tw/radio_name", new TvAppInfo("Radio", "com.tw.radio", "com.tw.radio.RadioActivity"));
        appEntries[1] = new TvAppEntry("/data/tw/music_name", new TvAppInfo("Music", "com.tw.music", "com.tw.music.MusicActivity"));
        appEntries[2] = new TvAppEntry("/data/tw/video_name", new TvAppInfo("Video", "com.tw.video", "com.tw.video.VideoActivity"));
        appEntries[3] = new TvAppEntry("/data/tw/navi_name", new TvAppInfo("Navigator", "", ""));
        appEntries[4] = new TvAppEntry("/data/tw/custom_pip_app_name", new TvAppInfo("PIP", "", ""));
        appEntries[5] = new TvAppEntry("/data/tw/netmusic_name", new TvAppInfo("Net Music", "", ""));
        appEntries[6] = new TvAppEntry("/data/tw/netvideo_name", new TvAppInfo("Net Video", "", ""));
        appEntries[7] = new TvAppEntry("/data/tw/recorder_name", new TvAppInfo("Recorder", "", ""));
        appEntries[8] = new TvAppEntry("/data/tw/speech_name", new TvAppInfo("Speech", "", ""));
        appEntries[9] = new TvAppEntry("/data/tw/video_output_name", new TvAppInfo("Video Out", "", ""));
        // The initial capacity comes from k_2.D applied to the entry count, which is 10.
        appsByKey = new LinkedHashMap<>(k_2.D(appEntries.length));
        // A repeated key would overwrite the earlier value but keep its original position.
        for (TvAppEntry entry : appEntries) {
            appsByKey.put(entry.first, entry.second);
        }
        permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    }
}
