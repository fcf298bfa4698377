/*
 * Binder stub that receives the map-ready transaction and forwards it to a MapHost. The superclass
 * gets the callback interface descriptor; handleOptionalTransaction handles only code 1, turning
 * the incoming binder into a GoogleMapDelegate, wrapping it in a MultiTaskHolder and calling
 * onMapReady before reporting success.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class MapReadyCallbackStub extends InterfaceStub
{

    public final MapHost callback;
    public final int kind;

    public MapReadyCallbackStub(Host host, MapHost mapCallback, int kind)
    {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 1);
        this.kind = kind;
        this.callback = mapCallback;
    }

    @Override
    public final boolean handleOptionalTransaction(int what, Parcel src, Parcel dest)
    {
        boolean statHand = false;
        switch (what)
        {
            default:
                break;

            case 1:
                GoogleMapDelegate delegate = null;
                IBinder tok = src.readStrongBinder();
                // A null binder leaves delegate null and it is still passed on; a binder from this
                // process yields its local interface, otherwise a GoogleMapDelegate proxy is built
                // around it.
                if (tok != null)
                {
                    IInterface iface = tok.
                            queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                    if (iface instanceof GoogleMapDelegate)
                    {
                        delegate = (GoogleMapDelegate) iface;
                    } else
                    {
                        delegate = new GoogleMapDelegate(tok, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 1);
                    }
                }
                ParcelUtils.enforceNoDataAvail(src);

                switch (kind)
                {
                    case 0:
                        callback.onMapReady(new MultiTaskHolder(delegate));
                        break;

                    default:
                        callback.onMapReady(new MultiTaskHolder(delegate));
                        break;
                }
                // The success header goes into the reply only after the callback returns; any
                // other code returns false as unhandled.
                dest.writeNoException();
                statHand = true;
                break;
        }
        return statHand;
    }

}
