package unnamed;

/** One entry of the version XML: the newest version code and the address of its APK. */
public class VersionInfo {
    public String versionCode;
    // The APK's download address.
    public String value;
}
