/*
 * Collects points into a latitude range and a longitude span that may cross the 180 degree line,
 * then turns them into a LatLngBounds with build. build refuses only while westLongitude is still
 * NaN, which include reads as having no points yet.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class LatLngBoundsBuilder {
  /**
   * All four fields start at Java's 0.0 default, so the NaN empty state and any starting latitude
   * extremes must be set by the caller.
   */
  public double minLatitude;
  public double maxLatitude;
  public double westLongitude;
  public double eastLongitude;

  public final LatLngBounds build() {
    MapUtils.checkConditionOrThrow("no included points", !Double.isNaN(westLongitude));
    return new LatLngBounds(new LatLng(minLatitude, westLongitude), new LatLng(maxLatitude, eastLongitude));
  }

  public final void include(LatLng latLng) {
    minLatitude = Math.min(minLatitude, latLng.latitude);
    maxLatitude = Math.max(maxLatitude, latLng.latitude);
    double longitude = latLng.longitude;
    if (Double.isNaN(westLongitude)) {
      westLongitude = longitude;
      eastLongitude = longitude;
    } else {
      // When west is greater than east the span wraps past 180. A longitude already inside the
      // span, whether ordinary or wrapped, changes nothing.
      if (westLongitude <= eastLongitude
          ? westLongitude <= longitude && longitude <= eastLongitude
          : westLongitude <= longitude || longitude <= eastLongitude) {
        return;
      }

      // Widens whichever edge is nearer. With west 170, east 175 and longitude -175, westDistance
      // is 345 and eastDistance is 10, so east becomes -175 and the span now wraps. A tie moves
      // the east edge.
      double westDistance = (westLongitude - longitude + 360.0) % 360.0;
      double eastDistance = (longitude - eastLongitude + 360.0) % 360.0;
      if (westDistance < eastDistance) {
        westLongitude = longitude;
      } else {
        eastLongitude = longitude;
      }
    }
  }
}
