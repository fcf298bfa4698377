/*
 * Holds a separator that is used both to join iterator items into a StringBuilder and as the
 * string argument of a remote call with transaction code 5. Two static helpers prepare an HTTP
 * request from settings data. applyHeaders puts fixed and optional headers into a parameter sink,
 * and buildParams builds a parameter map. The helpers read only their arguments and never touch
 * the separator.
 */
package unnamed;

import android.os.Parcel;
import android.text.TextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

public final class StringParcelWriter implements ClientCall {
    public final String separator;

    public StringParcelWriter(String separator) {
        this.separator = separator;
    }

    /**
     * Optional values (app ID, OS build and display versions, installation ID) are added only when
     * non-null. The device model is always put, even when it is null.
     */
    public static void applyHeaders(ChoiceListener headers, SettingsRequestData appData) {
        String appId = appData.googleAppId;
        if (appId != null) {
            headers.putParam("X-CRASHLYTICS-GOOGLE-APP-ID", appId);
        }

        headers.putParam("X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        headers.putParam("X-CRASHLYTICS-API-CLIENT-VERSION", "20.0.6");
        headers.putParam("Accept", "application/json");
        headers.putParam("X-CRASHLYTICS-DEVICE-MODEL", appData.deviceModel);

        String osBuild = appData.osBuildVersion;
        if (osBuild != null) {
            headers.putParam("X-CRASHLYTICS-OS-BUILD-VERSION", osBuild);
        }

        String osDisplay = appData.osDisplayVersion;
        if (osDisplay != null) {
            headers.putParam("X-CRASHLYTICS-OS-DISPLAY-VERSION", osDisplay);
        }

        // The installation IDs are fetched from the provider on each call, and only the install ID
        // is used.
        String installId = ((InstallationIdProvider) appData.installationIdProvider).getInstallationIds().crashlyticsInstallId;
        if (installId != null) {
            headers.putParam("X-CRASHLYTICS-INSTALLATION-ID", installId);
        }
    }

    public static HashMap buildParams(SettingsRequestData appData) {
        HashMap params = new HashMap();

        params.put("build_version", (String) appData.buildVersion);
        params.put("display_version", (String) appData.displayVersion);
        // source is stored as its decimal string, so 4 becomes "4".
        params.put("source", Integer.toString(appData.source));

        String id = (String) appData.instance;
        // TextUtils.isEmpty is true for both null and "", so an absent or empty instance adds no
        // key.
        if (!TextUtils.isEmpty(id)) {
            params.put("instance", id);
        }

        return params;
    }

    /**
     * Appends the items with the separator between them, so "a" and "b" with "," give "a,b". An
     * empty iterator appends nothing, and a null item throws NullPointerException. StringBuilder
     * never throws IOException; the catch exists only to satisfy Appendable's signature.
     */
    public void appendJoined(StringBuilder out, Iterator it) {
        try {
            if (it.hasNext()) {
                Object o = it.next();
                Objects.requireNonNull(o);
                ((Appendable) out).append(o instanceof CharSequence
                    ? (CharSequence) o : o.toString());
                for (; it.hasNext();) {
                    ((Appendable) out).append(separator);
                    Object o2 = it.next();
                    Objects.requireNonNull(o2);
                    ((Appendable) out).append(o2 instanceof CharSequence
                        ? (CharSequence) o2 : o2.toString());
                }
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void accept(Object self, Object cb) {
        Callback2 callback = (Callback2) cb;
        ServiceClient server = (RemoteServiceClient) self;

        final int mode = ServiceRequester.DEFAULT_MODE;
        CallbackStub internal = new CallbackStub(callback);

        RemoteProxy proxy = (ServiceProxy) server.getService();
        Parcel parcel = proxy.newRequestParcel();
        ParcelUtils.writeValue(parcel, internal);
        parcel.writeString(separator);
        proxy.transactVoid(parcel, 5);
    }

    // The marker argument is ignored; only the separator is kept.
    public StringParcelWriter(String separator, ConstructorMarker marker) {
        this.separator = separator;
    }
}
