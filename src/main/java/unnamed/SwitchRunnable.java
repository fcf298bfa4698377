/*
 * Runs a deferred download on the IFO02010101new activity held as holder.firstArg. startDownload
 * receives thirdArg and then secondArg, and it runs only while the activity's isForeground flag is
 * set. A holder with other types throws ClassCastException.
 */
package unnamed;

import com.meltedor.appofficer63.IFO02010101new;

public final class SwitchRunnable implements Runnable {
    public final int mode;
    public final BackgroundTask3 holder;

    public SwitchRunnable(BackgroundTask3 task, int mode) {
        this.mode = mode;
        this.holder = task;
    }

    @Override
    public final void run() {
        // Every mode value, 0 or any other, takes the same steps.
        switch (mode) {
            case 0: {
                IFO02010101new activity = (IFO02010101new)holder.firstArg;
                if (activity.isForeground) {
                    activity.startDownload((String)holder.thirdArg, (String)holder.secondArg);
                }
                return;
            }
            default: {
                IFO02010101new activity = (IFO02010101new)holder.firstArg;
                if (activity.isForeground) {
                    activity.startDownload((String)holder.thirdArg, (String)holder.secondArg);
                }
                return;
            }
        }
    }
}
