package unnamed;

/**
 * Mutable state of a scale/move animation that the state updaters fill in: the scale with its
 * pivot or focus point, the colour target, and the flags that tell the animation how to run. A
 * fragment also keeps one for the alpha its view is restored to.
 */
public final class AnimationState {
    public float alpha = 1.0f;

    // How the change is applied (StateUpdater).
    public Object scope;
    public Object target;
    public boolean immediate;
    public boolean animated;

    // The scale and where it is centred.
    public float scale;
    public boolean scaleSet;
    public boolean hasScale;
    public Float pivotX;
    public Float pivotY;
    public Float focusX;
    public Float focusY;
    public boolean fromScale;

    // The colour the animation moves to; otherTarget and overrideInfo are cleared when it is set.
    public Object colorTarget;
    public Object colorInfo;
    public Object otherTarget;
    public Object overrideInfo;
    public boolean targetReached;

    public boolean active;
    public boolean dirty;
    public boolean finished;
}
