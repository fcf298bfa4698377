package unnamed;

/**
 * An animation that can be started and stopped.
 */
public interface ControlledAnimatable {
    void start();

    void stop();
}
