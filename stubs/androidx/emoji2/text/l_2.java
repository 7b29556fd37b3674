// Stand-in for androidx.emoji2's font request loader (l_2.b_2), handed the font provider's answer.
package androidx.emoji2.text;

import android.content.Context;

import fonts.FetchedFont;

public final class l_2 {

    private l_2() {
    }

    public static final class b_2 {
        /** The context. */
        public final Context a;
        /** The lock. */
        public final Object d = new Object();
        /** The callback, null until its caller sets it. */
        public f_2.h_2 h;
        private final FetchedFont font;

        public b_2(Context context, FetchedFont font) {
            this.a = context;
            this.font = font;
        }

        /** The provider's answer. */
        public FetchedFont d() {
            return font;
        }

        /** Starts the load on a new background thread. */
        public void c() {
            new Thread(new androidx.activity.b_2(5, this)).start();
        }

        /** Ends the load: drops the callback. */
        public void b() {
            synchronized (d) {
                h = null;
            }
        }
    }
}
