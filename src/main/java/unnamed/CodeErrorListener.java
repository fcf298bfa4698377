package unnamed;

/**
 * Error listener of the rescue and map searches: logs the failed request's HTTP status, when the
 * server answered, with the error text. kind names the request it listens for.
 */
public final class CodeErrorListener implements ResultCallback6 {
    public final int kind;

    public CodeErrorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(VolleyError error) {
        NetworkResponse response = error.networkResponse;
        String code = response != null ? String.valueOf(response.statusCode) : "-";
        VolleyLogger.log("volley", "Error " + kind + " (" + code + "): " + error.getMessage());
    }
}
