package unnamed;

/**
 * A binary loaded in a crashed process: where it starts, its size, its name and its build uuid.
 */
public final class ModuleData extends ModuleRecord {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    public ModuleData(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }
}
