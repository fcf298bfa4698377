/*
 * Runnable whose mode, fixed by the constructor used, picks one of three jobs. It either logs a
 * delayed message to a request's event log, applies an experiment flag and then starts an upload,
 * or runs a callback and reschedules itself. The target and payload fields hold different types in
 * each mode and are cast back in run.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class TaskRunnable3 implements Runnable {
   public final int mode;
   public final Object payload;
   public final Object target;
   public final long delay;

   public TaskRunnable3(BaseRequest target, String payload, long delay) {
      this.mode = 0;
      this.target = target;
      this.payload = payload;
      this.delay = delay;
   }

   public TaskRunnable3(PeriodicRefreshTask task, TaskCallback payload, SchedulingService target, long delay) {
      this.mode = 2;
      this.payload = payload;
      this.target = target;
      this.delay = delay;
   }

   public TaskRunnable3(TransferScheduler target, ExperimentFlag payload, long delay) {
      this.mode = 1;
      this.payload = payload;
      this.delay = delay;
      this.target = Objects.requireNonNull(target);
   }

   @Override
   public final void run() {
      switch(this.mode) {
      case 0:
         BaseRequest request = (BaseRequest)this.target;
         EventLog eventLog = request.eventLog;
         // The message is added before finish, which receives the request's string form.
         eventLog.add(this.delay, (String)this.payload);
         eventLog.finish(request.toString());
         return;
      case 1:
         TransferScheduler scheduler = (TransferScheduler)this.target;
         scheduler.applyFlag((ExperimentFlag)this.payload, false, this.delay);
         // The pending flag is cleared only after it is applied. The owner's uploader is then
         // prepared and validated before the upload task is queued.
         scheduler.pendingFlag = null;
         BatchUploader2 uploader = ((DataSegmentIndex)scheduler.owner).getUploader();
         uploader.prepare();
         uploader.validate();
         uploader.enqueue(new UploadTask(uploader, null));
         return;
      default:
         ((TaskCallback)this.payload).run();
         SchedulingService service = (SchedulingService)this.target;
         service.getClass();
         CallableTask2 task = new CallableTask2(Executors.callable(this, (Object)null));
         // Each run schedules this same runnable again after delay minutes, so the callback
         // repeats every delay minutes for as long as each scheduled run goes ahead.
         ScheduledTaskFuture future = new ScheduledTaskFuture(task, service.scheduler.schedule(task, this.delay, TimeUnit.MINUTES));
         future.addListener(new TaskCallback(8, future), DirectExecutor.INSTANCE);
      }
   }
}
