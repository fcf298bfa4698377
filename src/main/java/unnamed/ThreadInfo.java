/*
 * Value object for a thread record with a name, an importance and a list of frames; two records
 * are equal when all three match, and the hash and string form use the same three fields.
 */
package unnamed;

import java.util.List;

public final class ThreadInfo extends ThreadBase {
    public final String name;
    public final int importance;
    public final List frames;

    public ThreadInfo(String str, int value, List list) {
        this.name = str;
        this.importance = value;
        this.frames = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof ThreadBase) {
            String name = ((ThreadInfo) (ThreadBase) other).name;
            if (this.name.equals(name)) {
                int importance = ((ThreadInfo) (ThreadBase) other).importance;
                boolean res = this.importance == importance;
                if (res) {
                    List list2 = ((ThreadInfo) (ThreadBase) other).frames;
                    List frames = this.frames;
                    boolean res2 = frames.equals(list2);
                    if (res2) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int n = this.name.hashCode();
        int n2 = 1000003;
        int n3 = this.importance;
        // Each step XORs in the next field and multiplies by 1000003, so equal name, importance
        // and frames always give equal hashes, and the order of the fields matters.
        return ((n ^ n2) * 1000003 ^ n3) * 1000003 ^ this.frames.hashCode();
    }

    @Override
    public final String toString() {
        String string3 = this.name;
        int n = this.importance;
        List list = this.frames;
        return "Thread{name=" + string3 + ", importance=" + n + ", frames=" + list + "}";
    }
}
