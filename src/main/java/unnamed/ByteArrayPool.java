/*
 * Serves two unrelated roles over the same fields. Built with no arguments, it is a byte-array
 * pool: sortedBuffers keeps returned arrays ordered by length for best-fit reuse, insertionOrder
 * keeps them oldest first, and currentSize is trimmed to maxSize by evicting the oldest. Built
 * with a GroupWatchActivity, the fields hold the activity, role text, permission flags and a size,
 * and onResult posts a water line for that activity to the server.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.SparseArray;

import com.meltedor.appofficer63.station.GroupWatchActivity;

import java.util.ArrayList;
import java.util.Collections;

public final class ByteArrayPool implements CheckListCallback {
   public static final LongOrderComparator comparator = new LongOrderComparator(2);
   public final Object insertionOrder;
   public final Object sortedBuffers;
   public int currentSize;
   public final int maxSize;

   public ByteArrayPool(zl0 owner, uv1 attributes) {
      this.insertionOrder = new SparseArray();
      this.sortedBuffers = owner;
      TypedArray the = (TypedArray)attributes.o;
      this.currentSize = the.getResourceId(28, 0);
      this.maxSize = the.getResourceId(53, 0);
   }

   /**
    * Because the list is sorted by length, the first array that is long enough is the smallest
    * fit; e.g. with [512, 2048] and l=1000 the 2048 array is returned and currentSize drops by
    * 2048, and with no fit a new array of length l is made.
    */
   public synchronized byte[] takeBuffer(int l) {
      for (int i = 0; i < ((ArrayList)this.sortedBuffers).size(); i++) {
         byte[] sArr = (byte[])((ArrayList)this.sortedBuffers).get(i);
         if (sArr.length >= l) {
            this.currentSize -= sArr.length;
            ((ArrayList)this.sortedBuffers).remove(i);
            ((ArrayList)this.insertionOrder).remove(sArr);
            return sArr;
         }
      }

      return new byte[l];
   }

   public synchronized void returnBuffer(byte[] sArr) {
      {
         // Null arrays and arrays longer than maxSize are not kept; with the default 4096, a
         // 5000-byte array is dropped.
         if (sArr != null && sArr.length <= this.maxSize) {
            ((ArrayList)this.insertionOrder).add(sArr);
            int i = Collections.binarySearch((ArrayList)this.sortedBuffers, sArr, comparator);
            int i2;
            if (i < 0) {
               // A negative search result encodes the insertion point as -i-1, e.g. i=-3 inserts
               // at index 2, keeping the list sorted by length.
               i2 = -i - 1;
            } else {
               i2 = i;
            }

             ((ArrayList)this.sortedBuffers).add(i2, sArr);
             this.currentSize += sArr.length;
             this.trimToSize();
          }
       }
    }

   public synchronized void trimToSize() {
      while (this.currentSize > this.maxSize) {
         // Evicts the array returned longest ago; ArrayList.remove(Object) matches arrays by
         // identity, so exactly that array leaves the sorted list.
         byte[] sArr = (byte[])((ArrayList)this.insertionOrder).remove(0);
         ((ArrayList)this.sortedBuffers).remove(sArr);
         this.currentSize -= sArr.length;
      }
   }

   @Override
   public void onResult(String waterLine) {
      GroupWatchActivity groupWatchActivity = (GroupWatchActivity)this.sortedBuffers;
      String caseId = groupWatchActivity.caseId;
      String cpId = groupWatchActivity.cpId;
      String roleText = (String)this.insertionOrder;
      int permissionFlags = this.currentSize;
      String titleText = groupWatchActivity.titleText;

      Context applicationContext = groupWatchActivity.getApplicationContext();
      WaterLineBody body = new WaterLineBody();
      body.waterLine = "";
      body.caseId = caseId;
      body.cpId = cpId;
      body.roleText = roleText;
      body.titleText = titleText;
      body.permissionFlags = permissionFlags;
      body.maxSize = maxSize;

      String baseUrl = ApiPaths.baseUrl;
      String url = JsonUtils.buildUrl(applicationContext, new StringBuilder(), "/tpefd/leaderStation/setWaterLine");
      body.waterLine = waterLine;

      i91 appSession = GroupWatchActivity.appSession;
      CallbackRouter successListener = new CallbackRouter(1, this);
      CallbackDispatcher2 errorListener = new CallbackDispatcher2(16, successListener);
      TypedHelper parser = new TypedHelper(16);
      BaseRequest request = new PayloadRequest(body, url, errorListener, parser, 4);
      request.retryPolicy = new jd0(0, -1);
      appSession.a(request);
    }

    public ByteArrayPool() {
        this.insertionOrder = new ArrayList<>();
        this.sortedBuffers = new ArrayList<>(64);
        this.currentSize = 0;
        // Default pool limit is 4096 bytes in total across all kept arrays.
        this.maxSize = 0x1000;
    }

    public ByteArrayPool(int currentSize, ArrayList insertionOrder, int maxSize, ItemSource sortedBuffers) {
        this.currentSize = currentSize;
        this.insertionOrder = insertionOrder;
        this.maxSize = maxSize;
        this.sortedBuffers = sortedBuffers;
    }

    public ByteArrayPool(GroupWatchActivity groupWatchActivity, String roleText, int permissionFlags, int maxSize) {
        this.sortedBuffers = groupWatchActivity;
        this.insertionOrder = roleText;
        this.currentSize = permissionFlags;
        this.maxSize = maxSize;
    }
}
