package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Identifies an image in the caches: equal keys mean the same image, and the key writes itself
 * into the digest that names its disk-cache file.
 */
public interface CacheKey2 {
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDigest(MessageDigest messageDigest);
}
