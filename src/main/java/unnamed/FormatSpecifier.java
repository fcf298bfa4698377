/*
 * Describes one format placeholder by argument index, format char and options, and passes an
 * argument with its char and options to a visitor in appendTo. A static table caches ready-made
 * default-option specifiers per format char.
 */
package unnamed;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public final class FormatSpecifier extends CodedInputStream {
    public final FormatChar formatChar;

    public FormatSpecifier(int argumentIndex, FormatChar formatChar, FormatOptions flags) {
        super(flags, argumentIndex);
        PermissionCompat.checkNotNull(formatChar, "format char");
        this.formatChar = formatChar;
        if (!flags.isDefault()) {
            int i = formatChar.character;
            // Clearing bit 0x20 turns the format char into its upper-case form
            int i2 = flags.shouldUpperCase() ? i & 65503 : i;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append('%');
            flags.appendPrintfOptions(stringBuilder);
            stringBuilder.append((char) i2);
        }
    }

    @Override
    public final void appendTo(ParameterVisitor visitor, Object arg) {
        // The stored options are cast back to FormatOptions, the type the constructor received.
        visitor.visit(arg, this.formatChar, (FormatOptions) this.options);
    }

    public static final Map FORMATS;

    static {
        // For every format char the table holds ten specifiers with default options, for argument
        // indices 0 through 9, and the finished map is made unmodifiable.
        Map enumMap = new EnumMap(FormatChar.class);
        for (FormatChar formatChar : FormatChar.values()) {
            FormatSpecifier[] formatSpecifierArr = new FormatSpecifier[10];
            for (int i = 0; i < 10; i++) {
                formatSpecifierArr[i] = new FormatSpecifier(i, formatChar, FormatOptions.DEFAULT);
            }
            enumMap.put(formatChar, formatSpecifierArr);
        }
        FORMATS = Collections.unmodifiableMap(enumMap);
    }
}
