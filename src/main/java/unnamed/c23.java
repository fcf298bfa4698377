package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Type token of the JSON binder (com.google.gson.a): names the type a JSON text is read into.
 */
public class c23<T> {
    public final Type type;

    public c23(Type type) {
        this.type = type;
    }

    /**
     * For subclasses such as HandleReportListType: the type is the one given as T in the subclass's
     * extends clause, so generic list types survive erasure.
     */
    protected c23() {
        this.type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
