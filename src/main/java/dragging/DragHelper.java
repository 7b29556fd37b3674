/*
 * Slides one view horizontally using an OverScroller. smoothSlideViewTo starts a scroll from the
 * view's current left edge toward a target. Each later continueSettling call moves the view to the
 * scroller's current x until the scroll ends.
 */
package dragging;

import android.content.Context;
import android.view.View;
import android.widget.OverScroller;

public final class DragHelper {

    private final OverScroller scroller;
    private View child;

    public DragHelper(Context context) {
        this.scroller = new OverScroller(context);
    }

    public boolean smoothSlideViewTo(View child, int finalLeft) {
        int dx = finalLeft - child.getLeft();
        // A zero distance stores no child, so the following continueSettling returns false at
        // once. The return value tells the caller whether any slide started.
        this.child = dx == 0 ? null : child;
        scroller.startScroll(child.getLeft(), child.getTop(), dx, 0);
        return dx != 0;
    }

    public boolean continueSettling() {
        if (child == null) {
            return false;
        }
        boolean moving = scroller.computeScrollOffset();
        // The view is offset by the gap from its current left, so it lands exactly on the
        // scroller's x; a left of 200 with currX 150 moves it by -50.
        child.offsetLeftAndRight(scroller.getCurrX() - child.getLeft());
        return moving;
    }
}
