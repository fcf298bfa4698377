/*
 * Static helpers for Android handlers and bitmaps. createHandler builds an asynchronous handler
 * for a looper: through Handler.createAsync on API 28 and above, otherwise through the hidden
 * three-argument constructor with async set to true, and a plain handler when that constructor is
 * missing. get lazily makes one shared main-looper handler using double-checked locking. The rest
 * are small checks and arithmetic: a main-thread assertion, bitmap-config equality, size validity,
 * bytes per pixel, a bitmap's allocation size and a 31-based hash combine.
 */
package unnamed;

import android.graphics.Bitmap;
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
        // The static block tries to build an n51 around an async main-looper handler. It catches
        // any throwable into a wf2, so a failure there does not stop class initialization.
        Object result;
        try {
            result = new n51(createHandler(Looper.getMainLooper()), false);
        } catch (Throwable e) {
            result = new wf2(e);
        }
        n51 mainContext = (n51) (result instanceof wf2 ? null : result);
    }

    public static final Handler createHandler(Looper looper) {
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                // createAsync is found and invoked reflectively; a static method, so the receiver
                // is null. Any reflective failure reaches the outer catch.
                Object handler = Handler.class.getDeclaredMethod("createAsync", Looper.class).invoke(null, looper);
                return (Handler) handler;
            }
            Constructor<Handler> constructor;
            try {
                constructor = Handler.class
                        .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
            } catch (NoSuchMethodException e) {
                // Without the hidden constructor the handler is an ordinary synchronous one.
                return new Handler(looper);
            }
            // A null callback and TRUE select the constructor's asynchronous mode.
            return constructor.newInstance(looper, null, Boolean.TRUE);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable unchanged, including checked ones such
            // as InvocationTargetException; the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    private static volatile Handler mainHandler;

    /** The handler of the main thread, made on first use. */
    public static Handler get() {
        // The volatile read plus a second check under the class lock means that two racing threads
        // still create only one handler.
        if (mainHandler == null) {
            synchronized (MainThreadHandler.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    public static void assertOnMainThread() {
        // Loopers are compared, so a background thread with its own looper fails this check as
        // well.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }

    /** True when both are null or they are equal. */
    public static boolean areEqual(Bitmap.Config a, Bitmap.Config b) {
        return a == null ? b == null : a.equals(b);
    }

    /** A size is valid when positive, or Integer.MIN_VALUE for the source's own size. */
    public static boolean isValidDimensions(int width, int height) {
        return (width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE);
    }

    public static int getBytesPerPixel(Bitmap.Config config) {
        if (config == null) {
            // A null config is treated as ARGB_8888 and counts as 4 bytes.
            config = Bitmap.Config.ARGB_8888;
        }
        switch (config) {
            case ALPHA_8:
                return 1;
            case RGB_565:
            case ARGB_4444:
                return 2;
            // RGBA_F16 stores four 16-bit channels, 8 bytes per pixel. Any config not listed,
            // ARGB_8888 among them, counts as 4.
            case RGBA_F16:
                return 8;
            default:
                return 4;
        }
    }

    /** The bytes the bitmap's pixels take in memory. */
    public static int getBitmapByteSize(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            throw new IllegalStateException("Cannot obtain size for recycled Bitmap: " + bitmap);
        }
        // The allocation byte count can be larger than width times height times bytes per pixel
        // when a bitmap was reconfigured to a smaller size.
        return bitmap.getAllocationByteCount();
    }

    public static int getBitmapByteCount(Bitmap bitmap) {
        return getBitmapByteSize(bitmap);
    }

    /** Combines an int and an object's hash (0 for null) as 31 * value + hash. */
    public static int hash(int value, Object object) {
        // For example, hash(2, null) gives 62.
        return value * 31 + (object == null ? 0 : object.hashCode());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
