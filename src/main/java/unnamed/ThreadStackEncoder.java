/*
 * Singleton rz1 encoder that writes a thread record to the sz1 output as its name, importance and
 * frames under those keys, reading them after casting the ThreadBase to ThreadInfo.
 */
package unnamed;

import java.io.IOException;

public final class ThreadStackEncoder implements rz1 {
    public static final ThreadStackEncoder instance = new ThreadStackEncoder();
    
    public static final Registry nameKey = Registry.of("name");
    public static final Registry importanceKey = Registry.of("importance");
    public static final Registry framesKey = Registry.of("frames");

    @Override
    public final void a(final Object o, final Object o2) throws IOException {
        final ThreadBase thread = (ThreadBase)o;
        final sz1 context = (sz1)o2;
        context.a(ThreadStackEncoder.nameKey, ((ThreadInfo)thread).name);
        // importance is written with e, the only one of the three fields not written with a.
        context.e(ThreadStackEncoder.importanceKey, ((ThreadInfo)thread).importance);
        context.a(ThreadStackEncoder.framesKey, ((ThreadInfo)thread).frames);
    }
}
