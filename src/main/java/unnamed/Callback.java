/*
 * Declares one callback method that is handed the MapMarker an update concerns.
 */
package unnamed;

public interface Callback {

  void onUpdate(MapMarker marker);
}
