/*
 * IOException subtype that always carries the same end-of-file message and holds no other state.
 */
package unnamed;

import java.io.IOException;

public final class EndOfFileException extends IOException {

  public EndOfFileException() {
    super("Unexpectedly reached end of a file");
  }

}
