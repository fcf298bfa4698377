/*
 * Exposes a Timestamp's nanoseconds through PropertyAccessor via one shared NANOSECONDS instance.
 * get casts its argument to Timestamp and reads field n, so any other type throws
 * ClassCastException.
 */
package unnamed;

import com.google.firebase.Timestamp;

public final class TimestampNanosecondsField extends PropertyAccessor {

    public static final TimestampNanosecondsField NANOSECONDS =
            new TimestampNanosecondsField("nanoseconds", "getNanoseconds()I", Timestamp.class);

    public TimestampNanosecondsField(String name, String desc, Class fieldClass) { super(name, desc, fieldClass); }

    @Override
    public final Object get(Object o) {
        return ((Timestamp) o).n;
    }
}
