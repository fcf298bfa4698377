// Stand-in for Firebase Sessions' subscriber registry: the Firebase SDKs that would subscribe to sessions (Crashlytics...) are not here, so it starts empty.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The SDKs subscribed to session events, by name.
 */
public final class SubscriberRegistry {
    public static final Map<String, Entry> subscribers = new LinkedHashMap<>();

    public static Map<String, Entry> getSubscribers() {
        return subscribers;
    }

    /** A subscriber that says whether it collects data. */
    public interface Subscriber {
        boolean isDataCollectionEnabled();
    }

    /** One registered subscriber. */
    public static final class Entry {
        public final Subscriber subscriber;

        public Entry(Subscriber subscriber) {
            this.subscriber = subscriber;
        }
    }
}
