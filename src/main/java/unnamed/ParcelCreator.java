/*
 * Rebuilds four Google Play services types from a Parcel and makes typed arrays for them, with
 * kind picking the type. Each createFromParcel branch reads an end position from qq1.Z, then loops
 * while dataPosition is before it, reading a header int whose low 16 bits are the field id and
 * handing that header to a qq1 reader chosen by the id. Fields that never appear keep their
 * defaults, zero or null, and the end position is passed to qq1.t before the object is
 * constructed.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.RegisterRequest;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * 0 is StreetViewPanoramaCamera, 1 RegisterRequest, 2 StreetViewPanoramaLink and any other
     * value StreetViewPanoramaLocation; newArray and createFromParcel use the same mapping.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object[] newArray(int size) {
        // Example: kind 2 with size 5 gives an array of five StreetViewPanoramaLink slots, all
        // null.
        switch (kind) {
            case 0:
                return new StreetViewPanoramaCamera[size];
            case 1:
                return new RegisterRequest[size];
            case 2:
                return new StreetViewPanoramaLink[size];
            default:
                return new StreetViewPanoramaLocation[size];
        }
    }

    // Reads the fields of each parcel by their field id.
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i;
        switch (kind) {
            case 0:
                int cameraEnd = qq1.Z(parcel);
                float f = 0.0f;
                float f2 = 0.0f;
                float f3 = 0.0f;
                while (parcel.dataPosition() < cameraEnd) {
                    int readInt = parcel.readInt();
                    // The cast to char keeps the low 16 bits of the header; for example a header
                    // whose low half is 3 is read into f2, the second constructor argument.
                    switch ((char) readInt) {
                        case 2:
                            f = qq1.M(parcel, readInt);
                            break;
                        case 3:
                            f2 = qq1.M(parcel, readInt);
                            break;
                        case 4:
                            f3 = qq1.M(parcel, readInt);
                            break;
                        default:
                            // Ids other than 2, 3 and 4 are passed to qq1.W with their header
                            // instead of being stored.
                            qq1.W(parcel, readInt);
                            break;
                    }
                }
                qq1.t(parcel, cameraEnd);
                // The floats from ids 2, 3 and 4 go to the constructor in that order; an id that
                // never appears leaves 0.0f.
                return new StreetViewPanoramaCamera(f, f2, f3);
            case 1:
                int requestEnd = qq1.Z(parcel);
                i = 0;
                String str = null;
                String str2 = null;
                String str3 = null;
                String str4 = null;
                String str5 = null;
                String str6 = null;
                // Ids 1 to 5 and 7 fill the six strings and id 6 fills the int; each case ends
                // with continue, which here moves to the next loop pass just as break would.
                while (parcel.dataPosition() < requestEnd) {
                    int readInt2 = parcel.readInt();
                    switch ((char) readInt2) {
                        case 1:
                            str = qq1.m(parcel, readInt2);
                            continue;
                        case 2:
                            str2 = qq1.m(parcel, readInt2);
                            continue;
                        case 3:
                            str3 = qq1.m(parcel, readInt2);
                            continue;
                        case 4:
                            str4 = qq1.m(parcel, readInt2);
                            continue;
                        case 5:
                            str5 = qq1.m(parcel, readInt2);
                            continue;
                        case 6:
                            i = qq1.P(parcel, readInt2);
                            continue;
                        case 7:
                            str6 = qq1.m(parcel, readInt2);
                            continue;
                        default:
                            qq1.W(parcel, readInt2);
                            continue;
                    }
                }
                qq1.t(parcel, requestEnd);
                // The int from id 6 goes in as the sixth argument, before the string from id 7.
                return new RegisterRequest(str, str2, str3, str4, str5, i, str6);
            case 2:
                int linkEnd = qq1.Z(parcel);
                String str7 = null;
                float f4 = 0.0f;
                while (parcel.dataPosition() < linkEnd) {
                    int readInt3 = parcel.readInt();
                    char c = (char) readInt3;
                    // Id 2 is the link's string and id 3 its float; any other id goes to qq1.W.
                    if (c != 2) {
                        if (c != 3) {
                            qq1.W(parcel, readInt3);
                        } else {
                            f4 = qq1.M(parcel, readInt3);
                        }
                    } else {
                        str7 = qq1.m(parcel, readInt3);
                    }
                }
                qq1.t(parcel, linkEnd);
                return new StreetViewPanoramaLink(str7, f4);
            default:
                int locationEnd = qq1.Z(parcel);
                LatLng latLng = null;
                String str8 = null;
                StreetViewPanoramaLink[] streetViewPanoramaLinkArr = null;
                while (parcel.dataPosition() < locationEnd) {
                    int readInt4 = parcel.readInt();
                    char c2 = (char) readInt4;
                    // Id 2 is the link array read with StreetViewPanoramaLink.CREATOR, id 3 the
                    // LatLng read with LatLng.CREATOR, and id 4 the string; other ids go to qq1.W.
                    if (c2 != 2) {
                        if (c2 != 3) {
                            if (c2 != 4) {
                                qq1.W(parcel, readInt4);
                            } else {
                                str8 = qq1.m(parcel, readInt4);
                            }
                        } else {
                            latLng = (LatLng) qq1.l(parcel, readInt4, LatLng.CREATOR);
                        }
                    } else {
                        streetViewPanoramaLinkArr = (StreetViewPanoramaLink[]) qq1.p(parcel, readInt4, StreetViewPanoramaLink.CREATOR);
                    }
                }
                qq1.t(parcel, locationEnd);
                return new StreetViewPanoramaLocation(streetViewPanoramaLinkArr, latLng, str8);
        }
    }
}
