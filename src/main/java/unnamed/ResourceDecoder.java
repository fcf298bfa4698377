package unnamed;

import java.io.IOException;

/**
 * Turns a source of one type into a Resource of another; handles tells whether it can.
 */
public interface ResourceDecoder {
    boolean handles(Object source, Options options) throws IOException;

    Resource decode(Object source, int width, int height, Options options) throws IOException;
}
