package unnamed;

import java.io.IOException;

/**
 * Writes the fields of one kind of object into an sz1 context.
 */
public interface rz1 {
    void a(Object value, Object context) throws IOException;
}
