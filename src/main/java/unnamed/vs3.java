package unnamed;

import android.os.IInterface;
import android.os.Parcel;

/**
 * Writes values of a map call into its request.
 */
public final class vs3 {
    // Flags for writing parcelables: none.
    public static final int a = 0;

    // Writes an interface as its binder, or null.
    public static void d(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
