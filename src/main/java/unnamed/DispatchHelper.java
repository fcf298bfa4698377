/*
 * Implements many callback and factory interfaces in one class, with kind selecting the behaviour
 * where a method has more than one. getStatusCode and createComponent switch on kind; apply
 * encodes an EncodedPayload; the static helpers build a message and always throw. The remaining
 * callbacks have empty bodies, return false, or only read a value or cast their argument.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.meltedor.appofficer63.station2.EditImageActivity;
import com.meltedor.appofficer63.station2.FireEnterActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class DispatchHelper implements Predicate2, Callback, ResultListener, ProgressListener, Refreshable, OnCompleteListener, Converter, EventListener2, StringCallback, MessageListener, CloseListener {
    /**
     * Fixed at construction; only getStatusCode and createComponent read it.
     */
    public final int kind;

    public DispatchHelper(int i) {
        this.kind = i;
    }

    public DispatchHelper(int i, Object obj) {
        this.kind = i;
    }

    public static void throwPeerUnverified(Object first, Object second, Object third) throws SSLPeerUnverifiedException {
        // Concatenates the three values with no separators after "Certificate for <".
        throw new SSLPeerUnverifiedException("Certificate for <" + first + second + third);
    }

    public static void throwIoException(Object value, String prefix) throws IOException {
        // The prefix comes first, then the value, for example "unexpected code " and 500 give
        // "unexpected code 500".
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IOException(message);
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Joins the four parts in order with no separators, for example "index ", 5, " of ", 3 give
     * "index 5 of 3".
     */
    public static void throwIndexOutOfBoundsDetail(String prefix, int first, Object middle, int last) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(middle);
        sb.append(last);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    @Override
    public Object apply(Object value) {
        // Encodes the payload with JsonCodec.DEFAULT, then calls getBytes with Encodings.DEFAULT
        // on the result.
        return JsonCodec.DEFAULT.encode((EncodedPayload) value).getBytes(Encodings.DEFAULT);
    }

    @Override
    public void onSubscribe(MapMarker marker) {
    }

    @Override
    public void onSuccess2() {
        EditImageCompanion editImageCompanion = EditImageActivity.Companion;
    }

    @Override
    public void onResult(String tag) {
        int i = FireEnterActivity.STATE_IDLE;
    }

    @Override
    public Object getStatusCode(q84 task) {
        int code;
        // Kind 16 yields 403 and every other kind yields -1, returned as a boxed Integer.
        switch (this.kind) {
            case 16:
                code = 403;
                break;
            default:
                code = -1;
                break;
        }
        return code;
    }

    @Override
    public void onError(Exception e) {
    }

    @Override
    public boolean matches(MapMarker marker) {
        return false;
    }

    @Override
    public Object createComponent(LocationShareTask componentContainer) {
        switch (this.kind) {
            // Kind 4 pairs the container's set of ComponentMarker entries with one shared
            // ServiceHolder3.
            case 4: {
                Set set = componentContainer.getSet(ComponentMarker.class);
                ServiceHolder3 serviceHolder3 = ServiceHolder3.instance;
                if (serviceHolder3 == null) {
                    synchronized (ServiceHolder3.class) {
                        // Reads again under the class lock, so two threads that both saw null
                        // outside it still create only one ServiceHolder3.
                        serviceHolder3 = ServiceHolder3.instance;
                        if (serviceHolder3 == null) {
                            serviceHolder3 = new ServiceHolder3(0);
                            ServiceHolder3.instance = serviceHolder3;
                        }
                    }
                }
                return new MarkerSetHolder(set, serviceHolder3);
            }
            case 11:
                // Kinds 11, 12 and 13 return the values of ExecutorsRegistrar's lazy fields a, c
                // and b, cast to ScheduledExecutorService.
                return (ScheduledExecutorService) ExecutorsRegistrar.a.getValue();
            case 12:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.getValue();
            case 13:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.getValue();
            case 14: {
                Lazy executorRef = ExecutorsRegistrar.a;
                return MainThreadExecutor.INSTANCE;
            }
            case 25:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 28:
                return FirebaseSessionsRegistrar.b(componentContainer);
            default:
                // Every kind not matched above, including 16, falls through to this call.
                return FirebaseSessionsRegistrar.a(componentContainer);
        }
    }

    @Override
    public void onResult(Object result) {
        // Throws ClassCastException when the result is not an ArrayList.
        ArrayList list = (ArrayList) result;
    }

    @Override
    public void onUpdate(MapMarker marker) {
    }
}
