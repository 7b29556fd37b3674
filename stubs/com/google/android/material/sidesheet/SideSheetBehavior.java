// Stand-in for Material's SideSheetBehavior: a sheet at its parent's right edge that settles to a state.
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.activity.e_2;

import dragging.DragHelper;

import java.lang.ref.WeakReference;

public class SideSheetBehavior {

    public int h = 3;
    public DragHelper i;
    public WeakReference<View> n;
    private final c settling = new c(this);

    public void onLayoutChild(View child) {
        n = new WeakReference<>(child);
        i = new DragHelper(child.getContext());
    }

    public void s(int state) {
        h = state;
    }

    public void startSettling(View child, int state) {
        int parentWidth = ((View) child.getParent()).getWidth();
        if (i != null && i.smoothSlideViewTo(child, state == 5 ? parentWidth : parentWidth - child.getWidth())) {
            s(2);
            settling.a(state);
        } else {
            s(state);
        }
    }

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
                // There is no null check here, whereas the library's settling tracker returns
                // early when its view reference is empty.
                this$0.n.get().postOnAnimation(new e_2(5, this));
                b = true;
            }
        }
    }
}
