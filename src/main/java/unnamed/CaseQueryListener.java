package unnamed;

import org.json.JSONArray;

/**
 * Receives the rows of a list query (the server's JSON array reply).
 */
public interface CaseQueryListener {
    void onListResponse(JSONArray array);
}
