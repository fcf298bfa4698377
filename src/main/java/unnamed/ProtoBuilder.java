package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The builder of a generated protocol buffer message: setters change its own instance (after
 * copyOnWrite), and build() hands that instance out.
 */
public class ProtoBuilder {
    public final BuilderParent defaultInstance;
    public BuilderParent instance;
    public boolean built;

    public ProtoBuilder(BuilderParent defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (BuilderParent) defaultInstance.dynamicMethod(4);
    }

    /**
     * Once built, the instance belongs to whoever received it, so the next change goes to a fresh
     * instance holding the same field values.
     */
    public final void copyOnWrite() {
        if (!built) {
            return;
        }
        BuilderParent copy = (BuilderParent) defaultInstance.dynamicMethod(4);
        try {
            for (Field field : instance.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(copy, field.get(instance));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        copy.unknownFields = instance.unknownFields;
        instance = copy;
        built = false;
    }

    public final BuilderParent build() {
        built = true;
        return instance;
    }
}
