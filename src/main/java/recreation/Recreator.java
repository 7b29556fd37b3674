/*
 * Uses reflection on hidden framework members to stop an activity directly through ActivityThread.
 * The static fields look up Activity's token and main-thread fields and ActivityThread's methods
 * once, leaving null for any that are missing. LifecycleCallbacks tracks one activity. After
 * MarkRecreating hands it a token, the first pause of an activity holding that token, once the
 * tracked activity was destroyed and never started, posts a single stop call to the front of the
 * main queue.
 */
package recreation;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public final class Recreator {

    /**
     * Each lookup runs once during static init. A null result makes later get or invoke calls
     * throw NullPointerException, which the callers' catch blocks swallow.
     */
    public static final Field tokenField = field("mToken");
    public static final Field mainThreadField = field("mMainThread");
    /**
     * When stopping, the three-argument signature is used if it was found, and the two-argument
     * one otherwise.
     */
    public static final Method stopMethod = method("performStopActivity", IBinder.class, boolean.class, String.class);
    public static final Method legacyStopMethod = method("performStopActivity", IBinder.class, boolean.class);
    public static final Method relaunchMethod = method("requestRelaunchActivity", IBinder.class, List.class, List.class,
            int.class, boolean.class, Configuration.class, Configuration.class, boolean.class, boolean.class);
    /**
     * Bound to the main looper, so the posted stop always runs on the main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Reads a declared field of Activity and makes it accessible. Any Throwable, such as a missing
     * field or refused access, gives null rather than failing class initialisation.
     */
    private static Field field(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable notFound) {
            return null;
        }
    }

    /**
     * Does the same for a declared method of android.app.ActivityThread, loaded by name; a missing
     * class or method gives null.
     */
    private static Method method(String name, Class<?>... parameterTypes) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable notFound) {
            return null;
        }
    }

    public static final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        /**
         * Null until MarkRecreating sets it. onActivityPaused compares it by identity with the
         * paused activity's token.
         */
        public Object token;
        private final Activity activity;
        /**
         * These flags are only ever set to true and never cleared, so a single start of the
         * tracked activity rules out the stop for good.
         */
        private boolean started;
        private boolean destroyed;
        private boolean stopQueued;

        public LifecycleCallbacks(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onActivityStarted(Activity started) {
            // The parameter shadows the field, so this. is needed. Only the tracked activity,
            // compared by identity, sets the flag.
            this.started |= started == activity;
        }

        @Override
        public void onActivityDestroyed(Activity destroyed) {
            this.destroyed |= destroyed == activity;
        }

        @Override
        public void onActivityPaused(Activity paused) {
            try {
                // Goes on only when the tracked activity was destroyed, never started, no stop is
                // queued yet, and the paused activity holds the marked token. For example, a pause
                // before the destroy, or a pause of another activity, returns here.
                if (!destroyed || started || stopQueued || tokenField.get(paused) != token) {
                    return;
                }
                // Read during the pause and captured by the lambda below.
                Object mainThread = mainThreadField.get(paused);
                // Set before posting, so every later pause returns early and at most one stop is
                // ever queued.
                stopQueued = true;
                // Posting at the front makes the stop run before messages already waiting on the
                // main thread, once this callback has returned.
                mainHandler.postAtFrontOfQueue(() -> {
                    try {
                        // Either signature receives the marked token and false. A failure inside
                        // the posted call is swallowed as well.
                        if (stopMethod != null) {
                            stopMethod.invoke(mainThread, token, false, "recreation");
                        } else {
                            legacyStopMethod.invoke(mainThread, token, false);
                        }
                    } catch (Throwable ignored) {
                    }
                });
            } catch (Throwable ignored) {
            }
        }

        /**
         * The remaining lifecycle events change no state here.
         */
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
