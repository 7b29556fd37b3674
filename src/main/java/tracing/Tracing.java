/*
 * Thin wrapper over android.os.Trace: begin opens a named trace section and end closes the most
 * recent one opened on the same thread.
 */
package tracing;

import android.os.Trace;

public final class Tracing {

    public static final class Section {

        public static void begin(String name) {
            Trace.beginSection(name);
        }

        public static void end() {
            Trace.endSection();
        }
    }
}
