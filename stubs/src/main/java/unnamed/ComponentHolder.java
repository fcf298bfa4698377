// Stand-in for a Firebase component's constant value holder.
package unnamed;

public final class ComponentHolder {
    public final Object value;

    public ComponentHolder(Object value) {
        this.value = value;
    }
}
