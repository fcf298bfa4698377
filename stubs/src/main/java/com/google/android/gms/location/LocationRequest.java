// Stand-in for Play services' LocationRequest: how often and how precisely the app wants locations (o is the interval in ms).
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

/**
 * Parcelable with no CREATOR, so it cannot be read back from a parcel, unlike Play services'
 * LocationRequest.
 */
public final class LocationRequest implements Parcelable {
    public final int priority;
    public final long o;
    public final long minUpdateIntervalMillis;
    public final long maxUpdateDelayMillis;
    public final long durationMillis;
    public final long expirationMillis;
    public final int maxUpdates;
    public final float minUpdateDistanceMeters;
    public final boolean waitForAccurateLocation;
    public final long maxUpdateAgeMillis;
    public final int granularity;
    public final int throttleBehavior;
    public final boolean bypass;
    public final WorkSource workSource;
    public final Object impersonation;

    public LocationRequest(int priority, long intervalMillis, long minUpdateIntervalMillis, long maxUpdateDelayMillis,
            long durationMillis, long expirationMillis, int maxUpdates, float minUpdateDistanceMeters,
            boolean waitForAccurateLocation, long maxUpdateAgeMillis, int granularity, int throttleBehavior,
            boolean bypass, WorkSource workSource, Object impersonation) {
        this.priority = priority;
        this.o = intervalMillis;
        this.minUpdateIntervalMillis = minUpdateIntervalMillis;
        this.maxUpdateDelayMillis = maxUpdateDelayMillis;
        this.durationMillis = durationMillis;
        this.expirationMillis = expirationMillis;
        this.maxUpdates = maxUpdates;
        this.minUpdateDistanceMeters = minUpdateDistanceMeters;
        this.waitForAccurateLocation = waitForAccurateLocation;
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
        this.granularity = granularity;
        this.throttleBehavior = throttleBehavior;
        this.bypass = bypass;
        this.workSource = workSource;
        this.impersonation = impersonation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes plain fields in order and leaves out impersonation, unlike Play services, whose
     * LocationRequest writes a SafeParcelable layout.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(priority);
        parcel.writeLong(o);
        parcel.writeLong(minUpdateIntervalMillis);
        parcel.writeLong(maxUpdateDelayMillis);
        parcel.writeLong(durationMillis);
        parcel.writeLong(expirationMillis);
        parcel.writeInt(maxUpdates);
        parcel.writeFloat(minUpdateDistanceMeters);
        parcel.writeInt(waitForAccurateLocation ? 1 : 0);
        parcel.writeLong(maxUpdateAgeMillis);
        parcel.writeInt(granularity);
        parcel.writeInt(throttleBehavior);
        parcel.writeInt(bypass ? 1 : 0);
        parcel.writeTypedObject(workSource, flags);
    }
}
