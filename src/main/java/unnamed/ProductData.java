package unnamed;

import java.util.Objects;

/**
 * The product an event is logged for: its product id, copied into the encoded event. Two product
 * data are equal when their ids are.
 */
public final class ProductData {
    public Integer productId;

    @Override
    public boolean equals(Object other) {
        return other instanceof ProductData && Objects.equals(productId, ((ProductData) other).productId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(productId);
    }
}
