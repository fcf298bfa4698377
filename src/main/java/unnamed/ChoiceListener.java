/*
 * Implements several unrelated behaviours in one class: callback handling for network results and
 * map markers, decoding of a bit row into text, image header probing and decoding, an HTTPS GET
 * helper, and upload job scheduling. The int kind, fixed by the constructor, picks which behaviour
 * an instance serves, and the Object fields value, config and target hold that behaviour's inputs.
 * Each method casts those fields to the types its kind expects, so a method must only be called on
 * an instance built for a matching kind. In the bit decoder, decodeSegments repeatedly calls
 * readSegment, which keeps its cursor and current encoding in a shared ParsingState and reuses one
 * StringBuilder between calls. The image methods rewind their buffer, stream or file descriptor
 * before each read so that every parser sees the data from the start.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ClipDescription;
import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.PersistableBundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.HAN02010101new;
import com.meltedor.appofficer63.IFO02010101new;
import com.meltedor.appofficer63.LGI02030101;
import com.meltedor.appofficer63.MAP02010101New;
import com.meltedor.appofficer63.station.GroupWatchActivity;
import com.meltedor.appofficer63.station2.FireReportActivity;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.Adler32;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The interfaces each bind one method or group of methods. The callback methods, the bit decoder
 * and the image methods read the same three Object fields under different casts, depending on
 * kind.
 */
public final class ChoiceListener implements CheckListCallback, Releasable, JsonCallback, StringCallback, Contentable, Callback {
   // Selects which of the shared behaviours this instance provides.
   public final int kind;
   /**
    * Holds the main input of the instance's kind, such as the bit row, a byte buffer, the query
    * parameters, a Context or a data item from an earlier step. It is not final, unlike kind and
    * config.
    */
   public Object value;
   /**
    * Holds a second input whose type depends on kind: a URL string, a ParsingState, an ArrayPool,
    * a parser list or a holder object.
    */
   public final Object config;
   /**
    * Holds the owner or third input: an activity, adapter, output StringBuilder, header map or
    * file descriptor rewinder.
    */
   public Object target;

   /**
    * Builds a kind 25 instance around a window host and a view, choosing a callback implementation
    * by platform level.
    */
   public ChoiceListener(WindowHost host, View view) {
      this.kind = 25;
      int sdk = Build.VERSION.SDK_INT;
      // On API 34 and higher an Api34Callback is used, on API 33 an Api33Callback, and below 33
      // value stays null.
      this.value = sdk >= 34 ? new Api34Callback() : sdk >= 33 ? new Api33Callback() : null;
      this.config = host;
      this.target = view;
   }

   /**
    * Appends params as key=value pairs to url. Each value is URL-encoded as UTF-8, and a null
    * value becomes an empty value, so {a: null} yields "a=". HashMap iteration order decides the
    * order of the pairs.
    */
   public static String buildQueryUrl(String url, HashMap params) throws UnsupportedEncodingException {
      StringBuilder query = new StringBuilder();
      Iterator iterator = params.entrySet().iterator();
      // The first entry is read without checking hasNext, so params must hold at least one entry.
      Map.Entry entry = (Map.Entry) iterator.next();
      query.append((String) entry.getKey());
      query.append("=");
      String encoded;
      if (entry.getValue() != null) {
         // URLEncoder uses form encoding, so a space becomes "+" and "&" becomes "%26", which
         // keeps values from splitting the query.
         encoded = URLEncoder.encode((String) entry.getValue(), "UTF-8");
      } else {
         encoded = "";
      }

      query.append(encoded);

      while (iterator.hasNext()) {
         entry = (Map.Entry) iterator.next();
         query.append("&");
         query.append((String) entry.getKey());
         query.append("=");
         if (entry.getValue() != null) {
            encoded = URLEncoder.encode((String) entry.getValue(), "UTF-8");
         } else {
            encoded = "";
         }

         query.append(encoded);
      }

      encoded = query.toString();
      if (encoded.isEmpty()) {
         return url;
      } else if (url.contains("?")) {
         if (url.endsWith("&")) {
            encoded = url.concat(encoded);
         } else {
            encoded = url.concat("&".concat(encoded));
         }

         return encoded;
      } else {
         // Without a "?" the query is joined to url through JsonUtils.concat with "?" between
         // them.
         return JsonUtils.concat(url, "?", encoded);
      }
   }

   // Reads `length` bits starting at `start`, most significant bit first.
   public static int readBits(int start, int length, BitRow bits) {
      int result = 0;
      for (int i = 0; i < length; i++) {
         if (bits.get(start + i)) {
            // Bits are packed most significant first. For example, bits 1,0,1 read with length 3
            // set 1<<2 and 1<<0, giving 5.
            result |= 1 << length - i - 1;
         }
      }
      return result;
   }

   private void resetState() {
   }

   private void releaseState() {
   }

   @Override
   public void onError(String message) {
      // Only dereferences message, so a null message throws NullPointerException and any other
      // message is ignored.
      message.getClass();
   }

   @Override
   public Uri getUri() {
      // Valid only for kinds whose value holds a Uri; the cast fails otherwise.
      return (Uri) this.value;
   }

   @Override
   public void onStart() {
   }

