package unnamed;

/**
 * Told the time chosen in a TimeDialog.
 */
public interface TimePickListener {
    void onTimeSet(int hour, int minute, int second);
}
