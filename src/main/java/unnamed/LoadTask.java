package unnamed;

import com.meltedor.appofficer63.station2.FireEnterActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.JobKt;

/**
 * The entry-team screen's loaders, run as coroutine blocks on the IO dispatcher. Mode 0 loads the
 * teams once; mode 1 reloads them every limit seconds until its job is cancelled (onPause). Each
 * load fetches the token, then the case's teams, which FireEnterListener puts on the screen.
 */
public final class LoadTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public final FireEnterActivity activity;
    public final Continuation continuation;
    public final int mode;

    public LoadTask(FireEnterActivity activity, Continuation continuation, int mode) {
        this.activity = activity;
        this.continuation = continuation;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> completion) {
        FireEnterActivity activity = this.activity;
        if (this.mode == 0) {
            activity.config.fetchLocation(activity.scope, new FireEnterListener(activity, 10));
            return Unit.INSTANCE;
        }
        // Blocking waits are fine on the IO dispatcher; a cancelled job stops after its wait.
        while (JobKt.isActive(completion.getContext())) {
            try {
                Thread.sleep(activity.limit * 1000L);
            } catch (InterruptedException e) {
                return Unit.INSTANCE;
            }
            if (JobKt.isActive(completion.getContext())) {
                activity.config.fetchLocation(activity.scope, new FireEnterListener(activity, 10));
            }
        }
        return Unit.INSTANCE;
    }
}
