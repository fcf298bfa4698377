/*
 * A Runnable whose mode picks one of two jobs, with target and handlerOrTask holding different
 * types in each. Modes 0, 1 and 2 run the same code: they hold a Button and a Handler, swap the
 * button between a checkin and a general background, then post themselves again. Every other mode
 * holds a ListenerRegistry and a ModelHolder and stops the model's work item once. The blink loop
 * keeps running until its callbacks are removed from that Handler.
 */
package unnamed;

import android.os.Handler;
import android.widget.Button;

import com.meltedor.appofficer.R;

// Modes 0 to 2 toggle a button's background every 100 ms; mode 3 stops a work item.
public final class ButtonBlinker implements Runnable {
   /**
    * Any value other than 0, 1 or 2 takes the work-stopping branch in run.
    */
   public final int mode;
   public Object target;
   public Object handlerOrTask;
   /**
    * In blink modes, this is flipped on each run to pick the next image: false shows general and
    * sets true, then the next run shows checkin and sets false. In stop mode it chooses between
    * finishing the registry's worker and calling stopWorkNow.
    */
   public boolean toggled;
   /**
    * In blink modes, 0, 1 and 2 pick the man, vo and org drawables. In stop mode, it is passed on
    * as the stop reason.
    */
   public int style;

   public ButtonBlinker(ListenerRegistry registry, ModelHolder modelHolder, boolean toggled, int style) {
      this.mode = 3;
      // getClass throws NullPointerException for a null registry or model holder, so a bad
      // argument fails here rather than later in run.
      registry.getClass();
      modelHolder.getClass();
      this.target = registry;
      this.handlerOrTask = modelHolder;
      this.toggled = toggled;
      this.style = style;
   }

   @Override
   public final void run() {
      switch(this.mode) {
      // Cases 0, 1 and 2 have the same bodies, so a change to one should be made to all three.
      case 0: {
         int style = this.style;
         Button button = (Button)this.target;
         if(this.toggled) {
            this.toggled = false;
            if(style != 0) {
               if(style != 1) {
                  // A style outside 0 to 2 sets no background, but the runnable still posts itself
                  // again.
                  if(style == 2) {
                     button.setBackgroundResource(R.drawable.org_checkin);
                  }
               } else {
                  button.setBackgroundResource(R.drawable.vo_checkin);
               }
            } else {
               button.setBackgroundResource(R.drawable.man_checkin);
            }
         } else {
            this.toggled = true;
            if(style != 0) {
               if(style != 1) {
                  if(style == 2) {
                     button.setBackgroundResource(R.drawable.org_general);
                  }
               } else {
                  button.setBackgroundResource(R.drawable.vo_general);
               }
            } else {
               button.setBackgroundResource(R.drawable.man_general);
            }
         }

         ((Handler)this.handlerOrTask).postDelayed(this, 100L);
         // Each run posts itself again 100 ms later, so the background alternates every 100 ms.
         break;
      }
      case 1: {
         int style = this.style;
         Button button = (Button)this.target;
         if(this.toggled) {
            this.toggled = false;
            if(style != 0) {
               if(style != 1) {
                  if(style == 2) {
                     button.setBackgroundResource(R.drawable.org_checkin);
                  }
               } else {
                  button.setBackgroundResource(R.drawable.vo_checkin);
               }
            } else {
               button.setBackgroundResource(R.drawable.man_checkin);
            }
         } else {
            this.toggled = true;
            if(style != 0) {
               if(style != 1) {
                  if(style == 2) {
                     button.setBackgroundResource(R.drawable.org_general);
                  }
               } else {
                  button.setBackgroundResource(R.drawable.vo_general);
               }
            } else {
               button.setBackgroundResource(R.drawable.man_general);
            }
         }

         ((Handler)this.handlerOrTask).postDelayed(this, 100L);
         break;
      }
      case 2: {
         int style = this.style;
         Button button = (Button)this.target;
         if(this.toggled) {
            this.toggled = false;
            if(style != 0) {
               if(style != 1) {
                  if(style == 2) {
                     button.setBackgroundResource(R.drawable.org_checkin);
                  }
               } else {
                  button.setBackgroundResource(R.drawable.vo_checkin);
               }
            } else {
               button.setBackgroundResource(R.drawable.man_checkin);
            }
         } else {
            this.toggled = true;
            if(style != 0) {
               if(style != 1) {
                  if(style == 2) {
                     button.setBackgroundResource(R.drawable.org_general);
                  }
               } else {
                  button.setBackgroundResource(R.drawable.vo_general);
               }
            } else {
               button.setBackgroundResource(R.drawable.man_general);
            }
         }

         ((Handler)this.handlerOrTask).postDelayed(this, 100L);
         break;
      }
      default: {
         boolean toggled = this.toggled;
         ListenerRegistry registry = (ListenerRegistry)this.target;
         ModelHolder modelHolder = (ModelHolder)this.handlerOrTask;
         // When true, the worker is looked up by the model's id and finished with the reason. When
         // false, the registry's stopWorkNow handles the whole stop.
         if(toggled) {
            int reason = this.style;
            registry.getClass();
            String workId = ((ModelHolder)this.handlerOrTask).model.id;
            WorkerWrapper worker;
            // The lookup is done while holding the registry's lock, but finishWorker runs after
            // the lock is released.
            synchronized(registry.lock) {
               worker = registry.findWorker(workId);
            }
            ListenerRegistry.finishWorker(worker, reason);
         } else {
            int reason = this.style;
            registry.stopWorkNow(modelHolder, reason);
         }

         WorkManagerHelper.getInstance();
         WorkManagerHelper.createWorkTag("StopWorkRunnable");
         String stoppedId = ((ModelHolder)this.handlerOrTask).model.id;
      }
      }

   }

   /**
    * This constructor leaves target and handlerOrTask null, toggled false and style 0. The Button
    * and Handler must be set before the first run, or the casts in run fail.
    */
   public ButtonBlinker(int mode) {
      this.mode = mode;
   }
}
