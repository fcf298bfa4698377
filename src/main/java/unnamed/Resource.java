package unnamed;

/**
 * A loaded image (or other decoded data) the image loader keeps: its value, its class, its size in
 * bytes, and the release of what it holds.
 */
public interface Resource {

    Class getResourceClass();

    Object get();

    int getSize();

    void recycle();

}
