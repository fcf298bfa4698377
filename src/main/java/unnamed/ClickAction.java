package unnamed;

import com.meltedor.appofficer63.IFO02010101new;

/**
 * Button action of the case info map's marker dialogs (kind picks the button; activity is the
 * marker handler, value the marker or the place id). The navigate kinds open navigation to the
 * marker; the detail kinds ask for the place's details with the report code of its layer, as the
 * case map's CaseDataHandler does.
 */
public final class ClickAction implements Refreshable, ActionHandlerB {
    public final int kind;
    public final Object activity;
    public final Object value;

    public ClickAction(Object activity, int kind, Object value) {
        this.kind = kind;
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final void onSuccess2() {
        switch (this.kind) {
            // 5 case position, 6 AED, 12 fire-safety place, 16 water point, 18 chemical, 22 landmark
            case 5:
            case 16:
            case 22:
                navigate(((NavigationActionHandler) this.activity).host.activity);
                return;
            case 6:
            case 12:
            case 18:
                navigate(((CallbackDispatcher3) this.activity).owner.activity);
                return;
            // Report codes as on the case map: AED 6, fire-safety place 4, chemical 3, water
            // point 8, landmark 2.
            case 7:
                report(((CallbackDispatcher3) this.activity).owner.activity, 6);
                return;
            case 13:
                report(((CallbackDispatcher3) this.activity).owner.activity, 4);
                return;
            case 19:
                report(((CallbackDispatcher3) this.activity).owner.activity, 3);
                return;
            case 17:
                report(((NavigationActionHandler) this.activity).host.activity, 8);
                return;
            default:
                report(((NavigationActionHandler) this.activity).host.activity, 2);
                return;
        }
    }

    private void navigate(IFO02010101new activity) {
        MapMarker marker = (MapMarker) this.value;
        Checks2.openNavigation(activity, String.valueOf(marker.getPosition().b), String.valueOf(marker.getPosition().n));
    }

    private void report(IFO02010101new activity, int code) {
        Checks2.sendReport(code, IFO02010101new.requestQueue, activity, (String) this.value, activity.caseInfo.caseNo, activity.app.getParam(29));
    }
}
