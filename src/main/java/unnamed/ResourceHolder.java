/*
 * Groups several reference holders with settings and a logger. close() releases only the event
 * store held by resourceRef and leaves the other fields untouched.
 */
package unnamed;

import java.io.Closeable;

public final class ResourceHolder implements Closeable {
    /** Released by {@link #close()}. */
    public ReferenceHolder resourceRef;

    public ReferenceHolder primaryRef;
    public ReferenceHolder secondaryRef;
    public ReferenceHolder tertiaryRef;
    public CallbackDispatcher4 settings;
    public NotificationPayload logger;

    @Override
    public final void close() {
        // Throws ClassCastException if the reference holds something other than an EventStore, and
        // NullPointerException if resourceRef is unset.
        EventStore eventStore =
                (EventStore) this.resourceRef.get();
        eventStore.close();
    }
}
