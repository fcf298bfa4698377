/*
 * Key that pairs a name with the fixed EmptyHandler.INSTANCE category. Two keys are equal when
 * both the category and the name are equal. The hash is the XOR of both hashes, so equal keys
 * always hash alike. The name must be non-null, because equals and hashCode call its methods.
 */
package unnamed;

public final class CacheKey3 {
    public final EmptyHandler category;
    public final String name;

    public CacheKey3(String str) {
        EmptyHandler categoryProxy = EmptyHandler.INSTANCE;
        this.category = categoryProxy;
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any non-CacheKey3 argument, including null, fails the instanceof test and gives false.
        if (obj instanceof CacheKey3) {
            CacheKey3 cacheKey3 = (CacheKey3) obj;
            if (this.category.equals(cacheKey3.category) && this.name.equals(cacheKey3.name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        hashCode = this.category.hashCode();
        return hashCode ^ this.name.hashCode();
    }
}
