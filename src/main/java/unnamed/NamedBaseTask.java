/*
 * Base task that passes its name to BaseRequest3 and starts at priority 1.
 */
package unnamed;

public abstract class NamedBaseTask extends BaseRequest3 {
    public int priority;

    public NamedBaseTask(String taskName) {
        super(taskName);
        this.priority = 1;
    }
}
