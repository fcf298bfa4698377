package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Names one field of an encoded object, with its properties (such as its tag) keyed by type.
 */
public final class Registry {
    public final String name;
    public final Map properties;

    public Registry(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static Registry of(String name) {
        return new Registry(name, Collections.emptyMap());
    }

    /** Declares a field by name; the same as of(name). */
    public static Registry register(String name) {
        return of(name);
    }
}
