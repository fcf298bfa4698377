/*
 * Combines several unrelated roles in one holder. Its kind, fixed at construction, decides what
 * the two object slots mean. The roles are a client that sends numbered Binder transactions to a
 * map delegate, a ring list that groups values under recyclable keys, a lock on a file, fragment
 * lifecycle dispatch with registered view callbacks, parallel color and position arrays, and
 * single steps in chains of network requests for several activities. Every method casts primary
 * and secondary to the types its own role expects, so calling a method on a holder of another kind
 * fails with ClassCastException. A callback step often builds a new holder of the next kind: kind
 * 11 creates a kind 12 holder, which sends its request once a token reaches onInput.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.AdvancedMarkerOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.HAN02010101new;
import com.meltedor.appofficer63.station.GroupWatchActivity;
import com.meltedor.appofficer63.station2.FireEnterActivity;
import com.meltedor.appofficer63.station2.FireInfoActivity;
import com.meltedor.appofficer63.station2.FireReportActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each interface method below branches on kind, so an instance answers only the callbacks its kind
 * was built for. A kind with no case of its own falls to that method's default branch, which casts
 * the slots to yet other types.
 */
public final class MultiTaskHolder implements Dataable, ComponentContainer, Cancelable, Refreshable, StatusListener, FormCallback, ResponseListener, ActionCallback3, CheckListCallback {
   /**
    * Set by each constructor, either to a constant (0, 15, 16, 17, 20 or 21) or to the caller's
    * value. onError, onSuccess2, onInput, onResponse and toString read it to choose a branch.
    */
   public final int kind;
   /**
    * Not reassigned after construction. Its type depends on kind: the map delegate for kind 20,
    * the lock path for kind 0, the head sentinel for kind 24, and the stored value for the
    * callback kinds.
    */
   public final Object primary;
   /**
    * getUiSettings and lockFile treat null here as "not created yet" and fill it on first use. For
    * that reason the map and path constructors leave it unset.
    */
   public Object secondary;

   /**
    * Copies the two lists into parallel primitive arrays of length colors.size(). positions must
    * hold at least that many entries. Each element must be a non-null Integer or Float, because
    * the casts unbox them and a null element throws NullPointerException.
    */
   public MultiTaskHolder(ArrayList colors, ArrayList positions) {
      this.kind = 21;
      int size = colors.size();
      this.primary = new int[size];
      this.secondary = new float[size];
      for (int i = 0; i < size; i++) {
         ((int[]) this.primary)[i] = (Integer) colors.get(i);
         ((float[]) this.secondary)[i] = (Float) positions.get(i);
      }
   }

   /**
    * Assigns items to rows of perRow, closing a row each time the column counter reaches perRow.
    * For a positive perRow the result is the number of complete rows: 5 items at 2 per row close
    * rows after items 2 and 4, so it returns 2, and the partial third row is not counted.
    */
   public static int countRows(int count, int perRow) {
      int column = 0;
      int rows = 0;
      for (int i = 0; i < count; i++) {
         if (++column == perRow) {
            rows++;
            column = 0;
         } else if (column > perRow) {
            rows++;
            column = 1;
         }
      }
      // When perRow is positive, column is always below perRow after the loop, so this adds
      // nothing. When perRow is zero or negative, every item has already added a row through the
      // else branch and this adds one more: 3 items with perRow 0 give 4, and 0 items give 1.
      return column + 1 > perRow ? rows + 1 : rows;
   }

   /**
    * Sends transaction 1 with a fresh request and reads a CameraPosition from the reply through
    * its CREATOR, recycling the reply before returning. A RemoteException is reported and becomes
    * null, so callers must handle a null position.
    */
   public CameraPosition getCameraPosition() {
      try {
         GoogleMapDelegate delegate = (GoogleMapDelegate) this.primary;
         Parcel reply = delegate.transactWithReply(delegate.newRequestParcel(), 1);
         CameraPosition position = (CameraPosition) ParcelUtils.readParcelable(reply, CameraPosition.CREATOR);
         reply.recycle();
         return position;
      } catch (RemoteException e) {
         ErrorReporter.report(e);
         return null;
      }
   }

   /**
    * Asks for the projection delegate with transaction 26 and wraps it in a TaskDispatcher2 of
    * kind 17. Each call makes a new transaction and nothing is cached, unlike getUiSettings.
    */
   public TaskDispatcher2 getProjection() {
      try {
         GoogleMapDelegate delegate = (GoogleMapDelegate) this.primary;
         Parcel reply = delegate.transactWithReply(delegate.newRequestParcel(), 26);
         IBinder binder = reply.readStrongBinder();
         MapProjectionProxy projection;
         if (binder == null) {
            projection = null;
         } else {
            // When the delegate lives in this process, the binder returns its local object and
            // that object is used directly. Otherwise a proxy carrying the projection descriptor
            // is built around the remote binder.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IProjectionDelegate");
            if (local instanceof MapProjectionProxy) {
               projection = (MapProjectionProxy) local;
            } else {
               projection = new MapProjectionProxy(binder, "com.google.android.gms.maps.internal.IProjectionDelegate", 1);
            }
         }

         reply.recycle();
         // A null binder still yields a wrapper, one that holds a null projection. Only a
         // RemoteException makes this method return null.
         return new TaskDispatcher2(17, projection);
      } catch (RemoteException e) {
         ErrorReporter.report(e);
         return null;
      }
   }

   /**
    * Fetches the UI settings delegate with transaction 25 on the first call and keeps the wrapper
    * in secondary. Later calls return that same wrapper without sending a transaction.
    */
   public ResponseDispatcher2 getUiSettings() {
      try {
         if ((ResponseDispatcher2) this.secondary == null) {
            GoogleMapDelegate delegate = (GoogleMapDelegate) this.primary;
            Parcel reply = delegate.transactWithReply(delegate.newRequestParcel(), 25);
            IBinder binder = reply.readStrongBinder();
            UiSettingsProxy uiSettings;
            if (binder == null) {
               uiSettings = null;
            } else {
               IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
               if (local instanceof UiSettingsProxy) {
                  uiSettings = (UiSettingsProxy) local;
               } else {
                  uiSettings = new UiSettingsProxy(binder, "com.google.android.gms.maps.internal.IUiSettingsDelegate", 1);
               }
            }

            reply.recycle();
            // Cached even when the binder was null, so a wrapper around a null delegate persists.
            // A RemoteException leaves secondary null, so the next call tries the transaction
            // again.
            this.secondary = new ResponseDispatcher2(1, uiSettings);
         }
         return (ResponseDispatcher2) this.secondary;
      } catch (RemoteException e) {
         ErrorReporter.report(e);
         return null;
      }
   }

   /**
    * Applies to holders built by the int constructor with a kind other than 24, whose primary is a
    * SparseIntArray. The second array, in secondary, is not touched.
    */
   public void clearCounts() {
      ((SparseIntArray) this.primary).clear();
   }

   /**
    * Takes an exclusive lock on the file named by primary, which is the constructor's path with
    * .lck appended. The open channel is kept in secondary while the lock is held.
    */
   public void lockFile() throws IOException {
      String path = (String) this.primary;
      // A channel already in secondary means this holder holds the lock, so a repeated call
      // returns without doing anything.
      if ((FileChannel) this.secondary == null) {
         try {
            File file = new File(path);
            File parent = file.getParentFile();
            if (parent != null) {
               // The result of mkdirs is not checked. If the directory still does not exist,
               // opening the stream below throws, and the catch block handles it.
               parent.mkdirs();
            }

            // Opening the stream creates the file or truncates it to zero length. The channel is
            // stored before locking so that the catch block can close it if lock() fails.
            FileChannel channel = new FileOutputStream(file).getChannel();
            this.secondary = channel;
            if (channel != null) {
               // FileChannel.lock() blocks until an exclusive lock on the whole file is granted.
               // It throws OverlappingFileLockException if this JVM already holds an overlapping
               // lock on the same file.
               channel.lock();
            }
         } catch (Throwable e) {
            // Any failure, including an Error, closes a channel that was opened and clears
            // secondary, so a later call starts over. An IOException thrown by close() itself
            // escapes through the throws clause instead of the wrapped exception.
            AbstractInterruptibleChannel channel = (FileChannel) this.secondary;
            if (channel != null) {
               channel.close();
            }

            this.secondary = null;
            // The wrapped exception names the lock path and keeps the original failure as its
            // cause.
            throw new IllegalStateException(JsonUtils.concat("Unable to lock file: '", path, "'."), e);
         }
      }
   }

