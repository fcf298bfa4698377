/*
 * Mutable record of a package's name, signature and version code.
 */
package unnamed;

public final class PackageEntry {
    public String name;
    public String signature;
    public int versionCode;
}
