package unnamed;

/**
 * Told when a map view's map is ready to be drawn on.
 */
public interface MapHost {

    void onMapReady(MultiTaskHolder map);

}
