// Stand-in for androidx's map capacity helper (k_2.D).
package androidx.activity;

public final class k_2 {

    private k_2() {
    }

    /** The initial HashMap capacity that holds expectedSize entries without a rehash. */
    public static int D(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1f);
        }
        return Integer.MAX_VALUE;
    }
}
