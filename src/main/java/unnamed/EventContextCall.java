/*
 * Database callables for an event key, selected by kind. Kind 0 answers whether any stored event
 * exists for the key's context and returns a Boolean. Any other kind runs an EventQuery for the
 * key, passing 20, inside the store's transaction helper and returns its Iterable.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class EventContextCall implements CallableTask3 {
    public final EventKey key;
    public final int kind;
    public final TransportBackend store;

    public EventContextCall(TransportBackend transportBackend, EventKey eventKey, int i) {
        this.kind = i;
        this.store = transportBackend;
        this.key = eventKey;
    }

    @Override
    public final Object call() {
        EventKey eventKey = this.key;
        TransportBackend transportBackend = this.store;
        switch (this.kind) {
            case 0:
                EventStore eventStore = (EventStore) transportBackend.settingsSource;
                SQLiteDatabase database = eventStore.getDatabase();
                database.beginTransaction();
                Boolean hasEvents;
                try {
                    // A key with no context row gives false without querying events; the
                    // transaction still commits because setTransactionSuccessful is reached.
                    Long l = EventStore.findContextId(database, eventKey);
                    if (l == null) {
                        hasEvents = Boolean.FALSE;
                    } else {
                        Cursor rawQuery = eventStore.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{l.toString()});
                        try {
                            // LIMIT 1 means the cursor has at most one row, so moveToNext alone
                            // tells whether any event matches.
                            hasEvents = Boolean.valueOf(rawQuery.moveToNext());
                        } finally {
                            rawQuery.close();
                        }
                    }
                    database.setTransactionSuccessful();
                } finally {
                    // endTransaction in finally rolls back if any step threw, since
                    // setTransactionSuccessful was then skipped.
                    database.endTransaction();
                }
                return hasEvents;
            default:
                EventStore eventStore2 = (EventStore) transportBackend.settingsSource;
                eventStore2.getClass();
                return (Iterable) eventStore2.inTransaction(new EventQuery(eventStore2, 20, eventKey));
        }
    }
}
