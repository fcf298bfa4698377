/*
 * Future whose completion task is scheduled on the given TaskScheduler at construction.
 * Cancellation, delay and ordering are forwarded to the ScheduledFuture returned by that call.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledAbstractFuture extends Completer2 implements ScheduledFuture
{
	public final ScheduledFuture delegate;
	
	public ScheduledAbstractFuture(TaskScheduler task)
	{
		delegate = task.schedule(new MultiCallback3(7, this));
	}
	
	@Override
	public final void cancel()
	{
		Future delegate = this.delegate;
		Object value = this.value;
		// The delegate is interrupted only when this future's value is a Cancellation with
		// mayInterruptIfRunning set; any other value cancels it without interrupting.
		delegate.cancel(value instanceof Cancellation && ((Cancellation)value).mayInterruptIfRunning);
	}
	
    @Override
    public final int compareTo(Object o) {
      Delayed delegate;
      delegate = (Delayed) o;
      return this.delegate.compareTo(delegate);
    }
    
    @Override
    public final long getDelay(TimeUnit unit) {
      return this.delegate.getDelay(unit);
    }
}