   /**
    * Writes only the binder-backed target of the update and sends transaction 4, which has no
    * reply. animateCamera sends the same payload as transaction 5.
    */
   public void moveCamera(ActionHandler update) {
      try {
         GoogleMapDelegate delegate = (GoogleMapDelegate) this.primary;
         BinderBinding target = (BinderBinding) update.target;
         Parcel request = delegate.newRequestParcel();
         ParcelUtils.writeValue(request, target);
         delegate.transactVoid(request, 4);
      } catch (RemoteException e) {
         ErrorReporter.report(e);
      }
   }

   /**
    * Adds value under key in the kind 24 grouped list. secondary maps each key to its node, and
    * primary is the head sentinel of the ring. A key seen for the first time gets a node at the
    * tail, the end that pollLast drains first. Values under one key accumulate in the order they
    * were added.
    */
   public void addToList(Recyclable key, Object value) {
      HashMap entries = (HashMap) this.secondary;
      LinkedNode entry = (LinkedNode) entries.get(key);
      if (entry == null) {
         entry = new LinkedNode(key);
         entry.prev = entry;
         // insert at the tail, just before the head sentinel
         LinkedNode head = (LinkedNode) this.primary;
         entry.prev = head.prev;
         entry.next = head;
         head.prev = entry;
         entry.prev.next = entry;
         entries.put(key, entry);
      } else {
         // The map already holds an equal key object, so the caller's copy is released rather than
         // stored. The key that created the node stays in the map.
         key.release();
      }

      // The value list is created lazily, so a node from removeAndGet can exist with a null list.
      if (entry.values == null) {
         entry.values = new ArrayList();
      }

      entry.values.add(value);
   }

   /**
    * Returns the newest value of the entry nearest the tail. It walks toward the head past entries
    * that hold nothing; each empty entry it passes is unlinked, removed from the map and has its
    * key released. Example: tail entry B empty and entry A before it holding [x, y] returns y and
    * leaves A with [x]. On an empty list it returns null at once.
    */
   public Object pollLast() {
      LinkedNode head = (LinkedNode) this.primary;
      LinkedNode last = head.prev;

      while (true) {
         // Reaching the head sentinel means every entry has been checked or removed.
         boolean atHead = last.equals(head);
         Object key = last.key;
         Object value = null;
         if (atHead) {
            return null;
         }

         ArrayList values = last.values;
         int size;
         if (values != null) {
            size = values.size();
         } else {
            size = 0;
         }

         if (size > 0) {
            ArrayList lastValues = last.values;
            size--;
            // Taking from the end of the list returns the values of one key newest first.
            value = lastValues.remove(size);
         }

         if (value != null) {
            return value;
         }

         // unlink the emptied entry and move on to the previous one
         LinkedNode previous = last.prev;
         previous.next = last.next;
         last.next.prev = previous;
         ((HashMap) this.secondary).remove(key);
         ((Recyclable) key).release();
         // last still holds its own prev after the unlink above, so this steps to the entry that
         // preceded it.
         last = last.prev;
      }
   }

   /**
    * Encodes the flag as an int, 1 for true and 0 for false, and sends it as transaction 41.
    */
   public void setEnabledFlag(boolean enabled) {
      try {
         GoogleMapDelegate delegate = (GoogleMapDelegate) this.primary;
         Parcel request = delegate.newRequestParcel();
         int flags = ParcelUtils.defaultFlags;
         request.writeInt(enabled ? 1 : 0);
         delegate.transactVoid(request, 41);
      } catch (RemoteException e) {
         ErrorReporter.report(e);
      }
   }

   /*
    * The listener setters below are named as their callers name them; what each registers follows
    * from its transaction code: 33 the info window adapter, 99 camera idle, 97 camera move, 32 info
    * window click, 28 map click, 42 map loaded, 30 marker click, 31 marker drag, 85 polygon click,
    * 38 snapshot.
    */
   public void setOnCameraIdleListener(InfoWindowContentProvider listener) {
      // A null adapter writes a null binder to transaction 33, which clears the registration.
      // Otherwise a MapListenerStub is built from this holder and the listener, and the stub is
      // written in its place.
      GoogleMapDelegate delegate = (GoogleMapDelegate) this.primary;
      try {
         if (listener == null) {
            Parcel request = delegate.newRequestParcel();
            ParcelUtils.writeValue(request, null);
            delegate.transactVoid(request, 33);
            return;
         }

         MapListenerStub stub = new MapListenerStub(this, listener);
         Parcel request = delegate.newRequestParcel();
         ParcelUtils.writeValue(request, stub);
         delegate.transactVoid(request, 33);
      } catch (RemoteException e) {
         ErrorReporter.report(e);
      }
   }

   /**
    * Writes the constant 1 as the only argument of transaction 16.
    */
   public void resetView() {
      try {
         GoogleMapDelegate delegate = (GoogleMapDelegate) this.primary;
         Parcel request = delegate.newRequestParcel();
         request.writeInt(1);
         delegate.transactVoid(request, 16);
      } catch (RemoteException e) {
         ErrorReporter.report(e);
      }
   }

   /**
    * Same shape as the adapter setter, on transaction 99: null clears the registration, and any
    * other listener is wrapped in a stub.
    */
   public void setOnMapClickListener(ActionTask listener) {
      GoogleMapDelegate delegate = (GoogleMapDelegate) this.primary;
      try {
         if (listener == null) {
            Parcel request = delegate.newRequestParcel();
            ParcelUtils.writeValue(request, null);
            delegate.transactVoid(request, 99);
            return;
         }

         MapListenerStub stub = new MapListenerStub(this, listener);
         Parcel request = delegate.newRequestParcel();
         ParcelUtils.writeValue(request, stub);
         delegate.transactVoid(request, 99);
      } catch (RemoteException e) {
         ErrorReporter.report(e);
      }
   }

   /**
    * This setter and those for transactions 28 and 42 have no null branch. A null listener is
    * still passed to the MapListenerStub constructor instead of being sent as a null binder.
    */
   public void setOnMarkerDragListener(CameraMoveListener listener) {
      GoogleMapDelegate delegate = (GoogleMapDelegate) this.primary;
      try {
         MapListenerStub stub = new MapListenerStub(this, listener);
         Parcel request = delegate.newRequestParcel();
         ParcelUtils.writeValue(request, stub);
         delegate.transactVoid(request, 97);
      } catch (RemoteException e) {
         ErrorReporter.report(e);
      }
   }

   /**
    * Null clears transaction 32; any other listener is wrapped in a stub.
    */
   public void setOnPolylineClickListener(Callback listener) {
      GoogleMapDelegate delegate = (GoogleMapDelegate) this.primary;
      try {
         if (listener == null) {
            Parcel request = delegate.newRequestParcel();
            ParcelUtils.writeValue(request, null);
            delegate.transactVoid(request, 32);
            return;
         }

         MapListenerStub stub = new MapListenerStub(this, listener);
         Parcel request = delegate.newRequestParcel();
         ParcelUtils.writeValue(request, stub);
         delegate.transactVoid(request, 32);
      } catch (RemoteException e) {
         ErrorReporter.report(e);
      }
   }

