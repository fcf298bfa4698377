/*
 * Holds one model reference; a null model throws NullPointerException on construction.
 */
package unnamed;

import java.util.Objects;

public final class ModelHolder {
    public final bd3 model;

    public ModelHolder(final bd3 model) {
        Objects.requireNonNull(model);
        this.model = model;
    }
}
