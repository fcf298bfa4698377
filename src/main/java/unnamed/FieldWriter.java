/*
 * Writes one value to a StreamWriter, chosen by codecLevel: level 0 casts the value to String and
 * writes a string, any other level casts it to Boolean.
 */
package unnamed;

import java.io.IOException;

public final class FieldWriter implements TypeWriter {
	public final int codecLevel;

	public FieldWriter(int n) {
		this.codecLevel = n;
	}

	@Override
	public void write(Object obj, Object output) throws IOException {
		switch (this.codecLevel) {
			case 0: {
				String value = (String) obj;
				StreamWriter w = (StreamWriter) output;
				w.writeString(value);
				break;
			}
			default: {
				Boolean value = (Boolean) obj;
				StreamWriter w = (StreamWriter) output;
				w.writeBoolean(value);
				break;
			}
		}
	}
}
