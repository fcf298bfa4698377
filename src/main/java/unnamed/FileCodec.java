/*
 * Contract to write a value, read one from a File and name its data class.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileCodec {
	void write(Object value) throws IOException;

	Object read(File file) throws FileNotFoundException;

	Class getDataClass();
}
