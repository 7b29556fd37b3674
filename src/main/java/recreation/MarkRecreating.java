/*
 * A Runnable that, when run, hands a token to a LifecycleCallbacks. onActivityPaused acts only for
 * an activity whose token matches it.
 */
package recreation;

public final class MarkRecreating implements Runnable {

    private final Recreator.LifecycleCallbacks callbacks;
    private final Object token;

    public MarkRecreating(Recreator.LifecycleCallbacks callbacks, Object token) {
        this.callbacks = callbacks;
        this.token = token;
    }

    @Override
    public void run() {
        callbacks.token = token;
    }
}
