/*
 * Represents layered bindings: each set owns one BindingMap and may point to a frozen parent whose
 * bindings it extends. A set is frozen once, after which it can serve as a parent. merge flattens
 * two chains into a single new frozen set and rejects any key that appears twice.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

public abstract class BindingSet {
    public static final BindingKey MARKER = new BindingKey();
    public final BindingMap bindings;
    public boolean frozen;
    public final BindingSet parent;

    /**
     * A parent must already be frozen, which Engine.checkState enforces.
     */
    public BindingSet(BindingSet parent, BindingMap bindings) {
        this.frozen = false;
        if(parent != null) {
            Engine.checkState(parent.frozen);
        }
        this.parent = parent;
        this.bindings = bindings;
    }

    /**
     * Returns the other set when either side is EMPTY, and the lone element when the constructed
     * set holds one. Otherwise it counts the bindings along every parent chain to size the merged
     * map, and returns EMPTY if that count is zero.
     */
    public static BindingSet merge(BindingSet first, BindingSet second) {
        Objects.requireNonNull(first);
        if(first == SampledAttributes.EMPTY) {
            return second;
        }
        Objects.requireNonNull(second);
        if(second == SampledAttributes.EMPTY) {
            return first;
        }
        Set set = ImmutableSetBase.construct(2, new BindingSet[]{first, second});
        if(set.isEmpty()) {
            return SampledAttributes.EMPTY;
        }
        if(set.size() == 1) {
            return (BindingSet)set.iterator().next();
        }
        int total = 0;
        for(Object item: set) {
            BindingSet current = (BindingSet)item;
            do {
                total += current.bindings.size;
                current = current.parent;
            }
            while(current != null);
        }
        if(total == 0) {
            return SampledAttributes.EMPTY;
        }
        BindingMap merged = new BindingMap(total);
        for(Object item: set) {
            BindingSet current = (BindingSet)item;
            do {
                for(int i = 0; i < current.bindings.size; ++i) {
                    BindingKey bindingKey = (BindingKey)current.bindings.keyAt(i);
                    // put returns a non-null previous value for a key already merged, which fails
                    // with "Duplicate bindings".
                    Engine.checkArgument(merged.put(bindingKey, current.bindings.valueAt(i)) == null, "Duplicate bindings: %s", current.bindings.keyAt(i));
                }
                current = current.parent;
            }
            while(current != null);
        }
        return new SampledAttributes(null, merged).freeze();
    }

    /**
     * A second call throws IllegalStateException through throwIllegalState. A set with a parent
     * but no bindings of its own returns that parent, so the empty layer is skipped.
     */
    public final BindingSet freeze() {
        if(!this.frozen) {
            this.frozen = true;
            return this.parent == null || !this.bindings.isEmpty() ? this : this.parent;
        }
        CollectionFactory.throwIllegalState("Already frozen");
        return null;
    }

    /**
     * Checks this set's own map first, then each parent in turn.
     */
    public final boolean containsMarker() {
        return this.bindings.containsKey(BindingSet.MARKER) ? true : this.parent != null && this.parent.containsMarker();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SpanExtras<");
        BindingSet bindingSet = this;
        while(bindingSet != null) {
            for(int i = 0; i < bindingSet.bindings.size; ++i) {
                builder.append("[");
                builder.append(bindingSet.bindings.valueAt(i));
                builder.append("], ");
            }
            bindingSet = bindingSet.parent;
        }
        return builder.append(">").toString();
    }
}
