package unnamed;

import android.content.DialogInterface;

/** The key listener an alert dialog built from DialogParams is given. */
public interface DialogKeyListener extends DialogInterface.OnKeyListener {
}
