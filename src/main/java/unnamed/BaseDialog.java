package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.meltedor.appofficer63.COM02010101;

/**
 * The base of the app's full dialogs: the application (api) that fetches the token, a request
 * queue of the dialog's own (requestQueue, also named queue), and the transparent window their
 * rounded layouts need, set by whichever of setup, prepare, init, initWindow, initView, start, a or setupWindow the caller
 * uses.
 */
public abstract class BaseDialog extends Dialog {
    public final COM02010101 api;
    public final i91 requestQueue;
    public final i91 queue;

    public BaseDialog(Context context) {
        super(context);
        this.api = (COM02010101) context.getApplicationContext();
        this.requestQueue = m20.s(context);
        this.queue = this.requestQueue;
    }

    public final void setupWindow() {
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public final void setup() {
        setupWindow();
    }

    public final void prepare() {
        setupWindow();
    }

    public final void init() {
        setupWindow();
    }

    public final void initWindow() {
        setupWindow();
    }

    public final void initView() {
        setupWindow();
    }

    public final void start() {
        setupWindow();
    }

    public final void a() {
        setupWindow();
    }
}
