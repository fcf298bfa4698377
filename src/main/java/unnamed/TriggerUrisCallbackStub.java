/*
 * A binder callback that receives a list of trigger URI records and hands it to a thread waiting
 * on the shared AtomicReference. dispatchTransaction unpacks transaction code 2 into a typed list
 * and passes it to onTriggerUris, and every other code returns false. onTriggerUris sets the
 * reference and calls notifyAll while holding its monitor, so a waiter must wait on that same
 * reference object.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.measurement.internal.zzoh;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Binder stub for ITriggerUrisCallback that publishes the received
 * trigger URIs to the waiting thread.
 */
public final class TriggerUrisCallbackStub extends BinderStub implements TriggerUrisCallback {
    public final AtomicReference resultRef;

    public TriggerUrisCallbackStub(BatchUploader2 owner, AtomicReference atomicReference) {
        super("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
        this.resultRef = atomicReference;
    }

    @Override
    public final void onTriggerUris(List result) {
        AtomicReference atomicReference = this.resultRef;
        synchronized (atomicReference) {
            atomicReference.set(result);
            atomicReference.notifyAll();
        }
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code == 2) {
            ArrayList result = data.createTypedArrayList(zzoh.CREATOR);
            ParcelUtils.enforceNoDataAvail(data);
            onTriggerUris(result);
            return true;
        }
        return false;
    }
}
