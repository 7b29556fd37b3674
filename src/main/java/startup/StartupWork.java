package startup;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import app.sollevo.TvAppInfo;
import app.sollevo.TvAppRegistry;

public final class StartupWork {

    private StartupWork() {
    }

    /**
     * Gives each app of the table that names a package the label and icon of its installed
     * activity; an app that is not installed keeps what it has.
     */
    public static void perform(Context context) {
        PackageManager packageManager = context.getPackageManager();
        for (Object value : TvAppRegistry.appsByKey.values()) {
            TvAppInfo app = (TvAppInfo) value;
            if (app.packageName.isEmpty()) {
                continue;
            }
            try {
                ActivityInfo info = packageManager.getActivityInfo(new ComponentName(app.packageName, app.activityName), 0);
                app.label = info.loadLabel(packageManager).toString();
                app.icon = info.loadIcon(packageManager);
            } catch (PackageManager.NameNotFoundException notInstalled) {
                // Not installed: the app keeps its label and icon.
            }
        }
    }
}
