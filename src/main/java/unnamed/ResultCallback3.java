/*
 * Callback taking either an error message or a result list.
 */
package unnamed;

import java.util.ArrayList;

public interface ResultCallback3 {
    void onError(String str);

    void onSuccess(ArrayList arrayList);
}
