/*
 * Contract for a record that reports a sequence number, is applied to a BoxParser, and writes
 * itself to a byte channel.
 */
package unnamed;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

public interface StreamableRecord {
	public long getSequenceNumber();
	public void apply(BoxParser streamBox);
	public void writeTo(WritableByteChannel streamLog)
		throws IOException;
}
