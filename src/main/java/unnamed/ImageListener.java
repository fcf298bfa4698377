package unnamed;

/**
 * Receives the position of a tapped row or card of a list.
 */
public interface ImageListener {
    void onItemClick(int position);
}
