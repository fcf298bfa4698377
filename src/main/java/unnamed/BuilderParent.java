package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The base of the generated protocol buffer messages. Each message answers dynamicMethod with the
 * piece the code asks for: 1 its initialized flag, 3 its message info, 4 a new instance, 5 a new
 * builder, 6 its default instance, 7 its parser.
 */
public abstract class BuilderParent implements LazyValue {
    // Default instances by message class, put here by each message's static initializer.
    public static final Map defaultInstances = new ConcurrentHashMap();

    // Fields read that the message does not know; the shared empty set until the first one.
    public UnknownFieldSet unknownFields = UnknownFieldSet.DEFAULT_INSTANCE;

    public static void registerDefaultInstance(Class type, BuilderParent instance) {
        defaultInstances.put(type, instance);
    }

    /**
     * The default instance of a message class; loading the class first runs its static
     * initializer, which registers it.
     */
    public static BuilderParent forClass(Class type) {
        BuilderParent instance = (BuilderParent) defaultInstances.get(type);
        if (instance == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = (BuilderParent) defaultInstances.get(type);
            if (instance == null) {
                throw new IllegalStateException("No default instance for " + type.getName());
            }
        }
        return instance;
    }

    public abstract Object dynamicMethod(int method);

    public final Object createBuilder() {
        return dynamicMethod(5);
    }
}
