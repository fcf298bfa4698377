/*
 * Callback with one method for cleared results and one receiving the loaded items.
 */
package unnamed;

import java.util.ArrayList;

public interface LoadListener {
    void onCleared();

    void onItems(ArrayList items);
}
