package unnamed;

import java.lang.reflect.Type;

/**
 * Type token of the JSON binder (com.google.gson.a): names the type a JSON text is read into.
 */
public class c23<T> {
    public final Type type;

    public c23(Type type) {
        this.type = type;
    }
}
