package unnamed;

import android.view.View;
import android.widget.RadioGroup;

/**
 * Kind 4: the member checked in a ChangeLeaderRadioDialog becomes the new leader; its id (the
 * radio button's tag) replaces leaderMode, which onClick sends.
 */
public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final ChangeLeaderRadioDialog dialog;
    public final int kind;

    public RadioCheckedListener(ChangeLeaderRadioDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        View checked = group.findViewById(checkedId);
        if (checked != null && checked.getTag() != null) {
            dialog.leaderMode = String.valueOf(checked.getTag());
        }
    }
}
