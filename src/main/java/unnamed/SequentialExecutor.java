/*
 * Funnels submitted tasks through a single queue guarded by its own lock and hands a drain
 * runnable to a delegate executor. runState decides whether a hand-off happens: in states 3 and 4
 * tasks are only queued. In any other state a wrapped task is queued, the state becomes 2 and
 * drainRunner is dispatched.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SequentialExecutor implements Executor 
{
   public static final Logger logger;
   public final ArrayDeque queue = new ArrayDeque();
   public int runState = 1;
   public long sequence = 0L;
   public final SwitchingRunnable drainRunner = new SwitchingRunnable(this, 29);
   public final Executor delegate;

   static 
   {
      logger = Logger.getLogger(SequentialExecutor.class.getName());
   }

   public SequentialExecutor(Executor executor) {
      Objects.requireNonNull(executor);
      this.delegate = executor;
   }

   @Override
   public final void execute(Runnable r) {
      Runnable task;
      Objects.requireNonNull(r);
      long submittedSequence;
      synchronized (this.queue) {
         // In these states the task is queued unwrapped and no hand-off is made.
         if (this.runState == 4 || this.runState == 3) {
            this.queue.add(r);
            return;
         }
         // The sequence is captured under the lock so the check after the hand-off can tell
         // whether it changed.
         submittedSequence = this.sequence;
         task = new PriorityRunnable(r, 3);
         this.queue.add(task);
         this.runState = 2;
      }
      try {
         this.delegate.execute(this.drainRunner);
      } catch (RuntimeException | Error e) {
         // A rejected hand-off is swallowed only if the task could be taken back
         synchronized (this.queue) {
            boolean removed = false;
            boolean pending = this.runState == 1 || this.runState == 2;
            // Only the task queued by this call is removed, searching from the tail, and only
            // while the state is 1 or 2.
            if (pending && this.queue.removeLastOccurrence(task)) {
               removed = true;
            }
            // The error is rethrown when it is not a RejectedExecutionException or when the task
            // was taken back; a rejection is swallowed only when the task stays queued.
            if (!(e instanceof RejectedExecutionException) || removed) {
               throw e;
            }
         }
         return;
      }
      if (this.runState == 2) {
          synchronized (this.queue) {
              // Moves the state from 2 to 3 only if neither the sequence nor the state changed
              // since the hand-off.
              if (this.sequence == submittedSequence && this.runState == 2) this.runState = 3;
          }
      }
   }

   @Override
   public final String toString() {
      int n = System.identityHashCode(this);
      String string = String.valueOf(this.delegate);
      // The extra 32 covers the 19-character prefix, two braces and up to 10 hash digits.
      int capacity = string.length() + 32;
      return new StringBuilder(capacity).append("SequentialExecutor@").append(n).append("{").append(string).append("}").toString();
   }
}
