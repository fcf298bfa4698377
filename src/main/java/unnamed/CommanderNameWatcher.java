/*
 * Updates the commander-name counter of a MAP02010101New after each edit with the text's length
 * over the activity's maximum: a 7-character name with a maximum of 20 shows "7/20".
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.meltedor.appofficer63.MAP02010101New;

/**
 * Shows how many of the allowed characters the commander name uses while it is typed.
 */
public final class CommanderNameWatcher implements TextWatcher {
    public final MAP02010101New activity;

    public CommanderNameWatcher(MAP02010101New activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Skips the update while the activity's counter view is null.
        if (activity.commanderNameCount != null) {
            activity.commanderNameCount.setText(s.length() + "/" + activity.maxCommanderNameLength);
        }
    }
}
