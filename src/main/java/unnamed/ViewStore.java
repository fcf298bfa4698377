package unnamed;

import android.os.Bundle;

/**
 * A part that puts its state into a Bundle when the owner's state is saved.
 */
public interface ViewStore {
    Bundle saveState();
}
