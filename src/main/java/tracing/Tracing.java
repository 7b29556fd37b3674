package tracing;

import android.os.Trace;

public final class Tracing {

    private Tracing() {
    }

    public static final class Section {

        private Section() {
        }

        public static void begin(String name) {
            Trace.beginSection(name);
        }

        public static void end() {
            Trace.endSection();
        }
    }
}
