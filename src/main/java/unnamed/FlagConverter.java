/*
 * Converts a flag source, taken from the task's value, into a built h24 message. It copies two
 * strings, a boolean, a long and optional byte data, then for each group adds every typed entry
 * followed by the group's labels. Entries are dispatched on their type code (1 long, 2 boolean, 3
 * double, 4 string, 5 bytes), and each becomes a k24 that carries the entry's key. An unrecognized
 * type code passes a message to mv0.t and makes the whole method return null. Every write to a
 * builder's n message comes right after a call to b() on that builder, an order kept throughout.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzjf;
import com.google.android.gms.internal.measurement.zzjh;
import com.google.android.gms.internal.measurement.zzjo;

/**
 * Converts a {@link zzjh} to {@link h24}.
 */
public final class FlagConverter implements h00 {
    @Override
    public Object e(q84 task) {
        // Assumes the task's value is a zzjh; any other type throws ClassCastException.
        zzjh source = (zzjh) task.g();
        tl3 newBuilder = h24.z();
        String text = source.b;
        newBuilder.b();
        ((h24) newBuilder.n).A(text);
        String otherText = source.o;
        newBuilder.b();
        ((h24) newBuilder.n).C(otherText);
        boolean flag = source.r;
        newBuilder.b();
        ((h24) newBuilder.n).F(flag);
        long number = source.s;
        newBuilder.b();
        ((h24) newBuilder.n).G(number);
        byte[] data = source.n;
        // Byte data is optional; when it is null, B is never called for it.
        if (data != null) {
            // The whole array, from offset 0 for its full length, is passed to gl3.h before being
            // stored.
            fl3 dataCopy = gl3.h(data, 0, data.length);
            newBuilder.b();
            ((h24) newBuilder.n).B(dataCopy);
        }
        // Groups are handled in order, and within each group all its entries are added before its
        // labels, so the output keeps that interleaving.
        for (zzjf group : source.p) {
            for (zzjo entry : group.n) {
                k24 value;
                // The type code alone chooses the branch and the value field read: n for long, o
                // for boolean, p for double, q for string, r for bytes.
                int type = entry.s;
                String key = entry.b;
                if (type == 1) {
                    j24 valueBuilder = k24.z();
                    valueBuilder.g(key);
                    if (type != 1) {
                        mv0.t("Not a long type");
                        return null;
                    }
                    long longValue = entry.n;
                    valueBuilder.b();
                    ((k24) valueBuilder.n).C(longValue);
                    value = (k24) valueBuilder.d();
                } else if (type == 2) {
                    j24 valueBuilder = k24.z();
                    valueBuilder.g(key);
                    if (type != 2) {
                        mv0.t("Not a boolean type");
                        return null;
                    }
                    boolean booleanValue = entry.o;
                    valueBuilder.b();
                    ((k24) valueBuilder.n).D(booleanValue);
                    value = (k24) valueBuilder.d();
                } else if (type == 3) {
                    j24 valueBuilder = k24.z();
                    valueBuilder.g(key);
                    if (type != 3) {
                        mv0.t("Not a double type");
                        return null;
                    }
                    double doubleValue = entry.p;
                    valueBuilder.b();
                    ((k24) valueBuilder.n).E(doubleValue);
                    value = (k24) valueBuilder.d();
                } else if (type == 4) {
                    j24 valueBuilder = k24.z();
                    valueBuilder.g(key);
                    if (type != 4) {
                        mv0.t("Not a String type");
                        return null;
                    }
                    String stringValue = entry.q;
                    // The string goes through c01.l before it is stored.
                    c01.l(stringValue);
                    valueBuilder.b();
                    ((k24) valueBuilder.n).F(stringValue);
                    value = (k24) valueBuilder.d();
                } else if (type != 5) {
                    // The builder is sized for the 24-character prefix plus the digits of type;
                    // for example, 7 gives a capacity of 25.
                    int digitCount = String.valueOf(type).length();
                    mv0.t(StringUtils.appendIntTo(type, "Unrecognized flag type: ", new StringBuilder(digitCount + 24)));
                    return null;
                } else {
                    j24 valueBuilder = k24.z();
                    valueBuilder.g(key);
                    if (type != 5) {
                        mv0.t("Not a bytes type");
                        return null;
                    }
                    byte[] bytesValue = entry.r;
                    c01.l(bytesValue);
                    fl3 bytesCopy = gl3.h(bytesValue, 0, bytesValue.length);
                    valueBuilder.b();
                    ((k24) valueBuilder.n).G(bytesCopy);
                    value = (k24) valueBuilder.d();
                }
                // Each finished entry is added to the result right after it is built, before the
                // next entry is read.
                newBuilder.b();
                ((h24) newBuilder.n).D(value);
            }
            String[] labels = group.o;
            if (labels != null) {
                for (String label : labels) {
                    newBuilder.b();
                    ((h24) newBuilder.n).E(label);
                }
            }
        }
        // d() builds the finished message from the builder, cast to h24.
        return (h24) newBuilder.d();
    }
}