   /**
    * Transaction 28; always wraps the listener, with no null branch.
    */
   public void setOnInfoWindowClickListener(MapTouchListener listener) {
      GoogleMapDelegate delegate = (GoogleMapDelegate) this.primary;
      try {
         MapListenerStub stub = new MapListenerStub(this, listener);
         Parcel request = delegate.newRequestParcel();
         ParcelUtils.writeValue(request, stub);
         delegate.transactVoid(request, 28);
      } catch (RemoteException e) {
         ErrorReporter.report(e);
      }
   }

   /**
    * Transaction 42; always wraps the listener, with no null branch.
    */
   public void setOnCircleClickListener(MapLoadedCallback listener) {
      GoogleMapDelegate delegate = (GoogleMapDelegate) this.primary;
      try {
         MapListenerStub stub = new MapListenerStub(this, listener);
         Parcel request = delegate.newRequestParcel();
         ParcelUtils.writeValue(request, stub);
         delegate.transactVoid(request, 42);
      } catch (RemoteException e) {
         ErrorReporter.report(e);
      }
   }

   /**
    * Transaction 30, with the same null-clears rule as the setters above.
    */
   public void setOnMarkerClickListener(Predicate2 listener) {
      GoogleMapDelegate delegate = (GoogleMapDelegate) this.primary;
      try {
         if (listener == null) {
            Parcel request = delegate.newRequestParcel();
            ParcelUtils.writeValue(request, null);
            delegate.transactVoid(request, 30);
            return;
         }

         MapListenerStub stub = new MapListenerStub(this, listener);
         Parcel request = delegate.newRequestParcel();
         ParcelUtils.writeValue(request, stub);
         delegate.transactVoid(request, 30);
      } catch (RemoteException e) {
         ErrorReporter.report(e);
      }
   }

   /**
    * Transaction 31, with the same null-clears rule.
    */
   public void setOnPoiClickListener(MarkerDragListener listener) {
      GoogleMapDelegate delegate = (GoogleMapDelegate) this.primary;
      try {
         if (listener == null) {
            Parcel request = delegate.newRequestParcel();
            ParcelUtils.writeValue(request, null);
            delegate.transactVoid(request, 31);
            return;
         }

         MapListenerStub stub = new MapListenerStub(this, listener);
         Parcel request = delegate.newRequestParcel();
         ParcelUtils.writeValue(request, stub);
         delegate.transactVoid(request, 31);
      } catch (RemoteException e) {
         ErrorReporter.report(e);
      }
   }

   /**
    * Transaction 85, with the same null-clears rule.
    */
   public void setOnIndoorStateListener(MapActionHandler listener) {
      GoogleMapDelegate delegate = (GoogleMapDelegate) this.primary;
      try {
         if (listener == null) {
            Parcel request = delegate.newRequestParcel();
            ParcelUtils.writeValue(request, null);
            delegate.transactVoid(request, 85);
            return;
         }

         MapListenerStub stub = new MapListenerStub(this, listener);
         Parcel request = delegate.newRequestParcel();
         ParcelUtils.writeValue(request, stub);
         delegate.transactVoid(request, 85);
      } catch (RemoteException e) {
         ErrorReporter.report(e);
      }
   }

   /** Stops a camera animation that is running. */
   public void stopAnimation() {
      GoogleMapDelegate delegate = (GoogleMapDelegate) this.primary;
      delegate.transactVoid(delegate.newRequestParcel(), 8);
   }

   // The names the case map and the case screen use for the same listener calls.
   public void P(MapTouchListener listener) {
      // The overload is chosen by the argument's declared type, so a MapTouchListener here reaches
      // transaction 28.
      setOnInfoWindowClickListener(listener);
   }

   public void T(MapActionHandler listener) {
      // Forwards to transaction 85.
      setOnIndoorStateListener(listener);
   }

   public void S(MarkerDragListener listener) {
      // Forwards to transaction 31.
      setOnPoiClickListener(listener);
   }

   public void M(ActionTask listener) {
      // Forwards to transaction 99.
      setOnMapClickListener(listener);
   }

   public void setMapCallback(Predicate2 listener) {
      // Forwards to the marker-click setter on transaction 30, including its null branch.
      setOnMarkerClickListener(listener);
   }

   public void K(InfoWindowContentProvider adapter) {
      // Forwards to transaction 33, as the two adapter setters below also do.
      setOnCameraIdleListener(adapter);
   }

   public void setInfoWindowAdapter(InfoWindowContentProvider adapter) {
      setOnCameraIdleListener(adapter);
   }

   public void O(Callback listener) {
      // Forwards to transaction 32.
      setOnPolylineClickListener(listener);
   }

   /**
    * Shares its name with the MapTouchListener overload on transaction 28. A Callback argument
    * selects this one, which sends transaction 32.
    */
   public void setOnInfoWindowClickListener(Callback listener) {
      setOnPolylineClickListener(listener);
   }

   public void setOnInfoWindowAdapter(InfoWindowContentProvider adapter) {
      setOnCameraIdleListener(adapter);
   }

   /**
    * A MarkerDragListener selects this overload and transaction 31. A CameraMoveListener passed to
    * the same name goes to transaction 97 instead.
    */
   public void setOnMarkerDragListener(MarkerDragListener listener) {
      setOnPoiClickListener(listener);
   }

   /**
    * Reaches transaction 28 through the MapTouchListener overload.
    */
   public void setOnMapClickListener(MapTouchListener listener) {
      setOnInfoWindowClickListener(listener);
   }

   /**
    * Reaches transaction 99 through the ActionTask overload.
    */
   public void setOnCameraIdleListener(ActionTask listener) {
      setOnMapClickListener(listener);
   }

   /**
    * Reaches transaction 97, which has no null branch.
    */
   public void setOnCameraMoveListener(CameraMoveListener listener) {
      setOnMarkerDragListener(listener);
   }

   /**
    * Writes the stub and then a null binder as the second argument of transaction 38. Unlike most
    * setters it has no null branch.
    */
   public void setOnTileCallback(SnapshotCallback listener) {
      try {
         GoogleMapDelegate delegate = (GoogleMapDelegate) this.primary;
         MapListenerStub stub = new MapListenerStub(this, listener);
         Parcel request = delegate.newRequestParcel();
         ParcelUtils.writeValue(request, stub);
         request.writeStrongBinder(null);
         delegate.transactVoid(request, 38);
      } catch (RemoteException e) {
         ErrorReporter.report(e);
      }
   }

   /**
    * Kinds 1 and 2 only null-check the message. Kind 28 resets parameter 47 to "0". Any other kind
    * hides a pair of views. onSuccess2 applies the matching success values.
    */
   @Override
   public void onError(String message) {
      switch (this.kind) {
      case 1:
         // getClass() here throws NullPointerException when message is null; apart from that,
         // kinds 1 and 2 ignore the error.
         message.getClass();
         return;
      case 2:
         message.getClass();
         return;
      case 28: {
         HAN02010101new activity = ((RequestDispatcher2) this.secondary).activity;
         String option = (String) this.primary;
         // The conditions are checked in this order, so an option holding both digits, such as
         // "10", takes the first branch: 47 becomes "0" and 48 becomes "11".
         if (option.contains("0")) {
            activity.appContext.setParam(47, "0");
            activity.appContext.setParam(48, "11");
         } else if (option.contains("1")) {
            activity.appContext.setParam(47, "0");
            activity.appContext.setParam(48, "13");
         } else {
            // With neither digit present, only parameter 47 is reset and 48 keeps its earlier
            // value.
            activity.appContext.setParam(47, "0");
         }
         return;
      }
      default: {
         // Expects a ChildMap in secondary and hides both of its views; 8 is View.GONE.
         ChildMap views = (ChildMap) this.secondary;
         ((LinearLayout) views.primaryView).setVisibility(8);
         ((View) views.secondaryView).setVisibility(8);
         return;
      }
      }
   }

