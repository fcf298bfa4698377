package unnamed;

/**
 * A scrolling view driven by motion input: starts or stops a fling and gives the factor that turns
 * scroll axis values into pixels.
 */
public interface ViewCallback {
    boolean startFling(float velocity);

    void stopFling();

    float getScrollFactor();
}
