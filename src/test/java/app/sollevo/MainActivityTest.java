package app.sollevo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.b_2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void forgetInstalledApps() {
        for (Object app : TvAppRegistry.appsByKey.values()) {
            ((TvAppInfo) app).label = "";
            ((TvAppInfo) app).icon = null;
        }
    }

    private static TvAppInfo app(String key) {
        return (TvAppInfo) TvAppRegistry.appsByKey.get(key);
    }

    @Test
    public void startShowsEveryAppAndRequestsThePermissions() {
        assertEquals(MainActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("app.sollevo").getComponent().getClassName());
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        ViewGroup content = activity.findViewById(android.R.id.content);
        LinearLayout list = (LinearLayout) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(10, list.getChildCount());
        int i = 0;
        for (Object value : TvAppRegistry.appsByKey.values()) {
            TvAppInfo app = (TvAppInfo) value;
            assertSame(app.view, list.getChildAt(i++));
            assertEquals(app.desc, app.view.getText().toString());
        }
        assertArrayEquals(TvAppRegistry.permissions, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void startShowsTheLabelOfAnInstalledApp() {
        ActivityInfo radio = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addActivityIfNotPresent(new ComponentName("com.tw.radio", "com.tw.radio.RadioActivity"));
        radio.nonLocalizedLabel = "FM Radio";

        Robolectric.setupActivity(MainActivity.class);

        assertEquals("FM Radio", app("/data/tw/radio_name").view.getText().toString());
        assertEquals("Music", app("/data/tw/music_name").view.getText().toString());
        assertEquals("Navigator", app("/data/tw/navi_name").view.getText().toString());
    }

    @Test
    public void startupWorkRunsOnTheContextItHolds() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addActivityIfNotPresent(new ComponentName("com.tw.music", "com.tw.music.MusicActivity"))
                .nonLocalizedLabel = "Player";

        new b_2(2, RuntimeEnvironment.getApplication()).run();

        assertEquals("Player", app("/data/tw/music_name").label);
        assertEquals("", app("/data/tw/radio_name").label);
    }
}
