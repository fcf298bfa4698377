/*
 * Declares composition, binding to an ErrorListener, evaluation and JsonToken conversion.
 */
package unnamed;

public interface Mapper {
    Mapper compose(Mapper mapper);

    JsonToken toResult(ErrorListener errorListener);

    Object evaluate(Object obj, DataTransform dataTransform);

    Mapper bind(ErrorListener errorListener);
}
