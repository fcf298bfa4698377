/*
 * Dialog button listener that saves a water source. Any click runs a WaterSourceTask through the
 * owner adapter's carInfo executor and data store. The task carries the name, the water source,
 * the position callback and the close and reload flags given at construction.
 */
package unnamed;

import android.content.DialogInterface;

import com.zallalio.fire.dept.water_source.WaterSource;

public final class WaterSourceConfirmListener implements DialogInterface.OnClickListener {
    public final String name;
    public final WaterSource waterSource;
    public final PositionType callback;
    /**
     * Passed to the task after closeOnSave. The task receives the two flags in the opposite order
     * from this constructor.
     */
    public final boolean reloadOnSave;
    public final boolean closeOnSave;
    public final WaterSourceAdapter owner;

    public WaterSourceConfirmListener(WaterSourceAdapter owner, String name, WaterSource waterSource,
                               PositionType callback, boolean reloadOnSave, boolean closeOnSave,
                               boolean flag) {
        this.owner = owner;
        this.name = name;
        this.waterSource = waterSource;
        this.callback = callback;
        this.reloadOnSave = reloadOnSave;
        this.closeOnSave = closeOnSave;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index in which is not consulted, so any button starts the task. The trailing
        // 1 is a fixed mode for WaterSourceTask.
        owner.carInfo.execute(owner.dataStore,
                new WaterSourceTask(
                        owner,
                        name,
                        waterSource,
                        callback,
                        closeOnSave,
                        reloadOnSave,
                        1));
    }
}
