/*
 * Forwards to View.isLaidOut, which is true once the view has been through a layout since it was
 * last attached or detached.
 */
package viewsupport;

import android.view.View;

public final class ViewSupport {

    public static final class LayoutState {

        public static boolean isLaidOut(View view) {
            return view.isLaidOut();
        }
    }
}
