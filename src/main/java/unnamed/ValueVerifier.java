package unnamed;

/**
 * The enum check named in SettingsMessage's field layout.
 */
public final class ValueVerifier {
    public static final ValueVerifier INSTANCE = new ValueVerifier();
}
