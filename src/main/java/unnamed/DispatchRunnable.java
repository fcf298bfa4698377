/*
 * Runnable that, when run, builds a new he0 around the stored task and callback and passes it to
 * execute on the scheduler's b.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final int base;
    public final Runnable task;
    public final me0 scheduler;
    public final MultiCallback3 callback;

    public DispatchRunnable(me0 scheduler, Runnable runnable, MultiCallback3 callback, int base) {
        this.base = base;
        this.scheduler = scheduler;
        this.task = runnable;
        this.callback = callback;
    }
    
    @Override
    public final void run() {
    
        me0 scheduler = this.scheduler;
        Runnable task = this.task;
        MultiCallback3 callback = this.callback;
        
        // base sets the he0's third argument but is not passed through unchanged: 0 gives 0, 1
        // gives 2, and any other value, 2 included, gives 1.
        switch(base) {
            case 0: {
                scheduler.b.execute(new he0(task, callback, 0));
                break;
            }
            
            case 1: {
                scheduler.b.execute(new he0(task, callback, 2));
                break;
            }            
                
            default: {
                scheduler.b.execute(new he0(task, callback, 1));
                break;
            }
        }
    }
}
