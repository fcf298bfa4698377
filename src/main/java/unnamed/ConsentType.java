package unnamed;

/**
 * The kinds of storage consent the measurement library tracks, in the order their codes are
 * written.
 */
public enum ConsentType {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage");

    public final String name;

    ConsentType(String name) {
        this.name = name;
    }
}
