/*
 * A single call that applies some state to a view and answers with a boolean.
 */
package commands;

import android.view.View;

public interface ViewCommand {

    boolean applyState(View view);
}
