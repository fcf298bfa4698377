/*
 * Parses a JSON string response and reports it to a DataCallback. When "isSuccess" is true, the
 * "status" integer of the nested "requestData" object is wrapped in an IntBox and passed to
 * onDataReady. Otherwise the "errorMessage" string goes to onError. The type given to the
 * constructor picks a switch branch in accept3, and both branches run identical steps. Invalid
 * JSON or any JSONException ends the call with neither callback invoked.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchResponseHandler implements ResultCallback7 {

    /**
     * Zero selects the first case; every other value falls to the default case, whose parsing is
     * the same.
     */
    public final int type;
    public final DataCallback callback;

    public DispatchResponseHandler(DataCallback deptData, int type) {
        this.type = type;
        this.callback = deptData;
    }

    @Override
    public final void accept3(Object response) {
        switch (type) {
            case 0: {
                final DataCallback callback = this.callback;
                // The cast is outside the try blocks, so a non-String response throws
                // ClassCastException to the caller instead of being ignored.
                final String responseStr = (String) response;
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(responseStr);
                } catch (JSONException e5) {}
                // The object stays null only when parsing failed, so malformed text returns
                // quietly without notifying the callback.
                if (jsonObject == null) {
                    return;
                }
                try{
                    // A missing or non-boolean "isSuccess" throws here and is swallowed below,
                    // again leaving the callback untouched.
                    if (jsonObject.getBoolean("isSuccess")) {
                        final JSONObject requestData = jsonObject.getJSONObject("requestData");
                        IntBox statusBox = new IntBox();
                        // Only the status is kept; the other fields are read so that a missing one aborts the callback.
                        requestData.getInt("st_sn");
                        statusBox.value = requestData.getInt("status");
                        requestData.getString("userid");
                        requestData.getString("cs_no");
                        requestData.getInt("man_status");
                        requestData.getString("deptno");
                        // These three time keys may be absent; every other key read here must be
                        // present.
                        if (requestData.has("disp_time")) {
                            requestData.getString("disp_time");
                        }
                        if (requestData.has("ari_time")) {
                            requestData.getString("ari_time");
                        }
                        if (requestData.has("lev_time")) {
                            requestData.getString("lev_time");
                        }
                        requestData.getString("modifier");
                        requestData.getDouble("longitude");
                        requestData.getDouble("latitude");
                        callback.onDataReady(statusBox);
                    } else {
                        // If "errorMessage" is missing, onError is never reached.
                        final String errorMsg = jsonObject.getString("errorMessage");
                        callback.onError(errorMsg);
                    }
                } catch(JSONException e) {}
                break;
            }
            // Repeats the case 0 steps line for line.
            default: {
                final DataCallback callback = this.callback;
                final String responseStr = (String) response;
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(responseStr);
                } catch (JSONException e5) {}
                if (jsonObject == null) {
                    return;
                }
                try{
                    if (jsonObject.getBoolean("isSuccess")) {
                        final JSONObject requestData = jsonObject.getJSONObject("requestData");
                        IntBox statusBox = new IntBox();
                        // Only the status is kept; the other fields are read so that a missing one aborts the callback.
                        requestData.getInt("st_sn");
                        statusBox.value = requestData.getInt("status");
                        requestData.getString("userid");
                        requestData.getString("cs_no");
                        requestData.getInt("man_status");
                        requestData.getString("deptno");
                        if (requestData.has("disp_time")) {
                            requestData.getString("disp_time");
                        }
                        if (requestData.has("ari_time")) {
                            requestData.getString("ari_time");
                        }
                        if (requestData.has("lev_time")) {
                            requestData.getString("lev_time");
                        }
                        requestData.getString("modifier");
                        requestData.getDouble("longitude");
                        requestData.getDouble("latitude");
                        callback.onDataReady(statusBox);
                    } else {
                        final String errorMsg = jsonObject.getString("errorMessage");
                        callback.onError(errorMsg);
                    }
                } catch(JSONException e) {}
                break;
            }
        }
    }
}
