/*
 * Fills in each registry entry's label and icon from the installed activity the entry names.
 * Entries with an empty package name, or whose activity is not installed, keep their earlier
 * values.
 */
package startup;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import app.sollevo.TvAppInfo;
import app.sollevo.TvAppRegistry;

public final class StartupWork {

    public static void perform(Context context) {
        PackageManager packageManager = context.getPackageManager();
        for (TvAppInfo app : TvAppRegistry.appsByKey.values()) {
            // An entry with no package name is skipped, so no ComponentName is built for it.
            if (app.packageName.isEmpty()) {
                continue;
            }
            try {
                // With flags 0 no extra metadata is requested. A missing activity throws
                // NameNotFoundException, which leaves that entry unchanged.
                ActivityInfo info = packageManager.getActivityInfo(new ComponentName(app.packageName, app.activityName), 0);
                app.label = info.loadLabel(packageManager).toString();
                app.icon = info.loadIcon(packageManager);
            } catch (PackageManager.NameNotFoundException notInstalled) {
            }
        }
    }
}
