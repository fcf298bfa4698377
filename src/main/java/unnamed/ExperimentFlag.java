/*
 * Named flag value carrying a version, a boolean-type marker and a start and end time; only
 * enabled can change, and both constructors start it false. The three-argument form sets isBool
 * false and both times to 0.
 */
package unnamed;

public final class ExperimentFlag {
    public final long endTime;
    public boolean enabled;
    public final boolean isBool;
    public final String name;
    public final long startTime;
    public final String value;
    public final long version;

    public ExperimentFlag(String name, String value, long version) {
        this(name, value, version, false, 0L, 0L);
    }

    public ExperimentFlag(String name, String value, long version, boolean isBool, long startTime, long endTime) {
        this.name = name;
        this.value = value;
        this.version = version;
        this.enabled = false;
        this.isBool = isBool;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
