package tasks;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Runs the action that kind picks on its target; kind 1 settles the sheet view to state.
 */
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
        switch (kind) {
            case 1: {
                View sheetView = target.n == null ? null : target.n.get();
                if (sheetView != null) {
                    target.startSettling(sheetView, state);
                }
                return;
            }
            default:
                return;
        }
    }
}
