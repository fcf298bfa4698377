package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.internal.GetServiceRequest;

/**
 * Writes a service request to the Play services broker into a parcel: the service id, the
 * calling package and the extras, in that order.
 */
public final class RequestParcelWriter {
    public static void writeToParcel(GetServiceRequest request, Parcel dest, int flags) {
        dest.writeInt(request.serviceId);
        dest.writeString(request.callingPackage);
        dest.writeBundle(request.extras);
    }
}
