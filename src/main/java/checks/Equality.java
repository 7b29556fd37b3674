/*
 * Null-aware equality: two nulls are equal, and otherwise a non-null a decides through its own
 * equals.
 */
package checks;

public final class Equality {

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
