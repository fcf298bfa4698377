/*
 * Immutable key and value pair whose equality, hash and text form all depend on both strings.
 */
package unnamed;

public final class CustomAttribute extends CustomAttributeBase {
    public final String key;
    public final String value;

    public CustomAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof CustomAttributeBase) {
                CustomAttribute customAttribute = (CustomAttribute) ((CustomAttributeBase) obj);
                return this.key.equals(customAttribute.key) && this.value.equals(customAttribute.value);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the two string hashes together with 1000003 in wrapping int arithmetic. For
        // example, key hash 1 and value hash 2 give (1000002 * 1000003), overflowed to int, xor 2.
        return ((this.key.hashCode() ^ 1000003) * 1000003) ^ this.value.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CustomAttribute{key=");
        sb.append(this.key);
        sb.append(", value=");
        return JsonUtils.finish(sb, this.value, "}");
    }
}