   /**
    * Sends the options as transaction 11 and wraps the returned marker delegate. A null binder or
    * a RemoteException returns null.
    */
   public MapMarker addMarker(MarkerOptions options) {
      if (options instanceof AdvancedMarkerOptions) {
         // Set before the options are written, so the service receives C as 1 for every
         // AdvancedMarkerOptions.
         options.C = 1;
      }

      try {
         GoogleMapDelegate delegate = (GoogleMapDelegate) this.primary;
         Parcel request = delegate.newRequestParcel();
         ParcelUtils.writeParcelable(request, options);
         Parcel reply = delegate.transactWithReply(request, 11);
         MarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(reply.readStrongBinder());
         reply.recycle();
         if (markerDelegate != null) {
            // Any options with C equal to 1 get the JsBridgeRequest wrapper; all others get a
            // plain MapMarker.
            if (options.C == 1) {
               return new JsBridgeRequest(markerDelegate);
            }
            return new MapMarker(markerDelegate);
         }
         return null;
      } catch (RemoteException e) {
         ErrorReporter.report(e);
         return null;
      }
   }

   /**
    * Kind 11 starts a location fetch, kind 14 posts a form, kind 28 sets success parameters, and
    * the default shows or hides views.
    */
   @Override
   public void onSuccess2() {
      int kind = this.kind;
      Object value = this.primary;
      switch (kind) {
      case 11: {
         FireReportActivity activity = ((FireReportCallback) this.secondary).activity;
         String text = (String) value;
         // Passes the activity and the stored text into a new kind 12 holder. When the fetch
         // delivers its token to that holder's onInput, the holder sends the description request.
         activity.app.fetchLocation(activity.session, new MultiTaskHolder(activity, text, 12, false));
         return;
      }
      case 14: {
         FireReportActivity activity = (FireReportActivity) this.secondary;
         HashMap form = (HashMap) value;
         // The form from primary is posted with mode 1, and the reply goes to a TaskDispatcher of
         // kind 26 that holds this holder.
         TaskDispatcher callback = new TaskDispatcher(26, this);
         int state = FireReportActivity.ZERO;
         activity.postFormWithCallback(form, 1, callback);
         return;
      }
      case 28: {
         HAN02010101new activity = ((RequestDispatcher2) this.secondary).activity;
         String option = (String) value;
         // Mirrors onError for kind 28 but sets 47 to "1". If neither digit appears, nothing
         // changes.
         if (option.contains("0")) {
            activity.appContext.setParam(47, "1");
            activity.appContext.setParam(48, "11");
         } else if (option.contains("1")) {
            activity.appContext.setParam(47, "1");
            activity.appContext.setParam(48, "13");
         }
         return;
      }
      default: {
         ChildMap views = (ChildMap) this.secondary;
         View secondView = (View) views.secondaryView;
         View firstView = (LinearLayout) views.primaryView;
         String option = (String) value;
         // 0 is View.VISIBLE and 8 is View.GONE. An option with neither digit leaves both views as
         // they were.
         if (option.contains("0")) {
            firstView.setVisibility(0);
            secondView.setVisibility(0);
         } else if (option.contains("1")) {
            firstView.setVisibility(8);
            secondView.setVisibility(8);
         }
         return;
      }
      }
   }

   /**
    * Each kind sends input to a different request. primary is the stored value, and secondary is
    * the owner that the request queue and URL are taken from.
    */
   // The token fetched by COM02010101.fetchLocation is the input of the kind's request.
   @Override
   public void onResult(String token) {
      // A fetched token and a directly supplied input follow the same path through onInput.
      onInput(token);
   }

