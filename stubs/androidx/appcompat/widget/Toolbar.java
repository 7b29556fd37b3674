// Stand-in for androidx.appcompat.widget.Toolbar: the platform Toolbar with its overflow and expanded-item presenter.
package androidx.appcompat.widget;

import android.content.Context;

import androidx.appcompat.view.menu.h_2;

public class Toolbar extends android.widget.Toolbar {

    /** The expanded-item presenter, null until set. */
    public f_2 M;

    public Toolbar(Context context) {
        super(context);
    }

    /** Shows the overflow menu. */
    public boolean l() {
        return showOverflowMenu();
    }

    /** Presents the menu item whose action view is expanded. */
    public static class f_2 {
        /** The item whose action view is expanded, or null. */
        public h_2 c;
    }
}
