/*
 * Runnable that captures scheduler.transfer arguments at construction and replays them on run,
 * passing null as the last argument.
 */
package unnamed;

public final class DelayedTransfer implements Runnable {

    public final ExperimentFlag first;
    public final ExperimentFlag second;
    public final long timestamp;
    public final boolean flag;
    public final TransferScheduler scheduler;

    public DelayedTransfer(TransferScheduler scheduler, ExperimentFlag first, ExperimentFlag second, long timestamp, boolean flag) {
        this.first = first;
        this.second = second;
        this.timestamp = timestamp;
        this.flag = flag;
        this.scheduler = scheduler;
    }

    @Override
    public final void run() {
        boolean flag = this.flag;
        scheduler.transfer(first, second, timestamp, flag, null);
    }
}
