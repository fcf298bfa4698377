package unnamed;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Access to one stored file through its codec. Once closed is set, the scope refuses further
 * writes (SafeFileWriter checks it).
 */
public class FileStorageScope {
    public final File file;
    public final Codec codec;
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public FileStorageScope(File file, Codec codec) {
        this.file = file;
        this.codec = codec;
    }
}