   @Override
   public void onResult(String result) {
      // Starts the follow-up request for this instance's kind, passing result along as the next
      // input. The default branch serves every kind not listed, so a new kind needs its own case
      // here or it runs the map team request.
      int kind = this.kind;
      Object config = this.config;
      switch (kind) {
         // Kind 0 copies the case number, the user name and the fields of the progress item in
         // value into a form map. It then sends the save request to the URL in config with result,
         // through the activity's session.
         case 0: {
            HashMap map = new HashMap<>();
            FireReportActivity activity = (FireReportActivity) this.target;
            map.put("cs-no", activity.caseNumber);
            ProgressState2 item = (ProgressState2) this.value;
            map.put("seq", String.valueOf(item.seq));
            map.put("is-delete", String.valueOf(item.isDelete));
            map.put("water-no", String.valueOf(item.waterNo));
            map.put("direction", String.valueOf(item.direction));
            map.put("level", String.valueOf(item.level));
            map.put("memo", item.memo);
            map.put("luser", activity.userName);
            String url = (String) config;
            new WaterSaveRequest(url, map, result).send(activity.session, new ReportCallback(20, this));
            return;
         }
         // Kind 5 stores "previous[0],result" as the view tag. For example, previous ["a","3"]
         // with result "4,x" sets the tag "a,4,x". Because "4" differs from "3", the holder is
         // refreshed and icon 4 is loaded.
         case 5: {
            ActionController controller = (ActionController) this.target;
            result.getClass();
            List parts = TextSplitter.split(result, new String[]{","});
            List previous = (List) this.value;
            String tag = previous.get(0) + "," + result;
            ActionDispatcher holder = (ActionDispatcher) config;
            View view = (View) holder.view;
            view.setTag(tag);
            // The icon is reloaded only when the first comma-separated part changed. When it is
            // unchanged, only the tag is updated.
            if (!Equality.areEqual(parts.get(0), previous.get(1))) {
               controller.refresh(holder);
               String index = (String) parts.get(0);
               Context context = view.getContext();
               context.getClass();
               index.getClass();
               // The first part must be a decimal index within iconIds. Otherwise parseInt throws
               // NumberFormatException or the array access goes out of bounds.
               int position = Integer.parseInt(index);
               com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(context).asBitmap().load(((Integer[]) controller.iconIds)[position]);
               request.into(new IconTarget(tag, controller));
            }
            return;
         }
         // Kind 6 sends a watch-list request with the group activity's case, user and group ids.
         // The two lists it passes come from value and config, in that order.
         case 6: {
            GroupWatchActivity activity = (GroupWatchActivity) this.target;
            String caseNo = activity.caseNo;
            String userId = activity.userId;
            String groupId = activity.groupId;
            ArrayList first = (ArrayList) this.value;
            ArrayList second = (ArrayList) config;
            Context context = activity.getApplicationContext();
            new WatchListRequest(context, caseNo, userId, groupId, result, first, second).send(GroupWatchActivity.appSession, new CallbackRouter(4, this));
            return;
         }
         // Kind 7 reads parameter 3 from the dispatch receiver's owner activity and queues a
         // safety-check service request on that activity's shared task runner.
         case 7: {
            String url = (String) config;
            HAN02010101new owner = (HAN02010101new) ((DispatchReceiver) this.target).owner;
            String param = owner.appContext.getParam(3);
            Context context = owner.getApplicationContext();
            new ServiceRequest(9, context, url, param, result).enqueueSafetyCheck(HAN02010101new.taskRunner, new CallbackAdapter(17, this));
            return;
         }
         // Kind 8 queues a station dispatch request for the URL in config. The false argument is
         // passed to the request unchanged.
         case 8: {
            String url = (String) config;
            Context context = ((HAN02010101new) this.target).getApplicationContext();
            new StationRequest(url, context, false, result).enqueueDispatch(HAN02010101new.taskRunner, new CallbackRouter(27, this));
            return;
         }
         // Kind 9 submits case data with the current compact timestamp, the activity's case
         // number, parameter 7 and its display name. It runs on the same task runner as kinds 7, 8
         // and 10.
         case 9: {
            HAN02010101new activity = (HAN02010101new) this.target;
            String caseNo = activity.dispatchState.settings.caseNo;
            String param = activity.appContext.getParam(7);
            String displayName = activity.displayName;
            String url = (String) config;
            String timestamp = MultiRoleHolder.currentTimestampCompact();
            Context context = activity.getApplicationContext();
            new CaseHandleNewData(caseNo, param, displayName, url, timestamp, context, result).submit(HAN02010101new.taskRunner, new MultiCallback(8, this));
            return;
         }
         // Kind 10 queues a paged station request with a fixed string argument and result.
         case 10: {
            Context context = ((HAN02010101new) this.target).getApplicationContext();
            new StationRequest(28, context, "20241129143846009", result).enqueuePaged(HAN02010101new.taskRunner, new CallbackAdapter(27, this));
            return;
         }
         // Kind 12 mirrors kind 9 for the IFO02010101new activity, using its request queue and a
         // DispatchCallback.
         case 12: {
            IFO02010101new activity = (IFO02010101new) this.target;
            String caseNo = activity.caseContext.settings.caseNo;
            String param = activity.app.getParam(7);
            String displayName = activity.userLabel;
            String url = (String) config;
            String timestamp = MultiRoleHolder.currentTimestampCompact();
            Context context = activity.getApplicationContext();
            new CaseHandleNewData(caseNo, param, displayName, url, timestamp, context, result).submit(IFO02010101new.requestQueue, new DispatchCallback(11, this));
            return;
         }
         // Kind 13 mirrors kind 7 for the IFO02010101new activity.
         case 13: {
            String url = (String) config;
            IFO02010101new owner = (IFO02010101new) ((DispatchReceiver) this.target).owner;
            String param = owner.app.getParam(3);
            Context context = owner.getApplicationContext();
            new ServiceRequest(9, context, url, param, result).enqueueSafetyCheck(IFO02010101new.requestQueue, new DispatchCallback(12, this));
            return;
         }
         // Kind 19 posts a form carrying parameter 13 as key and result as data to the base API
         // path, on the activity's stopHelper queue.
         case 19: {
            LGI02030101 activity = (LGI02030101) this.target;
            String param = activity.appContext.getParam(13);
            Context context = activity.getApplicationContext();
            ParamPair params = new ParamPair();
            params.data = "";
            params.key = param;
            String url = ApiPaths.getBasePath(context);
            // data is first set to "" and then replaced by result, so the form always carries
            // result.
            params.data = result;
            i91 queue = activity.stopHelper;
            ActionDispatcher2 action = new ActionDispatcher2(7, this);
            ResponseDispatcher2 responder = new ResponseDispatcher2(22, action);
            VolleyErrorLogger errorLogger = new VolleyErrorLogger(19);
            BaseRequest request = new FormRequest(params, url, responder, errorLogger, 10);
            // The retry policy is assigned before add, so the queue already sees it when it runs
            // the request.
            request.retryPolicy = new RetrySettings(0, -1);
            queue.add(request);
            return;
         }
         // Kind 22 mirrors kind 6, but uses the map activity's ids and request queue.
         case 22: {
            MAP02010101New activity = (MAP02010101New) this.target;
            String caseNo = activity.caseNo;
            String userId = activity.userId;
            String groupId = activity.groupId;
            ArrayList first = (ArrayList) this.value;
            ArrayList second = (ArrayList) config;
            Context context = activity.getApplicationContext();
            new WatchListRequest(context, caseNo, userId, groupId, result, first, second).send(MAP02010101New.requestQueue, new ActionDispatcher2(11, this));
            return;
         }
         // Any other kind sets a position name for a leader station. It reads team tag, filter and
         // team id from the adapter in target, the station id from config and the event id from
         // value.
         default: {
            MapTeamAdapter adapter = (MapTeamAdapter) this.target;
            String teamTag = adapter.teamTag;
            String filter = adapter.filter;
            String stationId = (String) config;
            String eventId = (String) this.value;
            String teamId = adapter.teamId;
            Context context = adapter.context;
            LeaderStationRequestFactory factory = new LeaderStationRequestFactory(14);
            factory.token = "";
            factory.url = teamTag;
            factory.driverId = filter;
            factory.stationId = stationId;
            factory.eventId = eventId;
            factory.sessionId = teamId;
            String baseUrl = ApiPaths.baseUrl;
            // The endpoint path is appended through JsonUtils.appendUrl. The baseUrl read on the
            // line above is not used in building it.
            String url = JsonUtils.appendUrl(context, new StringBuilder(), "/tpefd/leaderStation/setPositionName");
            // The token starts as "" and is then overwritten with result before the request is
            // built.
            factory.token = result;
            i91 queue = MAP02010101New.requestQueue;
            ActionDispatcher2 action = new ActionDispatcher2(15, this);
            CallbackDispatcher2 dispatcher = new CallbackDispatcher2(13, action);
            ServiceTask task = new ServiceTask(11);
            BaseRequest request = new ApiParamsRequest(factory, url, dispatcher, task, 25);
            request.retryPolicy = new RetrySettings(0, -1);
            queue.add(request);
            return;
         }
      }
   }

