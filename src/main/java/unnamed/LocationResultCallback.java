/*
 * Binder interface that takes each location result through one method and a completion signal
 * through another.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.internal.location.zzl;

public interface LocationResultCallback extends IInterface {
    void onFinished();
    void onLocationResult(zzl result);
}
