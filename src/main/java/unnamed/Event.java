/*
 * Immutable value holding a payload, a priority and optional product data, with equality and
 * hashing over all three. payload and priority must be non-null, since equals and hashCode call
 * methods on them; productData may be null.
 */
package unnamed;

public final class Event {
    public final Object payload;
    public final Priority priority;
    public final ProductData productData;
    @Override
    public final boolean equals(Object event) {
        if (event != this) {
            if (event instanceof Event) {
                Event event2 = (Event) event;
                if (this.payload.equals(event2.payload) && this.priority.equals(event2.priority)) {
                    ProductData product1 = this.productData;
                    ProductData product2 = event2.productData;
                    if (product1 == null ? product2 == null : product1.equals(product2)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is XORed into the running value, which is then multiplied by 1000003;
        // a null productData adds 0.
        int hash = ((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode()) * 1000003;
        ProductData product = this.productData;
        return ((product == null ? 0 : product.hashCode()) ^ hash) * 1000003;
    }

    public Event(Object payload, Priority priority, ProductData productData) {
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }

    @Override
    public final String toString() {
        // code and eventContext are printed as the literal text null, since this class has no such
        // fields.
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + ", eventContext=null}";
    }
}
