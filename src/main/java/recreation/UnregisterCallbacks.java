/*
 * Wraps one unregisterActivityLifecycleCallbacks call in a Runnable, so the removal can be handed
 * to a Handler or executor and done when that runs.
 */
package recreation;

import android.app.Application;

public final class UnregisterCallbacks implements Runnable {

    private final Application application;
    private final Application.ActivityLifecycleCallbacks callbacks;

    public UnregisterCallbacks(Application application, Application.ActivityLifecycleCallbacks callbacks) {
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }
}
