package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Alert dialog builder: callers fill the c5 settings in o, then f() builds the dialog with
 * AppCompat's AlertDialog.
 */
public final class i80 {
    public final Object o;

    public i80(Context context) {
        this.o = new c5(context);
    }

    public final AlertDialog f() {
        c5 params = (c5) this.o;
        AlertDialog.Builder builder = new AlertDialog.Builder(params.a);
        builder.setTitle(params.d);
        builder.setMessage(params.f);
        if (params.g != null) {
            builder.setPositiveButton(params.g, params.h);
        }
        builder.setCancelable(params.k);
        return builder.create();
    }
}
