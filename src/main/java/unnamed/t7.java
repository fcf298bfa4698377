/*
 * Shares static state among delegates of this abstract type: a cached autoStoreLocales flag and a
 * weakly held set of delegates guarded by lock t. a reads the flag once from service metadata. d
 * drops a given delegate, and any cleared references, from that set.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public abstract class t7 {
	public static final hl2 b = new hl2(new zf0(1));
	public static final int n = -100;
	public static xm1    o = null;
	public static xm1    p = null;
	public static Boolean q = null;
	public static boolean r = false;

	public static final za s = new za(0);
	public static final Object  t         = new Object();
	public static final Object  u           = new Object();

	/**
	 * The result is cached in q. A missing service component caches false, and later calls skip
	 * the package lookup.
	 */
	public static boolean a(Context context) {
		if (q == null) {
			try {
				int serviceState = ea.b;
				// Chooses the metadata lookup flags by SDK level, using da.a() from API 24 on.
				int flags = Build.VERSION.SDK_INT >= 24 ? da.a() | 128 : 640;
				BaseBundle metaData = context.getPackageManager()
						.getServiceInfo(new ComponentName(context, ea.class), flags).metaData;
				if (metaData != null) {
					q = metaData.getBoolean("autoStoreLocales");
				}
			} catch (PackageManager.NameNotFoundException e) {
				q = Boolean.FALSE;
			}
		}

		return q;
	}

	public static void d(g8 removed) {
		Object lock = t;
		synchronized(lock) {
			za delegates = s;
			delegates.getClass();
			sa iterator = new sa(delegates);

			// Removes both cleared references and the reference to removed; the loop returns once
			// the iterator is exhausted.
			while(true) {
				while(true) {
					if (!iterator.hasNext()) {
						return;
					}

					t7 delegate = (t7)((WeakReference)iterator.next()).get();
					if (delegate != removed) {
						if (delegate != null) {
							continue;
						}
					}

					iterator.remove();
				}
			}
		}
	}

	abstract public boolean e(int featureId);

	abstract public void h(View view);

	abstract public void i(View view, ViewGroup.LayoutParams params);

	abstract public void g(int resId);

	abstract public void j(CharSequence title);

	public abstract void b();

	public abstract void c();
}
