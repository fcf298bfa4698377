/*
 * Callback that receives either an updated list with a changed flag, or an error message.
 */
package unnamed;

import java.util.ArrayList;

public interface ResultCallback {

    void onItemsChanged(ArrayList updatedViews, boolean hasChanged);

    void onError(String errorMessage);

}
