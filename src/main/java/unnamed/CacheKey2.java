package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Identifies an image in the caches: equal keys mean the same image, and the key writes itself
 * into the digest that names its disk-cache file. Implementers name the digest step updateDigest
 * or updateDiskCacheKey; the other one passes on to it.
 */
public interface CacheKey2 {
    Charset CHARSET = Charset.forName("UTF-8");

    default void updateDigest(MessageDigest messageDigest) {
        updateDiskCacheKey(messageDigest);
    }

    default void updateDiskCacheKey(MessageDigest messageDigest) {
        updateDigest(messageDigest);
    }
}
