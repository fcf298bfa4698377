package unnamed;

import com.meltedor.service.serviceReturnData;

/**
 * Holds one serviceReturnData reference that is never reassigned.
 */
public final class ServiceResultHolder {
    public final serviceReturnData data;

    public ServiceResultHolder(serviceReturnData returnData) {
        this.data = returnData;
    }
}
