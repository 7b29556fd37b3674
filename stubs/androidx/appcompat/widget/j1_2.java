// Stand-in for androidx.appcompat's tooltip handler of one view.
package androidx.appcompat.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.e_2;

public final class j1_2 {

    private final View anchor;
    private final PopupWindow popup;
    private final Runnable hide = new e_2(2, this);

    public j1_2(View anchor, CharSequence text) {
        this.anchor = anchor;
        TextView label = new TextView(anchor.getContext());
        label.setText(text);
        popup = new PopupWindow(label, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void c(boolean fromTouch) {
        if (!popup.isShowing()) {
            popup.showAsDropDown(anchor);
        }
        // The delay is a fixed 15000 ms here; the library subtracts the long-press timeout and
        // uses a shorter delay in low-profile mode.
        anchor.postDelayed(hide, fromTouch ? 2500 : 15000);
    }

    public void a() {
        anchor.removeCallbacks(hide);
        popup.dismiss();
    }
}
