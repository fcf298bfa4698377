package unnamed;

/** Receives the reason picked in the leave dialog: its note, its status code and the minutes. */
public interface LeaveCallback {
    void onLeaveSelected(String note, int status, int minutes);
}
