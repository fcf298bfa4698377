/*
 * Coroutine exception handler that acts only on API 26 and 27. There it forwards the exception to
 * the thread's uncaught-exception pre-handler, obtained reflectively through
 * Thread.getUncaughtExceptionPreHandler. On every other version it does nothing.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class UncaughtPreHandlerExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Holding this instance means the lookup hasn't run yet. Afterwards it holds the found Method
     * or null, so the reflective lookup normally happens once. Volatile so other threads see the
     * cached result.
     */
    private volatile Object _preHandler = this;

    public UncaughtPreHandlerExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        // On API 26-27 the platform pre-handler is looked up reflectively and cached
        if (26 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < 28) {
            Method method;
            Object invoke;
            Object obj = this._preHandler;
            if (obj != this) {
                method = (Method) obj;
            } else {
                try {
                    // Looks up the no-argument method. A missing method or any lookup error leaves
                    // null to be cached.
                    Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", null);
                    // Only a public static method is usable, because it is invoked below with a
                    // null receiver.
                    if (!Modifier.isPublic(declaredMethod.getModifiers()) || !Modifier.isStatic(declaredMethod.getModifiers())) {
                        declaredMethod = null;
                    }
                    method = declaredMethod;
                } catch (Throwable e) {
                    method = null;
                }
                this._preHandler = method;
            }
            if (method != null) {
                try {
                    invoke = method.invoke(null, (Object[]) null);
                } catch (Exception e) {
                    // Rethrown unchanged, so a failure inside the target surfaces as an
                    // InvocationTargetException.
                    throw rethrowUnchecked(e);
                }
            } else {
                invoke = null;
            }
            // A null result or one that isn't an UncaughtExceptionHandler is ignored.
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = invoke instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) invoke : null;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
            }
        }
    }

    // Rethrows the exception unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
