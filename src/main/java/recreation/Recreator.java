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

/**
 * The reflected members that recreate an activity on SDK 26 and 27; each is null where its
 * lookup fails.
 */
public final class Recreator {

    public static final Field tokenField = field("mToken");
    public static final Field mainThreadField = field("mMainThread");
    public static final Method stopMethod = activityThreadMethod("performStopActivity", IBinder.class, boolean.class, String.class);
    public static final Method legacyStopMethod = activityThreadMethod("performStopActivity", IBinder.class, boolean.class);
    public static final Method relaunchMethod = activityThreadMethod("requestRelaunchActivity", IBinder.class, List.class, List.class,
            int.class, boolean.class, Configuration.class, Configuration.class, boolean.class, boolean.class);
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Recreator() {
    }

    private static Field field(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable notFound) {
            return null;
        }
    }

    private static Method activityThreadMethod(String name, Class<?>... parameterTypes) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable notFound) {
            return null;
        }
    }

    /**
     * Watches the activity being recreated. When an activity is paused after the watched one was
     * destroyed without starting again, and its token is the marked one, a stop of it is queued
     * once at the front of the main handler.
     */
    public static final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        /** The token of the activity being recreated, set by MarkRecreating. */
        public Object token;
        private final Activity activity;
        private boolean started;
        private boolean destroyed;
        private boolean stopQueued;

        public LifecycleCallbacks(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onActivityStarted(Activity started) {
            if (started == activity) {
                this.started = true;
            }
        }

        @Override
        public void onActivityDestroyed(Activity destroyed) {
            if (destroyed == activity) {
                this.destroyed = true;
            }
        }

        @Override
        public void onActivityPaused(Activity paused) {
            if (!destroyed || started || stopQueued) {
                return;
            }
            try {
                Object pausedToken = tokenField.get(paused);
                if (pausedToken != token) {
                    return;
                }
                Object mainThread = mainThreadField.get(paused);
                stopQueued = true;
                mainHandler.postAtFrontOfQueue(() -> {
                    try {
                        if (stopMethod != null) {
                            stopMethod.invoke(mainThread, pausedToken, false, "recreation");
                        } else {
                            legacyStopMethod.invoke(mainThread, pausedToken, false);
                        }
                    } catch (Throwable ignored) {
                        // The activity's thread could not stop it; it stops on its own later.
                    }
                });
            } catch (Throwable ignored) {
                // Without the token or the main thread no stop is queued.
            }
        }

        @Override
        public void onActivityCreated(Activity created, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity resumed) {
        }

        @Override
        public void onActivityStopped(Activity stopped) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity saved, Bundle outState) {
        }
    }
}
