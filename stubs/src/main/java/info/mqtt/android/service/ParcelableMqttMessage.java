// Stand-in for the MQTT Android service's ParcelableMqttMessage: a paho message that travels in a Bundle, with the id used to acknowledge it.
package info.mqtt.android.service;

import android.os.Parcel;
import android.os.Parcelable;

import org.eclipse.paho.client.mqttv3.MqttMessage;

import unnamed.MqttMessageCreator;

public final class ParcelableMqttMessage extends MqttMessage implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MqttMessageCreator();

    public String messageId;

    public ParcelableMqttMessage(MqttMessage original) {
        super(original.getPayload());
        setQos(original.getQos());
        setRetained(original.isRetained());
        setDuplicate(original.isDuplicate());
    }

    public ParcelableMqttMessage(Parcel parcel) {
        super(parcel.createByteArray());
        setQos(parcel.readInt());
        setRetained(parcel.readInt() == 1);
        setDuplicate(parcel.readInt() == 1);
        messageId = parcel.readString();
    }

    public final void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByteArray(getPayload());
        parcel.writeInt(getQos());
        parcel.writeInt(isRetained() ? 1 : 0);
        parcel.writeInt(isDuplicate() ? 1 : 0);
        parcel.writeString(messageId);
    }
}
