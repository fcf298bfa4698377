package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Reads the extras of the MQTT service's callback bundle with the typed getters of API 33 and
 * later: the call's status, the received message and the connection-lost exception.
 */
public final class BundleApi33 {

    public static Serializable getStatus(Bundle data) {
        return data.getSerializable(".callbackStatus", Serializable.class);
    }

    public static Parcelable getParcelableMessage(Bundle data) {
        return data.getParcelable(".PARCEL", Parcelable.class);
    }

    public static Serializable getException(Bundle data) {
        return data.getSerializable(".exception", Serializable.class);
    }
}
