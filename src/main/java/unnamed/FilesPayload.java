/*
 * Value object pairing a files list with a nullable orgId, with equality, hashing and a readable
 * string form based on both fields.
 */
package unnamed;

import java.util.List;

public final class FilesPayload extends BasePayload {
    public final List files;
    public final String orgId;

    public FilesPayload(List list, String str) {
        this.files = list;
        this.orgId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BasePayload) {
            // Any BasePayload is cast to FilesPayload here, then files are compared with equals
            // and orgId null-safely.
            FilesPayload filesPayload = (FilesPayload) ((BasePayload) obj);
            if (this.files.equals(filesPayload.files)) {
                String otherOrgId = filesPayload.orgId;
                String ownOrgId = this.orgId;
                if (ownOrgId == null ? otherOrgId == null : ownOrgId.equals(otherOrgId)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the files hash with 1000003 twice, letting int arithmetic wrap; a null orgId then
        // contributes 0 through the XOR.
        int hashCode = (this.files.hashCode() ^ 1000003) * 1000003;
        String str = this.orgId;
        return (str == null ? 0 : str.hashCode()) ^ hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FilesPayload{files=");
        sb.append(this.files);
        sb.append(", orgId=");
        // JsonUtils.appendAndToString receives the builder, orgId and "}" to finish the string.
        return JsonUtils.appendAndToString(sb, this.orgId, "}");
    }
}
