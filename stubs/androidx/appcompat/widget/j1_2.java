// Stand-in for androidx.appcompat's tooltip handler of one view (j1_2).
package androidx.appcompat.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.e_2;

public final class j1_2 {

    private final View anchor;
    private final CharSequence text;
    private final Runnable hide = new e_2(2, this);
    private PopupWindow popup;

    public j1_2(View anchor, CharSequence text) {
        this.anchor = anchor;
        this.text = text;
    }

    /** Shows the tooltip under the anchor, unless it shows already, and schedules its hiding. */
    public void c(boolean fromTouch) {
        if (popup == null || !popup.isShowing()) {
            TextView label = new TextView(anchor.getContext());
            label.setText(text);
            popup = new PopupWindow(label, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.showAsDropDown(anchor);
        }
        anchor.removeCallbacks(hide);
        anchor.postDelayed(hide, fromTouch ? 2500 : 15000);
    }

    /** Removes the pending hide and dismisses the tooltip if it shows. */
    public void a() {
        anchor.removeCallbacks(hide);
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }
}
