package unnamed;

import android.widget.CompoundButton;

/**
 * Team-lock switch of a control point row: keeps the switch state in the control point
 * (lockTeam 1 locked, 0 free).
 */
public final class LockToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final MultiTypeAdapter2 adapter;
    public final ControlPoint controlPoint;

    public LockToggleListener(MultiTypeAdapter2 adapter, ControlPoint controlPoint) {
        this.adapter = adapter;
        this.controlPoint = controlPoint;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        controlPoint.lockTeam = isChecked ? 1 : 0;
    }
}
