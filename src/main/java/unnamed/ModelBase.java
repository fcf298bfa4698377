package unnamed;

/**
 * Base of the execution data of a crash report event (see CrashExecutionData).
 */
public abstract class ModelBase {
}
