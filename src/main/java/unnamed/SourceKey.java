package unnamed;

import java.security.MessageDigest;

/**
 * The cache key of a model that is its own key (a URI, a file...): keys are equal when the
 * models are, and the digest takes the model's text.
 */
public final class SourceKey implements CacheKey2 {
    public final Object model;

    public SourceKey(Object model) {
        this.model = model;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(this.model.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SourceKey && this.model.equals(((SourceKey) other).model);
    }

    @Override
    public int hashCode() {
        return this.model.hashCode();
    }

    @Override
    public String toString() {
        return "SourceKey{model=" + this.model + "}";
    }
}
