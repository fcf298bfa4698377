/*
 * Streams values as JSON through Android's JsonWriter. Each value is matched in turn against
 * built-in handling for null, numbers, arrays, collections, maps and enums, then registered object
 * and value encoders keyed by exact class, and finally a fallback encoder. Encoders write fields
 * back through the add methods onto the same writer, so nested objects share one stream. skipNulls
 * decides whether a null named value is omitted or written as null.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonEncoderContext implements ObjectEncoderContext, StreamWriter {
    /**
     * Applies only to named values; writeValue on null, such as a null array element, always
     * writes a JSON null.
     */
    public final boolean skipNulls;
    public final JsonWriter writer;
    /**
     * Looked up with value.getClass(), so a subclass does not match an encoder registered for its
     * parent class.
     */
    public final Map objectEncoders;
    public final ObjectEncoder fallbackEncoder;
    /**
     * Looked up the same way as objectEncoders, but a value encoder's output is not wrapped in
     * braces.
     */
    public final Map valueEncoders;
    /**
     * Fixed at true and read only by checkActive.
     */
    public final boolean root = true;

    public JsonEncoderContext(
            Writer writer,
            HashMap objectEncoders,
            HashMap valueEncoders,
            ObjectEncoder fallbackEncoder,
            boolean skipNulls) {
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.skipNulls = skipNulls;
    }

    @Override
    public final ObjectEncoderContext add(Registry field, Object value) throws IOException {
        writeNamedValue(value, field.name);
        return this;
    }

    @Override
    public final ObjectEncoderContext addValue(Registry field, Object value) throws IOException {
        return add(field, value);
    }

    @Override
    public final StreamWriter writeString(String param) throws IOException {
        checkActive();
        writer.value(param);
        return this;
    }

    @Override
    public final StreamWriter writeBoolean(boolean param) throws IOException {
        checkActive();
        writer.value(param);
        return this;
    }

    @Override
    public final ObjectEncoderContext addBooleanField(Registry field, boolean value) throws IOException {
        String name = field.name;
        checkActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(name);
        checkActive();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext addIntField(Registry field, int value) throws IOException {
        String name = field.name;
        checkActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(name);
        checkActive();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext addDoubleField(Registry field, double value) throws IOException {
        String name = field.name;
        checkActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(name);
        checkActive();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext addLong(Registry field, long value) throws IOException {
        String name = field.name;
        checkActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(name);
        checkActive();
        jsonWriter.value(value);
        return this;
    }

    /**
     * The order of the checks decides the format: a List registered in objectEncoders is still
     * written as a plain array, because the Collection check comes first. A class found in both
     * encoder maps uses its object encoder.
     */
    public final JsonEncoderContext writeValue(Object value) throws IOException {
        JsonWriter jsonWriter = this.writer;
        if (value == null) {
            jsonWriter.nullValue();
            return this;
        }
        if (value instanceof Number) {
            jsonWriter.value((Number) value);
            return this;
        }
        if (value.getClass().isArray()) {
            if (value instanceof byte[]) {
                byte[] bArr = (byte[]) value;
                checkActive();
                // A byte array becomes one Base64 string rather than a JSON array; flag 2
                // (Base64.NO_WRAP) leaves out line breaks.
                jsonWriter.value(Base64.encodeToString(bArr, 2));
                return this;
            }
            jsonWriter.beginArray();
            if (value instanceof int[]) {
                for (int i : (int[]) value) {
                    jsonWriter.value(i);
                }
            } else if (value instanceof long[]) {
                for (long j : (long[]) value) {
                    checkActive();
                    jsonWriter.value(j);
                }
            } else if (value instanceof double[]) {
                for (double d : (double[]) value) {
                    jsonWriter.value(d);
                }
            } else if (value instanceof boolean[]) {
                for (boolean z : (boolean[]) value) {
                    jsonWriter.value(z);
                }
            } else if (value instanceof Number[]) {
                // Boxed and object arrays recurse per element, so each element gets its own type
                // dispatch.
                for (Number obj : (Number[]) value) {
                    writeValue(obj);
                }
            } else {
                for (Object obj2 : (Object[]) value) {
                    writeValue(obj2);
                }
            }
            jsonWriter.endArray();
            return this;
        }
        if (value instanceof Collection) {
            jsonWriter.beginArray();
            for (Object element : (Collection) value) {
                writeValue(element);
            }
            jsonWriter.endArray();
            return this;
        }
        if (value instanceof Map) {
            jsonWriter.beginObject();
            // Keys must be Strings. An Integer key 1 fails the cast and is rethrown as
            // EncodingFailure naming 1 and its class, after beginObject has already been written.
            // Values go through writeNamedValue, so skipNulls also drops null map values.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                Object key = entry.getKey();
                try {
                    String str = (String) key;
                    Object value2 = entry.getValue();
                    writeNamedValue(value2, str);
                } catch (ClassCastException e) {
                    throw new EncodingFailure(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                }
            }
            jsonWriter.endObject();
            return this;
        }
        ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(value.getClass());
        Map map = this.valueEncoders;
        if (objectEncoder != null) {
            // Object encoders get the surrounding braces and add their fields through this
            // context.
            jsonWriter.beginObject();
            objectEncoder.encode(value, this);
            jsonWriter.endObject();
        } else {
            TypeWriter valueEncoder = (TypeWriter) map.get(value.getClass());
            if (valueEncoder != null) {
                valueEncoder.encode(value, this);
            } else if (value instanceof Enum) {
                // A CodedEnum writes its numeric code; any other enum writes its constant name, so
                // a constant RED is written as "RED".
                if (value instanceof CodedEnum) {
                    int code = ((CodedEnum) value).getCode();
                    checkActive();
                    jsonWriter.value(code);
                } else {
                    String name = ((Enum) value).name();
                    checkActive();
                    jsonWriter.value(name);
                }
            } else {
                // The fallback encoder is also wrapped in an object, so an unregistered type
                // always produces braces.
                jsonWriter.beginObject();
                this.fallbackEncoder.encode(value, this);
                jsonWriter.endObject();
            }
        }
        return this;
    }

    /**
     * With skipNulls set, a null value writes neither the name nor a value. Without it, the name
     * is written first and then a JSON null.
     */
    public final JsonEncoderContext writeNamedValue(Object obj, String str) throws IOException {
        boolean z = this.skipNulls;
        JsonWriter jsonWriter = this.writer;
        if (z) {
            if (obj == null) {
                return this;
            }
            checkActive();
            jsonWriter.name(str);
            return writeValue(obj);
        }
        checkActive();
        jsonWriter.name(str);
        if (obj == null) {
            jsonWriter.nullValue();
            return this;
        }
        return writeValue(obj);
    }

    /**
     * Throws through throwIllegalState when root is false; root is final and set to true in this
     * class.
     */
    public final void checkActive() {
        if (!this.root) {
            CollectionFactory.throwIllegalState("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
