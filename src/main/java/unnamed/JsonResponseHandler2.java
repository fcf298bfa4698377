/*
 * Parses a JSON string and reports it to the callback: onSuccess2 when isSuccess is true,
 * otherwise onError with the errorMessage text. Kinds 0 to 3 have the same effect, though 2 and 3
 * parse the text and read its fields in separate steps. Any other kind falls back to the message
 * "error" when errorMessage is absent. Every JSONException is swallowed, so malformed text or a
 * missing isSuccess gives no callback at all.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResponseHandler2 implements ResponseListener {
    // Selects which response variant this handler processes.
    public final int kind;
    public final ActionCallback3 callback;

    /**
     * The arguments come callback first and kind second, the reverse of the field order.
     */
    public JsonResponseHandler2(ActionCallback3 actionCallback3, int i) {
        this.kind = i;
        this.callback = actionCallback3;
    }

    @Override
    public final void accept3(Object obj) {
        // json stays null when parsing fails, which is how kinds 2 and 3 detect a parse error.
        JSONObject json = null;
        ActionCallback3 callback = this.callback;
        switch (this.kind) {
            case 0: {
                String response = (String) obj;
                try {
                    JSONObject result = new JSONObject(response);
                    // getBoolean throws when isSuccess is missing or is neither a boolean nor the
                    // string true or false, and the empty catch then drops the response.
                    if (result.getBoolean("isSuccess")) {
                        callback.onSuccess2();
                    } else {
                        // A failure with no errorMessage throws here too, so in kinds 0 to 3 it
                        // reaches no callback.
                        callback.onError(result.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                }
                return;
            }
            case 1: {
                String response = (String) obj;
                try {
                    JSONObject result = new JSONObject(response);
                    if (result.getBoolean("isSuccess")) {
                        callback.onSuccess2();
                    } else {
                        callback.onError(result.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                }
                return;
            }
            case 2: {
                String response = (String) obj;
                try {
                    json = new JSONObject(response);
                } catch (JSONException e) {
                }
                // A parse failure ends here without telling the callback.
                if (json == null) {
                    return;
                }
                try {
                    if (json.getBoolean("isSuccess")) {
                        callback.onSuccess2();
                    } else {
                        callback.onError(json.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                }
                return;
            }
            case 3: {
                String response = (String) obj;
                try {
                    json = new JSONObject(response);
                } catch (JSONException e) {
                }
                if (json == null) {
                    return;
                }
                try {
                    if (json.getBoolean("isSuccess")) {
                        callback.onSuccess2();
                    } else {
                        callback.onError(json.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                }
                return;
            }
            default: {
                String response = (String) obj;
                try {
                    JSONObject result = new JSONObject(response);
                    if (result.getBoolean("isSuccess")) {
                        callback.onSuccess2();
                    } else if (result.has("errorMessage")) {
                        callback.onError(result.getString("errorMessage"));
                    } else {
                        callback.onError("error");
                    }
                } catch (JSONException e) {
                }
                return;
            }
        }
    }
}
