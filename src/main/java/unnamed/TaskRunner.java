/*
 * Runnable that sets thread priority 10 and then acts by type. Type 0 runs a wrapped Runnable, and
 * any other type shuts down an ExecutorService.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskRunner implements Runnable {

   public final Object target;
   public final int type;


   public TaskRunner(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void run() {
      // The priority applies to whichever thread runs this, and it stays set after run returns.
      android.os.Process.setThreadPriority(10);
      int type = this.type;
      Object target = this.target;
      switch(type) {
      case 0:
         Runnable runnable = (Runnable)target;
         runnable.run();
         break;
      default:
         ExecutorService service = (ExecutorService)target;

         try {
            Log.isLoggable("FirebaseCrashlytics", 3);
            service.shutdown();
            // Waits at most two seconds for queued tasks to finish before forcing shutdownNow. An
            // interrupt during the wait also forces shutdownNow.
            if(!service.awaitTermination(2L, TimeUnit.SECONDS)) {
               Log.isLoggable("FirebaseCrashlytics", 3);
               service.shutdownNow();
            }
         } catch (InterruptedException e) {
            Locale locale = Locale.US;
            Log.isLoggable("FirebaseCrashlytics", 3);
            service.shutdownNow();
         }
      }

   }
}
