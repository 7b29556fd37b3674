/*
 * Builds the launcher screen. It requests the registry's permissions and fills in each installed
 * app's label and icon. It then stacks one AppView per registry entry, in the registry's iteration
 * order, inside a vertical scrolling list.
 */
package app.sollevo;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.activity.ComponentActivity;

import appviews.AppView;
import startup.StartupWork;

public final class MainActivity extends ComponentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermissions(TvAppRegistry.permissions, 0);
        // This must run before the loop, because AppView reads the label and icon that this call
        // writes into each shared TvAppInfo.
        StartupWork.perform(this);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        for (TvAppInfo app : TvAppRegistry.appsByKey.values()) {
            // The row is stored on the shared registry entry, so each TvAppInfo ends up pointing
            // to the view that shows it.
            app.view = new AppView(this, app);
            list.addView(app.view);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }
}
