/*
 * Applies a requested side-sheet state when run as a ViewCommand, after rejecting the two states
 * that the message marks as not settable from outside. If the behavior still holds its sheet view,
 * the change is wrapped in a DeferredAction that either runs at once or is posted to the view.
 * Without a view, the behavior's s is called directly.
 */
package sidesheet.state;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import commands.ViewCommand;
import tasks.DeferredAction;
import viewsupport.ViewSupport;

public final class SideSheetStateSetter implements ViewCommand {

    public final SideSheetBehavior sideSheet;
    public final int state;

    public SideSheetStateSetter(SideSheetBehavior sideSheet, int state) {
        this.sideSheet = sideSheet;
        this.state = state;
    }

    @Override
    public final boolean applyState(View view) {
        SideSheetBehavior sideSheetBehavior = this.sideSheet;
        int i = this.state;
        // For example, state 2 throws with the message "STATE_SETTLING should not be set
        // externally."
        if (i == 1 || i == 2) {
            throw new IllegalArgumentException("STATE_" + (i == 1 ? "DRAGGING" : "SETTLING") + " should not be set externally.");
        }
        // Both n and the object it returns are checked, so a cleared reference takes the same path
        // as no reference.
        if (sideSheetBehavior.n != null && sideSheetBehavior.n.get() != null) {
            View sheetView = sideSheetBehavior.n.get();
            DeferredAction action = new DeferredAction(i, 1, sideSheetBehavior);
            ViewParent parent = sheetView.getParent();
            // Wait for the pending layout pass before applying the state.
            if ((parent != null && parent.isLayoutRequested()) && ViewSupport.LayoutState.isLaidOut(sheetView)) {
                // Posting needs both a parent with a layout pending and a view already laid out.
                // If either is false, the action runs synchronously.
                sheetView.post(action);
            } else {
                action.run();
            }
        } else {
            sideSheetBehavior.s(i);
        }
        // The view argument is not used, and true is returned whenever no exception was thrown.
        return true;
    }
}
