/*
 * A shared, stateless Function that casts its argument to zzoh and returns its n field; any other
 * argument type throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzoh;

import java.util.function.Function;

public final class FieldExtractor implements Function {
    public static final FieldExtractor INSTANCE = new FieldExtractor();

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return ((zzoh) obj).n;
    }
}
