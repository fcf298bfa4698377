/*
 * Formats date-like values with a java.util.Formatter date/time pattern built from the options'
 * flags, then 't', or 'T' when options.c() holds, then spec.b as the conversion character.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

public final class DateTimeConverter extends mu {
	public final jk3 spec;

	public DateTimeConverter(ra4 options, int index, jk3 spec) {
		super(options, index);
		this.spec = spec;
		StringBuilder builder = new StringBuilder("%");
		options.d(builder);
		builder.append(!options.c() ? 't' : 'T').append(spec.b);
	}

	@Override
	public final void z(uk0 visitor, Object value) {
		ra4 options = (ra4) this.b;
		StringBuilder out = (StringBuilder) visitor.g;
		jk3 spec = this.spec;
		// Values that are not a Date, Calendar or Long go to uk0.h with the plain "%t" pattern,
		// without the options' flags.
		if (!(value instanceof Date) && !(value instanceof Calendar) && !(value instanceof Long)) {
			char formatChar = spec.b;
			int length = String.valueOf(formatChar).length();
			uk0.h(out, value, new StringBuilder(length + 2).append("%t").append(formatChar).toString());
			return;
		}

		// For spec.b 'Y' with no flags and c() false, the pattern is "%tY".
		StringBuilder builder = new StringBuilder("%");
		options.d(builder);
		String format = builder.append(!options.c() ? 't' : 'T').append(spec.b).toString();
		out.append(String.format(ta4.a, format, value));
	}
}
