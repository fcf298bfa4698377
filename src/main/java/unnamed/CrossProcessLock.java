/*
 * Provides mutual exclusion by name. Threads in one process share one ReentrantLock per name, kept
 * in a static map. acquire can also hold an exclusive lock on a .lck file, so other processes
 * locking the same file wait. Each acquire must be followed by release on the same thread, because
 * the thread lock is reentrant and owned by the thread that took it.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class CrossProcessLock {
  // One in-process lock per name, shared by all instances
  public static final HashMap LOCKS = new HashMap<>();
  public FileChannel lockChannel;
  public final boolean useFileLock;
  public final File lockFile;
  public final Lock threadLock;

  public CrossProcessLock(String name, File lockFileDir, boolean useFileLock) {
    this.useFileLock = useFileLock;
    // Without a directory there is no file, so a later file lock request falls back to the thread
    // lock alone.
    this.lockFile = lockFileDir != null ? new File(lockFileDir, name.concat(".lck")) : null;

    HashMap locks = LOCKS;
    java.util.concurrent.locks.Lock lock;
    // Lookup and insert run under the map's monitor, so two instances with one name never end up
    // with different locks.
    synchronized (locks) {
      lock = (java.util.concurrent.locks.Lock) LOCKS.get(name);
      if (lock == null) {
        lock = new ReentrantLock();
        LOCKS.put(name, lock);
      }
    }
    this.threadLock = (Lock) lock;
  }

  public final void acquire(boolean acquireFileLock) {
    // The thread lock is taken before the file lock, and release undoes them in reverse order.
    this.threadLock.lock();
    if (acquireFileLock) {
      File file = this.lockFile;
      try {
        if (file == null) {
          throw new IOException("No lock directory was provided.");
        }

        File parent = file.getParentFile();
        if (parent != null) {
          parent.mkdirs();
        }

        FileChannel lockChannel = new FileOutputStream(file).getChannel();
        // Blocks until no other holder of this file's lock remains.
        lockChannel.lock();
         this.lockChannel = lockChannel;
      } catch (IOException ex) {
        // Fall back to the in-process lock only
        this.lockChannel = null;
      }
    }
   }

  public final void release() {
    FileChannel channel = this.lockChannel;
    try {
      channel = this.lockChannel;
      // Closing the channel frees the file lock. Close errors are swallowed so the thread lock is
      // still released afterwards.
      if (channel != null) {
        channel.close();
      }
    } catch (IOException ex) {
    }

    this.threadLock.unlock();
  }
}
