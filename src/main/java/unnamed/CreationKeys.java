package unnamed;

/**
 * Keys the view model store adds to the creation extras.
 */
public final class CreationKeys {
    // The key a view model is stored under.
    public static final ExtrasKey viewModelKey = new ExtrasKey(17);
}
