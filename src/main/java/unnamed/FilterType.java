package unnamed;

/**
 * The effects the photo editor's filter preview can apply. NONE shows the image unchanged.
 */
public enum FilterType {
    NONE
}
