package unnamed;

import java.util.logging.Logger;

/**
 * Gives the logger of a class.
 */
public final class LoggerProvider {
    public static Logger getLogger(Class type) {
        return Logger.getLogger(type.getName());
    }
}
