/*
 * Holds a rooted flag and describes it together with the platform release and code name. The
 * constructor refuses to build an instance when either Build value is null: it reports the problem
 * to NullReporter and then throws.
 */
package unnamed;

import android.os.Build;

public final class OsData {

    public OsData(boolean isRooted) {
        String osRelease = Build.VERSION.RELEASE;
        String osCodeName = Build.VERSION.CODENAME;
        if (osRelease == null) {
            NullReporter.report("Null osRelease");
            // Throwing null raises a NullPointerException.
            throw null;
        }
        if (osCodeName == null) {
            NullReporter.report("Null osCodeName");
            throw null;
        }
        this.isRooted = isRooted;
    }
    
    // Release and code name are always read from Build; only the rooted flag is stored.
    public final boolean isRooted;

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof OsData) {
            OsData osData = (OsData) other;
            // Each side of these comparisons reads the same Build field, so two instances compare
            // equal exactly when their isRooted flags match.
            return Build.VERSION.RELEASE.equals(Build.VERSION.RELEASE)
                && Build.VERSION.CODENAME.equals(Build.VERSION.CODENAME)
                && isRooted == osData.isRooted;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        return (isRooted ? 1231 : 1237) ^ ((Build.VERSION.RELEASE.hashCode() ^ 1000003) * 1000003 ^ Build.VERSION.CODENAME.hashCode())
            * 1000003;
    }

    @Override
    public final String toString() {
        return "OsData{osRelease=" + Build.VERSION.RELEASE + ", osCodeName=" + Build.VERSION.CODENAME + ", isRooted=" + isRooted + "}";
    }
}
