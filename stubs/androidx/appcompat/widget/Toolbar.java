// Stand-in for androidx.appcompat.widget.Toolbar, over the platform Toolbar.
package androidx.appcompat.widget;

import android.content.Context;

import androidx.appcompat.view.menu.h_2;

/**
 * androidx's Toolbar extends ViewGroup; this one extends the platform Toolbar and uses its
 * overflow menu.
 */
public class Toolbar extends android.widget.Toolbar {

    public f_2 M;

    public Toolbar(Context context) {
        super(context);
    }

    public boolean l() {
        return showOverflowMenu();
    }

    public static class f_2 {
        public h_2 c;
    }
}
