/*
 * A VolleyError subclass built from a network response, adding nothing.
 */
package unnamed;

public final class ScrollAdapterImpl extends VolleyError {
    public ScrollAdapterImpl(NetworkResponse networkResponse) {
        super(networkResponse);
    }
}
