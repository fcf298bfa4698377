package unnamed;

import com.google.android.gms.location.LocationResult;
import com.meltedor.service.serviceReturnData;

/**
 * The service's location callback: holds one serviceReturnData reference that is never
 * reassigned, and hands each location update to the service's position handling.
 */
public final class ServiceResultHolder {
    public final serviceReturnData data;

    public ServiceResultHolder(serviceReturnData returnData) {
        this.data = returnData;
    }

    public final void onLocationResult(LocationResult result) {
        new CallbackDispatcher2(0, result).onResult(this);
    }
}
