package unnamed;

/**
 * A corner treatment of a material shape: draws one corner of the shape's outline into the path,
 * for the corner's size and the interpolation between a sharp and a fully treated corner.
 */
public abstract class kr3 {
    public abstract void j(qn2 path, float size, float interpolation);
}