   @Override
   public Uri getContentUri() {
      // Valid only for kinds whose target holds a Uri.
      return (Uri) this.target;
   }

   @Override
   public ClipDescription getClipDescription() {
      // Valid only for kinds whose config holds a ClipDescription.
      return (ClipDescription) this.config;
   }

   /**
    * Copies a team record from response into the RecordEntry in value, then opens a
    * TeamMemberDialog for it. A JSONException from any missing or mistyped key is logged, and in
    * that case no dialog is shown.
    */
   @Override
   public void onResponse(JSONObject response) {
      RecordEntry entry = (RecordEntry) this.value;
      try {
         entry.sizeValue = response.getInt("area-type");
         entry.bookName = response.getString("cs-no");
         entry.yearValue = response.getInt("seq");
         // The ldate and luser reads discard their values, but they still require both keys to be
         // present.
         response.getString("ldate");
         response.getString("luser");
         entry.authorName = response.getString("team-name");
         entry.prefixText = response.getString("entry-time");
         entry.suffixText = response.getString("positive-time");
         entry.noteText = response.getString("auxiliary-time1");
         entry.extraText = response.getString("auxiliary-time2");
         entry.widthValue = response.getInt("flat");
         entry.heightValue = response.getInt("floor");
         entry.weightValue = response.getInt("capacity");
         entry.publisherName = response.getString("team-memo");
         entry.editionValue = response.getInt("mission");
         entry.isbnText = response.getString("mission-memo");
         entry.titleText = response.getString("leder-name");
         // The members array is optional. When it is present, pageCount is set to its length and
         // one PassengerRecord per member is appended to itemList.
         if (response.has("members")) {
            JSONArray members = response.getJSONArray("members");
            entry.pageCount = members.length();
            int count = members.length();
            for (int i = 0; i < count; i++) {
               PassengerRecord record = new PassengerRecord();
               JSONObject member = members.getJSONObject(i);
               // As with the top-level fields, cs-no and team-id are read only so that missing
               // keys throw. team-id must also be an int.
               member.getString("cs-no");
               String.valueOf(member.getInt("team-id"));
               record.name = member.getString("name");
               record.jobTitle = member.getString("job-title");
               record.deptName = member.getString("dept-name");
               record.userId = member.getString("user-id");
               entry.itemList.add(record);
            }
         }

         // The dialog's context comes from the view inside the ActionDispatcher in config, and its
         // request queue and activity come from the controller in target.
         Context context = ((View) ((ActionDispatcher) this.config).view).getContext();
         ActionController controller = (ActionController) this.target;
         Dialog dialog = new TeamMemberDialog(context, entry, (i91) controller.requestQueue, "", "", (COM02010101) controller.activity, new ErrorListener3(29));
         Window window = dialog.getWindow();
         window.getClass();
         // A ColorDrawable of color 0 is fully transparent, so only the dialog's own layout is
         // drawn.
         window.setBackgroundDrawable(new ColorDrawable(0));
         dialog.show();
      } catch (JSONException e) {
         Log2.error(e);
      }
   }

   /**
    * Creates a session store from the context in value and the mapper and serializer held by the
    * two ReferenceHolders.
    */
   @Override
   public Object get() {
      Context context = (Context) ((ContextHolder) this.value).instance;
      Mapper mapper = (Mapper) ((ReferenceHolder) this.config).get();
      StoreSerializer serializer = (StoreSerializer) ((ReferenceHolder) this.target).get();
      SessionStoreCompanion companion = SessionStore.Companion;
      // These getClass calls act as null checks: any null dependency throws NullPointerException
      // before the store is created.
      companion.getClass();
      context.getClass();
      mapper.getClass();
      serializer.getClass();
      return SessionStoreCompanion.create(companion, serializer, new TaskDispatcher2(20, new DispatchLambda(2, serializer)), GlobalState.createScope(mapper), new ContextTask(context, 1));
   }

   @Override
   public Object getContentInfo() {
      return null;
   }

   /**
    * Appends decoded text to builder segment by segment, starting at the given bit position, and
    * returns the whole builder content. Each segment's text goes through GlobalState.parseFields,
    * and only non-null results are appended.
    */
   public String decodeSegments(int position, StringBuilder builder) throws DecodeFormatException, FieldNotFoundException {
      String remaining = null;

      while (true) {
         DecodedSegment segment = this.readSegment(position, remaining);
         String parsed = GlobalState.parseFields(segment.text);
         if (parsed != null) {
            builder.append(parsed);
         }

         // A segment can end with one digit that still belongs to the next segment. That digit is
         // passed as the starting text of the next readSegment call.
         if (segment.remaining) {
            remaining = String.valueOf(segment.remainingValue);
         } else {
            remaining = null;
         }

         int next = segment.position;
         // Stops when a segment no longer moves the position, which happens once the bit row is
         // used up.
         if (position == next) {
            return builder.toString();
         }

         position = next;
      }
   }

