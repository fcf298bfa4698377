package unnamed;

import java.util.ArrayList;

/**
 * The fields of a message that its schema does not know, kept by tag. f is the shared empty
 * set; a() makes a new one that can be added to while e is true.
 */
public final class ln3 {
    public static final ln3 f = new ln3(false);
    public final ArrayList<Integer> tags = new ArrayList<>();
    public final ArrayList<Object> values = new ArrayList<>();
    public boolean e;

    public ln3(boolean mutable) {
        this.e = mutable;
    }

    public static ln3 a() {
        return new ln3(true);
    }

    public final void d(int tag, Object value) {
        if (!e) {
            throw new UnsupportedOperationException();
        }
        tags.add(tag);
        values.add(value);
    }
}
