/*
 * Immutable record of one process exit: pid, process name, reason code, importance, two memory
 * sizes, timestamp, trace file and a build-id list, all set once in the constructor. toString
 * prints all nine fields, and equals and hashCode use the same nine, so records with equal fields
 * collapse to one entry in hash-based collections.
 */
package unnamed;

import java.util.List;

public final class ApplicationExitInfoData extends AppExitInfo {
    /**
     * May be null; equals treats null as matching only null, and hashCode counts it as 0.
     */
    public final List buildIdMappingForArch;
    public final int importance;
    public final int pid;
    public final long pss;
    public final String processName;
    public final int reasonCode;
    public final long rss;
    public final long timestamp;
    public final String traceFile;

    public ApplicationExitInfoData(int pid, String processName, int reasonCode, int importance, long pss, long rss, long timestamp, String traceFile, List buildIdMappingForArch) {
        this.pid = pid;
        this.processName = processName;
        this.reasonCode = reasonCode;
        this.importance = importance;
        this.pss = pss;
        this.rss = rss;
        this.timestamp = timestamp;
        this.traceFile = traceFile;
        this.buildIdMappingForArch = buildIdMappingForArch;
    }

    @Override
    public String toString() {
        return "ApplicationExitInfo{pid=" + this.pid + ", processName=" + this.processName + ", reasonCode=" + this.reasonCode + ", importance=" + this.importance + ", pss=" + this.pss + ", rss=" + this.rss + ", timestamp=" + this.timestamp + ", traceFile=" + this.traceFile + ", buildIdMappingForArch=" + this.buildIdMappingForArch + "}";
    }

    @Override
    public boolean equals(Object obj) {
        String trace;
        // The same reference matches at once, before any field is read.
        if (obj == this) {
            return true;
        }
        if (obj instanceof AppExitInfo) {
            ApplicationExitInfoData other = (ApplicationExitInfoData) ((AppExitInfo) obj);
            // Fields are compared in declaration order and the first mismatch stops the check; two
            // null traceFile values match, while a null on only one side does not.
            if (this.pid == other.pid && this.processName.equals(other.processName) && this.reasonCode == other.reasonCode && this.importance == other.importance && this.pss == other.pss && this.rss == other.rss && this.timestamp == other.timestamp && ((trace = this.traceFile) != null ? trace.equals(other.traceFile) : other.traceFile == null)) {
                List list = this.buildIdMappingForArch;
                List otherList = other.buildIdMappingForArch;
                // A null list matches only a null list; otherwise List.equals decides, comparing
                // elements in order.
                if (list == null) {
                    if (otherList == null) {
                        return true;
                    }
                } else if (list.equals(otherList)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is XORed into the running value, which is then multiplied by 1000003, in the
        // same field order that equals uses. Longs are folded to 32 bits by XORing their high and
        // low halves: pss 4294967298 (0x100000002) gives 1 ^ 2 = 3.
        int hashCode = (((((((((((this.pid ^ 1000003) * 1000003) ^ this.processName.hashCode()) * 1000003) ^ this.reasonCode) * 1000003) ^ this.importance) * 1000003) ^ ((int) (this.pss ^ (this.pss >>> 32)))) * 1000003) ^ ((int) (this.rss ^ (this.rss >>> 32)))) * 1000003;
        long time = this.timestamp;
        int withTimestamp = (hashCode ^ ((int) (time ^ (time >>> 32)))) * 1000003;
        String trace = this.traceFile;
        int listHash = 0;
        // A null traceFile contributes 0, as does a null list below.
        int withTrace = (withTimestamp ^ (trace == null ? 0 : trace.hashCode())) * 1000003;
        List list = this.buildIdMappingForArch;
        if (list != null) {
            listHash = list.hashCode();
        }
        return withTrace ^ listHash;
    }
}
