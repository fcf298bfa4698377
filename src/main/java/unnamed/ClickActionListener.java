/*
 * Click handler for the LGI02030101 screen. The action number given at construction picks what it
 * does: 0 forces mode "0" and sets the radio buttons to match, 1 asks the activity to refresh its
 * mode view, 2 confirms the current choice, and any other value posts a DispatchTask to the UI
 * thread. It reads and writes the activity's public fields directly. Action 2 therefore depends on
 * selectedMode holding the mode chosen earlier, since it is compared with equals.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.meltedor.appofficer63.HAN02010101new;
import com.meltedor.appofficer63.LGI02030101;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Chosen once at construction; it decides which branch every click takes.
     */
    public final int action;

    public final LGI02030101 activity;

    public ClickActionListener(final LGI02030101 activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        final LGI02030101 activity = this.activity;
        switch (action) {
            case 0: {
                // Action 0 selects mode "0", checks the empl radio, unchecks the car radio and
                // hides the confirmation box.
                activity.selectedMode = "0";
                activity.emplRadio.setChecked(true);
                activity.carRadio.setChecked(false);
                activity.confirmCheckBox.setVisibility(View.GONE);
                return;
            }
            case 1: {
                activity.updateModeView();
                return;
            }
            case 2: {
                try {
                    // Mode "0" stores session values and opens HAN02010101new. Any other mode
                    // needs a non-empty emplList before starting DispatchTask on a new thread.
                    if (activity.selectedMode.equals("0")) {
                        activity.sessionStore.put(14, "empl");
                        activity.sessionStore.put(6, "");
                        activity.sessionStore.put(7, "");
                        // The checkbox state is stored as the text "true" or "false" under key 89,
                        // beside the fixed values under keys 14, 6 and 7.
                        activity.sessionStore.put(89, String.valueOf(activity.confirmCheckBox.isChecked()));
                        activity.startActivity(new Intent(activity, HAN02010101new.class));
                        // finish closes this screen after the next one has been started.
                        activity.finish();
                    }
                    else {
                        if (activity.emplList.size() == 0) {
                            activity.showMessage("無車輛資料，請選擇人員模式");
                        }
                        else {
                            // DispatchTask kind 0 receives this listener and runs on a new
                            // background thread rather than the UI thread.
                            new Thread(new DispatchTask(0, this)).start();
                        }
                    }
                }
                catch (Exception ex2) {
                }
                // Any exception in this branch is caught and dropped, including a
                // NullPointerException from a null selectedMode, and the click just returns.
                return;
            }
            default: {
                try {
                    // The default branch posts DispatchTask kind 1 to the UI thread.
                    activity.runOnUiThread(new DispatchTask(1, this));
                }
                catch (Exception ex) {}
                return;
            }
        }
    }
}
