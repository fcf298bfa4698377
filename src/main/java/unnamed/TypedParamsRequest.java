/*
 * A request whose form parameters depend on an integer type chosen at construction. The
 * constructor forwards 1, the URL and both handlers to BaseRequest2, and keeps the dialog and the
 * token. getParams reads the dialog's coordinates and selections each time it is called. The
 * values sent therefore reflect the dialog's state at that moment, not at construction.
 */
package unnamed;

import java.util.Map;

public final class TypedParamsRequest extends BaseRequest2 {
    public final RescueInfoDialog place;
    public final String token;
    public final int type;

    public TypedParamsRequest(RescueInfoDialog fragment,
        String token,
        String url,
        ResultCallback7 successHandler,
        ResultCallback6 errorHandler, int type) {
        super(1, url, successHandler, errorHandler);
        // type selects the parameter set in getParams and is fixed once set.
        this.type = type;
        this.place = fragment;
        this.token = token;
    }

    @Override
    public final Map getParams() {
        // Every branch sends lat, lng and token. Type 1 adds a radius and type 4 adds two category
        // ids, while 0, 2, 3, 5 and any other value produce the same three-key map.
        switch (this.type) {
            case 0:
                Pair2 p0 =
                    new Pair2("lat", this.place.latitude);
                Pair2 p1 =
                    new Pair2("lng", this.place.longitude);
                Pair2 p2 =
                    new Pair2("token", this.token);
                return MapFactory.mapOf(p0, p1, p2);
            case 1:
                Pair2 p3 =
                    new Pair2("lat", this.place.latitude);
                Pair2 p4 =
                    new Pair2("lng", this.place.longitude);
                Pair2 p5 =
                    new Pair2("radius",
                        String.valueOf(FilterState.radiusMeters));
                Pair2 p6 =
                    new Pair2("token", this.token);
                return MapFactory.mapOf(p3, p4, p5, p6);
            case 2:
                Pair2 p7 =
                    new Pair2("lat", this.place.latitude);
                Pair2 p8 =
                    new Pair2("lng", this.place.longitude);
                Pair2 p9 =
                    new Pair2("token", this.token);
                return MapFactory.mapOf(p7, p8, p9);
            case 3:
                Pair2 p10 =
                    new Pair2("lat", this.place.latitude);
                Pair2 p11 =
                    new Pair2("lng", this.place.longitude);
                Pair2 p12 =
                    new Pair2("token", this.token);
                return MapFactory.mapOf(p10, p11, p12);
            case 4:
                Pair2 p13 =
                    new Pair2("subTypeId",
                        String.valueOf(this.place.selectedCategoryId));
                Pair2 p14 =
                    new Pair2("subType2Id",
                        String.valueOf(this.place.selectedSubCategoryId));
                Pair2 p15 =
                    new Pair2("lat", this.place.latitude);
                Pair2 p16 =
                    new Pair2("lng", this.place.longitude);
                Pair2 p17 =
                    new Pair2("token", this.token);
                return MapFactory.mapOf(p13, p14, p15, p16, p17);
            case 5:
                Pair2 p18 =
                    new Pair2("lat", this.place.latitude);
                Pair2 p19 =
                    new Pair2("lng", this.place.longitude);
                Pair2 p20 =
                    new Pair2("token", this.token);
                return MapFactory.mapOf(p18, p19, p20);
            default:
                Pair2 p21 =
                    new Pair2("lat", this.place.latitude);
                Pair2 p22 =
                    new Pair2("lng", this.place.longitude);
                Pair2 p23 =
                    new Pair2("token", this.token);
                return MapFactory.mapOf(p21, p22, p23);
        }
    }
}
