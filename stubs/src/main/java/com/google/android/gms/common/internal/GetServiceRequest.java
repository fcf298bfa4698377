// Stand-in for Play services' GetServiceRequest: asks the Play services broker for a service; the app's RequestParcelWriter writes it.
package com.google.android.gms.common.internal;

import android.os.Bundle;

public final class GetServiceRequest {
    public final int serviceId;
    public final String callingPackage;
    public final Bundle extras;

    public GetServiceRequest(int serviceId, String callingPackage, Bundle extras) {
        this.serviceId = serviceId;
        this.callingPackage = callingPackage;
        this.extras = extras;
    }
}
