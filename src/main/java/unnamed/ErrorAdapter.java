package unnamed;

/**
 * Error listener of a request: logs the error text under the "volley" tag. kind names the
 * request it listens for.
 */
public final class ErrorAdapter implements ResultCallback6 {
    public final int kind;

    public ErrorAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(VolleyError error) {
        VolleyLogger.log("volley", JsonUtils.errorMessage(error, new StringBuilder("Error: ")));
    }
}
