package unnamed;

import com.meltedor.appofficer63.station2.FireEnterActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The entry-team screen's reload, run as a coroutine block on the main thread: it fetches the
 * token and then the case's teams, which FireEnterListener puts on the screen.
 */
public final class RefreshTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public final FireEnterActivity activity;
    public final Continuation continuation;
    // 1: reload the teams.
    public final int mode;

    public RefreshTask(FireEnterActivity activity, Continuation continuation, int mode) {
        this.activity = activity;
        this.continuation = continuation;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> completion) {
        FireEnterActivity activity = this.activity;
        activity.config.fetchLocation(activity.scope, new FireEnterListener(activity, 10));
        return Unit.INSTANCE;
    }
}
