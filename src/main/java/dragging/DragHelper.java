package dragging;

import android.content.Context;
import android.view.View;
import android.widget.OverScroller;

/**
 * Slides a view sideways with an OverScroller.
 */
public final class DragHelper {

    private final OverScroller scroller;
    private View child;

    public DragHelper(Context context) {
        this.scroller = new OverScroller(context);
    }

    /** Starts moving child's left edge to finalLeft; false when it is there already. */
    public boolean smoothSlideViewTo(View child, int finalLeft) {
        int startLeft = child.getLeft();
        int dx = finalLeft - startLeft;
        if (dx == 0) {
            scroller.abortAnimation();
            this.child = null;
            return false;
        }
        this.child = child;
        scroller.startScroll(startLeft, child.getTop(), dx, 0);
        return true;
    }

    /** Moves the child to the scroller's current place; false when nothing moves any more. */
    public boolean continueSettling() {
        if (child == null) {
            return false;
        }
        boolean moving = scroller.computeScrollOffset();
        child.offsetLeftAndRight(scroller.getCurrX() - child.getLeft());
        if (!moving) {
            child = null;
        }
        return moving;
    }
}
