// Stand-in for Play services' TelemetryData: a batch of timed method calls sent to the telemetry service.
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class TelemetryData implements Parcelable {
    public final int version;
    public final List<Bundle> invocations;

    public TelemetryData(int version, List<Bundle> invocations) {
        this.version = version;
        this.invocations = invocations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(version);
        parcel.writeTypedList(invocations);
    }
}
