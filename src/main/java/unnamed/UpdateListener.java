package unnamed;

/**
 * Hears how a command handover inquiry went: the place record of the handed-over command on
 * success; failures arrive through the implementer's onError.
 */
public interface UpdateListener {
    void onAuthorized(PlaceRecord result);

    void onError(String message);
}
