package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.meltedor.appofficer63.COM02010101;

/**
 * Case toolbar buttons of the case list screens. Kind 0 (feedback) opens the rescue-count dialog,
 * kind 1 the case history, and kind 2, made by the three-argument constructor, the hospital list.
 */
public final class ActionClickListener6 implements View.OnClickListener {
    public final int kind;
    public final COM02010101 app;
    public final SerializableState state;
    public final RequestQueue queue;

    public ActionClickListener6(COM02010101 app, SerializableState state, RequestQueue queue, int kind) {
        this.kind = kind;
        this.app = app;
        this.state = state;
        this.queue = queue;
    }

    public ActionClickListener6(SerializableState state, RequestQueue queue, COM02010101 app) {
        this.kind = 2;
        this.app = app;
        this.state = state;
        this.queue = queue;
    }

    @Override
    public final void onClick(View view) {
        SerializableState record = this.state;
        // Every button needs a selected, enabled case.
        if (record == null || !record.enabled) {
            AppSettingsUtil.showNoSelection(view);
            return;
        }
        switch (this.kind) {
            case 0: {
                RescueAmountDialog rescueDialog = new RescueAmountDialog(view.getContext(), record.settings.caseNo, this.app.getParam(13), true, this.app, record, this.queue);
                rescueDialog.init();
                rescueDialog.show();
                return;
            }
            case 1: {
                Dialog dialog = new CaseInfoDialog(view.getContext(), this.queue, record.settings.caseNo, this.app);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.show();
                return;
            }
            default: {
                // Same arguments as the hospital dialog opened after arrival.
                HospitalSelectionDialog dialog = new HospitalSelectionDialog(this.queue, view.getContext(), this.app, record.session.userId, this.app.getParam(7), record.session.latitude, record.session.longitude, record.session.caseNo);
                dialog.setup();
                dialog.show();
                return;
            }
        }
    }
}
