// Stand-in for Play services' cloud messaging RegisterRequest: read by the app's ParcelCreator (kind 1).
package com.google.android.gms.cloudmessaging;

import android.os.Parcelable;

import unnamed.ParcelCreator;

public final class RegisterRequest {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(1);

    public final String field1;
    public final String field2;
    public final String field3;
    public final String field4;
    public final String field5;
    public final int field6;
    public final String field7;

    public RegisterRequest(String field1, String field2, String field3, String field4, String field5, int field6, String field7) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
    }
}
