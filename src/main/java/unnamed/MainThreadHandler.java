package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;

/**
 * Helper for creating asynchronous handlers.
 */
public abstract class MainThreadHandler {

    private static volatile Choreographer choreographer;

    static {
        // A failure from createHandler is captured in a wf2 instead of failing class
        // initialization.
        Object result;
        try {
            result = new n51(createHandler(Looper.getMainLooper()), false);
        } catch (Throwable e) {
            result = new wf2(e);
        }
        // null whenever creating the handler failed.
        n51 mainContext = (n51) (result instanceof wf2 ? null : result);
    }

    /**
     * Returns an asynchronous handler where possible. API 28+ calls Handler.createAsync; older
     * versions use the three-argument constructor with async true. A plain handler is returned
     * only when that constructor does not exist.
     */
    public static final Handler createHandler(Looper looper) {
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                Object handler = Handler.class.getDeclaredMethod("createAsync", Looper.class).invoke(null, looper);
                return (Handler) handler;
            }
            Constructor<Handler> constructor;
            try {
                constructor = Handler.class
                        .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
            } catch (NoSuchMethodException e) {
                return new Handler(looper);
            }
            // The null argument means no callback.
            return constructor.newInstance(looper, null, Boolean.TRUE);
        } catch (Throwable thrown) {
            // Any reflective failure is rethrown unchanged and without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
