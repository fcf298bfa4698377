package unnamed;

/**
 * Loads one piece of image data for the image loader and hands it to the callback.
 */
public interface DataFetcher {
    void loadData(Priority priority, ResultCallback5 callback);

    void cleanup();

    void cancel();

    Class getDataClass();

    int getDataSource();
}
