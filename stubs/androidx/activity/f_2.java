// Stand-in for androidx.activity's holder of one pending task (f_2).
package androidx.activity;

public final class f_2 {

    private Runnable task;

    public f_2(Runnable task) {
        this.task = task;
    }

    /** Runs the holder's task once and drops it; a second call does nothing. */
    public static void a(f_2 holder) {
        Runnable pending = holder.task;
        holder.task = null;
        if (pending != null) {
            pending.run();
        }
    }
}
