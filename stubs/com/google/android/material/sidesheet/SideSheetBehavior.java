// Stand-in for Material's SideSheetBehavior: a sheet at the right edge of its parent that settles to a state.
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.activity.e_2;

import dragging.DragHelper;

import java.lang.ref.WeakReference;

public class SideSheetBehavior {

    /** The state: 1 dragging, 2 settling, 3 expanded, 5 hidden. */
    public int h = 3;
    public DragHelper i;
    public WeakReference<View> n;
    private final c settling = new c(this);

    /** Keeps the sheet view and makes its drag helper. */
    public void onLayoutChild(View child) {
        n = new WeakReference<>(child);
        i = new DragHelper(child.getContext());
    }

    public void s(int state) {
        h = state;
    }

    /** Slides child to where state puts its left edge, or sets state at once when it is there. */
    public void startSettling(View child, int state) {
        int parentWidth = ((View) child.getParent()).getWidth();
        int left = state == 5 ? parentWidth : parentWidth - child.getWidth();
        if (i != null && i.smoothSlideViewTo(child, left)) {
            s(2);
            settling.a(state);
        } else {
            s(state);
        }
    }

    /** Carries a settling sheet on to its target state. */
    public static class c {
        public final SideSheetBehavior this$0;
        public int a;
        public boolean b;

        public c(SideSheetBehavior behavior) {
            this.this$0 = behavior;
        }

        public void a(int state) {
            a = state;
            if (!b) {
                this$0.n.get().postOnAnimation(new e_2(5, this));
                b = true;
            }
        }
    }
}
