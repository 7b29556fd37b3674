package commands;

import android.view.View;

/**
 * A state change applied to a view.
 */
public interface ViewCommand {

    boolean applyState(View view);
}
