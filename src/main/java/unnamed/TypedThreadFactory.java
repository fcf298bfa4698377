/*
 * ThreadFactory whose kind picks the thread made: 0 wraps the runnable in q3 and names the thread
 * "glide-active-resources", 1 returns an i01, 2 returns an fd2, and any other value gives a plain
 * thread named "ProcessStablePhenotypeFlag". The shared PHENOTYPE_FACTORY uses kind 3, so it takes
 * that last case.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class TypedThreadFactory implements ThreadFactory {
    public static final TypedThreadFactory PHENOTYPE_FACTORY = new TypedThreadFactory(3);
    public final int kind;

    public TypedThreadFactory(int threadType) {
        this.kind = threadType;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable r) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    Object lock = k14.j;
                    return new Thread(r, "ProcessStablePhenotypeFlag");
                }
                return new fd2(r);
            }
            return new i01(r);
        }
        return new Thread(new q3(r, 0), "glide-active-resources");
    }
}
