package unnamed;

import java.io.IOException;

/**
 * Receives the named fields an rz1 encoder writes: a for objects, e for ints, f for doubles.
 */
public interface sz1 {
    sz1 a(Registry field, Object value) throws IOException;

    sz1 e(Registry field, int value) throws IOException;

    sz1 f(Registry field, double value) throws IOException;
}
