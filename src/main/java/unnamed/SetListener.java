package unnamed;

import java.util.Set;

/**
 * Told which of the watched database tables changed (see MainThreadSetListener).
 */
public abstract class SetListener {
    public final String[] tables;

    public SetListener(String[] tables) {
        this.tables = tables;
    }

    public abstract void onSetChanged(Set tables);
}
