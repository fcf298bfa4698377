package unnamed;

/**
 * Turns a model (a URI, a file, any object) into the key and fetcher that load its data, for the
 * models it handles.
 */
public interface ModelLoader {
    boolean handles(Object model);

    LoadData buildLoadData(Object model, int width, int height, Options options);
}
