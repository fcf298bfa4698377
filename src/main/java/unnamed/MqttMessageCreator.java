/*
 * Parcelable creator that rebuilds ParcelableMqttMessage objects from a Parcel and makes typed
 * arrays of them when Android unmarshals parcels.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import info.mqtt.android.service.ParcelableMqttMessage;

public final class MqttMessageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableMqttMessage(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableMqttMessage[size];
    }
}
