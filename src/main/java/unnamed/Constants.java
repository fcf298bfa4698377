/*
 * Interface exposing a companion singleton and a shared Clock3 built with argument 7.
 */
package unnamed;

public interface Constants {
    public static final ConstantsCompanion Companion = ConstantsCompanion.INSTANCE;
    public static final Clock3 defaultHelper = new Clock3(7);
}
