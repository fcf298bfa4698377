package unnamed;

import com.meltedor.service.serviceReturnData;

/**
 * The background service's tasks: kind 0 polls the messages and publishes the car status every
 * interval (param 67), kind 1 publishes the car status every second while fast location updates
 * are on, kind 2 shows the pending notices, kind 3 is the poll itself.
 */
public final class ServiceRunnable implements Runnable {
    public final serviceReturnData service;
    public final int kind;

    public ServiceRunnable(serviceReturnData service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // The poll blocks on the network, so it runs on its own thread.
                new Thread(new ServiceRunnable(service, 3)).start();
                serviceReturnData.publishCarStatus(service, String.valueOf(service.latitude),
                        String.valueOf(service.longitude), service.currentState, service.direction);
                service.mainHandler.postDelayed(this, service.intervalSeconds * 1000L);
                return;
            case 1:
                serviceReturnData.publishCarStatus(service, String.valueOf(service.latitude),
                        String.valueOf(service.longitude), service.currentState, service.direction);
                service.locationHandler.postDelayed(this, 1000L);
                return;
            case 2:
                service.handleNotices(service.pendingAlerts, service.pendingNotices);
                return;
            default:
                service.pendingItems = serviceReturnData.fetchMessages(service);
                serviceReturnData.showPendingNotices(service);
                return;
        }
    }
}
