/*
 * Runs work on a wrapped ExecutorService, chaining each submitted task onto the task returned by
 * the previous submission; execute hands its command straight to the service, outside that chain.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
   public final Object lock;
   public ChainedTask lastTask;
   public final ExecutorService executor;

   @Override
   public final void execute(Runnable command) {
      this.executor.execute(command);
   }

   public SerialExecutor(ExecutorService executor) {
      this.executor = executor;
      this.lock = new Object();
      // Starting from an already completed task lets the first submission chain on without
      // waiting.
      ChainedTask initialTask = TaskSupport.completed(null);
      this.lastTask = initialTask;
   }

   public final ChainedTask submit(Runnable runnable) {
      Object lock = this.lock;
      // The lock makes reading and replacing lastTask one step, so two concurrent submissions
      // cannot both chain onto the same predecessor.
      synchronized(lock) {
         RunnableAdapter adapter = new RunnableAdapter(10, runnable);
         ChainedTask nextTask = this.lastTask.then(this.executor, adapter);
         this.lastTask = nextTask;
         return nextTask;
      }
   }

   public final ChainedTask submitCallable(Callable callable) {
      Object lock = this.lock;
      synchronized(lock) {
         RunnableAdapter adapter = new RunnableAdapter(9, callable);
         ChainedTask nextTask = this.lastTask.then(this.executor, adapter);
         this.lastTask = nextTask;
         return nextTask;
      }
   }
}
