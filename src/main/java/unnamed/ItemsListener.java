package unnamed;

import java.util.ArrayList;

/**
 * Receives a list of picked or loaded items.
 */
public interface ItemsListener {
    void accept(Object items);

    /** The picker's name for the same call. */
    default void onItems(ArrayList items) {
        accept(items);
    }
}