   /**
    * input is usually a token from a location fetch. Each case finds its activity through a
    * different wrapper chain in secondary, so the owner types must match the kind exactly.
    */
   @Override
   public void onInput(String input) {
      int kind = this.kind;
      String lastValue = "";
      int index = 0;
      Object value = this.primary;
      switch (kind) {
      // Cases 3 and 4 send the same chat create request, with params from primary and input as the
      // third argument. They differ only in how the owner is reached and which callback gets the
      // reply.
      case 3: {
         FireInfoActivity owner = ((FireInfoCallbacks) this.secondary).activity;
         FireInfoActivity activity = owner.activity;
         String baseUrl = ApiPaths.baseUrl;
         String url = ApiPaths.selectUrl(activity) + "/tpefd/infoCdsInfoChat/create";
         HashMap params = (HashMap) value;
         new TaskDispatcher6(url, params, input).enqueue(owner.requestQueue, new CallbackAdapter2(21, this));
         return;
      }
      case 4: {
         FireInfoActivity owner = ((ActionCallbacks) this.secondary).activity;
         FireInfoActivity activity = owner.activity;
         String baseUrl = ApiPaths.baseUrl;
         String url = ApiPaths.selectUrl(activity) + "/tpefd/infoCdsInfoChat/create";
         HashMap params = (HashMap) value;
         new TaskDispatcher6(url, params, input).enqueue(owner.requestQueue, new TaskDispatcher(15, this));
         return;
      }
      case 5: {
         ArrayList items = (ArrayList) value;
         // An empty item list sends nothing. Otherwise another location fetch starts, and an
         // EventHandler of kind 27 receives the items and this input.
         if (items.size() > 0) {
            FireInfoActivity owner = ((FireInfoHolder) this.secondary).owner;
            owner.appContext.fetchLocation(owner.requestQueue, new EventHandler(owner, items, input, 27, false));
         }
         return;
      }
      case 6: {
         FireInfoActivity activity = (FireInfoActivity) this.secondary;
         ArrayList items = activity.unusedItems;
         // When unusedItems has entries, the loop keeps only the last yearValue: items with years
         // 3 and 7 leave "7".
         if (items != null && items.size() != 0) {
            int size = items.size();
            while (index < size) {
               Object item = items.get(index);
               index++;
               lastValue = String.valueOf(((RecordEntry) item).yearValue);
            }
            activity.pendingText = lastValue;
            ((MultiTaskHolder) value).onInput(lastValue);
         } else {
            // With no items, a new entry is created with fixed defaults and a fixed team name.
            // submit takes input before params, unlike the enqueue calls in the other cases.
            HashMap params = new HashMap();
            params.put("cs-no", activity.csNo);
            params.put("luser", activity.userName);
            params.put("area-type", String.valueOf(0));
            params.put("team-name", "報到區");
            params.put("entry-time", "");
            params.put("positive-time", "");
            params.put("auxiliary-time1", "");
            params.put("auxiliary-time2", "");
            params.put("flat", "0");
            params.put("floor", "0");
            params.put("capacity", "0");
            params.put("team-memo", "");
            params.put("mission", "0");
            params.put("mission-memo", "");
            params.put("leder-name", "0");
            String url = ApiPaths.createEnterTeamUrl(activity.activity);
            new TaskDispatcher6(url, input, params).submit(activity.requestQueue, new CallbackAdapter2(22, this));
         }
         return;
      }
      case 7: {
         // Reaches the activity through the TaskDispatcher in secondary and its target, then
         // requests models with params from primary. The reply goes to a ChatCallback.
         FireInfoActivity activity = ((FireInfoRelay) ((TaskDispatcher) this.secondary).target).activity;
         HashMap params = (HashMap) value;
         int status = FireInfoActivity.initialStatus;
         String url = ApiPaths.getModelsUrl(activity.activity);
         new TaskDispatcher6(url, params, input).enqueue(activity.requestQueue, new ChatCallback(activity));
         return;
      }
      case 8: {
         FireInfoRelay relay = ((FireInfoHolder2) this.secondary).owner;
         FireInfoActivity activity = relay.activity.activity;
         String baseUrl = ApiPaths.baseUrl;
         // Looks up a model by case number and position. The reply goes to a TaskDispatcher of
         // kind 18.
         String url = ApiPaths.selectUrl(activity) + "/tpefd/infoCdsInfoLayer/getModelByCsNoPos";
         HashMap params = (HashMap) value;
         new TaskDispatcher6(url, params, input).enqueue(relay.activity.requestQueue, new TaskDispatcher(18, this));
         return;
      }
      case 9: {
         // The owner holder here is the kind 10 holder that created this one, so its primary is
         // the ChatItem and its secondary the activity. input becomes the new content, and late is
         // the current compact timestamp.
         HashMap params = new HashMap();
         MultiTaskHolder holder = (MultiTaskHolder) this.secondary;
         ChatItem record = (ChatItem) holder.primary;
         params.put("cs-no", record.csNo);
         params.put("seq", String.valueOf(record.seq));
         params.put("late", MultiRoleHolder.currentTimestampCompact());
         params.put("luser", record.luser);
         // "0" keeps the record; deleteEntry sends the same update with "1" and the stored
         // content.
         params.put("is-delete", "0");
         params.put("content", input);
         params.put("type", String.valueOf(record.type));
         FireInfoActivity owner = (FireInfoActivity) holder.secondary;
         FireInfoActivity activity = owner.activity;
         String baseUrl = ApiPaths.baseUrl;
         String url = ApiPaths.selectUrl(activity) + "/tpefd/infoCdsInfoChat/update";
         // primary holds the input that the kind 10 holder received, and it is sent as the request
         // token.
         String token = (String) value;
         new TaskDispatcher6(url, params, token).enqueue(owner.requestQueue, new TaskDispatcher(19, this));
         return;
      }
      case 10: {
         ChatItem record = (ChatItem) value;
         // Type 1 selects the first title string; any other type selects the second.
         String title = record.type == 1 ? "救災重要記事" : "救災策略與目標";
         FireInfoActivity activity = ((FireInfoActivity) this.secondary).activity;
         String dialogTitle = "編輯".concat(title);
         String content = record.content;
         // The kind 9 holder created here has this holder as owner and input as its value. Its
         // onInput then reads the ChatItem from this holder's primary and sends the edited text
         // under that value.
         MultiTaskHolder editCallback = new MultiTaskHolder(this, input, 9, false);
         Dialog dialog = new TeamEditDialog(activity, dialogTitle, content, false, true, editCallback);
         // ColorDrawable(0) is a fully transparent color, so only the dialog's own layout is
         // drawn.
         dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
         dialog.show();
         return;
      }
      case 12: {
         FireReportActivity activity = (FireReportActivity) this.secondary;
         String reportCode = activity.caseNumber;
         String text = (String) value;
         String userName = activity.userName;
         Context applicationContext = activity.getApplicationContext();
         // Builds a station request of kind 23 from the report's case number, the stored text and
         // the user name. Its token starts empty and is set to input before sending.
         StationRequest request = new StationRequest(23);
         request.token = "";
         request.code = reportCode;
         request.session = text;
         request.selection = userName;
         String baseUrl = ApiPaths.baseUrl;
         String url = JsonUtils.appendPath(applicationContext, new StringBuilder(), "/tpefd/leaderStation/setRecSituDesc");
         request.token = input;
         RequestQueue queue = activity.session;
         // The success path goes through a CallbackDispatcher of kind 18 to a TaskDispatcher of
         // kind 21 that holds this holder. Errors go to a ServiceTask of kind 12.
         TaskDispatcher callback = new TaskDispatcher(21, this);
         CallbackDispatcher listener = new CallbackDispatcher(18, callback);
         ServiceTask errorListener = new ServiceTask(12);
         BaseRequest apiRequest = new ApiParamsRequest(request, url, listener, errorListener, 27);
         apiRequest.retryPolicy = new RetryPolicy(0, -1);
         queue.add2(apiRequest);
         return;
      }
      case 23: {
         GroupWatchActivity activity = (GroupWatchActivity) this.secondary;
         String caseId = activity.caseId;
         Context applicationContext = activity.getApplicationContext();
         // Sends a group watch request of kind 27 for the activity's case id, and the reply goes
         // to a MultiTaskCallback of kind 12.
         new GroupWatchRequest(27, applicationContext, caseId, input).send(GroupWatchActivity.appSession, new MultiTaskCallback(12, this));
         return;
      }
      case 25: {
         // Cases 25 and 26 build the same cancel request from a ListCallbackState and differ only
         // in the wrapper chain that leads to it and in the reply callback.
         CallbackWrapper callback = (CallbackWrapper) ((CallbackAdapter) this.secondary).source;
         ListCallbackState state = (ListCallbackState) callback.inner;
         String caseId = state.caseId;
         HAN02010101new activity = state.activity;
         String deviceNo = activity.deviceNo;
         SessionInfo session = activity.appState;
         String username = (String) session.username;
         String sessionKey = (String) session.sessionKey;
         String param = activity.appContext.getParam(13);
         Context applicationContext = ((ListCallbackState) callback.inner).activity.getApplicationContext();
         // Parameter 13 from the app context joins the device number and session values in the
         // cancel request.
         new DispatchRequestBuilder(caseId, deviceNo, username, sessionKey, param, applicationContext, input, 0).enqueueCancel(HAN02010101new.taskRunner, new CallbackRouter(18, this));
         return;
      }
      case 26: {
         CallbackRouter router = (CallbackRouter) ((MultiTaskCallback) this.secondary).target;
         ListCallbackState state = (ListCallbackState) router.target;
         String caseId = state.caseId;
         HAN02010101new activity = state.activity;
         String deviceNo = activity.deviceNo;
         SessionInfo session = activity.appState;
         String username = (String) session.username;
         String sessionKey = (String) session.sessionKey;
         String param = activity.appContext.getParam(13);
         Context applicationContext = ((ListCallbackState) router.target).activity.getApplicationContext();
         new DispatchRequestBuilder(caseId, deviceNo, username, sessionKey, param, applicationContext, input, 0).enqueueCancel(HAN02010101new.taskRunner, new CallbackAdapter(15, this));
         return;
      }
      default: {
         // Any other kind sends a station request of kind 9 with the stored text, parameter 3 and
         // input. The reply goes to a MultiTaskCallback of kind 29.
         String text = (String) value;
         HAN02010101new activity = (HAN02010101new) ((DispatchReceiver) this.secondary).owner;
         String param = activity.appContext.getParam(3);
         Context applicationContext = activity.getApplicationContext();
         new StationRequest(9, applicationContext, text, param, input).enqueue(HAN02010101new.taskRunner, new MultiTaskCallback(29, this));
         return;
      }
      }
   }

   /**
    * Sends the polygon options as transaction 10. Even a null binder returns an r42 wrapper; only
    * a RemoteException returns null.
    */
   public r42 addPolygon(PolygonOptions options) {
      try {
         GoogleMapDelegate delegate = (GoogleMapDelegate) this.primary;
         Parcel request = delegate.newRequestParcel();
         ParcelUtils.writeParcelable(request, options);
         Parcel reply = delegate.transactWithReply(request, 10);
         IBinder binder = reply.readStrongBinder();
         int flags = ParcelUtils.defaultFlags;
         mq3 polygon;
         if (binder == null) {
            polygon = null;
         } else {
            // A same-process delegate is used as is, and a remote binder is wrapped in an iq3.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolygonDelegate");
            if (local instanceof mq3) {
               polygon = (mq3) local;
            } else {
               polygon = new iq3(binder);
            }
         }

         reply.recycle();
         return new r42(polygon);
      } catch (RemoteException e) {
         ErrorReporter.report(e);
         return null;
      }
   }

   /**
    * Ignores kind and applies the stored text as the report description, reaching the activity
    * through a FireReportCallback as kind 11 does.
    */
   @Override
   public void onConfirm() {
      FireReportActivity activity = ((FireReportCallback) this.secondary).activity;
      String text = (String) this.primary;
      int state = FireReportActivity.ZERO;
      activity.applyDescription(text);
   }

