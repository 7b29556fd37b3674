package appviews;

import android.content.Context;
import android.widget.TextView;

import app.sollevo.TvAppInfo;

/**
 * Shows one app of the table: its label, or its desc while the label is empty, with its icon
 * above the text when it has one.
 */
public final class AppView extends TextView {

    public AppView(Context context, TvAppInfo app) {
        super(context);
        setText(app.label.isEmpty() ? app.desc : app.label);
        setCompoundDrawablesWithIntrinsicBounds(null, app.icon, null, null);
    }
}
