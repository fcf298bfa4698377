/*
 * Holds one BinderBinding, which is passed to c01.l before being stored.
 */
package unnamed;

public final class ProviderHolder {
    public final BinderBinding provider;

    public ProviderHolder(BinderBinding provider) {
        c01.l(provider);
        this.provider = provider;
    }
}
