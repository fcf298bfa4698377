/*
 * Keeps an ordered list of transcoder entries and answers which transcoder, or which target types,
 * can turn one class into another. Both lookups synchronize on the registry and treat a target
 * that already accepts the source as the identity case before reading the list. get hands the list
 * to a ListProvider.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class TranscoderRegistry implements Supplier {
    public final ArrayList transcoders;

    public TranscoderRegistry() {
        this.transcoders = new ArrayList();
    }

    /**
     * Returns the first entry in list order whose source accepts fromType and whose target is a
     * subtype of toType; e.g. String to Object returns the identity transcoder at once, and no
     * match throws IllegalArgumentException.
     */
    public final synchronized Transcoder findTranscoder(Class fromType, Class toType) {
        if (toType.isAssignableFrom(fromType)) {
            return Logger3.IDENTITY;
        }
        Iterator it = this.transcoders.iterator();

        while(it.hasNext()) {
            TranscoderEntry entry = (TranscoderEntry)it.next();
            if (entry.fromClass.isAssignableFrom(fromType) && toType.isAssignableFrom(entry.toClass)) {
                return entry.transcoder;
            }
        }

        throw new IllegalArgumentException("No transcoder registered to transcode from " + fromType + " to " + toType);
    }

    /**
     * Unlike findTranscoder, no match gives an empty list instead of an exception; each matching
     * target class is listed once, in registration order.
     */
    public final synchronized ArrayList getTranscodableTypes(Class fromType, Class toType) {
        ArrayList types = new ArrayList();
        if (toType.isAssignableFrom(fromType)) {
            types.add(toType);
            return types;
        }
        Iterator it = this.transcoders.iterator();

        while(it.hasNext()) {
            TranscoderEntry entry = (TranscoderEntry)it.next();
            if (entry.fromClass.isAssignableFrom(fromType) && toType.isAssignableFrom(entry.toClass) && !types.contains(entry.toClass)) {
                types.add(entry.toClass);
            }
        }

        return types;
    }

    @Override
    public final Object get() {
        // Reading the shared lock makes sure ServiceLocator is initialized first.
        Object lock = ServiceLocator.lock;
        ArrayList list = this.transcoders;
        return new ListProvider(list);
    }

    /**
     * Stores the given list itself, so entries the caller adds to it later are seen by later
     * lookups.
     */
    public TranscoderRegistry(ArrayList transcoders) {
        this.transcoders = transcoders;
    }
}
