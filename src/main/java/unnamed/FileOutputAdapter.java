/*
 * Wraps a FileOutputStream as a plain OutputStream: flush and every write overload go straight to
 * target, while close does nothing, so whoever owns target must close it.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Forwards writes to a {@link FileOutputStream} but leaves it open when closed.
 */
public final class FileOutputAdapter extends OutputStream {
    public final FileOutputStream target;

    public FileOutputAdapter(FileOutputStream fileOutputStream) {
        this.target = fileOutputStream;
    }

    @Override
    public final void flush() throws IOException {
        this.target.flush();
    }

    /**
     * Deliberately empty, so closing this wrapper leaves target open for further writes.
     */
    @Override
    public final void close() {
    }

    @Override
    public final void write(int i) throws IOException {
        this.target.write(i);
    }

    @Override
    public final void write(byte[] bytes) throws IOException {
        // getClass() dereferences bytes, so a null array throws NullPointerException here.
        bytes.getClass();
        this.target.write(bytes);
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        bytes.getClass();
        this.target.write(bytes, offset, length);
    }
}
