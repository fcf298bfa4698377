package unnamed;

/**
 * The info window adapter of the case map's markers.
 */
public interface MarkerInfoAdapter extends InfoWindowContentProvider {
}
