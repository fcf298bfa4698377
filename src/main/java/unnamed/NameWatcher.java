package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.meltedor.appofficer63.MAP02010101New;

/**
 * Watches the command post field it is made for and shows how many of the allowed characters
 * it uses.
 */
public final class NameWatcher implements TextWatcher {
    public final MAP02010101New activity;

    public NameWatcher(MAP02010101New activity, EditText editText) {
        this.activity = activity;
        editText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (activity.commandPostCount != null) {
            activity.commandPostCount.setText(s.length() + "/" + activity.maxPostLength);
        }
    }
}
