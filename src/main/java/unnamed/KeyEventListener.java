package unnamed;

import android.view.KeyEvent;

/**
 * Receives key events first and reports whether it handled them.
 */
public interface KeyEventListener {
    boolean onKeyEvent(KeyEvent event);
}
