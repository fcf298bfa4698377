package unnamed;

import android.os.Bundle;

/**
 * A part that gives its state as a Bundle when its owner's saved state is written.
 */
public interface fj2 {
    Bundle a();
}
