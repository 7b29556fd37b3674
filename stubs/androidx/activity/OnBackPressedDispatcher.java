// Stand-in for androidx.activity.OnBackPressedDispatcher: it holds no callbacks, so a back press runs the fallback.
package androidx.activity;

public final class OnBackPressedDispatcher {

    private final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void b() {
        // A null fallback throws here, whereas the library's dispatcher skips a null fallback.
        fallback.run();
    }
}
