/*
 * Binder stub for the fused location provider callback interface that decodes incoming
 * transactions. Code 1 carries an optional location result, which is passed to onLocationResult.
 * Code 2 calls onFinished, and any other code returns false as unhandled.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.location.zzl;

public abstract class FusedLocationCallbackStub extends InterfaceStub implements LocationResultCallback {
    public FusedLocationCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback", 3);
    }

    @Override
    public final boolean handleSingleParcel(Parcel parcel, int code) {
        if (code != 1) {
            if (code != 2) {
                return false;
            } else {
                this.onFinished();
                return true;
            }
        } else {
            Parcelable.Creator<zzl> creator = zzl.CREATOR;
            int flags = ParcelUtils.defaultFlags;
            zzl result;
            // A leading int of 0 marks a null result; otherwise the object is read with its
            // Parcelable creator.
            if (parcel.readInt() == 0) {
                result = null;
            } else {
                result = (zzl)creator.createFromParcel(parcel);
            }

            ParcelUtils.enforceNoDataAvail(parcel);
            this.onLocationResult(result);
            return true;
        }
    }
}
