package unnamed;

/**
 * Told when the car's step status on the case screen changes: the unit, the case's call number,
 * the new status code and the status event.
 */
public interface CaseStatusCallback {
    void onStatusChanged(String unitName, String callNo, int statusCharCode, CaseStatusState event);

    void onMapModeChanged(boolean isRescueMode);
}
