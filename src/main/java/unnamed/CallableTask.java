/*
 * Runs in one of two modes, fixed at construction. Built with a q84 and a Callable, run calls the
 * callable once and hands its value to setResult, or its failure to setException. The no-argument
 * form only drops both references when run.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableTask implements Runnable {

    // 0 clears the references; any other value runs the callable and reports its outcome
    public final int state;
    public Object target;
    public Object callable;

    public CallableTask(q84 task, Callable callable){
        state = 1;
        this.target = task;
        this.callable = callable;
    }

    public CallableTask() {
        state = 0;
    }

    @Override
    public final void run() {
        switch (state){
            case 0:
                target = null;
                callable = null;
                return;
            default:
                q84 task = (q84)target;
                try{
                    Object v = ((Callable<?>)callable).call();
                    task.setResult(v);
                }catch (Exception e){
                    task.setException(e);
                }catch (Throwable th){
                    // Throwables that are not Exceptions, such as Errors, are wrapped in a
                    // RuntimeException before reaching setException.
                    task.setException(new RuntimeException(th));
                }
            return;
        }
    }
}
