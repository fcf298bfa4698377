/*
 * Sends binder transactions to a remote service through BinderProxyBase's request and reply
 * helpers.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy extends BinderProxyBase
{
	public RemoteServiceProxy(IBinder iBinder, String str, int code)
	{
		super(iBinder, str, code);
	}

	/**
	 * The arguments are written as target, string, int, extra; the remote side must read them in
	 * that order. Uses transaction code 2.
	 */
	public final BinderBinding queryFirst(BinderCasts target, String str, int value, BinderCasts extra) throws RemoteException
	{
		Parcel parcel = newRequestParcel();
		ParcelUtils.writeValue(parcel, target);
		parcel.writeString(str);
		parcel.writeInt(value);
		ParcelUtils.writeValue(parcel, extra);
		Parcel reply = transactWithReply(parcel, 2);
		// The binder is read and converted before recycle, because the reply parcel must not be
		// used after it is recycled.
		BinderBinding binding = BinderCasts.asBinding(reply.readStrongBinder());
		reply.recycle();
		return binding;
	}

	/**
	 * Same wire layout as queryFirst but uses transaction code 3, so the remote side tells the two
	 * apart only by that code.
	 */
	public final BinderBinding querySecond(BinderCasts target, String str, int value, BinderCasts extra) throws RemoteException
	{
		Parcel parcel = newRequestParcel();
		ParcelUtils.writeValue(parcel, target);
		parcel.writeString(str);
		parcel.writeInt(value);
		ParcelUtils.writeValue(parcel, extra);
		Parcel reply = transactWithReply(parcel, 3);
		BinderBinding binding = BinderCasts.asBinding(reply.readStrongBinder());
		reply.recycle();
		return binding;
	}
}
