/*
 * Closeable session that exposes readable and writable BindingSets and opens another session from
 * a string, a BindingSet and a PendingState.
 */
package unnamed;

import java.io.Closeable;

public interface StorageSession extends Closeable {
    BindingSet getReadable();

    BindingSet getWritable();

    StorageSession open(String str, BindingSet bindingSet, PendingState pendingState);
}
