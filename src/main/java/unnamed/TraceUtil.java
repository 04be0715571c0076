/*
 * Thin wrappers over android.os.Trace. Each beginSection must be matched by an endSection on the
 * same thread.
 */
package unnamed;

import android.os.Trace;

/**
 * Marks sections of work in the system trace.
 */
public final class TraceUtil {

    public static void beginSection(String name) {
        Trace.beginSection(name);
    }

    public static void endSection() {
        Trace.endSection();
    }
}