   /**
    * Kind 1 starts one location fetch per stored record. Any other kind saves the returned seq and
    * passes it on.
    */
   @Override
   public void onResponse(JSONObject response) throws JSONException {
      int kind = this.kind;
      Object value = this.primary;
      switch (kind) {
      case 1: {
         FireEnterActivity activity = (FireEnterActivity) this.secondary;
         String seq = response.getString("seq");
         ArrayList records = (ArrayList) value;
         int size = records.size();
         for (int i = 0; i < size; i++) {
            Object item = records.get(i);
            // These getClass() calls are null checks: a null record, seq or config throws
            // NullPointerException partway through the loop.
            item.getClass();
            PassengerRecord record = (PassengerRecord) item;
            boolean isLast;
            // isLast is true only for the final record, so a list of 3 marks index 2.
            if (i == records.size() - 1) {
               isLast = true;
            } else {
               isLast = false;
            }

            seq.getClass();
            COM02010101 config = activity.config;
            config.getClass();
            config.fetchLocation(activity.scope, new EnterTaskCallback(activity, record, seq, isLast, 0));
            // teamItems is cleared as soon as the last fetch has been started, not when it
            // completes. An empty record list starts nothing and clears nothing.
            if (isLast) {
               activity.teamItems.clear();
            }
         }
         return;
      }
      default: {
         // primary is the activity here and secondary the next step. The same seq is stored as the
         // activity's label and then passed to that step's onInput.
         FireEnterActivity activity = (FireEnterActivity) value;
         String seq = response.getString("seq");
         seq.getClass();
         activity.label = seq;
         ((Cancelable) this.secondary).onInput(response.getString("seq"));
         return;
      }
      }
   }

   /**
    * Same payload as moveCamera, sent as transaction 5.
    */
   public void animateCamera(ActionHandler update) {
      try {
         GoogleMapDelegate delegate = (GoogleMapDelegate) this.primary;
         BinderBinding target = (BinderBinding) update.target;
         Parcel request = delegate.newRequestParcel();
         ParcelUtils.writeValue(request, target);
         delegate.transactVoid(request, 5);
      } catch (RemoteException e) {
         ErrorReporter.report(e);
      }
   }

   // Removes every marker, shape and overlay from the map.
   public void clear() {
      try {
         GoogleMapDelegate delegate = (GoogleMapDelegate) this.primary;
         delegate.transactVoid(delegate.newRequestParcel(), 14);
      } catch (RemoteException e) {
         ErrorReporter.report(e);
      }
   }

   /**
    * Reports an attach. If the object in primary has a non-null y, that fragment's parent
    * manager's o receives the same call first with recursiveOnly true. Then this holder's entries
    * are visited, and each is skipped when recursiveOnly is set.
    */
   public void dispatchAttach(Fragment fragment, boolean recursiveOnly) {
      // getClass() is the null check: a null fragment throws NullPointerException before anything
      // is forwarded.
      fragment.getClass();
      Fragment parent = ((androidx.fragment.app.c) this.primary).y;
      if (parent != null) {
         parent.getParentManager().o.dispatchAttach(fragment, true);
      }

      // The CopyOnWriteArrayList iterator works on a snapshot, so entries added or removed during
      // dispatch do not change this pass.
      for (LifecycleEntry entry : (CopyOnWriteArrayList<LifecycleEntry>) this.secondary) {
         if (recursiveOnly) {
            entry.getClass();
            continue;
         }
         MultiTaskHolder callback = entry.callback;
      }
   }

   /**
    * Marks the chat record as deleted. The holder in secondary has the same shape as in case 9,
    * with the ChatItem in its primary and the activity in its secondary.
    */
   @Override
   public void deleteEntry() {
      HashMap params = new HashMap();
      MultiTaskHolder holder = (MultiTaskHolder) this.secondary;
      ChatItem record = (ChatItem) holder.primary;
      params.put("cs-no", record.csNo);
      params.put("seq", String.valueOf(record.seq));
      // Unlike the edit in case 9, the record's stored ldate and content are sent unchanged.
      params.put("late", record.ldate);
      params.put("luser", record.luser);
      params.put("is-delete", "1");
      params.put("content", record.content);
      params.put("type", String.valueOf(record.type));
      FireInfoActivity owner = (FireInfoActivity) holder.secondary;
      FireInfoActivity activity = owner.activity;
      String baseUrl = ApiPaths.baseUrl;
      String url = ApiPaths.selectUrl(activity) + "/tpefd/infoCdsInfoChat/update";
      // The token comes from this holder's primary. The reply goes to a CallbackAdapter2 of kind
      // 24.
      String token = (String) this.primary;
      new TaskDispatcher6(url, params, token).enqueue(owner.requestQueue, new CallbackAdapter2(24, this));
   }

   /**
    * Follows the same order as dispatchAttach: the parent manager first with recursiveOnly true,
    * then this holder's entries.
    */
   public void dispatchCreate(Fragment fragment, boolean recursiveOnly) {
      fragment.getClass();
      androidx.fragment.app.c manager = (androidx.fragment.app.c) this.primary;
      FragmentHost host = manager.w.r;
      Fragment parent = manager.y;
      if (parent != null) {
         parent.getParentManager().o.dispatchCreate(fragment, true);
      }

      for (LifecycleEntry entry : (CopyOnWriteArrayList<LifecycleEntry>) this.secondary) {
         if (recursiveOnly) {
            entry.getClass();
            continue;
         }
         MultiTaskHolder callback = entry.callback;
      }
   }

   /**
    * Same forwarding order as dispatchAttach.
    */
   public void dispatchActivityCreated(Fragment fragment, boolean recursiveOnly) {
      fragment.getClass();
      Fragment parent = ((androidx.fragment.app.c) this.primary).y;
      if (parent != null) {
         parent.getParentManager().o.dispatchActivityCreated(fragment, true);
      }

      for (LifecycleEntry entry : (CopyOnWriteArrayList<LifecycleEntry>) this.secondary) {
         if (recursiveOnly) {
            entry.getClass();
            continue;
         }
         MultiTaskHolder callback = entry.callback;
      }
   }

   /**
    * Same forwarding order as dispatchAttach.
    */
   public void dispatchStart(Fragment fragment, boolean recursiveOnly) {
      fragment.getClass();
      Fragment parent = ((androidx.fragment.app.c) this.primary).y;
      if (parent != null) {
         parent.getParentManager().o.dispatchStart(fragment, true);
      }

      for (LifecycleEntry entry : (CopyOnWriteArrayList<LifecycleEntry>) this.secondary) {
         if (recursiveOnly) {
            entry.getClass();
            continue;
         }
         MultiTaskHolder callback = entry.callback;
      }
   }

   /**
    * Same forwarding order as dispatchAttach.
    */
   public void dispatchResume(Fragment fragment, boolean recursiveOnly) {
      fragment.getClass();
      Fragment parent = ((androidx.fragment.app.c) this.primary).y;
      if (parent != null) {
         parent.getParentManager().o.dispatchResume(fragment, true);
      }

      for (LifecycleEntry entry : (CopyOnWriteArrayList<LifecycleEntry>) this.secondary) {
         if (recursiveOnly) {
            entry.getClass();
            continue;
         }
         MultiTaskHolder callback = entry.callback;
      }
   }

