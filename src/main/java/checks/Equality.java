package checks;

public final class Equality {

    private Equality() {
    }

    /** Equality that takes nulls: two nulls are equal. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
