/*
 * Schedules one run of a TaskRunnable3 on the AvService's scheduler after intervalMinutes minutes,
 * with callbacks attached through ScheduledTaskHandle. The static initialized flag, checked and
 * set under the class lock, lets only the first start() across all instances schedule anything. If
 * scheduling throws, the flag stays false and a later start() tries again.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PeriodicRefreshTask implements RefreshTask2
{
	public static boolean initialized;

	public final int intervalMinutes;
	public final Supplier avProvider;
	public final DefaultFactory scheduler;


	@Override
	public final void start()
	{
		synchronized (PeriodicRefreshTask.class)
		{
			if (PeriodicRefreshTask.initialized) return;
			TaskCallback callback = new TaskCallback(10, this);
			long delay = this.intervalMinutes;
			TimeUnit unit = TimeUnit.MINUTES;
			AvService service = (AvService) this.avProvider.get();
			TaskRunnable3 runnable = new TaskRunnable3(this, callback, service, delay);
			CallableTask2 command = new CallableTask2(Executors.callable(runnable, null));
			final ScheduledFuture schedule = service.scheduler.schedule(command, delay, unit);
			ScheduledTaskHandle task = new ScheduledTaskHandle(command, schedule);
			task.addListener(new TaskCallback(8, task), DirectExecutor.INSTANCE);
			PeriodicRefreshTask.initialized = true;
		}
	}



	public PeriodicRefreshTask(final Supplier avProvider) {
		final DefaultFactory defaultFactory = DefaultFactory.INSTANCE;
		this.avProvider = avProvider;
		// Math.max(5, 10) is always 10, so the delay is 10 minutes.
		this.intervalMinutes = Math.max(5, 10);
		this.scheduler = defaultFactory;
	}


}
