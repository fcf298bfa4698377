/*
 * Implements several callback and provider interfaces in one class. An int type, fixed at
 * construction, picks the branch in a and j, and the other instance methods ignore it. Three
 * static helpers are independent of the type: one may replace a list stored at a field offset, one
 * merges one map into another, and one tests for the Android main thread. onResult hands errors to
 * j, which logs them under the volley tag except for types 0, 1, 3 and 18.
 */
package unnamed;

import android.os.Bundle;
import android.os.Looper;

import java.util.AbstractMap;
import java.util.Objects;

public final class TypedHelper implements qf2, dg2, RedirectUrlProvider, dq3, bs3, ResultCallback6 {
    /**
     * Shared instances for types 22 and 26 to 29. In a, 27 and 28 have their own branches, while
     * 22, 26 and 29 share the default.
     */
    public static final TypedHelper typeTwentyTwo = new TypedHelper(22);
    public static final TypedHelper typeTwentySix = new TypedHelper(26);
    public static final TypedHelper typeTwentySeven = new TypedHelper(27);
    public static final TypedHelper typeTwentyEight = new TypedHelper(28);
    public static final TypedHelper typeTwentyNine = new TypedHelper(29);
    public final int type;

    public TypedHelper(int type) {
        this.type = type;
    }

    /**
     * Reads the list stored at offset in obj and returns it if its b flag is set. Otherwise it
     * calls d0 with 10 for an empty list or twice the size for any other (size 4 gives 8), writes
     * the result back at the same offset and returns it. Callers must use the return value, since
     * it may not be the object first read.
     */
    public static final gm3 ensureMutableList(long offset, Object obj) {
        gm3 list = (gm3) qn3.i(offset, obj);
        if (!((al3) list).b) {
            int size = list.size();
            gm3 copy = list.d0(size == 0 ? 10 : size + size);
            qn3.j(offset, obj, copy);
            return copy;
        }
        return list;
    }

    /**
     * True only on the thread that owns the main Looper. A thread with no Looper gets null from
     * myLooper, so the result is false.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Returns target unchanged when source is empty. Otherwise, if target's b flag is false it is
     * replaced by the result of its a(), then c() is called on the map being filled, and source's
     * entries are added with putAll. The returned map may not be the target object, so callers
     * must keep the result.
     */
    public static final om3 mergeMaps(Object target, Object source) {
        om3 fieldMap = (om3) target;
        AbstractMap abstractMap = (om3) source;
        if (!abstractMap.isEmpty()) {
            if (!fieldMap.b) {
                fieldMap = fieldMap.a();
            }
            fieldMap.c();
            if (!abstractMap.isEmpty()) {
                fieldMap.putAll(abstractMap);
            }
        }
        return fieldMap;
    }

    /**
     * Each branch reads a Boolean from a static field and returns it in a newly allocated Boolean.
     * Type 27 reads ho3.a, 28 reads jo3.a, and every other type reads to3.a. A null in the field
     * throws NullPointerException on unboxing.
     */
    @Override
    public Object a() {
        switch (this.type) {
            case 27: {
                ho3 flags = (ho3) bo3.n.b.b;
                boolean booleanValue = (Boolean) ho3.a.get();
                return new Boolean(booleanValue);
            }
            case 28: {
                jo3 flags = (jo3) LazySupplier.INSTANCE.delegate.value;
                boolean booleanValue = (Boolean) jo3.a.get();
                return new Boolean(booleanValue);
            }
            default: {
                to3 flags = (to3) so3.n.b.b;
                boolean booleanValue = (Boolean) to3.a.get();
                return new Boolean(booleanValue);
            }
        }
    }

    /**
     * b returns 50000 and c returns 5000, whatever the type.
     */
    @Override
    public int b() {
        return 50000;
    }

    @Override
    public int c() {
        return 5000;
    }

