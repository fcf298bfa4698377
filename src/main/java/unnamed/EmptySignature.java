/*
 * A singleton cache key that feeds no bytes into a digest, so it adds nothing to any key it is
 * part of.
 */
package unnamed;

import java.security.MessageDigest;

public final class EmptySignature implements CacheKey2 {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
