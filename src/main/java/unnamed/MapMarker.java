package unnamed;

import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

/**
 * A marker on the case map. Used two ways: as a mutable holder of a placed icon's data (fields stay
 * null, kind 0, until the caller assigns them), and as a map marker backed by a remote delegate,
 * where every call is sent as a binder transaction.
 */
public class MapMarker {
	public String title;
	public LatLng position;
	public int kind;
	public String subtitle;
	public String imageUrl;
	public String description;
	public MapMarker primaryIcon;
	public MapMarker secondaryIcon;
	public View infoView;
	public final MarkerDelegate delegate;

	/**
	 * A plain holder with no map object behind it.
	 */
	public MapMarker() {
		this.delegate = null;
	}

	public MapMarker(MarkerDelegate delegate) {
		c01.l(delegate);
		this.delegate = delegate;
	}

	/**
	 * The hash comes from the remote delegate, and a failed call yields 0. hashCode and equals
	 * agree only while the remote side answers.
	 */
	@Override
	public final int hashCode() {
		// A plain holder has no remote side and keeps the identity hash.
		if(this.delegate == null) {
			return super.hashCode();
		}
		try {
			// Every method casts the delegate to MarkerDelegateProxy, so any other MarkerDelegate
			// throws ClassCastException. The transaction codes must match the remote interface.
			RemoteProxy proxy = (MarkerDelegateProxy) this.delegate;
			Parcel reply = proxy.transactForReply(proxy.obtainRequest(), 17);
			int result = reply.readInt();
			// The reply is recycled only after its value has been read. An exception thrown in
			// between skips the recycle.
			reply.recycle();
			return result;
		} catch(RemoteException e) {
			ErrorReporter.report(e);
			return 0;
		}
	}

	@Override
	public final boolean equals(Object other) {
		if(!(other instanceof MapMarker)) {
			return false;
		} else if(this.delegate == null) {
			// A plain holder equals only itself.
			return this == other;
		} else {
			try {
				MarkerDelegate delegate = this.delegate;
				MarkerDelegate otherDelegate = ((MapMarker)other).delegate;
				// Equality is decided by the remote side, which is sent the other delegate. A
				// remote failure makes any two markers unequal, even the same one.
				RemoteProxy proxy = (MarkerDelegateProxy) delegate;
				Parcel request = proxy.obtainRequest();
				ParcelUtils.writeValue(request, otherDelegate);
				Parcel reply = proxy.transactForReply(request, 16);
				boolean result = reply.readInt() != 0;
				reply.recycle();
				return result;
			} catch(RemoteException e) {
				ErrorReporter.report(e);
				return false;
			}
		}
	}

	public final void remove() {
		try {
			RemoteProxy proxy = (MarkerDelegateProxy) this.delegate;
			proxy.transactNoReply(proxy.obtainRequest(), 1);
		} catch(RemoteException e) {
			ErrorReporter.report(e);
		}
	}

	public final void setPosition(LatLng latLng) {
		try {
			RemoteProxy proxy = (MarkerDelegateProxy) this.delegate;
			Parcel request = proxy.obtainRequest();
			ParcelUtils.writeParcelable(request, latLng);
			proxy.transactNoReply(request, 3);
		} catch(RemoteException e) {
			ErrorReporter.report(e);
		}
	}

	/**
	 * Return the position of this marker.
	 */
	public final LatLng getPosition() {
		try {
			RemoteProxy proxy = (MarkerDelegateProxy) this.delegate;
			// Returns null when the remote call fails, so callers must handle a missing position.
			Parcel reply = proxy.transactForReply(proxy.obtainRequest(), 4);
			LatLng position = (LatLng) ParcelUtils.readParcelable(reply, LatLng.CREATOR);
			reply.recycle();
			return position;
		} catch(RemoteException e) {
			ErrorReporter.report(e);
			return null;
		}
	}

	public final String getId() {
		try {
			RemoteProxy proxy = (MarkerDelegateProxy) this.delegate;
			// Returns null on remote failure, as getTitle does.
			Parcel reply = proxy.transactForReply(proxy.obtainRequest(), 8);
			String result = reply.readString();
			reply.recycle();
			return result;
		} catch(RemoteException e) {
			ErrorReporter.report(e);
			return null;
		}
	}

	public final void setFlatEnabled() {
		try {
			RemoteProxy proxy = (MarkerDelegateProxy) this.delegate;
			Parcel request = proxy.obtainRequest();
			int flags = ParcelUtils.defaultFlags;
			// Always sends 1, so this call can only enable the setting, never clear it.
			request.writeInt(1);
			proxy.transactNoReply(request, 14);
		} catch(RemoteException e) {
			ErrorReporter.report(e);
		}
	}

	/**
	 * Set the icon for this marker.
	 */
	public final void setIcon(ProviderHolder descriptor) {
		MarkerDelegate delegate = this.delegate;
		try {
			// A null descriptor throws NullPointerException here, which the RemoteException
			// handler does not catch.
			BinderBinding provider = descriptor.provider;
			RemoteProxy proxy = (MarkerDelegateProxy) delegate;
			Parcel request = proxy.obtainRequest();
			ParcelUtils.writeValue(request, provider);
			proxy.transactNoReply(request, 18);
		} catch(RemoteException e) {
			ErrorReporter.report(e);
		}
	}

	/**
	 * Set the icon from a bitmap icon, handed to the map service in an object wrapper.
	 */
	public final void setIcon(dk icon) {
		setIcon(new ProviderHolder(new WrappedObject(icon)));
	}

	public final String getTitle() {
		try {
			RemoteProxy proxy = (MarkerDelegateProxy) this.delegate;
			Parcel reply = proxy.transactForReply(proxy.obtainRequest(), 6);
			String result = reply.readString();
			reply.recycle();
			return result;
		} catch(RemoteException e) {
			ErrorReporter.report(e);
			return null;
		}
	}

	public final void showInfoWindow() {
		try {
			RemoteProxy proxy = (MarkerDelegateProxy) this.delegate;
			proxy.transactNoReply(proxy.obtainRequest(), 11);
		} catch(RemoteException e) {
			ErrorReporter.report(e);
		}
	}

	public final void hideInfoWindow() {
		try {
			RemoteProxy proxy = (MarkerDelegateProxy) this.delegate;
			proxy.transactNoReply(proxy.obtainRequest(), 12);
		} catch(RemoteException e) {
		  ErrorReporter.report(e);
		}
	}
}
