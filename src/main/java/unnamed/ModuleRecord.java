package unnamed;

/**
 * One binary (library) loaded in a crashed process (see ModuleData).
 */
public abstract class ModuleRecord {
}
