package unnamed;

import org.json.JSONArray;

/**
 * Receives a reply whose body is a JSON array.
 */
public interface ArrayResponseCallback {
    void handleArray(JSONArray array);
}
