/*
 * A value type that wraps one identifier string, with equality and hash code both based on that
 * string.
 */
package unnamed;

public final class UserIdentifier extends Identity {
    public final String identifier;

    public UserIdentifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof Identity) {
            String id = ((UserIdentifier) obj).identifier;
            return this.identifier.equals(id);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The XOR with 1000003 changes the hash but keeps equal identifiers hashing alike; a null
        // identifier throws here and in equals.
        return this.identifier.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return JsonUtils.joinParts(new StringBuilder("User{identifier="), this.identifier, "}");
    }
}
