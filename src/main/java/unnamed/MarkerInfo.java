/*
 * Holds a map position and its title, both fixed at construction.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerInfo {
   
   public final LatLng position;
   public final String title;
   
   public MarkerInfo(LatLng position, String title) {
      this.position = position;
      this.title = title;
   }
}
