/*
 * Creates threads through the platform default factory and wraps each task so that the new thread
 * first sets its priority. When a StrictMode thread policy was given, the thread also installs it
 * before running the task. Each thread is named from the prefix and a counter that starts at 0.
 * The AtomicLong gives concurrent calls distinct numbers.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
        public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
        public final String namePrefix;
        public final int priority;
        public final StrictMode.ThreadPolicy threadPolicy;
        public final AtomicLong threadCount;

  /** A factory for background-priority threads with no thread policy. */
  public NamedThreadFactory(String namePrefix) {
          this(namePrefix, android.os.Process.THREAD_PRIORITY_BACKGROUND, null);
  }

  public NamedThreadFactory(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
          this.namePrefix = namePrefix;
          this.priority = priority;
          this.threadPolicy = threadPolicy;
          this.threadCount = new AtomicLong();
  }

  @Override
  public final Thread newThread(Runnable runnable) {
          final Runnable task = runnable;
          // Priority and policy must be applied inside the new thread, because
          // Process.setThreadPriority and StrictMode.setThreadPolicy both act on the calling
          // thread.
          runnable = () -> {
                  android.os.Process.setThreadPriority(priority);
                  if (threadPolicy != null) {
                          StrictMode.setThreadPolicy(threadPolicy);
                  }
                  task.run();
          };
          Thread thread = defaultFactory.newThread(runnable);
          StringBuilder sb = new StringBuilder();
          Locale locale = Locale.ROOT;
          // getAndIncrement returns the old value, so with the prefix "io" the first thread is "io
          // Thread #0" and the next is "io Thread #1".
          long andIncrement = this.threadCount.getAndIncrement();
          sb.append(this.namePrefix + " Thread #" + andIncrement);
          thread.setName(sb.toString());
          return thread;
  }
}
