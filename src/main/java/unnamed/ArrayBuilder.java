package unnamed;

/**
 * Base of the builders that collect elements in an array: contents holds size elements, and
 * forceCopy tells that the array was handed out and must be copied before it changes again.
 */
public abstract class ArrayBuilder {
    public Object[] contents;
    public int size;
    public boolean forceCopy;

    public ArrayBuilder(int initialCapacity) {
        this.contents = new Object[initialCapacity];
    }
}
