package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

/** Loads media store URIs through {@link MediaStoreFetcher} on Android Q and later. */
public final class MediaStoreUriLoaderFactory implements ModelLoader {
  public final Context context;
  public final ModelLoader fileLoader;
  public final ModelLoader mediaStoreLoader;
  public final Class dataClass;

  public MediaStoreUriLoaderFactory(
      Context context,
      ModelLoader fileLoader,
      ModelLoader mediaStoreLoader,
      Class dataClass) {
    // Keeps the application context rather than the given one.
    this.context = context.getApplicationContext();
    this.fileLoader = fileLoader;
    this.mediaStoreLoader = mediaStoreLoader;
    this.dataClass = dataClass;
  }

  @Override
  public final boolean handles(Object input) {
      // Input must be a Uri; anything else throws ClassCastException.
      Uri url = (Uri) input;
      // Declines every URI before Android Q, and on Q or later declines any URI that is not a
      // media store URI.
      return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
              && MediaStoreUris.isMediaStoreUri(url);
  }

  @Override
  public final LoadData buildLoadData(
          Object input, int width, int height, Options options) {
      Uri url = (Uri) input;
      // The key depends on the URI alone, so loads of one URI at different sizes or options share
      // a key.
      SourceKey key = new SourceKey(url);
      // Static read that makes sure the fetcher class is initialized first.
      Object fetcherDefaults = MediaStoreFetcher.DEFAULTS;
      MediaStoreFetcher fetcher = new MediaStoreFetcher(
              context, fileLoader, mediaStoreLoader, url, width, height, options, dataClass);
      return new LoadData(key, fetcher);
  }

}
