package unnamed;

/**
 * Implemented by classes that support automatically sizing their text.
 */
public interface AutoSizeable {

    /**
     * Sets the auto-size text type and applies the defaults for that type.
     *
     * @param autoSizeTextType the auto-size text type
     */
    void setAutoSizeTextTypeWithDefaults(int autoSizeTextType);
}
