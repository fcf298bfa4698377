/*
 * Client-side Binder proxy that holds a remote IBinder and an interface descriptor, builds request
 * parcels stamped with that descriptor, and sends them with transact. Callers get a parcel from
 * newRequestParcel, write their arguments, then pass it to one of the transact methods, which
 * always recycle the request. Methods that return a reply hand that parcel to the caller, who must
 * read it and then recycle it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderProxyBase implements IInterface {
    /**
     * Selects a switch branch in newRequestParcel, transactVoid and asBinder, but each branch
     * there does the same work, so any value behaves alike.
     */
    public final int code;
    public final IBinder remote;
    /**
     * Written as the interface token at the head of each request parcel.
     */
    public final String descriptor;
    public BinderProxyBase(IBinder iBinder, String str, int cd) {
        this.code = cd;
        this.remote = iBinder;
        this.descriptor=str;
    }
   /**
    * Returns a freshly obtained parcel whose first entry is the interface token; the caller owns
    * it until passing it to a transact method, which recycles it.
    */
   public Parcel newRequestParcel() {
       Parcel parcel;
        int cd = this.code;
       String str = this.descriptor;
            switch(cd){
            case 1:
            parcel = Parcel.obtain();
            parcel.writeInterfaceToken(str);
            return parcel;
            case 2:
            parcel = Parcel.obtain();
            parcel.writeInterfaceToken(str);
            return parcel;

            default:
            parcel = Parcel.obtain();
            parcel.writeInterfaceToken(str);
            return parcel;
        }
    }
   /**
    * Synchronous call with no result: flag 0 blocks for the reply, readException rethrows any
    * exception the remote side wrote, and both parcels are recycled even on failure.
    */
   public void transactVoid(Parcel parcel, int i)  {
       try {
       switch (this.code) {
           case 1: {
               Parcel parcel2 = Parcel.obtain();
               try {
                   this.remote.transact(i, parcel, parcel2, 0);
                   parcel2.readException();
               } finally {
                   parcel.recycle();
                   parcel2.recycle();
               }
               return;
           }
           case 3: {
               Parcel parcel2 = Parcel.obtain();
               try {
                   this.remote.transact(i, parcel, parcel2, 0);
                   parcel2.readException();
               } finally {
                   parcel.recycle();
                   parcel2.recycle();
               }
               return;
           }
           default: {
               Parcel parcel2 = Parcel.obtain();
               try {
                   this.remote.transact(i, parcel, parcel2, 0);
                   parcel2.readException();
               } finally {
                   parcel.recycle();
                   parcel2.recycle();
               }
               return;
           }
       }
       } catch (Throwable th) {
           // Any Throwable, including the checked RemoteException, is rethrown unchanged through
           // sneakyThrow, so this method needs no throws clause.
           throw sneakyThrow(th);
       }
    }

    /**
     * Sends transaction code 2 with no reply parcel and flag 1 (FLAG_ONEWAY), so the call returns
     * without waiting for the remote side; the request is recycled afterwards.
     */
    public void OnTranscOneway(Parcel parcel) throws RemoteException {
        try {
            this.remote.transact(2, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }
    @Override
    public final IBinder asBinder() {
        switch (this.code) {
            case 0:
                return this.remote;
            case 1:
                return this.remote;
            case 2:
                return this.remote;
            case 3:
                return this.remote;
            default:
                return this.remote;
        }
    }
      /**
       * Blocking call that returns the reply positioned after its exception header; the caller
       * must recycle it. On a RuntimeException, such as one rethrown by readException, the reply
       * is recycled before the exception propagates.
       */
      public Parcel transactWithReply(Parcel parcel, int i) throws RemoteException {
        Parcel parcel2 = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, parcel2, 0);
            parcel2.readException();
        } catch (RuntimeException runtimeException) {
            parcel2.recycle();
            throw runtimeException;
        } finally {
            parcel.recycle();
        }
        return parcel2;
    }
       /**
        * Same contract as transactWithReply.
        */
       public Parcel OnTransact(Parcel parcel, int i) throws RemoteException {
        Parcel parcel3 = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, parcel3, 0);
            parcel3.readException();
        } catch (RuntimeException runtimeException) {
            parcel3.recycle();
            throw runtimeException;
        } finally {
            parcel.recycle();
        }
        return parcel3;
    }
     /**
      * Same contract as transactWithReply.
      */
     public Parcel OnTransact2(Parcel parcel, int i) throws RemoteException {
        Parcel parcel2 = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, parcel2, 0);
            parcel2.readException();
        } catch (RuntimeException runtimeException) {
            parcel2.recycle();
            throw runtimeException;
        } finally {
            parcel.recycle();
        }
        return parcel2;
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged; callers write
        // throw sneakyThrow(th) only so the compiler sees the branch end, since this line always
        // throws.
        throw (T) thrown;
    }

}
