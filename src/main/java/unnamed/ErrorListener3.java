package unnamed;

/**
 * A callback for a call whose caller waits for nothing: a fire-and-forget status post, a dialog's
 * dismiss action. kind only tells the uses apart. A failed request is logged under "volley".
 */
public final class ErrorListener3 implements Refreshable, StringCallback2, ResultCallback6 {
    public final int kind;

    public ErrorListener3(int kind) {
        this.kind = kind;
    }

    // Nothing is left to do once the post went through or the dialog closed.
    @Override
    public void onSuccess2() {
    }

    @Override
    public void onError(String message) {
        VolleyLogger.log("volley", "Error: " + message);
    }

    @Override
    public void onResult(VolleyError error) {
        VolleyLogger.log("volley", JsonUtils.describeError(error, new StringBuilder("Error: ")));
    }
}
