package unnamed;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes and reads the arguments of binder calls the way the other side of the call expects them:
 * a Parcelable behind a 1 (or a 0 for null), an interface as its binder.
 */
public final class ParcelUtils {
    // The flags Parcelables are written with.
    public static final int defaultFlags = 0;

    private ParcelUtils() {
    }

    /** Writes the binder of value, or a null binder. */
    public static void writeValue(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /** Writes 1 and the value, or 0 when value is null. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, defaultFlags);
        }
    }

    public static void a(Parcel parcel, Parcelable value) {
        writeParcelable(parcel, value);
    }

    /** Reads what writeParcelable wrote; null when a 0 was written. */
    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }

    /** Called after the last argument: fails when the caller sent more than was read. */
    public static void enforceNoDataAvail(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
