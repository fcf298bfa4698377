/*
 * Ties a broadcast receiver to the overrides c and d: c registers it with the filter the subclass
 * builds, and d unregisters it. The receiver is made once in the constructor, so the object
 * unregistered is the one that was registered.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class BroadcastReceiverBase extends qy {
	public final DispatchReceiver receiver;

	public BroadcastReceiverBase(Context context, TaskExecutor taskExecutor) {
		super(context, taskExecutor);
		this.receiver = new DispatchReceiver(1, this);
	}

	public abstract IntentFilter createIntentFilter();

	public abstract void onReceive(Intent intent);

	@Override
	public final void c() {
		WorkManagerHelper.getInstance();
		int tag = ll.a;
		DispatchReceiver receiver = this.receiver;
		IntentFilter filter = this.createIntentFilter();
		b.registerReceiver(receiver, filter);
	}

	@Override
	public final void d() {
		WorkManagerHelper.getInstance();
		int tag = ll.a;
		b.unregisterReceiver(this.receiver);
	}
}
