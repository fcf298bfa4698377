/*
 * Value holder pairing a process id with a uuid string, built either directly or by a serializer
 * that reports missing fields. Equality and hashing use both fields.
 */
package unnamed;

public final class ProcessData {
    public static final ProcessDataCompanion Companion = new ProcessDataCompanion();
    public final int pid;
    public final String uuid;

    /**
     * Serializer constructor: the mask i must have bits 0 and 1 set, meaning both fields were
     * present. A mask of 1 or 2 goes to throwMissingFields, and throw null ends the call if that
     * returns.
     */
    public ProcessData(String str, int i, int i2) {
        if (3 != (i & 3)) {
            AppSettingsUtil.throwMissingFields(i, 3, ProcessDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.pid = i2;
        this.uuid = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessData)) {
            return false;
        }
        ProcessData processData = (ProcessData) obj;
        if (this.pid != processData.pid) {
            return false;
        }
        return Checks2.areEqual(this.uuid, processData.uuid);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For example, pid 2 adds 62 to the uuid's hash.
        return this.uuid.hashCode() + (this.pid * 31);
    }

    @Override
    public final String toString() {
        return "ProcessData(pid=" + this.pid + ", uuid=" + this.uuid + ")";
    }

    /**
     * Direct constructor: a null uuid throws NullPointerException through getClass.
     */
    public ProcessData(int i, String str) {
        str.getClass();
        this.pid = i;
        this.uuid = str;
    }
}
