package unnamed;

/**
 * Receives the car status reply: the car's status, its back status and sub status with the step
 * times, or the server's error message.
 */
public interface CarStatusListener {
    void onCarStatus(String carStatus, String carBackStatus, int subBackStatus, CarTimeRecord record);

    void onFailure(String message);
}
