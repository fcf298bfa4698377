/*
 * Serializes an MP4 box. Subclasses supply the payload through getContentSize and writeContent,
 * and writeTo puts the size and four-character type header in front of it, then appends any raw
 * data. getSequenceNumber gives the full byte size, which sets both the output buffer's size and
 * the header's size field.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

/**
 * Represents a MP4 Box.
 */
public abstract class Box implements StreamableRecord {
    public final ByteBuffer rawData = null;
    public final String type;

    static {
        LoggerProvider.getLogger(Box.class);
    }

    public Box(String type) {
        this.type = type;
    }

    @Override
    public final long getSequenceNumber() {
        long contentSize = getContentSize();
        // The header is 8 bytes (32-bit size plus type), 8 more when the content reaches
        // 4294967288 bytes so a 64-bit size fits, and 16 more for a "uuid" type; for example, 100
        // content bytes of type "moov" give 108.
        long size = contentSize + ((long) ((contentSize >= 4294967288L ? 8 : 0) + 8 + ("uuid".equals(this.type) ? 16 : 0)));
        ByteBuffer byteBuffer = this.rawData;
        return size + ((long) (byteBuffer != null ? byteBuffer.limit() : 0));
    }

    @Override
    public final void apply(BoxParser visitor) {
    }

    @Override
    public final void writeTo(WritableByteChannel writableByteChannel) throws IOException {
        ByteBuffer allocate = ByteBuffer.allocate(SizeUtils.toInt(getSequenceNumber()));
        String str = this.type;
        int headerSize = "uuid".equals(str) ? 24 : 8;
        ByteBuffer byteBuffer = this.rawData;
        if (getContentSize() + ((long) (byteBuffer != null ? byteBuffer.limit() : 0)) + ((long) headerSize) < 4294967296L) {
            allocate.putInt((int) getSequenceNumber());
            allocate.put(FourCc.toBytes(str));
        } else {
            // A size field of 1 marks the large form, in which the real 64-bit size follows the
            // type.
            allocate.putInt(1);
            allocate.put(FourCc.toBytes(str));
            allocate.putLong(getSequenceNumber());
        }
        if ("uuid".equals(str)) {
            allocate.put((byte[]) null);
        }
        writeContent(allocate);
        if (byteBuffer != null) {
            ((Buffer) byteBuffer).rewind();
            while (byteBuffer.remaining() > 0) {
                allocate.put(byteBuffer);
            }
        }
        ((Buffer) allocate).rewind();
        writableByteChannel.write(allocate);
    }

    public abstract void writeContent(ByteBuffer byteBuffer);

    public abstract long getContentSize();
}
