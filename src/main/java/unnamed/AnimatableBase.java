package unnamed;

/**
 * Starts and stops an animation it controls.
 */
public abstract class AnimatableBase {
    public abstract void start2();

    public abstract void stop2();
}