    /**
     * Does nothing with the error, for every type.
     */
    @Override
    public void d(n93 volleyError) {
    }

    /**
     * Returns null for any arguments and any type.
     */
    @Override
    public String getRedirectUrl(String str, String str2) {
        return null;
    }

    // As a request's error listener, the error goes to j.
    @Override
    public void onResult(VolleyError error) {
        j(error);
    }

    /**
     * Types 0, 1, 3 and 18 only call toString and getClass on the error, so they write nothing,
     * but a null error throws NullPointerException through getClass. Every other type logs, under
     * the volley tag, a message built from the prefix Error: and the error.
     */
    @Override
    public void j(n93 volleyError) {
        switch (this.type) {
            case 0:
                Objects.toString(volleyError);
                volleyError.getClass();
                return;
            case 1:
                Objects.toString(volleyError);
                volleyError.getClass();
                return;
            case 2:
                VolleyLogger.log("volley", JsonUtils.appendAndBuild(volleyError, new StringBuilder("Error: ")));
                return;
            case 3:
                Objects.toString(volleyError);
                volleyError.getClass();
                return;
            case 4:
                VolleyLogger.log("volley", JsonUtils.appendAndBuild(volleyError, new StringBuilder("Error: ")));
                return;
            case 5:
                VolleyLogger.log("volley", JsonUtils.appendAndBuild(volleyError, new StringBuilder("Error: ")));
                return;
            case 6:
                VolleyLogger.log("volley", JsonUtils.appendAndBuild(volleyError, new StringBuilder("Error: ")));
                return;
            case 7:
                VolleyLogger.log("volley", JsonUtils.appendAndBuild(volleyError, new StringBuilder("Error: ")));
                return;
            case 8:
                VolleyLogger.log("volley", JsonUtils.appendAndBuild(volleyError, new StringBuilder("Error: ")));
                return;
            case 9:
                VolleyLogger.log("volley", JsonUtils.appendAndBuild(volleyError, new StringBuilder("Error: ")));
                return;
            case 10:
                VolleyLogger.log("volley", JsonUtils.appendAndBuild(volleyError, new StringBuilder("Error: ")));
                return;
            case 11:
                VolleyLogger.log("volley", JsonUtils.appendAndBuild(volleyError, new StringBuilder("Error: ")));
                return;
            case 12:
                VolleyLogger.log("volley", JsonUtils.appendAndBuild(volleyError, new StringBuilder("Error: ")));
                return;
            case 13:
                VolleyLogger.log("volley", JsonUtils.appendAndBuild(volleyError, new StringBuilder("Error: ")));
                return;
            case 14:
                VolleyLogger.log("volley", JsonUtils.appendAndBuild(volleyError, new StringBuilder("Error: ")));
                return;
            case 15:
                VolleyLogger.log("volley", JsonUtils.appendAndBuild(volleyError, new StringBuilder("Error: ")));
                return;
            case 16:
                VolleyLogger.log("volley", JsonUtils.appendAndBuild(volleyError, new StringBuilder("Error: ")));
                return;
            case 17:
                VolleyLogger.log("volley", JsonUtils.appendAndBuild(volleyError, new StringBuilder("Error: ")));
                return;
            case 18:
                Objects.toString(volleyError);
                volleyError.getClass();
                return;
            default:
                VolleyLogger.log("volley", JsonUtils.appendAndBuild(volleyError, new StringBuilder("Error: ")));
                return;
        }
    }

    /**
     * Only a non-null bundle that lacks the google.messenger key is passed on to sj3.w. A null
     * bundle and a bundle with that key both lead to sj3.w(null). A non-Bundle argument throws
     * ClassCastException.
     */
    @Override
    public q84 m(Object obj) {
        Bundle bundle = (Bundle) obj;
        int i = eh2.h;
        return (bundle == null || !bundle.containsKey("google.messenger")) ? sj3.w(bundle) : sj3.w(null);
    }
}
