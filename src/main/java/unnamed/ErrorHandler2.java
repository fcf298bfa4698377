package unnamed;

/**
 * Error listener of a request: logs the error text under the "volley" tag. kind names the
 * request it listens for.
 */
public final class ErrorHandler2 implements ResultCallback6 {
    public final int kind;

    public ErrorHandler2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(VolleyError error) {
        VolleyLogger.log("volley", JsonUtils.errorMessage(error, new StringBuilder("Error: ")));
    }
}
