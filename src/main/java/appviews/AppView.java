/*
 * Shows one app as a text row with its icon above the text. The row uses the loaded label, or desc
 * when no label was found, such as for an app that is not installed.
 */
package appviews;

import android.content.Context;
import android.widget.TextView;

import app.sollevo.TvAppInfo;

public final class AppView extends TextView {

    public AppView(Context context, TvAppInfo app) {
        super(context);
        setText(app.label.isEmpty() ? app.desc : app.label);
        setCompoundDrawablesWithIntrinsicBounds(null, app.icon, null, null);
    }
}
