// Stand-in for Play services measurement's tag-script engine: the group of operators a command is dispatched to; the stand-in runs no tag scripts.
package unnamed;

import java.util.ArrayList;

public final class OperatorGroup {
    // 0 bitwise, 1 comparison, 2 control, 3 logical, 4 loops, 5 arithmetic, 6 the fallback, 7 variables
    public final int id;
    // The ScriptCommands this group evaluates
    public final ArrayList a = new ArrayList();

    public OperatorGroup(int id) {
        this.id = id;
    }

    /** Evaluates a command with its arguments; without a script engine every command is refused. */
    public ScriptValue a(String name, MultiRoleHolder context, ArrayList args) {
        throw new IllegalArgumentException("Command not supported: " + name);
    }
}
