/*
 * A Runnable that starts settling a SideSheetBehavior's sheet toward a stored state. It acts only
 * when kind is 1 and the behavior still has its sheet view.
 */
package tasks;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class DeferredAction implements Runnable {

    private final int state;
    private final int kind;
    private final SideSheetBehavior target;

    public DeferredAction(int state, int kind, SideSheetBehavior target) {
        this.state = state;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // n is null before the behavior is given a view, and get() is null once the view has been
        // collected; either way the run does nothing.
        View sheetView = target.n == null ? null : target.n.get();
        if (kind == 1 && sheetView != null) {
            target.startSettling(sheetView, state);
        }
    }
}
