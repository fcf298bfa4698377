/*
 * Logs a Volley error under the "volley" tag, as text JsonUtils.errorMessage builds on a
 * StringBuilder starting with "Error: ".
 */
package unnamed;

/**
 * Logs a failed setPositionRadio request.
 */
public final class RadioErrorListener implements ResultCallback6 {
    public final int kind;

    public RadioErrorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(VolleyError error) {
        VolleyLogger.log("volley", JsonUtils.errorMessage(error, new StringBuilder("Error: ")));
    }
}
