/*
 * Truncates and rewrites the file with one codec-encoded value, refusing after the scope has
 * closed and syncing the descriptor before the stream closes.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream

internal class SafeFileWriter(file: File, codec: Codec) :
    FileStorageScope(file, codec) {
    suspend fun writeBytes(value: Any?) {
        check(!closed.get()) { "This scope has already been closed." }
        FileOutputStream(file).use { stream ->
            codec.write(value, FileOutputAdapter(stream))
            // Flush to disk before the stream is closed.
            stream.fd.sync()
        }
    }
}
