package unnamed;

/**
 * The app's request queue as its screens hold it; i91 is the queue itself. Requests added here go
 * to the network threads, and their answers come back on the main thread.
 */
public abstract class RequestQueue {

    /**
     * Puts the request on the queue.
     */
    public abstract void add2(BaseRequest request);

    /**
     * Cancels every request tagged with the given object.
     */
    public abstract void cancelAll(Object tag);

    public BaseRequest a(BaseRequest request) {
        add2(request);
        return request;
    }

    public BaseRequest add(BaseRequest request) {
        add2(request);
        return request;
    }

    /**
     * Cancels the requests of a screen that stops.
     */
    public void b(Object tag) {
        cancelAll(tag);
    }

    public void release(Object tag) {
        cancelAll(tag);
    }

    public void unregister(Object tag) {
        cancelAll(tag);
    }
}
