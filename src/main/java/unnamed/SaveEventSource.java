package unnamed;

import kotlinx.coroutines.Deferred;

/**
 * Where the save count comes from and where saved-image events go.
 */
public interface SaveEventSource {
    /** The save count, fetched in the background. */
    Deferred<Integer> fetchCountAsync();

    Events getEvents();

    /** Receives the events posted to it. */
    interface Events {
        void post(Object event);
    }
}
