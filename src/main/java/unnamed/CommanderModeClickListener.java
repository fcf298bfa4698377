package unnamed;

import android.view.View;

import com.meltedor.appofficer63.COM02010101;

/**
 * The command-mode button of a case screen. With a case selected it asks the server whether the
 * case's command station exists (checkStation); the reply then opens the station screen.
 */
public final class CommanderModeClickListener implements View.OnClickListener {
    public final SerializableState state;
    public final String roleType;
    public final String callNo;
    public final String orgType;
    public final String accessLevel;
    public final String token;
    public final String unitNo;
    public final COM02010101 app;

    public CommanderModeClickListener(SerializableState state, String roleType, String callNo, String orgType, String accessLevel, String token, String unitNo, COM02010101 app) {
        this.state = state;
        this.roleType = roleType;
        this.callNo = callNo;
        this.orgType = orgType;
        this.accessLevel = accessLevel;
        this.token = token;
        this.unitNo = unitNo;
        this.app = app;
    }

    @Override
    public final void onClick(View view) {
        SerializableState record = this.state;
        // Needs a selected, enabled case, like the other case buttons.
        if (record == null || !record.enabled) {
            AppSettingsUtil.showNoSelection(view);
            return;
        }
        String caseNo = record.settings.caseNo;
        i91 requester = AppSettingsUtil.createRequestQueue(view.getContext());
        this.app.fetchLocation(requester, new ActionCommand(caseNo, view, requester, this.callNo, record, this.unitNo, this.roleType, this.token, this.app, caseNo, this.orgType, this.accessLevel));
    }
}
