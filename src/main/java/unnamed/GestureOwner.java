package unnamed;

/**
 * The view side of a scale gesture: the colour target its animation state takes over.
 */
public class GestureOwner {
    public ColorInfo colorInfo;
}
