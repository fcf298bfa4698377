/*
 * Click listener bound to a VolunteerCheckInFragment, with mode picking the action. Mode 0 runs a
 * delayed task 600 ms after the click, mode 1 shows a confirm dialog, and mode 2 sends a request
 * whose kind depends on an app parameter and the fragment's status. Every other mode opens a team
 * dialog. Each branch reads its inputs from the fragment at click time, so it sees the fragment's
 * current fields.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.IFO02010101new;

public final class ClickHandler3 implements View.OnClickListener {
    public final int mode;
    public final VolunteerCheckInFragment fragment;

    public ClickHandler3(VolunteerCheckInFragment f, int m) {
        mode = m;
        fragment = f;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
            {
                VolunteerCheckInFragment fragment2 = fragment;
                // A Handler created here binds to the calling thread's looper, so the task runs on
                // the thread that handled the click.
                new Handler().postDelayed(new TaskRunnable2(view, 22, fragment2), 600);
                break;
            }
            case 1:
            {
                VolunteerCheckInFragment fragment2 = fragment;
                // A null view throws NullPointerException here, before any dialog is built.
                view.getClass();
                Context context = fragment2.requireContext();
                String downloadUrl = fragment2.token;

                // Build the dialog asking the user to scan the QR code to download the dispatch app
                ConfirmDialog dialog = new ConfirmDialog(context, 5);
                dialog.context = context;
                dialog.token = downloadUrl;
                dialog.message = "請掃描QRcode下載行動派遣APP";

                // Make dialog background transparent and show it
                Window window = dialog.getWindow();
                // Throws NullPointerException if the dialog has no window; color 0 makes the
                // window background fully transparent.
                window.getClass();
                window.setBackgroundDrawable(new ColorDrawable(0));
                dialog.show();
                break;
            }
            case 2:
            {
                VolunteerCheckInFragment fragment2 = fragment;
                // Any exception from the view step, the parameter lookups or the requests is
                // swallowed, so a failed click shows nothing.
                try {
                    ViewUtils.process(view);
                    COM02010101 app = fragment2.api;
                    String carId = app.getParam(14);
                    carId.getClass();
                    // A parameter containing "car" takes its own request path and never reads the
                    // status.
                    if (StringUtils5.contains(carId, "car", false)) {
                        app.request(IFO02010101new.requestQueue, new TypedCallbackAdapter(12, fragment2));
                    } else {
                        String logName = fragment2.status;
                        // Status "0" sends a registration task with mode 0 and "1" one with mode
                        // 2; any other status sends nothing.
                        if (Checks2.areEqual(logName, "0")) {
                            String enabled = fragment2.dataSource.settings.enabled;
                            String param = app.getParam(13);
                            app.request(IFO02010101new.requestQueue, new RegisterTask(enabled, param, fragment2, 0));
                        } else if (Checks2.areEqual(logName, "1")) {
                            String param = app.getParam(13);
                            String enabled = fragment2.dataSource.settings.enabled;
                            // A null value throws inside the try, so the catch below swallows it
                            // and no request is sent.
                            enabled.getClass();
                            param.getClass();
                            app.request(IFO02010101new.requestQueue, new RegisterTask(enabled, param, fragment2, 2));
                        }
                    }
                } catch (Exception unused) {
                }
                break;
            }
            default:
            {
                VolunteerCheckInFragment fragment2 = fragment;

                Context context = fragment2.requireContext();
                String rcoKey = fragment2.dataSource.settings.enabled;
                String deviceId = fragment2.eventId;
                RequestQueue queue = fragment2.callback;
                COM02010101 app = fragment2.api;
                // The team dialog gets the fragment's settings value, event id, request queue and
                // app object through fields set before show.
                TeamDialog dialog = new TeamDialog(context, 0);
                dialog.context = context;
                dialog.groupCode = rcoKey;
                dialog.userName = deviceId;
                dialog.controller = queue;
                dialog.app = app;

                // Make dialog background transparent and show it
                Window window = dialog.getWindow();
                window.getClass();
                window.setBackgroundDrawable(new ColorDrawable(0));
                dialog.show();
                break;
            }
        }
    }
}
