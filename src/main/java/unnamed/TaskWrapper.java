package unnamed;

public final class TaskWrapper {
    public final TaskHandle task;

    public TaskWrapper(TaskHandle task) {
        this.task = task;
    }
}