   /**
    * Parses a car status reply for the CarStatusListener in primary. Each description goes through
    * ServiceRequest.labelOf with the ServiceRequest in secondary.
    */
   @Override
   public void accept3(Object response) {
      String body = (String) response;
      CarStatusListener listener = (CarStatusListener) this.primary;
      ServiceRequest formatter = (ServiceRequest) this.secondary;
      try {
         JSONObject object = new JSONObject(body);
         if (object.getBoolean("isSuccess")) {
            JSONObject data = object.getJSONObject("requestData");
            // Missing status keys fall back to a fixed placeholder string, and a missing sub
            // status falls back to -1, so an absent key here does not throw.
            String carStatus = data.has("car_status") ? data.getString("car_status") : "無";
            String carBackStatus = data.has("car_back_status") ? data.getString("car_back_status") : "無";
            int subBackStatus = data.has("carsub_back_status") ? data.getInt("carsub_back_status") : -1;
            CarTimeRecord record = new CarTimeRecord();
            // Each time and description field is copied only when it is present. An absent field
            // keeps whatever a new CarTimeRecord holds.
            if (data.has("carTime")) {
               JSONObject carTime = data.getJSONObject("carTime");
               if (carTime.has("sta_time")) {
                  // Times are reduced by MultiRoleHolder.formatTimeOnly before being stored.
                  record.staTime = MultiRoleHolder.formatTimeOnly(carTime.getString("sta_time"));
               }
               if (carTime.has("arv_time")) {
                  record.arvTime = MultiRoleHolder.formatTimeOnly(carTime.getString("arv_time"));
               }
               if (carTime.has("lev_time")) {
                  record.levTime = MultiRoleHolder.formatTimeOnly(carTime.getString("lev_time"));
               }
               if (carTime.has("at_h_time")) {
                  record.atHTime = MultiRoleHolder.formatTimeOnly(carTime.getString("at_h_time"));
               }
               if (carTime.has("lev_h_time")) {
                  record.levHTime = MultiRoleHolder.formatTimeOnly(carTime.getString("lev_h_time"));
               }
               if (carTime.has("bck_time")) {
                  record.bckTime = MultiRoleHolder.formatTimeOnly(carTime.getString("bck_time"));
               }
               if (carTime.has("sta_desc")) {
                  record.staDesc = ServiceRequest.labelOf(formatter, carTime.getString("sta_desc"));
               }
               if (carTime.has("arv_desc")) {
                  record.arvDesc = ServiceRequest.labelOf(formatter, carTime.getString("arv_desc"));
               }
               if (carTime.has("lev_desc")) {
                  record.levDesc = ServiceRequest.labelOf(formatter, carTime.getString("lev_desc"));
               }
               if (carTime.has("at_h_desc")) {
                  record.atHDesc = ServiceRequest.labelOf(formatter, carTime.getString("at_h_desc"));
               }
               if (carTime.has("lev_h_desc")) {
                  record.levHDesc = ServiceRequest.labelOf(formatter, carTime.getString("lev_h_desc"));
               }
               if (carTime.has("bck_desc")) {
                  record.bckDesc = ServiceRequest.labelOf(formatter, carTime.getString("bck_desc"));
               }
            }

            if (data.has("cs_lad_list")) {
               // An array [3, 5] becomes a list of Integer 3 and 5. A non-integer element throws
               // JSONException, and the catch block ends the call.
               JSONArray ladders = data.getJSONArray("cs_lad_list");
               ArrayList ladList = new ArrayList();
               for (int i = 0; i < ladders.length(); i++) {
                  ladList.add(Integer.valueOf(ladders.getInt(i)));
               }
               record.ladList = ladList;
            }

            listener.onCarStatus(carStatus, carBackStatus, subBackStatus, record);
            return;
         }

         // A reply with isSuccess false sends its errorMessage to onFailure. Malformed text, or a
         // missing isSuccess, requestData or errorMessage, raises a JSONException that is caught,
         // and neither listener method is called.
         listener.onFailure(object.getString("errorMessage"));
      } catch (JSONException e) {
      }
   }

   /**
    * Same forwarding order as dispatchAttach.
    */
   public void dispatchPause(Fragment fragment, boolean recursiveOnly) {
      fragment.getClass();
      Fragment parent = ((androidx.fragment.app.c) this.primary).y;
      if (parent != null) {
         parent.getParentManager().o.dispatchPause(fragment, true);
      }

      for (LifecycleEntry entry : (CopyOnWriteArrayList<LifecycleEntry>) this.secondary) {
         if (recursiveOnly) {
            entry.getClass();
            continue;
         }
         MultiTaskHolder callback = entry.callback;
      }
   }

   /**
    * Same forwarding order as dispatchAttach.
    */
   public void dispatchStop(Fragment fragment, boolean recursiveOnly) {
      fragment.getClass();
      androidx.fragment.app.c manager = (androidx.fragment.app.c) this.primary;
      FragmentHost host = manager.w.r;
      Fragment parent = manager.y;
      if (parent != null) {
         parent.getParentManager().o.dispatchStop(fragment, true);
      }

      for (LifecycleEntry entry : (CopyOnWriteArrayList<LifecycleEntry>) this.secondary) {
         if (recursiveOnly) {
            entry.getClass();
            continue;
         }
         MultiTaskHolder callback = entry.callback;
      }
   }

   /**
    * Same forwarding order as dispatchAttach.
    */
   public void dispatchDestroyView(Fragment fragment, boolean recursiveOnly) {
      fragment.getClass();
      Fragment parent = ((androidx.fragment.app.c) this.primary).y;
      if (parent != null) {
         parent.getParentManager().o.dispatchDestroyView(fragment, true);
      }

      for (LifecycleEntry entry : (CopyOnWriteArrayList<LifecycleEntry>) this.secondary) {
         if (recursiveOnly) {
            entry.getClass();
            continue;
         }
         MultiTaskHolder callback = entry.callback;
      }
   }

   /**
    * Same forwarding order as dispatchAttach.
    */
   public void dispatchDestroy(Fragment fragment, boolean recursiveOnly) {
      fragment.getClass();
      Fragment parent = ((androidx.fragment.app.c) this.primary).y;
      if (parent != null) {
         parent.getParentManager().o.dispatchDestroy(fragment, true);
      }

      for (LifecycleEntry entry : (CopyOnWriteArrayList<LifecycleEntry>) this.secondary) {
         if (recursiveOnly) {
            entry.getClass();
            continue;
         }
         MultiTaskHolder callback = entry.callback;
      }
   }

   /**
    * For kind 24, lists each key with its value count from head to tail: key a with 2 values and
    * key b with none print GroupedLinkedMap( {a:2}, {b:0} ). Other kinds use Object.toString.
    */
   @Override
   public String toString() {
      switch (this.kind) {
      case 24: {
         StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
         LinkedNode head = (LinkedNode) this.primary;
         LinkedNode current = head.next;
         boolean hasEntries = false;
         while (!current.equals(head)) {
            builder.append('{');
            builder.append(current.key);
            builder.append(':');
            ArrayList values = current.values;
            builder.append(values != null ? values.size() : 0);
            builder.append("}, ");
            current = current.next;
            hasEntries = true;
         }

         if (hasEntries) {
            // Removes the comma and space after the last entry. With no entries nothing is
            // removed, so the text ends as "GroupedLinkedMap(" followed by two spaces and ")".
            builder.delete(builder.length() - 2, builder.length());
         }

         return builder.append(" )").toString();
      }
      default:
         return super.toString();
      }
   }

   /**
    * Same forwarding order as dispatchAttach, passing the same Bundle to the parent.
    */
   public void dispatchSaveInstanceState(Fragment fragment, Bundle state, boolean recursiveOnly) {
      fragment.getClass();
      Fragment parent = ((androidx.fragment.app.c) this.primary).y;
      if (parent != null) {
         parent.getParentManager().o.dispatchSaveInstanceState(fragment, state, true);
      }

      for (LifecycleEntry entry : (CopyOnWriteArrayList<LifecycleEntry>) this.secondary) {
         if (recursiveOnly) {
            entry.getClass();
            continue;
         }
         MultiTaskHolder callback = entry.callback;
      }
   }

   /**
    * Same forwarding order as dispatchAttach.
    */
   public void dispatchDetach(Fragment fragment, boolean recursiveOnly) {
      fragment.getClass();
      Fragment parent = ((androidx.fragment.app.c) this.primary).y;
      if (parent != null) {
         parent.getParentManager().o.dispatchDetach(fragment, true);
      }

      for (LifecycleEntry entry : (CopyOnWriteArrayList<LifecycleEntry>) this.secondary) {
         if (recursiveOnly) {
            entry.getClass();
            continue;
         }
         MultiTaskHolder callback = entry.callback;
      }
   }

