/*
 * Model loader whose behavior depends on kind: kind 0 accepts any model and kind 1 any File, each
 * pairing a ModelKey with an ObjectFetcher (fetcher mode 1 for generic models, 0 for files); any
 * other kind accepts nothing and builds null.
 */
package unnamed;

import java.io.File;

public final class DataModelLoader implements ModelLoader {
    public static final DataModelLoader DEFAULT = new DataModelLoader(0);
    public final int kind;

    @Override
    public final boolean handles(Object model) {
        switch (this.kind) {
            case 0:
                return true;
            case 1:
                // The cast throws ClassCastException for a model that is not a File rather than
                // returning false.
                File file = (File) model;
                return true;
            default:
                return false;
        }
    }

    @Override
    public final LoadPair buildLoadData(Object model, int width, int height, Options options) {
        switch (this.kind) {
            case 0:
                return new LoadPair(new ModelKey(model), new ObjectFetcher(1, model));
            case 1:
                File file = (File) model;
                return new LoadPair(new ModelKey(file), new ObjectFetcher(0, file));
            default:
                return null;
        }
    }

    public DataModelLoader(int i) {
        this.kind = i;
    }
}
