// Stand-in for androidx.activity's holder of one pending task.
package androidx.activity;

public final class f_2 {

    private Runnable task;

    public f_2(Runnable task) {
        this.task = task;
    }

    public static void a(f_2 holder) {
        Runnable task = holder.task;
        holder.task = null;
        if (task != null) {
            task.run();
        }
    }
}
