/*
 * Serves three jobs over the same untyped fields. As a file cache, get2 and put2 turn a key into a
 * safe string and open the LRU cache on first use, and put2 makes writers of one key take turns
 * through a counted lock drawn from a pool. As a batcher, shouldFlush gathers bundles and
 * timestamps while maxSize holds the running size. As a preferences helper, clearSavedState
 * removes two keys and stamps a third with the current time.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

// The fields hold different objects depending on which role an instance serves.
public final class DiskLruCacheWrapper implements kg0 {
    public Object cache;
    public Object keyFactory;
    public Object lockPool;
    public Serializable directory;
    public long maxSize;

    public DiskLruCacheWrapper(ComponentContext componentContext) {
        this.cache = componentContext;
    }

    public DiskLruCacheWrapper() {
    }

    /**
     * Synchronized so that concurrent callers open the cache at most once; directory and maxSize
     * are read only on that first call.
     */
    public synchronized LruFileCache getDiskCache() throws IOException {
        if (this.cache == null) {
            this.cache = LruFileCache.open((File) this.directory, this.maxSize);
        }
        return (LruFileCache) this.cache;
    }

    /**
     * A false result either rejects the bundle and leaves the batch unchanged, or reports that
     * adding it has filled the batch to the configured count.
     */
    public boolean shouldFlush(long timestamp, QueuedBundle bundle) {
        if (this.lockPool == null) {
            this.lockPool = new ArrayList();
        }
        if (this.directory == null) {
            this.directory = new ArrayList();
        }
        // Only bundles from the same hour are batched together.
        if (!((ArrayList) this.lockPool).isEmpty() && ((QueuedBundle) ((ArrayList) this.lockPool).get(0)).getTimestamp() / 1000 / 60 / 60 != bundle.getTimestamp() / 1000 / 60 / 60) {
            // Hours come from integer division of milliseconds, so timestamps 3,599,999 and
            // 3,600,000 fall in different batches.
            return false;
        }
        long newSize = bundle.getSize() + this.maxSize;
        ComponentContext componentContext = (ComponentContext) this.cache;
        ConfigFlag checkFlag = ConfigFlags.checkNonEmptyBatch;
        // With the flag on, an empty batch skips the size limit, so one oversized bundle can still
        // start a batch; with the flag off, such a bundle is rejected.
        if (componentContext.getConfig().isEnabled((String) null, checkFlag)) {
            if (!((ArrayList) this.lockPool).isEmpty()) {
                componentContext.getConfig();
                // Example: with a limit of 1000, a total of 600 and a 400-byte bundle, the new
                // size is 1000 and the bundle is rejected because the test is >=. A negative limit
                // counts as 0.
                if (newSize >= Math.max(0, ((Integer) ConfigFlags.maxBatchSize.get(null)).intValue())) {
                    return false;
                }
            }
        } else {
            componentContext.getConfig();
            if (newSize >= Math.max(0, ((Integer) ConfigFlags.maxBatchSize.get(null)).intValue())) {
                return false;
            }
        }
        this.maxSize = newSize;
        ((ArrayList) this.lockPool).add(bundle);
        ((ArrayList) this.directory).add(Long.valueOf(timestamp));
        // The count limit is at least 1 and uses the scope's name when keyFactory is set. With a
        // limit of 3, adding the third bundle returns false.
        return ((ArrayList) this.lockPool).size() < Math.max(1, componentContext.getConfig().getInt(this.keyFactory != null ? ((ConfigScope) this.keyFactory).getName() : null, ConfigFlags.maxBatchCount));
    }

    /**
     * Checks the store's state first, then removes the keys named by directory and lockPool and
     * writes the time under keyFactory; apply commits the edit asynchronously.
     */
    public void clearSavedState() {
        PrefsStore store = (PrefsStore) this.cache;
        store.checkState();
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor editor = store.getPreferences().edit();
        editor.remove((String) this.directory);
        editor.remove((String) this.lockPool);
        editor.putLong((String) this.keyFactory, currentTimeMillis);
        editor.apply();
    }

    /**
     * Returns the first file of the entry for this key, or null when there is no entry or the
     * cache throws IOException.
     */
    @Override // unnamed.kg0
    public File get2(CacheKey2 key) {
        String safeKey = ((ContourHelper) this.keyFactory).getSafeKey(key);
        if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
            Objects.toString(key);
        }
        try {
            SnapshotHolder snapshot = getDiskCache().get(safeKey);
            if (snapshot != null) {
                return ((File[]) snapshot.target)[0];
            }
            return null;
        } catch (IOException e) {
            Log.isLoggable("DiskLruCacheWrapper", 5);
            return null;
        }
    }

    @Override // unnamed.kg0
    public void put2(CacheKey2 key, EventHandler handler) {
        String safeKey = ((ContourHelper) this.keyFactory).getSafeKey(key);
        RouterTask routerTask = (RouterTask) this.lockPool;
        CountLock countLock;
        // The key-to-lock map is guarded by routerTask's monitor, and count is raised before the
        // lock is taken. The outer finally block hands the same key to release.
        synchronized (routerTask) {
            countLock = (CountLock) ((HashMap) routerTask.first).get(safeKey);
            if (countLock == null) {
                countLock = ((LockPool) routerTask.second).obtainPooled();
                ((HashMap) routerTask.first).put(safeKey, countLock);
            }
            countLock.count++;
        }
        // Holding the lock for this key across the existence check and the edit keeps two puts
        // that share this router from both writing one key.
        countLock.lock.lock();
        try {
            if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
                Objects.toString(key);
            }
            try {
                LruFileCache diskCache = getDiskCache();
                if (diskCache.get(safeKey) != null) {
                    return;
                }
                ParsedResponse editor = diskCache.edit(safeKey);
                if (editor == null) {
                    // A null editor is raised as an exception rather than swallowed like
                    // IOException; the outer finally still releases the key.
                    throw new IllegalStateException("Had two simultaneous puts for: ".concat(safeKey));
                }
                try {
                    File file = editor.getFile();
                    if (((Capability) handler.encoder).encode(handler.data, file, (Options) handler.options)) {
                        // The edit is committed only when encode succeeds; the flag stops the
                        // finally block from aborting it.
                        LruFileCache.completeEdit((LruFileCache) editor.owner, editor, true);
                        editor.committed = true;
                    }
                } finally {
                    // A failed or throwing encode leaves the edit uncommitted, so it is aborted
                    // here; errors from abort are ignored.
                    if (!editor.committed) {
                        try {
                            editor.abort();
                        } catch (IOException e) {
                        }
                    }
                }
            } catch (IOException e) {
                Log.isLoggable("DiskLruCacheWrapper", 5);
            }
        } finally {
            ((RouterTask) this.lockPool).release(safeKey);
        }
    }
}
