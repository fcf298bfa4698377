package unnamed;

import java.security.MessageDigest;

/**
 * Pairs a digest with one StateVerifier; getStateVerifier always returns that same instance.
 */
public final class DigestWrapper implements Poolable {
    public final MessageDigest digest;
    public final StateVerifier output = new StateVerifier();

    public DigestWrapper(MessageDigest digest) {
        this.digest = digest;
    }

    @Override
    public final StateVerifier getStateVerifier() {
        return this.output;
    }
}
