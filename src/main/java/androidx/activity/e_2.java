/*
 * Dispatches one action per integer kind: the constructor stores a kind b and a target c, and
 * run() casts c to the type its branch needs. Kinds 0 to 4 have their own branches, and any other
 * value goes to the default branch, which works on a SideSheetBehavior.c. Kind 3 recreates an
 * activity. From API 28 it calls recreate() directly. Below that it tries a reflection-based path
 * prepared in Recreator, which registers lifecycle callbacks around the relaunch and posts their
 * removal to the main handler. Any failure on that path, or a missing token or main thread, leaves
 * recreated false, so a plain recreate() runs instead.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.j1_2;
import androidx.emoji2.text.l_2;

import com.google.android.material.sidesheet.SideSheetBehavior;

import dragging.DragHelper;
import recreation.MarkRecreating;
import recreation.Recreator;
import recreation.UnregisterCallbacks;

import java.lang.reflect.Method;

public final class e_2 implements Runnable {

    public final int b;
    public final Object c;

    public e_2(int kind, Object target) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final void run() {
        // Starts as null so that kind 1 skips the collapse when the toolbar has no presenter M.
        androidx.appcompat.view.menu.h_2 expandedItem = null;
        switch (this.b) {
            case 0: {
                f_2.a((f_2) this.c);
                return;
            }
            case 1: {
                Toolbar toolbar = (Toolbar) this.c;
                Toolbar.f_2 presenter = toolbar.M;
                if (presenter != null) {
                    expandedItem = presenter.c;
                }
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                    return;
                }
                return;
            }
            case 2: {
                ((j1_2) this.c).a();
                return;
            }
            case 3: {
                final Activity activity = (Activity) this.c;
                // A finishing activity is left alone, and no recreate of either kind is attempted.
                if (activity.isFinishing()) {
                    return;
                }
                boolean recreated = false;
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= Build.VERSION_CODES.P) {
                    activity.recreate();
                    recreated = true;
                } else {
                    // API 26 and 27 relaunch through the reflected method instead of recreate().
                    boolean relaunchNeeded = sdk == Build.VERSION_CODES.O || sdk == Build.VERSION_CODES.O_MR1;
                    Method relaunch = Recreator.relaunchMethod;
                    // On API 26 or 27, relaunchMethod must be non-null. On every level below 28,
                    // at least one of stopMethod or legacyStopMethod must be non-null. For
                    // example, on API 25 with only legacyStopMethod set, usable is true and
                    // recreate() is wrapped by the callbacks.
                    boolean usable = !(relaunchNeeded && relaunch == null
                            || Recreator.stopMethod == null && Recreator.legacyStopMethod == null);
                    if (usable) {
                        try {
                            // The token and main thread are read reflectively from the activity.
                            // If either is null, nothing is registered and the fallback recreate()
                            // runs.
                            Object token = Recreator.tokenField.get(activity);
                            if (token != null) {
                                Object mainThread = Recreator.mainThreadField.get(activity);
                                if (mainThread != null) {
                                    final Application application = activity.getApplication();
                                    final Recreator.LifecycleCallbacks callbacks = new Recreator.LifecycleCallbacks(activity);
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                    Handler handler = Recreator.mainHandler;
                                    // The marker is queued on mainHandler before the unregister
                                    // runnable posted in the finally below, so on that handler it
                                    // always runs first.
                                    handler.post(new MarkRecreating(callbacks, token));
                                    try {
                                        if (relaunchNeeded) {
                                            // Nine arguments are passed in this fixed order. If
                                            // they do not fit the reflected signature, invoke
                                            // throws and the fallback recreate() runs.
                                            relaunch.invoke(mainThread, new Object[]{token, null, null, 0, false, null, null, false, false});
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        // This is posted in finally so the callbacks are removed
                                        // even when the relaunch throws.
                                        handler.post(new UnregisterCallbacks(application, callbacks));
                                    }
                                    recreated = true;
                                }
                            }
                        } catch (Throwable ignored) {
                            // Falls back to a plain recreate() below.
                        }
                    }
                }
                // This is reached when the reflective path was unusable, found a null token or
                // main thread, or threw. On API 28 and above, recreated is already true.
                if (!recreated) {
                    activity.recreate();
                }
                return;
            }
            case 4: {
                ((l_2.b_2) this.c).c();
                return;
            }
            default: {
                SideSheetBehavior.c tracker = (SideSheetBehavior.c) this.c;
                // The flag b is cleared before deciding whether to act again.
                tracker.b = false;
                SideSheetBehavior sideSheetBehavior = tracker.this$0;
                DragHelper dragHelper = sideSheetBehavior.i;
                // While the drag helper still reports settling, the tracker's method a is called
                // again with its stored value. Once settling ends and the behavior's h equals 2, s
                // is called with that value instead. Otherwise nothing more happens.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.a(tracker.a);
                    return;
                }
                if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.s(tracker.a);
                    return;
                }
                return;
            }
        }
    }
}
