// Stand-in for androidx.emoji2's load callback (f_2.h_2): keeps what the load reports.
package androidx.emoji2.text;

public final class f_2 {

    private f_2() {
    }

    public static class h_2 {
        public n_2 repo;
        public Throwable failure;

        public void b(n_2 loaded) {
            repo = loaded;
        }

        public void a(Throwable thrown) {
            failure = thrown;
        }
    }
}
