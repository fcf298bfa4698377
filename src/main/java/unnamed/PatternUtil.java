/*
 * Builds a "transform=" key from a list of transforms, joined by StringParcelWriter with "+" as
 * separator. An empty list yields null instead.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import java.util.regex.Pattern;

public abstract class PatternUtil {
    /**
     * Group 1 captures the leading run of word characters, e.g. "crop(10)" gives "crop".
     */
    public static final Pattern TRANSFORM_PATTERN = Pattern.compile("(\\w+).*");

    public static String buildTransformKey(List transforms) {
        if (transforms.isEmpty()) {
            return null;
        } else {
            StringParcelWriter joiner = new StringParcelWriter("+");
            ListIterator iterator = transforms.listIterator(0);
            StringBuilder builder = new StringBuilder();
            joiner.appendJoined(builder, iterator);
            return "transform=" + builder.toString();
        }
    }
}
