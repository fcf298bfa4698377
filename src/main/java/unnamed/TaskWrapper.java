package unnamed;

public final class TaskWrapper {
    public final ConfigHolder2 task;

    public TaskWrapper(ConfigHolder2 task) {
        this.task = task;
    }
}
