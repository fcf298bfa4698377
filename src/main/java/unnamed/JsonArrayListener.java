package unnamed;

import org.json.JSONArray;

/**
 * Receives a response that is a JSON array.
 */
public interface JsonArrayListener {
    void onResponse(JSONArray array);
}
