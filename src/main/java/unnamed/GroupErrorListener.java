/*
 * Writes "Error: " followed by the message JsonUtils.errorMessage builds from the VolleyError to
 * the log under the "volley" tag.
 */
package unnamed;

/**
 * Logs a failed setGroupName request.
 */
public final class GroupErrorListener implements ResultCallback6 {
    public final int kind;

    public GroupErrorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(VolleyError error) {
        VolleyLogger.log("volley", JsonUtils.errorMessage(error, new StringBuilder("Error: ")));
    }
}
