package unnamed;

/**
 * Receives a vehicle's equipment as loaded from the server, or the error message.
 */
public interface ErrorListener2 {
    void onEquipmentLoaded(EquipmentInfo equipment);

    void onError(String message);
}
