/*
 * Client-side Binder proxy. Each method writes a request parcel, sends it with a fixed transaction
 * code, reads one strong binder from the reply and converts it with BinderCasts.asInterface.
 * Argument order, the wrapper first via ParcelUtils.writeValue and then the name and scalar
 * values, must match what the remote side reads. createSession uses code 7, getService 2,
 * getServiceWithRetry 4 and getServiceWithTarget 8.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy extends RemoteProxy
{

	public final BinderBinding createSession(final BinderCasts wrapper, final String name, final boolean flag, final long number) throws RemoteException
	{
		
		Parcel data = newRequestParcel();
		ParcelUtils.writeValue(data, wrapper);
		data.writeString(name);
		// The boolean goes over as an int: 1 for true, 0 for false.
		data.writeInt(flag?1:0);
		data.writeLong(number);
				Parcel reply = transactWithReply(data, 7);
		final BinderBinding result = BinderCasts.asInterface(reply.readStrongBinder());
		
		// The reply parcel is returned to the pool after the binder is read, so it must not be
		// used after this.
		reply.recycle();
		return result;
	}

	public final BinderBinding getService(final BinderCasts wrapper, final String name, final int value) throws RemoteException
	{
		
		Parcel data = newRequestParcel();
		ParcelUtils.writeValue(data, wrapper);
		data.writeString(name);
		data.writeInt(value);
				Parcel reply = transactWithReply(data, 2);
		final BinderBinding result = BinderCasts.asInterface(reply.readStrongBinder());
		
		reply.recycle();
		return result;
	}

	public final BinderBinding getServiceWithRetry(final BinderCasts wrapper, final String name, final int value) throws RemoteException
	{
		
		Parcel data = newRequestParcel();
		ParcelUtils.writeValue(data, wrapper);
		data.writeString(name);
		data.writeInt(value);
				Parcel reply = transactWithReply(data, 4);
		final BinderBinding result = BinderCasts.asInterface(reply.readStrongBinder());
		
		reply.recycle();
		return result;
	}

	public final BinderBinding getServiceWithTarget(final BinderCasts wrapper, final String name, final int value, final BinderCasts target) throws RemoteException
	{
		
		Parcel data = newRequestParcel();
		ParcelUtils.writeValue(data, wrapper);
		data.writeString(name);
		data.writeInt(value);
		// The target is written last, after the scalar value, matching the order the remote side
		// reads.
		ParcelUtils.writeValue(data, target);
				Parcel reply = transactWithReply(data, 8);
		final BinderBinding result = BinderCasts.asInterface(reply.readStrongBinder());
		
		reply.recycle();
		return result;
	}

	public ServiceProxy(final IBinder binder, final String descriptor, final int code)
	{
		// The binder, descriptor and code go unchanged to RemoteProxy.
		super(binder, descriptor, code);
	}
}
