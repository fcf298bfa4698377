/*
 * A mutable width and height pair with value-based equality and a text form for logging.
 */
package unnamed;

public final class Size {
    public int width;
    public int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Size)) {
            return false;
        } else {
            Size otherSize = (Size) other;
            if (width != otherSize.width) return false;
            return height == otherSize.height;
        }
    }

    @Override
    public final int hashCode() {
        // Example: Size(2, 3) hashes to 2 * 31 + 3 = 65; since the fields are mutable, the hash
        // changes when they do.
        return width * 31 + height;
    }

    @Override
    public final String toString() {
        return "Size(width=" + width + ", height=" + height + ")";
    }
}
