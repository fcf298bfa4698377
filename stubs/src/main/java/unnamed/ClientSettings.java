// Stands for Play services' com.google.android.gms.common.internal.ClientSettings, a class the app's shrinker merged with several small app classes: each caller uses one role.
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.meltedor.appofficer.R;

import java.util.List;

/**
 * The roles, by the constructor that builds them:
 * - (int): a six-slot builder (first to sixth) whose empty slots the caller fills with defaults;
 * - (dialog, ..., mode): a token callback for COM02010101.fetchLocation; mode 3 follows a car's
 *   check-in in the check-in dialog, mode 4 checks in one car of "check in all";
 * - (context, id, title, code, label, definitions): the info window of an icon polygon marker.
 * The other fields are read by callers of roles built elsewhere (sign-in session id, owners).
 */
public final class ClientSettings implements CheckListCallback, InfoWindowContentProvider {
    public int mode;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object dialog;
    public Object sessionId;
    public Object owner;
    public Object holder;
    public Object context;
    public Object activity;
    public Object statusViews;
    public Object lockName;
    public Object lockFlag;

    public ClientSettings(int mode) {
        this.mode = mode;
    }

    public ClientSettings(Object dialog, Object first, Object second, Object third, Object fourth, Object fifth, int mode) {
        this.dialog = dialog;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.mode = mode;
    }

    /** Info window of an icon polygon: the label, with the name and icon of the definition whose code matches. */
    public ClientSettings(Context context, String id, String title, String code, String label, List definitions) {
        this.context = context;
        this.first = id;
        this.second = title;
        this.third = code;
        this.fourth = label;
        this.fifth = definitions;
        this.mode = -1;
    }

    @Override
    public void onResult(String token) {
        ActionDialog dialog = (ActionDialog) this.dialog;
        switch (this.mode) {
            case 3:
                // After a car's check-in (success or not) the dialog leaves edit mode and reloads
                // its check list, as SwitchCallback type 3 does for this target.
                dialog.editMode = false;
                new CheckListLoader(dialog).onResult(token);
                return;
            case 4:
                // Slots: case number, car id, plate, driver, then the "check in all" step holder.
                // The car is checked in as a single tap does (ActionDispatcher kind 1), then the
                // holder moves on to the next car.
                new ActionDispatcher(dialog, (String) this.first, (String) this.second, (String) this.fourth, (String) this.third, 1).accept2(token);
                ((DrawableHolder) this.fifth).notifyListeners();
                return;
            default:
                // Mode 10 (after a vehicle's status 1 report): its follow-up request is not known.
                return;
        }
    }

    @Override
    public View getInfoContents(MapMarker marker) {
        View view = LayoutInflater.from((Context) this.context).inflate(R.layout.my_infowindow, null);
        ((TextView) view.findViewById(R.id.tvCaseAddress)).setText((String) this.fourth);
        for (Object o : (List) this.fifth) {
            IconDefinition definition = (IconDefinition) o;
            if (definition.code.equals(this.third)) {
                ((TextView) view.findViewById(R.id.tvCaseKind)).setText(definition.name);
                ((ImageButton) view.findViewById(R.id.imgBtnCaseItem)).setBackgroundResource(definition.drawableId);
                break;
            }
        }
        return view;
    }
}
