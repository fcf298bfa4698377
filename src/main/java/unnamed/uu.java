package unnamed;

/**
 * A dependency handed to the WorkManagerHelper of type 28, which keeps none.
 */
public final class uu {
}
