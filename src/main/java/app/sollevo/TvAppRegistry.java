package app.sollevo;

import androidx.activity.k_2;

import pairs.TvAppEntry;

import java.util.LinkedHashMap;

/**
 * Static table from a /data/tw name path to the app it describes, built once when the class loads.
 */
public final class TvAppRegistry {

    public static final LinkedHashMap appsByKey;
    public static final String[] permissions;

    static {
        TvAppEntry[] appEntries = new TvAppEntry[10];
        TvAppInfo tvApp = new TvAppInfo("Radio", "com.tw.radio", "com.tw.radio.RadioActivity");
        appEntries[0] = new TvAppEntry("/data/tw/radio_name", tvApp);
        TvAppInfo tvApp2 = new TvAppInfo("Music", "com.tw.music", "com.tw.music.MusicActivity");
        appEntries[1] = new TvAppEntry("/data/tw/music_name", tvApp2);
        TvAppInfo tvApp3 = new TvAppInfo("Video", "com.tw.video", "com.tw.video.VideoActivity");
        appEntries[2] = new TvAppEntry("/data/tw/video_name", tvApp3);
        // Only Radio, Music and Video give a package and activity; the other seven leave both
        // empty.
        TvAppInfo tvApp4 = new TvAppInfo("Navigator", "", "");
        appEntries[3] = new TvAppEntry("/data/tw/navi_name", tvApp4);
        TvAppInfo tvApp5 = new TvAppInfo("PIP", "", "");
        appEntries[4] = new TvAppEntry("/data/tw/custom_pip_app_name", tvApp5);
        TvAppInfo tvApp6 = new TvAppInfo("Net Music", "", "");
        appEntries[5] = new TvAppEntry("/data/tw/netmusic_name", tvApp6);
        TvAppInfo tvApp7 = new TvAppInfo("Net Video", "", "");
        appEntries[6] = new TvAppEntry("/data/tw/netvideo_name", tvApp7);
        TvAppInfo tvApp8 = new TvAppInfo("Recorder", "", "");
        appEntries[7] = new TvAppEntry("/data/tw/recorder_name", tvApp8);
        TvAppInfo tvApp9 = new TvAppInfo("Speech", "", "");
        appEntries[8] = new TvAppEntry("/data/tw/speech_name", tvApp9);
        TvAppInfo tvApp10 = new TvAppInfo("Video Out", "", "");
        TvAppEntry lastEntry = new TvAppEntry("/data/tw/video_output_name", tvApp10);
        appEntries[9] = lastEntry;
        // Insertion order is kept, so iteration follows the array order with Radio first.
        appsByKey = new LinkedHashMap(k_2.D(10));
        int i = 0;
        // The bound 10 must track the array length. A repeated key would overwrite the earlier
        // value but keep its original position.
        while (i < 10) {
            TvAppEntry entry = appEntries[i];
            appsByKey.put(entry.first, entry.second);
            i++;
        }
        permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    }
}
