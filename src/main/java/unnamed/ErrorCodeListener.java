package unnamed;

/**
 * Error listener of the station requests: logs the failed request's error under the "volley" tag.
 * kind tells the requests apart.
 */
public final class ErrorCodeListener implements ResultCallback6 {
    public final int kind;

    public ErrorCodeListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(VolleyError error) {
        VolleyLogger.log("volley", JsonUtils.errorMessage(error, new StringBuilder("Error: ")));
    }
}
