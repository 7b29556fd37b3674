/*
 * Fades the icon in to full opacity or out to transparent with a view property animation.
 */
package textfields;

import android.view.View;

public final class ClearIconDelegate {

    private final View icon;

    public ClearIconDelegate(View icon) {
        this.icon = icon;
    }

    public void animateIcon(boolean show) {
        icon.animate().alpha(show ? 1f : 0f);
    }
}
