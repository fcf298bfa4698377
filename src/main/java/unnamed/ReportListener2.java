package unnamed;

/**
 * Hears how a car-status request went: the car status, its back status, the sub back status and
 * the case times on success; the server's message on failure.
 */
public interface ReportListener2 {
    void onUpdateStatus(String status, String backStatus, int subBackStatus, CaseStatusState state);

    void onError(String message);
}
