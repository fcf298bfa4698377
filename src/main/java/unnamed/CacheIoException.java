/*
 * IOException with a public transientFailure flag that both constructors leave false for callers
 * to set.
 */
package unnamed;

import java.io.IOException;

public class CacheIoException extends IOException {

  public boolean transientFailure;

  public CacheIoException(String message) {
    super(message);
  }

  public CacheIoException(String message, Throwable cause) {
    super(message, cause);
  }
}
