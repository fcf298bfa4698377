/*
 * Immutable value holder for a device and build description. The constructor sets twelve public
 * final fields once. equals, hashCode and toString work over exactly those fields. It extends
 * ClientInfo, so an instance can go wherever that type is expected.
 */
package unnamed;

public final class AndroidClientInfo extends ClientInfo {

    /**
     * A boxed Integer, so equals compares it with Integer.equals and hashCode contributes its int
     * value.
     */
    public final Integer sdkVersion;

    public final String model;

    public final String hardware;

    public final String device;

    public final String product;

    public final String osBuild;

    public final String manufacturer;

    public final String fingerprint;

    public final String locale;

    public final String country;

    public final String mccMnc;

    public final String applicationBuild;

    /**
     * Each argument is stored as given with no checks, so null is accepted here. equals and
     * hashCode later call methods on every field without null guards, so they expect all twelve
     * fields to be non-null.
     */
    public AndroidClientInfo(Integer sdkVersion,
                             String model,
                             String hardware,
                             String device,
                             String product,
                             String osBuild,
                             String manufacturer,
                             String fingerprint,
                             String locale,
                             String country,
                             String mccMnc,
                             String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public final boolean equals(Object o) {
        if(o == this)
            return true;
        if(o instanceof ClientInfo) {
            ClientInfo cInfo2 = (ClientInfo) o;
            return this.sdkVersion.equals(((AndroidClientInfo) cInfo2).sdkVersion) && this.model.equals(((AndroidClientInfo) cInfo2).model) && this.hardware.equals(((AndroidClientInfo) cInfo2).hardware) && this.device.equals(((AndroidClientInfo) cInfo2).device) && this.product.equals(((AndroidClientInfo) cInfo2).product) && this.osBuild.equals(((AndroidClientInfo) cInfo2).osBuild) && this.manufacturer.equals(((AndroidClientInfo) cInfo2).manufacturer) && this.fingerprint.equals(((AndroidClientInfo) cInfo2).fingerprint) && this.locale.equals(((AndroidClientInfo) cInfo2).locale) && this.country.equals(((AndroidClientInfo) cInfo2).country) && this.mccMnc.equals(((AndroidClientInfo) cInfo2).mccMnc) && this.applicationBuild.equals(((AndroidClientInfo) cInfo2).applicationBuild);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 1000003 and then XORs the next field's hash,
        // since * binds tighter than ^. Int overflow simply wraps. For example, with sdkVersion 0
        // the first step gives 1 * 1000003 ^ 0 = 1000003.
        int hash = 1;
        hash = hash * 1000003 ^ this.sdkVersion.hashCode();
        hash = hash * 1000003 ^ this.model.hashCode();
        hash = hash * 1000003 ^ this.hardware.hashCode();
        hash = hash * 1000003 ^ this.device.hashCode();
        hash = hash * 1000003 ^ this.product.hashCode();
        hash = hash * 1000003 ^ this.osBuild.hashCode();
        hash = hash * 1000003 ^ this.manufacturer.hashCode();
        hash = hash * 1000003 ^ this.fingerprint.hashCode();
        hash = hash * 1000003 ^ this.locale.hashCode();
        hash = hash * 1000003 ^ this.country.hashCode();
        hash = hash * 1000003 ^ this.mccMnc.hashCode();
        hash = hash * 1000003 ^ this.applicationBuild.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return "AndroidClientInfo{sdkVersion=" + this.sdkVersion + ", model=" + this.model + ", hardware=" + this.hardware + ", device=" + this.device + ", product=" + this.product + ", osBuild=" + this.osBuild + ", manufacturer=" + this.manufacturer + ", fingerprint=" + this.fingerprint + ", locale=" + this.locale + ", country=" + this.country + ", mccMnc=" + this.mccMnc + ", applicationBuild=" + this.applicationBuild + "}";
    }
}
