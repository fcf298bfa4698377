// Stand-in for Play services' CloudMessage: a push message as the intent (b) it arrived in.
package com.google.android.gms.cloudmessaging;

import android.content.Intent;

public final class CloudMessage {
    public final Intent b;

    public CloudMessage(Intent b) {
        this.b = b;
    }
}
