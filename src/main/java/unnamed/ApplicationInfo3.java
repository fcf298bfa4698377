/*
 * An immutable value holding one application record: execution data, custom attributes, internal
 * keys, a background flag, current and per-app process details, and a UI orientation. The
 * constructor stores each argument unchanged. equals, hashCode and toString cover the same seven
 * fields in the same order, so all three must be kept in step when a field changes. Every field
 * except execution is handled null-safely, while execution is dereferenced directly in equals and
 * hashCode.
 */
package unnamed;

import java.util.List;

public final class ApplicationInfo3 extends AppEventInfo {
    public final List customAttributes;
    public final List internalKeys;
    public final Boolean background;
    public final ProcessInfo currentProcessDetails;
    public final List appProcessDetails;
    public final int uiOrientation;
    public final CrashExecutionData execution;

    /**
     * Argument order differs from field order: execution comes first here, and callers must pass
     * the arguments in this order.
     */
    public ApplicationInfo3(CrashExecutionData execution, List customAttributes, List internalKeys, Boolean background, ProcessInfo currentProcessDetails, List appProcessDetails, int uiOrientation) {
        this.execution = execution;
        this.customAttributes = customAttributes;
        this.internalKeys = internalKeys;
        this.background = background;
        this.currentProcessDetails = currentProcessDetails;
        this.appProcessDetails = appProcessDetails;
        this.uiOrientation = uiOrientation;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns true at the bottom; otherwise each field must match in turn, and any
        // mismatch falls through to the final false.
        if (o != this) {
            if (o instanceof AppEventInfo) {
                ApplicationInfo3 other = (ApplicationInfo3) (AppEventInfo) o;
                CrashExecutionData otherExec = other.execution;
                // execution must be non-null, since it is compared with its own equals and has no
                // null check.
                if (this.execution.equals(otherExec)) {
                    List otherAttrs = other.customAttributes;
                    List thisAttrs = this.customAttributes;
                    if (thisAttrs == null ? otherAttrs == null : thisAttrs.equals(otherAttrs)) {
                        List otherKeys = other.internalKeys;
                        List thisKeys = this.internalKeys;
                        if (thisKeys == null ? otherKeys == null : thisKeys.equals(otherKeys)) {
                            Boolean otherBg = other.background;
                            Boolean thisBg = this.background;
                            if (thisBg == null ? otherBg == null : thisBg.equals(otherBg)) {
                                ProcessInfo otherProcess = other.currentProcessDetails;
                                ProcessInfo thisProcess = this.currentProcessDetails;
                                if (thisProcess == null ? otherProcess == null : thisProcess.equals(otherProcess)) {
                                    List otherApps = other.appProcessDetails;
                                    List thisApps = this.appProcessDetails;
                                    if ((thisApps == null ? otherApps == null : thisApps.equals(otherApps))
                                        && this.uiOrientation == other.uiOrientation) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step XORs a field's hash into h and multiplies by 1000003, with int wraparound. A
        // null field contributes 0, so with every nullable field null and execution hash E, h is
        // (E ^ 1000003) * 1000003, multiplied by 1000003 five more times.
        int h = (this.execution.hashCode() ^ 1000003) * 1000003;
        List<?> a = this.customAttributes;
        h = (h ^ (a == null ? 0 : a.hashCode())) * 1000003;
        List<?> b = this.internalKeys;
        h = (h ^ (b == null ? 0 : b.hashCode())) * 1000003;
        Boolean c = this.background;
        h = (h ^ (c == null ? 0 : c.hashCode())) * 1000003;
        ProcessInfo d = this.currentProcessDetails;
        h = (h ^ (d == null ? 0 : d.hashCode())) * 1000003;
        List<?> e = this.appProcessDetails;
        h = (h ^ (e != null ? e.hashCode() : 0)) * 1000003;
        // The orientation is XORed in last, with no further multiply.
        return this.uiOrientation ^ h;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Application{execution=").append(this.execution).append(", customAttributes=")
                .append(this.customAttributes).append(", internalKeys=").append(this.internalKeys).append(", background=").append(this.background)
                .append(", currentProcessDetails=").append(this.currentProcessDetails).append(", appProcessDetails=").append(this.appProcessDetails)
                .append(", uiOrientation=");
        // The builder, the orientation and the closing brace go to JsonUtils.appendWithSuffix, and
        // its returned string is the result.
        return JsonUtils.appendWithSuffix(this.uiOrientation, "}", builder);
    }
}
