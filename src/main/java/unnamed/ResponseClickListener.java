package unnamed;

import android.view.View;

import com.meltedor.appofficer63.COM02010101;

/**
 * The case screens' response button: opens the case's response dialog (CaseParams) for the case
 * the unit serves, as the case map's response button does. Without a case in service it only
 * shows the unavailable notice.
 */
public final class ResponseClickListener implements View.OnClickListener {
    public final SerializableState state;
    public final i91 queue;
    public final COM02010101 app;

    public ResponseClickListener(SerializableState state, i91 queue, COM02010101 app) {
        this.state = state;
        this.queue = queue;
        this.app = app;
    }

    @Override
    public final void onClick(View view) {
        if (state == null || !state.enabled) {
            AppSettingsUtil.notifyUnavailable(view);
            return;
        }
        // Car roles are titled "param6(param7)", others "param2-param8", as on the case map.
        String title = app.getParam(14).contains("car")
                ? app.getParam(6) + "(" + app.getParam(7) + ")"
                : app.getParam(2) + "-" + app.getParam(8);
        CaseParams params = new CaseParams(view.getContext(), state.settings.caseNo, app.getParam(3), title, state.settings.status, app, queue);
        params.init();
        params.show();
    }
}
