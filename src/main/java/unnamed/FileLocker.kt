/*
 * Takes an exclusive lock over a whole file, retrying after suspending, doubling delays only while
 * the lock call fails with a deadlock message.
 */
package unnamed

import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileLock
import kotlinx.coroutines.delay

class FileLocker {
  @Throws(IOException::class)
  suspend fun lockFile(outputStream: FileOutputStream): FileLock {
    var waitMillis = 10L
    while (waitMillis <= 60000L) {
      try {
        return outputStream.channel.lock(0L, Long.MAX_VALUE, false)
      } catch (e: IOException) {
        // Only a reported deadlock is retried, with a doubling back-off
        val message = e.message
        if (message == null || !message.contains("Resource deadlock would occur", false)) {
          throw e
        }
        delay(waitMillis)
        waitMillis *= 2L
      }
    }
    // After waits of 10, 20, … 40960 ms, waitMillis reaches 81920 and the loop ends, so this last
    // attempt lets any error propagate.
    return outputStream.channel.lock(0L, Long.MAX_VALUE, false)
  }
}
