package unnamed;

/**
 * Marks a class that stands for the work manager's logger (WorkManagerHelper.getInstance).
 */
public interface hf2 {
}
