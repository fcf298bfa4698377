package unnamed;

/**
 * A changeable reference to the view a gesture listener works for; target is null once there is
 * none.
 */
public final class ViewRef {
    public Object target;
}
