// Stand-in for androidx.emoji2's font request loader, handed the font provider's answer.
package androidx.emoji2.text;

import android.content.Context;

import fonts.FetchedFont;

public final class l_2 {

    public static final class b_2 {
        public final Context a;
        public final Object d = new Object();
        public f_2.h_2 h;
        private final FetchedFont font;

        public b_2(Context context, FetchedFont font) {
            this.a = context;
            this.font = font;
        }

        /**
         * Returns the constructor's font, where the library's loader queries a font provider
         * instead.
         */
        public FetchedFont d() {
            return font;
        }

        public void c() {
            new Thread(new androidx.activity.b_2(5, this)).start();
        }

        public void b() {
            synchronized (d) {
                h = null;
            }
        }
    }
}
