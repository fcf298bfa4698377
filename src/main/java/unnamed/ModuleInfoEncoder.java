/*
 * Writes a module record into an encoder context as four fields: base address and size as longs,
 * name as a value, and uuid as bytes in Encodings.CHARSET, or null when the uuid is absent. A
 * single shared INSTANCE and the four keys are created once.
 */
package unnamed;

import java.io.IOException;

public final class ModuleInfoEncoder implements ObjectEncoder {
    public static final ModuleInfoEncoder INSTANCE = new ModuleInfoEncoder();
    public static final Registry BASE_ADDRESS_KEY = Registry.of("baseAddress");
    public static final Registry SIZE_KEY = Registry.of("size");
    public static final Registry NAME_KEY = Registry.of("name");
    public static final Registry UUID_KEY = Registry.of("uuid");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The record must actually be a ModuleData, because every field is read through that cast.
        ModuleRecord moduleRecord = (ModuleRecord) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        context.addLong(BASE_ADDRESS_KEY, ((ModuleData) moduleRecord).baseAddress);
        ModuleData moduleData = (ModuleData) moduleRecord;
        context.addLong(SIZE_KEY, moduleData.size);
        context.addValue(NAME_KEY, moduleData.name);
        String str = moduleData.uuid;
        context.addValue(UUID_KEY, str != null ? str.getBytes(Encodings.CHARSET) : null);
    }
}
