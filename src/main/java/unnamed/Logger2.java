/*
 * Logger whose child and withError calls return further Logger2 instances.
 */
package unnamed;

public interface Logger2 {
    Logger2 child();

    void log(String str, Object[] objArr);

    Logger2 withError(Throwable th);
}
