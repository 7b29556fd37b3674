/*
 * Robolectric tests for the launcher. They cover the registry's ten entries and permissions,
 * TvAppInfo's value semantics, the list MainActivity builds, and labels loaded from installed
 * activities. Installed apps are faked through Robolectric's package manager shadow.
 */
package app.sollevo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.view.ViewGroup;

import androidx.activity.b_2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * appsByKey is static, so without this reset a label loaded in one test would carry into the
     * next.
     */
    @After
    public void forgetInstalledApps() {
        for (TvAppInfo app : TvAppRegistry.appsByKey.values()) {
            app.label = "";
        }
    }

    /**
     * Keys have the form /data/tw/<name>_name; for example, radio gives /data/tw/radio_name.
     */
    private static TvAppInfo app(String name) {
        return TvAppRegistry.appsByKey.get("/data/tw/" + name + "_name");
    }

    /**
     * Registers an activity with a fixed label, so getActivityInfo finds it and loadLabel returns
     * that label.
     */
    private static void install(String packageName, String activityName, String label) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addActivityIfNotPresent(new ComponentName(packageName, activityName)).nonLocalizedLabel = label;
    }

    @Test
    public void tableMapsTheTenPathsInOrder() {
        // Wraps each name as /data/tw/<name>_name and compares the toString forms, which checks
        // the order as well as the contents.
        assertEquals(Arrays.asList("radio", "music", "video", "navi", "custom_pip_app", "netmusic", "netvideo",
                "recorder", "speech", "video_output").toString().replaceAll("(\\w+)", "/data/tw/$1_name"),
                TvAppRegistry.appsByKey.keySet().toString());
        assertEquals("com.tw.radio.RadioActivity", app("radio").activityName);
        assertEquals("Video Out", app("video_output").desc);
        assertArrayEquals(new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"}, TvAppRegistry.permissions);
    }

    @Test
    public void appInfoIsAValue() {
        // Equal fields must give equal entries with equal hashes. Changing label breaks equality,
        // so label takes part in equals.
        TvAppInfo music = new TvAppInfo("Music", "com.tw.music", "M");
        TvAppInfo same = new TvAppInfo("Music", "com.tw.music", "M");
        assertEquals(music, same);
        assertEquals(music.hashCode(), same.hashCode());
        same.label = "Player";
        assertNotEquals(music, same);
        // An empty label prints as nothing after label=.
        assertEquals("TApp(desc=Music, packageName=com.tw.music, activityName=M, icon=null, label=, view=null)",
                music.toString());
    }

    @Test
    public void startListsTheAppsAndRequestsThePermissions() {
        install("com.tw.radio", "com.tw.radio.RadioActivity", "FM Radio");
        // radio is installed before the activity starts, so startup finds its label.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The content view holds the ScrollView, whose only child is the LinearLayout of rows.
        ViewGroup list = (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(10, list.getChildCount());
        int i = 0;
        for (TvAppInfo app : TvAppRegistry.appsByKey.values()) {
            assertSame(app.view, list.getChildAt(i++));
            // i has already been incremented, so i == 1 means the first entry, radio, which shows
            // its installed label; every other row falls back to desc.
            assertEquals(i == 1 ? "FM Radio" : app.desc, app.view.getText().toString());
        }
        assertArrayEquals(TvAppRegistry.permissions, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void startupWorkRunsOnTheContextItHolds() {
        install("com.tw.music", "com.tw.music.MusicActivity", "Player");
        // Run with kind 2 on the application, music must get its installed label, while radio,
        // which is not installed in this test, stays empty.
        new b_2(2, RuntimeEnvironment.getApplication()).run();
        assertEquals("Player", app("music").label);
        assertEquals("", app("radio").label);
    }
}
