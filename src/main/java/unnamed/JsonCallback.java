/*
 * Receives either a JSONObject result, which may throw JSONException, or an error message.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonCallback {
    public void onResponse(JSONObject jsonObject)
            throws JSONException;
    public void onError(String errorMsg);
}
