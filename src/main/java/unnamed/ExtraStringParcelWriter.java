/*
 * Sends one remote call with transaction code 11: it wraps the callback in a stub and writes to a
 * request parcel the stub, the stored value, an empty string and a null string.
 */
package unnamed;

import android.os.Parcel;

public final class ExtraStringParcelWriter implements ClientCall {
    public String value;

    @Override
    public void accept(Object self, Object cb) {
        Callback2 callback = (Callback2) cb;
        ServiceClient provider = (RemoteServiceClient) self;

        final int mode = ServiceRequester.DEFAULT_MODE;
        CallbackStub internal = new CallbackStub(callback);

        RemoteProxy proxy = (ServiceProxy) provider.getService();
        String payload = this.value;
        Parcel parcel = proxy.newRequestParcel();
        // The write order must match the order in which the receiving side reads the parcel.
        ParcelUtils.writeValue(parcel, internal);
        parcel.writeString(payload);
        parcel.writeString("");
        parcel.writeString(null);
        proxy.transactVoid(parcel, 11);
    }
}
