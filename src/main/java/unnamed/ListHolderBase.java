package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Captures the type argument its subclass names (a list type), for reading that list from JSON.
 */
public abstract class ListHolderBase<T> {
    public final Type type;

    public ListHolderBase() {
        this.type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
