/*
 * Maps between latitude/longitude and points on a square world of side worldSize, with y growing
 * southward. toLatLng and toWorldPoint invert each other.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

// Converts between LatLng and Web Mercator world coordinates of the given size.
public final class WorldProjection {
   public final double worldSize;

   public WorldProjection(double worldSize) {
      this.worldSize = worldSize;
   }

   public final LatLng toLatLng(DoublePoint point) {
      double x = point.x;
      double size = this.worldSize;
      // Example: y equal to size/2 gives mercatorY 0, exp 1 and angle pi/2, so latitude is 90
      // minus 90, which is 0. y equal to 0 gives roughly 85.05 degrees north.
      double mercatorY = -(0.5 - point.y / size) * 2.0 * 3.141592653589793;
      double exp = Math.exp(mercatorY);
      double angle = Math.atan(exp) * 2.0;
      double degrees = Math.toDegrees(angle);
      double latitude = 90.0 - degrees;
      x = x / size - 0.5;
      double longitude = x * 360.0;
      return new LatLng(latitude, longitude);
   }

   public final DoublePoint toWorldPoint(LatLng latLng) {
      double longitude = latLng.longitude;
      double fractionX = longitude / 360.0 + 0.5;
      double sin = Math.sin(Math.toRadians(latLng.latitude));
      // At latitude 0, sin is 0 and the log is 0, so fractionY is 0.5 and the point sits
      // mid-height. At latitude 90, the division by zero makes the log infinite.
      double fractionY = Math.log((sin + 1.0) / (1.0 - sin)) * 0.5 / -6.283185307179586 + 0.5;
      double size = this.worldSize;
      return new DoublePoint(fractionX * size, fractionY * size);
   }
}
