package unnamed;

import android.content.res.AssetManager;

/**
 * Builds the fetcher that reads one file of the app's assets for the image loader.
 */
public interface AssetFetcherFactory {
    DataFetcher createAssetLoader(AssetManager assetManager, String path);
}
