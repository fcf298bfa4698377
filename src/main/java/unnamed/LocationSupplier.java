package unnamed;

/**
 * Error listener of the case form posts (TaskDispatcher6.requestMyCase): logs the failure under the
 * "volley" tag, as the other request error listeners do.
 */
public final class LocationSupplier implements ResultCallback6 {
    public final int kind;

    public LocationSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(VolleyError error) {
        VolleyLogger.log("volley", JsonUtils.describeError(error, new StringBuilder("Error: ")));
    }
}
