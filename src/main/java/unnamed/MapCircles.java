package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolygonOptions;

/**
 * Draws the range rings around a case: a ring of the given radius in metres, outlined in the
 * given colour, made as a polygon of points on the circle.
 */
public final class MapCircles {
    public static final int POINTS = 72;
    public static final double METRES_PER_DEGREE = 111320.0;

    public static r42 draw(MultiTaskHolder map, LatLng center, int radius, int color) {
        PolygonOptions options = new PolygonOptions();
        double latRadius = radius / METRES_PER_DEGREE;
        double lngRadius = radius / (METRES_PER_DEGREE * Math.cos(Math.toRadians(center.latitude)));
        for (int i = 0; i < POINTS; i++) {
            double angle = 2 * Math.PI * i / POINTS;
            options.k0(new LatLng(center.latitude + latRadius * Math.sin(angle),
                    center.longitude + lngRadius * Math.cos(angle)));
        }
        r42 ring = map.addPolygon(options);
        if (ring != null) {
            ring.e();
            ring.d(color);
        }
        return ring;
    }
}