   /**
    * Decodes the image for kinds 14 and 15, and for kind 16 through the default branch, after
    * rewinding the source. Any throwable, checked or not, leaves through rethrow without being
    * wrapped.
    */
   public Bitmap decodeBitmap(BitmapFactory.Options options) {
      try {
         switch (this.kind) {
            case 14: {
               // Kind 14 rewinds the byte buffer in value and decodes it as a stream.
               ByteBuffer buffer = InputStreams.rewind((ByteBuffer) this.value);
               return BaseClientFactory.decodeStream(new ByteBufferInputStream(buffer), options, this);
            }
            case 15: {
               // Kind 15 resets the buffered stream to its mark so that decoding starts from the
               // beginning.
               RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream) ((CallbackDispatcher4) this.value).target;
               stream.reset();
               return BaseClientFactory.decodeStream(stream, options, this);
            }
            default: {
               // Kind 16 rewinds the file descriptor and decodes it directly.
               FileDescriptor fileDescriptor = ((ParcelFileDescriptorRewinder) this.target).rewindAndGet().getFileDescriptor();
               int sdk = Build.VERSION.SDK_INT;
               // On API 34, when the options ask for a hardware bitmap, the image is first checked
               // with hasImageType, and a probe that fails with IOException counts as not found.
               if (sdk == 34 && BitmapOptionsHelper.usesHardwareConfig(options)) {
                  boolean found;
                  try {
                     found = this.hasImageType();
                     Log.isLoggable("GlideBitmapFactory", 2);
                  } catch (IOException e) {
                     Log.isLoggable("GlideBitmapFactory", 2);
                     found = false;
                  }

                  // When the probe matches, the image is decoded into an ARGB_8888 bitmap and
                  // converted to a hardware bitmap, which is returned.
                  if (found) {
                     Checks.checkArgument("", options.inPreferredConfig == Bitmap.Config.HARDWARE);
                     // Decode in software first, then convert to a hardware bitmap.
                     options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                     Bitmap decoded = null;
                     try {
                        decoded = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
                        if (decoded == null) {
                           return null;
                        }
                        return BaseClientFactory.toHardwareBitmap(decoded);
                     } finally {
                        if (decoded != null) {
                           decoded.recycle();
                        }
                        options.inPreferredConfig = Bitmap.Config.HARDWARE;
                     }
                  }
               }

               return BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Decodes characters from the bit row starting at position and switches between numeric (1),
    * alphanumeric (2) and ISO/IEC 646 (3) modes as latch patterns appear. It returns when a
    * terminator is decoded or the position stops advancing. When remaining is non-null, that digit
    * starts the output.
    */
   public DecodedSegment readSegment(int position, String remaining) throws DecodeFormatException {
      BitRow bits = (BitRow) this.value;
      ParsingState state = (ParsingState) this.config;
      StringBuilder buffer = (StringBuilder) this.target;
      // The same StringBuilder is reused on every call, so it is cleared first.
      buffer.setLength(0);
      if (remaining != null) {
         buffer.append(remaining);
      }

      // The mode in state.encoding is not reset here, so each call continues in the mode the
      // previous call ended in.
      state.position = position;

      int startPosition;
      BlockResult result;
      boolean finished;
      int endPosition;
      do {
         startPosition = state.position;
         int encoding = state.encoding;
         // Alphanumeric mode: reads characters until an invalid code, a latch or the terminator.
         if (encoding == 2) {
            // alphanumeric block
            while (true) {
               int current = state.position;
               alpha: {
                  // The bits form a character when a 5-bit value is 5 to 15, or else a 6-bit value
                  // is 16 to 62, with enough bits left for either.
                  if (current + 5 <= bits.size) {
                     int fiveBits = readBits(current, 5, bits);
                     if (fiveBits < 5 || fiveBits >= 16) {
                        if (current + 6 > bits.size) {
                           break alpha;
                        }
                        int sixBits = readBits(current, 6, bits);
                        if (sixBits < 16 || sixBits >= 63) {
                           break alpha;
                        }
                     }

                     int start = state.position;
                     int code = readBits(start, 5, bits);
                     DecodedCharacter decoded;
                     // A 5-bit 15 is the terminator. Values 5 to 14 become digits: for example 7 +
                     // 43 = 50, which is '2'.
                     if (code == 15) {
                        decoded = new DecodedCharacter('$', start + 5);
                     } else if (code >= 5 && code < 15) {
                        decoded = new DecodedCharacter((char) (code + 43), start + 5);
                     } else {
                        int sixBitValue = readBits(start, 6, bits);
                        // 6-bit values 32 to 57 add 33 and become letters, so 32 becomes 65, which
                        // is 'A'.
                        if (sixBitValue >= 32 && sixBitValue < 58) {
                           decoded = new DecodedCharacter((char) (sixBitValue + 33), start + 6);
                        } else {
                           int character;
                           switch (sixBitValue) {
                              // Values 58 to 62 map to '*', ',', '-', '.' and '/'. Any other value
                              // is passed to Errors.illegalState with the value in its message.
                              case 58:
                                 character = 42;
                                 break;
                              case 59:
                                 character = 44;
                                 break;
                              case 60:
                                 character = 45;
                                 break;
                              case 61:
                                 character = 46;
                                 break;
                              case 62:
                                 character = 47;
                                 break;
                              default:
                                 Errors.illegalState(Texts.prefixed(sixBitValue, "Decoding invalid alphanumeric value: "));
                                 return null;
                           }
                           decoded = new DecodedCharacter((char) character, start + 6);
                        }
                     }

                     int next = state.position = decoded.position;
                     char ch = decoded.value;
                     // The terminator finishes the block and returns the text gathered so far,
                     // with the position just past it.
                     if (ch == '$') {
                        result = new BlockResult(new DecodedSegment(next, buffer.toString()), true, 1);
                        break;
                     }
                     buffer.append(ch);
                     continue;
                  }
               }

               // Three zero bits latch to numeric mode and are skipped. The end-of-block check
               // runs only when a set bit is found or fewer than three bits remain.
               int index = state.position;
               int end = index + 3;
               latch: {
                  if (end <= bits.size) {
                     while (true) {
                        if (index >= end) {
                           state.position += 3;
                           state.encoding = 1;
                           break latch;
                        }
                        if (bits.get(index)) {
                           break;
                        }
                        index++;
                     }
                  }

                  // A 00100 pattern switches to ISO mode and skips five bits, clamped to the end
                  // of the row.
                  if (this.isEndOfBlock(state.position)) {
                     int skip = state.position;
                     int size = bits.size;
                     if (skip + 5 < size) {
                        state.position = skip + 5;
                     } else {
                        state.position = size;
                     }
                     state.encoding = 3;
                  }
               }

               // Without a terminator the block returns unfinished. The outer loop then runs the
               // mode now set in state.
               result = new BlockResult(null, false, 1);
               break;
            }

            finished = result.finished;
         } else if (encoding == 3) {
            // ISO/IEC 646 block
            while (true) {
               int current = state.position;
               iso: {
                  // The bits form an ISO character when a 5-bit value is 5 to 15, or a 7-bit value
                  // is 64 to 115, or an 8-bit value is 232 to 252.
                  if (current + 5 <= bits.size) {
                     int fiveBits = readBits(current, 5, bits);
                     if (fiveBits < 5 || fiveBits >= 16) {
                        if (current + 7 > bits.size) {
                           break iso;
                        }
                        int sevenBits = readBits(current, 7, bits);
                        if (sevenBits < 64 || sevenBits >= 116) {
                           if (current + 8 > bits.size) {
                              break iso;
                           }
                           int eightBits = readBits(current, 8, bits);
                           if (eightBits < 232 || eightBits >= 253) {
                              break iso;
                           }
                        }
                     }

                     int start = state.position;
                     int code = readBits(start, 5, bits);
                     DecodedCharacter decoded;
                     if (code == 15) {
                        decoded = new DecodedCharacter('$', start + 5);
                     } else if (code >= 5 && code < 15) {
                        decoded = new DecodedCharacter((char) (code + 43), start + 5);
                     } else {
                        int sevenBitValue = readBits(start, 7, bits);
                        // 7-bit values 64 to 89 add 1 and become upper-case letters, so 64 becomes
                        // 'A'.
                        if (sevenBitValue >= 64 && sevenBitValue < 90) {
                           decoded = new DecodedCharacter((char) (sevenBitValue + 1), start + 7);
                        } else if (sevenBitValue >= 90 && sevenBitValue < 116) {
                           decoded = new DecodedCharacter((char) (sevenBitValue + 7), start + 7);
                        } else {
                           int character;
                           // 8-bit values 232 to 252 map to punctuation. For example 252 becomes
                           // 32, a space. Any other value throws DecodeFormatException.
                           switch (readBits(start, 8, bits)) {
                              case 232:
                                 character = 33;
                                 break;
                              case 233:
                                 character = 34;
                                 break;
                              case 234:
                                 character = 37;
                                 break;
                              case 235:
                                 character = 38;
                                 break;
                              case 236:
                                 character = 39;
                                 break;
                              case 237:
                                 character = 40;
                                 break;
                              case 238:
                                 character = 41;
                                 break;
                              case 239:
                                 character = 42;
                                 break;
                              case 240:
                                 character = 43;
                                 break;
                              case 241:
                                 character = 44;
                                 break;
                              case 242:
                                 character = 45;
                                 break;
                              case 243:
                                 character = 46;
                                 break;
                              case 244:
                                 character = 47;
                                 break;
                              case 245:
                                 character = 58;
                                 break;
                              case 246:
                                 character = 59;
                                 break;
                              case 247:
                                 character = 60;
                                 break;
                              case 248:
                                 character = 61;
                                 break;
                              case 249:
                                 character = 62;
                                 break;
                              case 250:
                                 character = 63;
                                 break;
                              case 251:
                                 character = 95;
                                 break;
                              case 252:
                                 character = 32;
                                 break;
                              default:
                                 throw DecodeFormatException.getInstance();
                           }
                           decoded = new DecodedCharacter((char) character, start + 8);
                        }
                     }

                     int next = state.position = decoded.position;
                     char ch = decoded.value;
                     if (ch == '$') {
                        result = new BlockResult(new DecodedSegment(next, buffer.toString()), true, 1);
                        break;
                     }
                     buffer.append(ch);
                     continue;
                  }
               }

               int index = state.position;
               int end = index + 3;
               latch: {
                  if (end <= bits.size) {
                     while (true) {
                        if (index >= end) {
                           state.position += 3;
                           state.encoding = 1;
                           break latch;
                        }
                        if (bits.get(index)) {
                           break;
                        }
                        index++;
                     }
                  }

                  if (this.isEndOfBlock(state.position)) {
                     int skip = state.position;
                     int size = bits.size;
                     if (skip + 5 < size) {
                        state.position = skip + 5;
                     } else {
                        state.position = size;
                     }
                     // Unlike alphanumeric mode, the 00100 pattern here returns to alphanumeric
                     // mode.
                     state.encoding = 2;
                  }
               }

               result = new BlockResult(null, false, 1);
               break;
            }

            finished = result.finished;
         } else {
            // numeric block
            while (true) {
               int current = state.position;
               int size = bits.size;
               boolean numeric;
               check: {
                  // Numeric mode: with seven bits available, the position holds a digit pair
                  // unless its first three bits are zero; in that case the fourth bit decides.
                  // With four to six bits left, it is always read as a short pair.
                  if (current + 7 <= size) {
                     int index = current;
                     while (true) {
                        int limit = current + 3;
                        if (index >= limit) {
                           numeric = bits.get(limit);
                           break check;
                        }
                        if (bits.get(index)) {
                           break;
                        }
                        index++;
                     }
                     numeric = true;
                  } else {
                     numeric = current + 4 <= size;
                  }
               }

               int start = state.position;
               int available = bits.size;
               if (numeric) {
                  int end = start + 7;
                  DecodedDigits digits;
                  // With fewer than seven bits left, four bits are read and the position jumps to
                  // the end. A value of 0 gives two terminators; for example 5 gives digit 4
                  // followed by a terminator.
                  if (end > available) {
                     int fourBits = readBits(start, 4, bits);
                     int total = bits.size;
                     if (fourBits == 0) {
                        digits = new DecodedDigits(total, 10, 10);
                     } else {
                        digits = new DecodedDigits(total, fourBits - 1, 10);
                     }
                  } else {
                     // A 7-bit value minus 8 is split in base 11, where digit 10 means end. For
                     // example 39 gives 31, which splits into 2 and 9. And 127 gives 119, which
                     // splits into 10 and 9.
                     int sevenBits = readBits(start, 7, bits) - 8;
                     digits = new DecodedDigits(end, sevenBits / 11, sevenBits % 11);
                  }

                  int next = digits.position;
                  state.position = next;
                  int second = digits.secondDigit;
                  int first = digits.firstDigit;
                  // A leading end marker finishes the block. If the second digit is not also 10,
                  // it is returned as the remaining digit for the next segment.
                  if (first == 10) {
                     DecodedSegment segment = second == 10 ? new DecodedSegment(next, buffer.toString()) : new DecodedSegment(buffer.toString(), next, second);
                     result = new BlockResult(segment, true, 1);
                  } else {
                     // When both digits are real, numeric decoding continues. When only the second
                     // is an end marker, the block finishes after the first digit.
                     buffer.append(first);
                     if (second != 10) {
                        buffer.append(second);
                        continue;
                     }
                     result = new BlockResult(new DecodedSegment(state.position, buffer.toString()), true, 1);
                  }
               } else {
                  // A non-numeric position: four zero bits, or the row ending within them, switch
                  // to alphanumeric mode and skip four bits.
                  if (start + 1 <= available) {
                     int i = 0;
                     while (true) {
                        if (i < 4) {
                           int index = i + start;
                           if (index < bits.size) {
                              if (bits.get(index)) {
                                 break;
                              }
                              i++;
                              continue;
                           }
                        }
                        state.encoding = 2;
                        state.position += 4;
                        break;
                     }
                  }
                  result = new BlockResult(null, false, 1);
               }

               finished = result.finished;
               break;
            }
         }

         // The loop repeats while the block stays unfinished and the position moved. It stops on a
         // finished block, or on a pass that changed nothing, which prevents an endless loop at
         // the end of the row.
         endPosition = state.position;
      } while ((startPosition != endPosition || finished) && !finished);

      // info is non-null only for a finished block. Its remaining digit is copied into the
      // returned segment together with the current buffer text.
      DecodedSegment info = (DecodedSegment) result.info;
      if (info != null && info.remaining) {
         return new DecodedSegment(buffer.toString(), endPosition, info.remainingValue);
      }
      return new DecodedSegment(endPosition, buffer.toString());
   }

   /**
    * Sends a GET to the URL in config, with the query from value and the headers in target. It
    * returns the status code and the body read as UTF-8, or a null body when there is no stream.
    */
   public MultiModeHandler fetchResponse() throws IOException {
      ThreadGuard.checkBackground();
      String body = null;
      InputStream stream = null;
      HttpsURLConnection connection = null;
      int responseCode;
      try {
         // value must be a non-empty map, as buildQueryUrl requires.
         String url = buildQueryUrl((String) this.config, (HashMap) this.value);
         Log.isLoggable("FirebaseCrashlytics", 2);
         connection = (HttpsURLConnection) new URL(url).openConnection();
         // Both the connect and read timeouts are 10 seconds, so a stalled server ends in a
         // SocketTimeoutException.
         connection.setReadTimeout(10000);
         connection.setConnectTimeout(10000);
         connection.setRequestMethod("GET");
         // Headers come from putParam, which fills the map created by the kind 11 constructor.
         for (Object item : ((HashMap) this.target).entrySet()) {
            Map.Entry header = (Map.Entry) item;
            connection.addRequestProperty((String) header.getKey(), (String) header.getValue());
         }

         connection.connect();
         responseCode = connection.getResponseCode();
         // HttpURLConnection.getInputStream throws IOException for error statuses, so those
         // responses leave through the catch and not as a returned code.
         stream = connection.getInputStream();
         if (stream != null) {
            // The body is read in 8192-char chunks until read returns -1.
            Reader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
            char[] chars = new char[8192];
            StringBuilder builder = new StringBuilder();

            while (true) {
               int read = reader.read(chars);
               if (read == -1) {
                  body = builder.toString();
                  break;
               }

               builder.append(chars, 0, read);
            }
         }
      } catch (Throwable e) {
         // On any failure the stream and connection are closed before the same throwable is
         // rethrown.
         if (stream != null) {
            stream.close();
         }
         if (connection != null) {
            connection.disconnect();
         }
         throw e;
      }

      if (stream != null) {
         stream.close();
      }
      connection.disconnect();
      // The third argument, 14, is passed to MultiModeHandler unchanged.
      return new MultiModeHandler(responseCode, body, 14);
   }

   @Override
   public void onUpdate(MapMarker marker) {
      // Hides the marker's info window and opens the popup for this kind. Kind 20 picks a popup
      // from the selected plot item and the commander role. Every other kind shows a three-button
      // choice dialog.
      int kind = this.kind;
      Object config = this.config;
      int i = 0;
      switch (kind) {
         case 20: {
            String name = (String) this.value;
            String label = (String) config;
            MAP02010101New activity = ((MapInfoHandler) this.target).activity;
            marker.hideInfoWindow();

            // Items are scanned for the selected marker id. An item with a null selectedAreaType2
            // is passed over unless the role is COMMAND_POST.
            for (; i < activity.plotItems.size(); i++) {
               if (((PlotItem) activity.plotItems.get(i)).id.equals(activity.selectedMarkerId)) {
                  // The command-post role ends the search at the first match, and shows its popup
                  // only when permissionCode contains "0".
                  if (activity.commanderRole.equals("COMMAND_POST")) {
                     if (activity.permissionCode.contains("0")) {
                        activity.showCommandPostPopup(((PlotItem) activity.plotItems.get(i)).name, label);
                     }
                     return;
                  }

                  // Roles other than COMMANDER1 to COMMANDER4 get the other-icon popup, unless the
                  // area type is "99". Commanders and area type "99" get the commander name popup
                  // with the item's name.
                  if (activity.selectedAreaType2 != null) {
                     if (!activity.commanderRole.equals("COMMANDER1") && !activity.commanderRole.equals("COMMANDER2")
                           && !activity.commanderRole.equals("COMMANDER3") && !activity.commanderRole.equals("COMMANDER4")
                           && !activity.selectedAreaType2.equals("99")) {
                        activity.showOtherIconPopup(name, label);
                        return;
                     }
                     activity.showCommanderNamePopup(((PlotItem) activity.plotItems.get(i)).name, name, label);
                     return;
                  }
               }
            }
            return;
         }
         default: {
            marker.hideInfoWindow();
            // The dialog title is the name in config followed by a fixed suffix. Each of the three
            // labels has its own handler, and the first handler also receives the marker.
            ChoiceDialog dialog = new ChoiceDialog(((MapInfoHandler) this.target).activity, JsonUtils.append(new StringBuilder(), (String) config, "水源點位"), "", "導航", "詳細內容", "占用", new CaseDataHandler(this, 5, marker), new NotificationPayload(2, this), new TaskDispatcher2(0, this));
            UiUtils.showWithBackground(0, dialog.getWindow(), dialog);
            return;
         }
      }
   }

   /**
    * Returns the image type found by the registered parsers for kinds 14, 15 and 16.
    */
   public ImageHeaderParser.ImageType parseImageType() throws IOException {
      int kind = this.kind;
      Object config = this.config;
      switch (kind) {
         case 14:
            // Kind 14 hands the rewound buffer to ImageTypes.fromBuffer together with the parser
            // list in config.
            return ImageTypes.fromBuffer((List) config, InputStreams.rewind((ByteBuffer) this.value));
         case 15: {
            List parsers = (List) this.target;
            RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream) ((CallbackDispatcher4) this.value).target;
            // Kind 15 resets the stream to its mark before handing it to ImageTypes.fromStream.
            stream.reset();
            return ImageTypes.fromStream(parsers, stream, (ArrayPool) config);
         }
         default: {
            List parsers = (List) config;
            ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) this.target;
            ArrayPool pool = (ArrayPool) this.value;
            int size = parsers.size();
            for (int i = 0; i < size; i++) {
               HeaderParser parser = (HeaderParser) parsers.get(i);
               RecyclableBufferedInputStream stream = null;
               ImageHeaderParser.ImageType type;
               try {
                  // Each parser gets a fresh buffered stream over the rewound descriptor, so one
                  // parser's reads never shift another's.
                  stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), pool);
                  type = parser.getType(stream);
               } finally {
                  if (stream != null) {
                     stream.release();
                  }
                  // The stream is released back to the pool and the descriptor rewound again, even
                  // when the parser throws.
                  rewinder.rewindAndGet();
               }

               // The first type other than UNKNOWN wins. UNKNOWN is returned only when every
               // parser reports UNKNOWN.
               if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                  return type;
               }
            }

            return ImageHeaderParser.ImageType.UNKNOWN;
         }
      }
   }

   /**
    * Reports whether any parser finds an MPF segment, using the same three source kinds as
    * parseImageType.
    */
   public boolean hasImageType() throws IOException {
      int kind = this.kind;
      boolean found = false;
      Object config = this.config;
      switch (kind) {
         case 14: {
            List parsers = (List) config;
            ByteBuffer buffer = InputStreams.rewind((ByteBuffer) this.value);
            ArrayPool pool = (ArrayPool) this.target;
            // A null buffer returns false without calling any parser.
            if (buffer != null) {
               int size = parsers.size();
               for (int i = 0; i < size; i++) {
                  HeaderParser parser = (HeaderParser) parsers.get(i);
                  boolean matched;
                  try {
                     matched = parser.hasMpfInBuffer(buffer, pool);
                  } finally {
                     // The buffer position returns to 0 after each parser, including one that
                     // throws.
                     buffer.position(0);
                  }
                  if (matched) {
                     return true;
                  }
               }
               return found;
            }
            return found;
         }
         case 15: {
            List parsers = (List) this.target;
            RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream) ((CallbackDispatcher4) this.value).target;
            stream.reset();
            ArrayPool pool = (ArrayPool) config;
            // The mark allows 5242880 bytes, which is 5 MiB, to be read before reset. A parser
            // reading further would make the reset fail.
            stream.mark(5242880);
            int size = parsers.size();
            for (int i = 0; i < size; i++) {
               HeaderParser parser = (HeaderParser) parsers.get(i);
               boolean matched;
               try {
                  matched = parser.hasMpfInStream(stream, pool);
               } finally {
                  // Resetting after each parser gives the next one the same starting point.
                  stream.reset();
               }
               if (matched) {
                  found = true;
                  break;
               }
            }
            return found;
         }
         default: {
            List parsers = (List) config;
            ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) this.target;
            ArrayPool pool = (ArrayPool) this.value;
            int size = parsers.size();
            for (int i = 0; i < size; i++) {
               HeaderParser parser = (HeaderParser) parsers.get(i);
               RecyclableBufferedInputStream stream = null;
               boolean matched;
               try {
                  // As in parseImageType, each parser gets a new stream over the rewound
                  // descriptor, and the stream is released afterwards.
                  stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), pool);
                  matched = parser.hasMpfInStream(stream, pool);
               } finally {
                  if (stream != null) {
                     stream.release();
                  }
                  rewinder.rewindAndGet();
               }

               if (matched) {
                  found = true;
                  break;
               }
            }
            return found;
         }
      }
   }

   /**
    * Adds a header to the map that fetchResponse sends. A repeated key replaces the earlier value.
    */
   public void putParam(String key, String param) {
      ((HashMap) this.target).put(key, param);
   }

   /**
    * Returns true when the bits from position match 0,0,1,0,0. Bits past the end of the row are
    * not checked, and at least one bit must remain.
    */
   public boolean isEndOfBlock(int position) {
      BitRow bits = (BitRow) this.value;
      if (position + 1 > bits.size) {
         return false;
      }

      // For example, with only the bits 0,0,1 left, the three existing bits match and the method
      // returns true.
      for (int i = 0; i < 5; i++) {
         int index = i + position;
         if (index >= bits.size) {
            break;
         }

         if (i == 2) {
            if (!bits.get(position + 2)) {
               return false;
            }
         } else if (bits.get(index)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Schedules a job for the upload key. Its id is derived from the key, so repeated calls for one
    * key target the same job.
    */
   public void scheduleUpload(EventKey key, int attemptNumber, boolean force) {
      UploadSchedule schedule = (UploadSchedule) this.target;
      Context context = (Context) this.value;
      ComponentName serviceName = new ComponentName(context, JobInfoSchedulerService.class);
      JobScheduler scheduler = (JobScheduler) context.getSystemService("jobscheduler");
      Adler32 checksum = new Adler32();
      checksum.update(context.getPackageName().getBytes(Charset.forName("UTF-8")));
      String backendName = key.backendName;
      checksum.update(backendName.getBytes(Charset.forName("UTF-8")));
      ByteBuffer buffer = ByteBuffer.allocate(4);
      UploadPriority priority = key.priority;
      checksum.update(buffer.putInt(PriorityCodes.toInt(priority)).array());
      byte[] extras = key.extras;
      if (extras != null) {
         checksum.update(extras);
      }

      // The Adler32 over the package name, backend name, priority code and any extras is cast to
      // int, giving equal ids for equal keys.
      int jobId = (int) checksum.getValue();
      if (!force) {
         // Without force, a pending job with this id and an attempt number at least as high makes
         // the call return. A lower pending attempt is replaced by the new schedule.
         for (JobInfo info : scheduler.getAllPendingJobs()) {
            int attempt = info.getExtras().getInt("attemptNumber");
            if (info.getId() == jobId) {
               if (attempt >= attemptNumber) {
                  BaseConfig.debug("JobInfoScheduler", "Upload for context %s is already scheduled. Returning...", key);
                  return;
               }
               break;
            }
         }
      }

      // The backend's next allowed request time is read from the transport_contexts table. The
      // cursor is closed even if reading throws.
      Cursor cursor = ((UploadStore) this.config).getDatabase()
            .rawQuery("SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
                  new String[]{backendName, String.valueOf(PriorityCodes.toInt(priority))});
      Long nextRequest;
      try {
         if (cursor.moveToNext()) {
            nextRequest = cursor.getLong(0);
         } else {
            // With no row for this backend and priority, the next request time is 0.
            nextRequest = 0L;
         }
      } finally {
         cursor.close();
      }

      long nextRequestMs = nextRequest;
      JobInfo.Builder builder = new JobInfo.Builder(jobId, serviceName);
      // The minimum latency comes from the schedule, based on priority, next request time and
      // attempt number.
      builder.setMinimumLatency(schedule.getDelay(priority, nextRequestMs, attemptNumber));
      Set flags = ((UploadConfig) schedule.configs.get(priority)).flags;
      if (flags.contains(UploadFlag.NETWORK_UNMETERED)) {
         // Network types 2 and 1 are JobInfo's unmetered and any-network constants.
         builder.setRequiredNetworkType(2);
      } else {
         builder.setRequiredNetworkType(1);
      }

      if (flags.contains(UploadFlag.DEVICE_CHARGING)) {
         builder.setRequiresCharging(true);
      }

      if (flags.contains(UploadFlag.DEVICE_IDLE)) {
         builder.setRequiresDeviceIdle(true);
      }

      // The bundle stores the attempt, backend, priority and extras in Base64. These are the
      // values the scheduling check above compares on later calls.
      PersistableBundle bundle = new PersistableBundle();
      bundle.putInt("attemptNumber", attemptNumber);
      bundle.putString("backendName", backendName);
      bundle.putInt("priority", PriorityCodes.toInt(priority));
      if (extras != null) {
         bundle.putString("extras", Base64.encodeToString(extras, 0));
      }

      builder.setExtras(bundle);
      Object[] args = new Object[]{key, jobId, schedule.getDelay(priority, nextRequestMs, attemptNumber), nextRequest, attemptNumber};
      if (Log.isLoggable(BaseConfig.tagFor("JobInfoScheduler"), 3)) {
         String.format("Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d", args);
      }

      // scheduler.schedule replaces any pending job that has the same id.
      scheduler.schedule(builder.build());
   }

   @Override
   public String toString() {
      // Kind 28 renders as "name{v1, v2}". All other kinds use Object.toString.
      switch (this.kind) {
         case 28: {
            StringBuilder builder = new StringBuilder(32);
            builder.append((String) this.config);
            builder.append('{');
            // The head node shared by value and target holds no item, so the listing starts at its
            // next node.
            ContourHelper holder = (ContourHelper) ((ContourHelper) this.value).next;

            String separator = "";
            while (holder != null) {
               Object item = holder.value;
               builder.append(separator);
               if (item != null && item.getClass().isArray()) {
                  // Arrays are wrapped in one more array and the outer brackets are cut off. For
                  // example, an int[] of 2 and 3 prints as "[2, 3]".
                  String text = Arrays.deepToString(new Object[]{item});
                  builder.append(text, 1, text.length() - 1);
               } else {
                  builder.append(item);
               }

               holder = (ContourHelper) holder.next;
               // The separator is empty before the first item and ", " after it, so there is no
               // leading comma.
               separator = ", ";
            }

            return builder.append('}').toString();
         }
         default:
            return super.toString();
      }
   }

   /**
    * Stores an activity as target, a serializable item as value and param as config, for the
    * onResult kinds that read those fields.
    */
   public ChoiceListener(BaseActivity2 activity, Serializable serializable, Object param, int kind) {
      this.kind = kind;
      this.target = activity;
      this.value = serializable;
      this.config = param;
   }

   /**
    * General constructor taking all three fields and the kind in order.
    */
   public ChoiceListener(Object value, Object config, Object target, int kind) {
      this.kind = kind;
      this.value = value;
      this.config = config;
      this.target = target;
   }

   /**
    * Kind 29 starts with an empty list in config and leaves target null.
    */
   public ChoiceListener() {
      this.kind = 29;
      this.value = EmptyValues.NONE;
      this.config = new ArrayList<>();
   }

   /**
    * Kind 11 is a fetchResponse request. target starts as an empty header map that putParam fills.
    */
   public ChoiceListener(String url, HashMap params) {
      this.kind = 11;
      this.config = url;
      this.value = params;
      this.target = new HashMap<>();
   }

   /**
    * Kind 2 decodes the bit row through readSegment, starting at bit 0 in numeric mode.
    */
   public ChoiceListener(BitRow bits) {
      this.kind = 2;
      ParsingState state = new ParsingState(1, (byte) 0);
      state.position = 0;
      state.encoding = 1;
      this.config = state;
      this.target = new StringBuilder();
      this.value = bits;
   }

   /**
    * Same fields as the general constructor, with a String in config and the arguments in a
    * different order.
    */
   public ChoiceListener(int kind, Object target, Object value, String param) {
      this.kind = kind;
      this.target = target;
      this.config = param;
      this.value = value;
   }

   /**
    * Kind 26 holds a runnable with an empty CopyOnWriteArrayList and an empty HashMap.
    */
   public ChoiceListener(Runnable runnable) {
      this.kind = 26;
      this.config = new CopyOnWriteArrayList<>();
      this.target = new HashMap<>();
      this.value = runnable;
   }

   /**
    * Kind 28 is the toString builder. value and target point to the same empty head node.
    */
   public ChoiceListener(String name) {
      this.kind = 28;
      // Sharing the head node lets items be linked onto target while toString reads them from
      // value.
      this.target = this.value = new ContourHelper(1);
      this.config = name;
   }

   /**
    * Kind 15 probes and decodes a buffered stream. A null pool or parser list fails the checks
    * before any field is set.
    */
   public ChoiceListener(LimitedInputStream stream, ArrayList parsers, ArrayPool pool) {
      this.kind = 15;
      Checks.checkNotNull(pool, "Argument must not be null");
      this.config = pool;
      Checks.checkNotNull(parsers, "Argument must not be null");
      this.target = parsers;
      // The wrapper stores the stream and the pool. The image methods read the stream from its
      // target.
      this.value = new CallbackDispatcher4(stream, pool);
   }

   /**
    * Kind 16 probes and decodes from a file descriptor, which is wrapped so that each use can
    * rewind it.
    */
   public ChoiceListener(ParcelFileDescriptor descriptor, ArrayList parsers, ArrayPool pool) {
      this.kind = 16;
      Checks.checkNotNull(pool, "Argument must not be null");
      this.value = pool;
      Checks.checkNotNull(parsers, "Argument must not be null");
      this.config = parsers;
      this.target = new ParcelFileDescriptorRewinder(descriptor);
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to T is erased at runtime, so the original throwable propagates
      // unchanged. The method never returns normally, and its return type only lets callers write
      // throw rethrow(...).
      throw (T) thrown;
   }
}
