/*
 * Unchecked exception whose message appends the parcel's current data position and size to the
 * given text.
 */
package unnamed;

import android.os.Parcel;

public final  class ParcelReadException extends RuntimeException {
    public ParcelReadException(String str, Parcel parcel) {
        // The capacity is exact, because 13 and 6 are the lengths of " Parcel: pos=" and " size=";
        // "bad" at position 12 of 40 gives 3+13+2+6+2 = 26 characters.
        super(new StringBuilder(((str.length() + 13) + String.valueOf(parcel.dataPosition()).length()) + 6 + String.valueOf(parcel.dataSize()).length()).append(str).append(" Parcel: pos=").append(parcel.dataPosition()).append(" size=").append(parcel.dataSize()).toString());
    }
}
