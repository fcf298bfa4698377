/*
 * Callback receiving a batch of items as one ArrayList.
 */
package unnamed;

import java.util.ArrayList;

public interface ListCallback {
    void onItems(ArrayList arrayList);
}
