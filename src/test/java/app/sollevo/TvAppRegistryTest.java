package app.sollevo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TvAppRegistryTest {

    @Test
    public void tableMapsTheTenPathsInOrderRadioFirst() {
        assertEquals(Arrays.asList("/data/tw/radio_name", "/data/tw/music_name", "/data/tw/video_name",
                "/data/tw/navi_name", "/data/tw/custom_pip_app_name", "/data/tw/netmusic_name",
                "/data/tw/netvideo_name", "/data/tw/recorder_name", "/data/tw/speech_name",
                "/data/tw/video_output_name"), new ArrayList<Object>(TvAppRegistry.appsByKey.keySet()));
        TvAppInfo radio = (TvAppInfo) TvAppRegistry.appsByKey.get("/data/tw/radio_name");
        assertEquals("Radio", radio.desc);
        assertEquals("com.tw.radio.RadioActivity", radio.activityName);
        assertEquals("Video Out", ((TvAppInfo) TvAppRegistry.appsByKey.get("/data/tw/video_output_name")).desc);
        assertArrayEquals(new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"}, TvAppRegistry.permissions);
    }

    @Test
    public void appInfoIsAValue() {
        TvAppInfo app = new TvAppInfo("Music", "com.tw.music", "com.tw.music.MusicActivity");
        TvAppInfo same = new TvAppInfo("Music", "com.tw.music", "com.tw.music.MusicActivity");
        assertEquals(app, same);
        assertEquals(app.hashCode(), same.hashCode());
        same.label = "Player";
        assertNotEquals(app, same);
        assertNotEquals(app, new TvAppInfo("Music", "com.tw.music", "other"));
        assertEquals("TApp(desc=Music, packageName=com.tw.music, activityName=com.tw.music.MusicActivity,"
                + " icon=null, label=, view=null)", app.toString());
    }
}
