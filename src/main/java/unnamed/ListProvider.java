package unnamed;

import java.util.List;

/** The registered transport backends, as the registry supplies them. */
public final class ListProvider {
    public final List entries;

    public ListProvider(List entries) {
        this.entries = entries;
    }
}
