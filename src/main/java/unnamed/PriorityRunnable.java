/*
 * Runs a wrapped task in a way chosen by mMode. Mode 0 first sets the thread priority to 10, the
 * background level. Mode 1 catches any Exception. Modes 2 and 3 run the task plainly and report
 * its toString. Any other mode first resets the priority to 0.
 */
package unnamed;

import android.util.Log;

public final class PriorityRunnable implements Runnable {
    public final int mMode;
    public final Runnable mTask;

    public PriorityRunnable(Runnable runnable, int i) {
        this.mMode = i;
        this.mTask = runnable;
    }

    @Override
    public final void run() {
        switch (this.mMode) {
            case 0:
                android.os.Process.setThreadPriority(10);
                this.mTask.run();
                break;
            case 1:
                try {
                    this.mTask.run();
                } catch (Exception e) {
                    // The caught exception is not rethrown. Only a loggability check for the
                    // Executor tag follows.
                    Log.isLoggable(BaseConfig.tag("Executor"), 6);
                }
                break;
            case 2:
                this.mTask.run();
                break;
            case 3:
                this.mTask.run();
                break;
            default:
                android.os.Process.setThreadPriority(0);
                this.mTask.run();
                break;
        }
    }

    @Override
    public String toString() {
        switch (this.mMode) {
            case 2:
                return this.mTask.toString();
            case 3:
                return this.mTask.toString();
            default:
                return super.toString();
        }
    }
}
