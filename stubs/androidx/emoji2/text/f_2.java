// Stand-in for androidx.emoji2's load callback: it keeps what the load reports.
package androidx.emoji2.text;

public final class f_2 {

    /**
     * The library's callback is abstract; this one only records what it is given.
     */
    public static class h_2 {
        public n_2 repo;
        public Throwable failure;

        public void b(n_2 repo) {
            this.repo = repo;
        }

        public void a(Throwable failure) {
            this.failure = failure;
        }
    }
}
