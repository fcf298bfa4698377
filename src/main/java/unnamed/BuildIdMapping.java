/*
 * Value type tying a build ID to an architecture and a library name; equals, hashCode and toString
 * all use exactly these three fields, so two mappings with equal strings behave as the same map
 * key.
 */
package unnamed;

public final class BuildIdMapping extends BaseMapping {
    public final String arch;
    public final String libraryName;
    public final String buildId;

    public BuildIdMapping(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BaseMapping)) {
            return false;
        }
        BaseMapping baseMapping = (BaseMapping) obj;
        return this.arch.equals(((BuildIdMapping) baseMapping).arch) && this.libraryName.equals(((BuildIdMapping) baseMapping).libraryName) && this.buildId.equals(((BuildIdMapping) baseMapping).buildId);
    }

    @Override
    public final int hashCode() {
        // Computes ((arch ^ 1000003) * 1000003 ^ libraryName) * 1000003 ^ buildId over the field
        // hashes, with int overflow wrapping, so swapping two field values changes the result.
        return ((((this.arch.hashCode() ^ 1000003) * 1000003) ^ this.libraryName.hashCode()) * 1000003) ^ this.buildId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BuildIdMappingForArch{arch=").append(this.arch).append(", libraryName=").append(this.libraryName).append(", buildId=");
        return JsonUtils.appendAndBuild(builder, this.buildId, "}");
    }
}
