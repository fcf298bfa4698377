/*
 * Presents an ml1 map as a set: type 0 views its entries and any other type views its keys. Clear,
 * size and iteration act on the map itself. Lookups go through map.a(key, false), and removals go
 * through map.c(node, true).
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapCollectionView extends AbstractSet {
	public final int type;

	public final ml1 map;

	public MapCollectionView(ml1 map, int type) {
		super();
		this.type = type;
		this.map = map;
	}

	@Override
	public final void clear() {
		switch (this.type) {
			case 0:
				this.map.clear();
				break;
			default:
				this.map.clear();
		}
	}

	@Override
	public final boolean contains(Object o) {
		// An entry is contained only when its key is non-null, map.a finds a node for it without a
		// ClassCastException, and the node's value t equals the entry's value by Objects.equals.
		switch (type) {
			case 0 -> {
				if (!(o instanceof Map.Entry<?, ?>)) return false;
				Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
				Object key = e.getKey();
				ll1 p = null;
				if (key != null) {
					try {
						p = map.a(key, false);
					} catch (ClassCastException ex) {
						p = null;
					}
				}
				return p != null && Objects.equals(p.t, e.getValue());
			}
			default -> {
				return map.containsKey(o);
			}
		}
	}

	@Override
	public final Iterator iterator() {
		switch (this.type) {
			case 0:
				return new jl1(this.map, 0);
			default:
				return new jl1(this.map, 1);
		}
	}

	@Override
	public final boolean remove(Object o) {
		// An entry is removed only when its value also matches. A key is removed whenever a node
		// is found, and the result reports whether one was.
		switch (this.type) {
			case 0 -> {
				if (o instanceof Map.Entry<?, ?>) {
					Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
					Object key = entry.getKey();
					ll1 node = null;
					if (key != null) {
						try {
							node = map.a(key, false);
						} catch (ClassCastException e) {
							node = null;
						}
					}

					if (node != null && Objects.equals(node.t, entry.getValue())) {
						map.c(node, true);
						return true;
					}
				}

				return false;
			}
			default -> {
				ll1 node = null;
				if (o != null) {
					try {
						node = map.a(o, false);
					} catch (ClassCastException e) {
					}
				}

				if (node != null) {
					map.c(node, true);
				}

				return node != null;
			}
		}
	}

	@Override
	public final int size() {
		switch (this.type) {
			case 0:
				return this.map.p;
			default:
				return this.map.p;
		}
	}
}
