package unnamed;

/**
 * Told when the info window of a map marker is clicked; the map takes it as its info window click
 * listener (Callback).
 */
public interface MarkerCallback extends Callback {
}
