package unnamed;

/**
 * Error listener of a station request (kinds 15 and 19 among others): logs the failure under the
 * "volley" tag.
 */
public final class FailureHandler implements ResultCallback6 {
    public final int kind;

    public FailureHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(VolleyError error) {
        VolleyLogger.log("volley", JsonUtils.errorMessage(error, new StringBuilder("Error: ")));
    }
}
