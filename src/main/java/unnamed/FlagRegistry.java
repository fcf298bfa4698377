package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The measurement flags registered so far; reading it makes sure the flag classes are set up.
 */
public final class FlagRegistry {
    public static final List flags = Collections.synchronizedList(new ArrayList());
}
