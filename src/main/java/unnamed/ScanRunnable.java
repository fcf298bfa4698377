package unnamed;

import com.meltedor.appofficer63.SNA02010101;

/**
 * Worker of the media screen: compresses the picked items that are not compressed yet, then
 * sleeps until wakeUp() reports new picks. It ends once the screen is finishing.
 */
public final class ScanRunnable implements Runnable {
    public final SNA02010101 activity;
    public final int kind;
    public boolean pending = true;

    public ScanRunnable(SNA02010101 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final synchronized void wakeUp() {
        pending = true;
        notifyAll();
    }

    @Override
    public final void run() {
        while (!activity.isFinishing()) {
            synchronized (this) {
                while (!pending) {
                    try {
                        wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                pending = false;
            }
            SNA02010101.compressPendingItems(activity);
        }
    }
}