   /**
    * Same forwarding order as dispatchAttach.
    */
   public void dispatchPreDestroy(Fragment fragment, boolean recursiveOnly) {
      fragment.getClass();
      Fragment parent = ((androidx.fragment.app.c) this.primary).y;
      if (parent != null) {
         parent.getParentManager().o.dispatchPreDestroy(fragment, true);
      }

      for (LifecycleEntry entry : (CopyOnWriteArrayList<LifecycleEntry>) this.secondary) {
         if (recursiveOnly) {
            entry.getClass();
            continue;
         }
         MultiTaskHolder callback = entry.callback;
      }
   }

   /**
    * Forwards to the parent manager like the other dispatch methods. Then it looks for entries
    * whose callback has this fragment in primary and a FrameLayout in secondary, the shape the
    * kind 17 constructor builds.
    */
   public void dispatchViewCreated(Fragment fragment, View view, boolean recursiveOnly) {
      fragment.getClass();
      // Like the fragment, the view is null-checked through getClass() before any forwarding.
      view.getClass();
      Fragment parent = ((androidx.fragment.app.c) this.primary).y;
      if (parent != null) {
         parent.getParentManager().o.dispatchViewCreated(fragment, view, true);
      }

      for (LifecycleEntry entry : (CopyOnWriteArrayList<LifecycleEntry>) this.secondary) {
         if (recursiveOnly) {
            entry.getClass();
            continue;
         }
         MultiTaskHolder callback = entry.callback;
         androidx.fragment.app.c manager = (androidx.fragment.app.c) this.primary;
         // The match uses identity, not equals, so only the exact fragment instance the callback
         // was built for triggers it.
         if (fragment == (Fragment) callback.primary) {
            // the callback fires once: unregister it, then attach the view to its container
            MultiTaskHolder dispatcher = manager.o;
            dispatcher.getClass();
            // The search holds the list's lock so that removals by other code locking the same
            // list do not interleave. The outer loop keeps iterating its own snapshot, which this
            // removal does not affect.
            synchronized ((CopyOnWriteArrayList) dispatcher.secondary) {
               int size = ((CopyOnWriteArrayList) dispatcher.secondary).size();
               for (int i = 0; i < size; i++) {
                  if (((LifecycleEntry) ((CopyOnWriteArrayList) dispatcher.secondary).get(i)).callback == callback) {
                     ((CopyOnWriteArrayList) dispatcher.secondary).remove(i);
                     break;
                  }
               }
            }
            // The target container is the FrameLayout stored in the matched callback's secondary.
            ViewHelper.moveView(view, (FrameLayout) callback.secondary);
         }
      }
   }

   /**
    * Same forwarding order as dispatchAttach.
    */
   public void dispatchCreateView(Fragment fragment, boolean recursiveOnly) {
      fragment.getClass();
      Fragment parent = ((androidx.fragment.app.c) this.primary).y;
      if (parent != null) {
         parent.getParentManager().o.dispatchCreateView(fragment, true);
      }

      for (LifecycleEntry entry : (CopyOnWriteArrayList<LifecycleEntry>) this.secondary) {
         if (recursiveOnly) {
            entry.getClass();
            continue;
         }
         MultiTaskHolder callback = entry.callback;
      }
   }

   /**
    * Takes the newest value stored under key and moves that key's node to the front, next to the
    * head, so pollLast reaches it last. A key seen for the first time is registered with no
    * values, so the call returns null but the key now has a place in the list.
    */
   public Object removeAndGet(Recyclable key) {
      HashMap entries = (HashMap) this.secondary;
      LinkedNode entry = (LinkedNode) entries.get(key);
      if (entry == null) {
         entry = new LinkedNode(key);
         entries.put(key, entry);
      } else {
         // As in addToList, the caller's key is released because the map keeps the key object it
         // first stored.
         key.release();
      }

      // unlink the entry and move it right after the head sentinel
      LinkedNode previous = entry.prev;
      previous.next = entry.next;
      entry.next.prev = previous;
      LinkedNode head = (LinkedNode) this.primary;
      entry.prev = head;
      entry.next = head.next;
      entry.next.prev = entry;
      entry.prev.next = entry;
      ArrayList values = entry.values;
      int size;
      if (values != null) {
         size = values.size();
      } else {
         size = 0;
      }

      if (size > 0) {
         ArrayList entryValues = entry.values;
         size--;
         // Values come off the end of the list, so for a single key they are returned newest
         // first.
         return entryValues.remove(size);
      }
      return null;
   }

   /**
    * Takes owner before value, while the three-argument constructor below takes value first, so
    * the argument order decides which slot each object lands in. The boolean is not read.
    */
   public MultiTaskHolder(Object owner, Object value, int kind, boolean unused) {
      this.kind = kind;
      this.secondary = owner;
      this.primary = value;
   }

   /**
    * Kind 20: primary is the delegate that every map method casts to. secondary stays null so
    * getUiSettings can fill its cache on the first call.
    */
   public MultiTaskHolder(GoogleMapDelegate googleMapDelegate) {
      this.kind = 20;
      new HashMap();
      new HashMap();
      MapUtils.checkNotNull(googleMapDelegate);
      this.primary = googleMapDelegate;
   }

   /**
    * Kind 16: the entry list starts empty, and dispatchViewCreated removes entries from it while
    * holding the list's own lock.
    */
   public MultiTaskHolder(androidx.fragment.app.c fragmentManager) {
      this.kind = 16;
      this.primary = fragmentManager;
      this.secondary = new CopyOnWriteArrayList();
   }

   /**
    * Kind 0 for lockFile: ".lck" is appended, so data/app.db locks data/app.db.lck. secondary
    * stays null until lockFile opens the channel.
    */
   public MultiTaskHolder(String path) {
      this.kind = 0;
      this.primary = path.concat(".lck");
   }

   /**
    * Kind 15 holds exactly one of two objects: an Animation in primary with secondary null, or,
    * from the constructor below, an AnimatorSet in secondary with primary null.
    */
   public MultiTaskHolder(Animation animation) {
      this.kind = 15;
      this.primary = animation;
      this.secondary = null;
   }

   public MultiTaskHolder(Animator animator) {
      this.kind = 15;
      this.primary = null;
      AnimatorSet set = new AnimatorSet();
      this.secondary = set;
      // The animator is placed in a new AnimatorSet on its own.
      set.play(animator);
   }

   /**
    * Takes value first and owner last, the reverse of the four-argument constructor.
    */
   public MultiTaskHolder(Object value, int kind, Object owner) {
      this.kind = kind;
      this.primary = value;
      this.secondary = owner;
   }

   /**
    * Two colors get positions 0 and 1, and three colors get 0, 0.5 and 1, in the same parallel
    * arrays as the list constructor.
    */
   public MultiTaskHolder(int startColor, int endColor) {
      this.kind = 21;
      this.primary = new int[]{startColor, endColor};
      this.secondary = new float[]{0.0F, 1.0F};
   }

   public MultiTaskHolder(int startColor, int centerColor, int endColor) {
      this.kind = 21;
      this.primary = new int[]{startColor, centerColor, endColor};
      this.secondary = new float[]{0.0F, 0.5F, 1.0F};
   }

   /**
    * Kind 17 is the callback that dispatchViewCreated matches against a fragment. The adapter
    * argument is not kept.
    */
   public MultiTaskHolder(ViewHelper adapter, Fragment fragment, FrameLayout container) {
      this.kind = 17;
      this.primary = fragment;
      this.secondary = container;
   }

   /**
    * Kind 24 builds the grouped list from a head sentinel and a key map. Any other kind gets a
    * pair of SparseIntArray, and clearCounts empties the first.
    */
   public MultiTaskHolder(int kind) {
      this.kind = kind;
      switch (kind) {
      case 24:
         this.primary = new LinkedNode(null);
         this.secondary = new HashMap();
         return;
      default:
         this.primary = new SparseIntArray();
         this.secondary = new SparseIntArray();
         return;
      }
   }
}
