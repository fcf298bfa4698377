/*
 * Finds a disk-cached copy of the source data and starts loading it. isCancelled runs the search.
 * It walks sourceKeys from sourceIndex and looks up a cache file under each key combined with the
 * helper's signature. For the file it finds, it tries the loaders in order until one yields
 * LoadData whose data class has a load path, and starts that fetcher with this object as its
 * callback. onSuccess and onError then report the result to callback under currentKey. sourceIndex
 * and modelLoaderIndex persist, so a later call resumes where the last one stopped.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class i90 implements Cancellable, ResultCallback5 {
   public CacheKey2 currentKey;
   /**
    * Volatile so that a cancel from another thread sees the latest value.
    */
   public volatile LoadData loadData;
   public final ResultListener5 callback;
   public File cacheFile;
   public final DecodeContext helper;
   public int modelLoaderIndex;
   public List<CacheFileLoader> modelLoaders;
   public final List<CacheKey2> sourceKeys;
   public int sourceIndex = -1;

   public i90(List sourceKeys, DecodeContext helper, ResultListener5 callback) {
      this.sourceKeys = sourceKeys;
      this.helper = helper;
      this.callback = callback;
   }

   @Override
   public final void cancel() {
      LoadData current = this.loadData;
      if (current != null) {
         current.fetcher.cancel();
      }
   }

   @Override
   public final void onError(Exception exception) {
      // The loadData read here is the one whose fetcher was started.
      this.callback.onError(this.currentKey, exception, this.loadData.fetcher, 3);
   }

   @Override
   public final void onSuccess(Object obj) {
      this.callback.onSuccess(this.currentKey, obj, this.loadData.fetcher, 3, this.currentKey);
   }

   @Override
   public final boolean isCancelled() {
      while (true) {
         List<CacheFileLoader> list = this.modelLoaders;
         boolean started = false;
         if (list != null && this.modelLoaderIndex < list.size()) {
            // Cleared first, so a loader that yields nothing leaves no stale LoadData for cancel
            // or the result callbacks.
            this.loadData = null;
            while (!started && this.modelLoaderIndex < this.modelLoaders.size()) {
               CacheFileLoader loader = this.modelLoaders.get(this.modelLoaderIndex++);
               File file = this.cacheFile;
               DecodeContext decodeContext = this.helper;
               this.loadData = loader.open(file, decodeContext.width, decodeContext.height, decodeContext.options);
               LoadData result = this.loadData;
               // A null LoadData, or a data class with no load path, moves on to the next loader.
               if (result != null && this.helper.findLoadPath(result.fetcher.getDataClass()) != null) {
                  this.loadData.fetcher.loadData(this.helper.priority, this);
                  started = true;
               }
            }
            // When every loader for this file fails, this call returns false. The next key is
            // tried only on a later call, once modelLoaderIndex has reached the end of the list.
            return started;
         }
         int index = this.sourceIndex + 1;
         this.sourceIndex = index;
         // Returns false once every key has been tried.
         if (index >= this.sourceKeys.size()) {
            return false;
         }
         CacheKey2 sourceKey = this.sourceKeys.get(this.sourceIndex);
         DecodeContext decodeContext2 = this.helper;
         DataCacheKey cacheKey = new DataCacheKey(sourceKey, decodeContext2.signature);
         File file = decodeContext2.diskCacheSource.cache().get(cacheKey);
         this.cacheFile = file;
         // A key with no cached file is skipped, and the loop goes on to the next key.
         if (file != null) {
            this.currentKey = sourceKey;
            this.modelLoaders = this.helper.context.registry().loadersFor(file);
            this.modelLoaderIndex = 0;
         }
      }
   }
}
