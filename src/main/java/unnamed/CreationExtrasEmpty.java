package unnamed;

/**
 * The extras of a view model store owner that gives none.
 */
public final class CreationExtrasEmpty extends CreationExtras {
    public static final CreationExtrasEmpty INSTANCE = new CreationExtrasEmpty();
}
