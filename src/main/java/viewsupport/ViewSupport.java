package viewsupport;

import android.view.View;

public final class ViewSupport {

    private ViewSupport() {
    }

    public static final class LayoutState {

        private LayoutState() {
        }

        /** Whether the view has been laid out. */
        public static boolean isLaidOut(View view) {
            return view.isLaidOut();
        }
    }
}
