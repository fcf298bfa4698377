/*
 * Creates Record2 entries that link into a chain. Each record gets a fresh id, inherits the root
 * id of the record it follows, and takes the next sequence number and the current time in epoch
 * milliseconds.
 */
package unnamed;

import java.util.Locale;
import java.util.UUID;

public final class RecordFactory {
    public final Clock2 clock;
    public final IdGenerator idGenerator;

    public RecordFactory(Clock2 clock, IdGenerator idGenerator) {
        // getClass() throws NullPointerException on a null argument, so both dependencies must be
        // non-null.
        clock.getClass();
        idGenerator.getClass();
        this.clock = clock;
        this.idGenerator = idGenerator;
    }

    public final Record2 createRecord(Record2 record) {
        String rootId;

        this.idGenerator.getClass();
        UUID randomUUID = UUID.randomUUID();
        randomUUID.getClass();
        String uuid = randomUUID.toString();
        uuid.getClass();
        // Removing the dashes from the UUID and lower-casing with Locale.ROOT gives a 32-character
        // hex id that does not depend on the device locale.
        String replaceAllOf = StringUtils2.replaceAllOf(uuid, "-", "");
        Locale locale = Locale.ROOT;
        String lowerCase = replaceAllOf.toLowerCase(locale);
        lowerCase.getClass();
        String id = lowerCase;
        // With no previous record, or one without a root id, the new record starts its own chain:
        // its root id is its own id and its sequence is 0. Otherwise a record with sequence 4
        // gives 5.
        if (record == null || (rootId = record.rootId) == null) {
            rootId = id;
        }
        int i = record != null ? record.sequence + 1 : 0;
        this.clock.getClass();
        return new Record2(id, rootId, i, Clock2.now().epochMillis);
    }
}
