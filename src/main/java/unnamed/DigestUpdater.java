/*
 * Declares one method that receives key bytes, a value and the MessageDigest to update.
 */
package unnamed;

import java.security.MessageDigest;

public interface DigestUpdater {

  void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
