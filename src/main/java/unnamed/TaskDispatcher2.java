/*
 * A single class implements many callback interfaces and picks its behaviour from an integer kind
 * fixed at construction, casting one shared target object to whatever type that kind's branch
 * expects. Map callbacks rebuild the MAP02010101New activity's vehicle, danger-place, landmark and
 * parsed-XML lists. Other callbacks show Toast messages, forward text to a CaseSelector, or post
 * requests through a service's send with a coded helper object. The same class also corrects
 * codeword errors over a GaloisField target, converts a screen Point to LatLng through a binder
 * call, relays a Task outcome to a ResultSink, and binds FieldRecord values to a StatementBinder.
 * Kind and target must agree, or the casts fail with ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.zallalio.fire.dept.info_danplaceobj.DanPlaceObjItem;
import com.zallalio.fire.dept.info_danplaceobj.InfoDanPlaceObjModel;
import com.zallalio.fire.dept.info_landmark.InfoLandmarkModel;
import com.zallalio.fire.dept.info_landmark.LandmarkItem;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.MAP02010101New;
import com.meltedor.appofficer63.SNA02010101;
import com.meltedor.appofficer63.station2.Blank.PhotoEditorView;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.SAXException;

public final class TaskDispatcher2 implements ActionHandlerC, ListCallback, MessageCallback, CheckListCallback, SuccessCallback, StringConsumer2, ResultCallback, ResponseListener, LoadListener, ErrorListener, ResultCallback7, TaskCompleteListener, DataCallback, Refreshable, Releasable, SixStringListener, QuerySource, ValueProvider {
  /**
   * Chooses the switch branch in each callback; for example, in onError kind 3 shows a toast
   * through a ControlPointRequest, and kind 13 clears a CaseSelector.
   */
  public final int kind;
  /**
   * Untyped on purpose: each method casts it to the type its branch needs, often reaching through
   * one or two wrapper objects.
   */
  public Object target;

  /**
   * Always uses kind 21 and stores parent wrapped in a new DispatchLambda with code 13 as the
   * target.
   */
  public TaskDispatcher2(String tag, DispatchLambda parent) {
    this.kind = 21;
    this.target = new DispatchLambda(13, parent);
  }

  /**
   * Every kind except 26 gets a new Throttle(500L) as its target; kind 26 leaves target null.
   */
  public TaskDispatcher2(int kind) {
    this.kind = kind;
    switch (kind) {
      default: {
        this.target = new Throttle(500L);
        break;
      }
      case 26: {
        break;
      }
    }
  }

  public TaskDispatcher2(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  private final void onUsage(String s) {}

  @Override
  public final void onError(String message) {
    switch (this.kind) {
      default: {
        // Calling getClass on the message throws NullPointerException for a null message before
        // any toast is built.
        message.getClass();
        Toast.makeText(((VolunteerCheckInFragment)this.target).getHostContext(), message, 0).show();
        return;
      }
      case 3: {
        // Kind 3 walks through two ActionDispatcher2 levels to reach the ControlPointRequest's
        // activity.
        Toast.makeText(((ControlPointRequest)((ActionDispatcher2)((ActionDispatcher2)this.target).target).target).activity, message, 0).show();
        return;
      }
      case 8:
        break;
      case 13:
        {
          // Kind 13 rejects a null message but then ignores its text and selects the empty string.
          message.getClass();
          ((CaseSelector)this.target).select("");
          break;
        }
      case 5: {
        Toast.makeText(((MAP02010101New)((ActionDispatcher)this.target).slot5), message, 0).show();
      }
    }
  }

  @Override
  public final void onItems(ArrayList items) {
    switch (this.kind) {
      default: {
        // The default kind forwards the items unchanged to the controller's service as a ChildMap
        // with code 23, together with the case text and alert builder.
        RequestContext request = (RequestContext)((ActionDispatcher2)this.target).target;
        DispatchController controller = (DispatchController)((ControllerRef)request.holder).controller;
        String caseText = ((CaseMessage2)request.message).text;
        AlertBuilder builder = (AlertBuilder)request.alertBuilder;
        ((COM02010101)controller.service).send((i91)controller.queue, new ChildMap(controller, caseText, items, builder, 23));
        return;
      }
      case 1:
      break;
    }
    // Kind 1 stores the whole list as vehicles but reads only element 0, as a MapItemsHolder, to
    // build the check-car list.
    MAP02010101New activity = ((MapActionHandler)this.target).activity;
    activity.vehicles = items;
    // An empty list replaces vehicles but leaves checkCarList and its adapter holding their
    // previous contents.
    if (items.size() != 0) {
      activity.mapItemsHolder = (MapItemsHolder)activity.vehicles.get(0);
      activity.checkCarList.clear();
      for (Object entry : activity.mapItemsHolder.mobileGps) {
        MapItemRecord mapItemRecord = (MapItemRecord)entry;
        VersionedName gn1 = new VersionedName();
        // Any unit name that contains the character 9 gets version 2 and every other name gets 1;
        // for example "A9" gives 2 and "A1" gives 1.
        if (mapItemRecord.unitName.contains("9")) {
          gn1.version = 2;
        } else {
          gn1.version = 1;
        }
        gn1.name = mapItemRecord.unitName;
        String jurisdictionFlag = mapItemRecord.jurisdictionFlag;
        // The suffixes are applied only when jurisdictionFlag is non-null; the person-count suffix
        // is added whether or not the flag equals "1".
        if (jurisdictionFlag != null) {
          if (jurisdictionFlag.equals("1")) {
            gn1.name = JsonUtils.concat(new StringBuilder(), gn1.name, "(\u8f44)");
          }
          if (mapItemRecord.personCount != null) {
            gn1.name = JsonUtils.concat(new StringBuilder().append(gn1.name).append("\uff0c"), mapItemRecord.personCount, "\u4eba");
          }
        }
        try {
          // The update time is read as yyyyMMddHHmmss in the device's default time zone. An entry
          // stays in the list only if it is younger than expireSeconds: with expireSeconds 120, an
          // entry 90 seconds old is kept and one 120 seconds old is dropped. A null or unparseable
          // time drops the entry, and the parse error is ignored.
          SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
          String updateTime = mapItemRecord.updateTime;
          if (updateTime != null) {
            Date updated = simpleDateFormat.parse(updateTime);
            Date now = new Date(System.currentTimeMillis());
            long elapsedSeconds = (now.getTime() - updated.getTime()) / 1000L;
            if (elapsedSeconds < activity.expireSeconds) {
              activity.checkCarList.add(gn1);
            }
          }
        } catch (ParseException parseException) { }
      }
      // The adapter is refreshed once, after the whole list has been rebuilt.
      activity.checkCarAdapter.refresh();
    }
  }

  @Override
  public final void onSuccess2() {
    switch (this.kind) {
      default: {
        SNA02010101 screen = (SNA02010101)((BackgroundTask2)this.target).target;
        String csNo = screen.csNo;
        String title = screen.displayTitle;
        // The upload title is displayId followed by the fixed suffix; it is sent with code 26
        // together with the screen's csNo and displayTitle.
        String uploadTitle = JsonUtils.concat(new StringBuilder(), screen.displayId, ".上傳影像");
        screen.appContext.send(SNA02010101.uploadHelper, new ChildMap(screen, csNo, title, uploadTitle, 26));
        return;
      }
      case 0:
        break;
    }
    // Kind 0 checks whether water-source occupation is allowed: the case category must contain
    // "car", and the unit code must not be "9".
    ChoiceListener listener = (ChoiceListener)this.target;
    MapInfoHandler mapInfoHandler = (MapInfoHandler)listener.target;
    if (!mapInfoHandler.activity.caseCategory.contains("car")) {
      Toast.makeText(mapInfoHandler.activity, "非車機無法進行水源占用", 0).show();
      return;
    }
    String unitValue = mapInfoHandler.activity.app.getParam(6);
    // Values of three characters or fewer fall back to "9" and so are always rejected below;
    // longer values are cut with TextHelper.substringTrimEnd using bounds 1 and length minus 2.
    String unitCode = (unitValue.length() > 3) ? TextHelper.substringTrimEnd(unitValue, 1, unitValue.length() - 2) : "9";
    if (unitCode == "9" || unitCode.equals("9")) {
      Toast.makeText(mapInfoHandler.activity, "抱歉!!救護車輛無法進行水源占用", 0).show();
      return;
    }
    MAP02010101New activity = mapInfoHandler.activity;
    // The water source id is element 3 of the listener's String array; the location fetch that
    // follows returns through a MapRequestCallback with code 0.
    String waterSourceId = ((String[])listener.value)[3];
    activity.app.fetchLocation(MAP02010101New.requestQueue, new MapRequestCallback(activity, waterSourceId, 0));
  }

  // COM02010101.fetchLocation hands the token over here.
  @Override
  public final void onResult(String token) {
      // The token then follows accept2's kind dispatch rather than a separate path.
      accept2(token);
  }

  @Override
  public final void accept2(String s) {
    int idx;
    switch (this.kind) {
      case 4:
        {
          ControlPointRequest request = (ControlPointRequest)((ActionDispatcher2)this.target).target;
          MAP02010101New map = request.activity;
          // The token s travels inside the case update together with the request's point id,
          // action and point data. The reply comes back to this dispatcher through a
          // NotificationPayload with code 6.
          CaseUpdateData update = new CaseUpdateData(map.eventId, "all", request.pointId, request.action, request.pointData, map.unitCode, map.getApplicationContext(), s, 5);
          update.send(MAP02010101New.requestQueue, new NotificationPayload(6, this));
          return;
        }
      case 6:
        {
          // The result of decoding s is cast to InfoDanPlaceObjModel, and it replaces the
          // activity's dangerPlaces entirely.
          InfoDanPlaceObjModel infoModel = (InfoDanPlaceObjModel)(new com.google.gson.a()).b(s, new c23<>(InfoDanPlaceObjModel.class));
          MAP02010101New activity = ((MapActionHandler)this.target).activity;
          activity.dangerPlaces.clear();
          int alreadyAdded = 0;
          for (idx = 0; idx < infoModel.getInfoDanPlaceObjList().size(); ++idx) {
            DanPlaceObjItem item = (DanPlaceObjItem)infoModel.getInfoDanPlaceObjList().get(idx);
            // Item 0 is added without counting toward alreadyAdded, so the list can reach 21
            // items. With X values [a, a, b, b, c], items 0, 2 and 4 are kept.
            if (idx > 0) {
              // skip items at the same X coordinate as the previous one, and cap at 20
              if (((DanPlaceObjItem)infoModel.getInfoDanPlaceObjList().get(idx - 1)).getCoordinateX().equals(item.getCoordinateX()) || alreadyAdded >= 20)
                continue;
              activity.dangerPlaces.add(item);
              ++alreadyAdded;
              continue;
            }
            activity.dangerPlaces.add(item);
          }
          return;
        }
      case 7:
        {
          InfoLandmarkModel landmarkModel = (InfoLandmarkModel)new com.google.gson.a().b(s, new c23<>(InfoLandmarkModel.class));
          MAP02010101New activity = ((MapActionHandler)this.target).activity;
          activity.landmarks.clear();
          // Only the first 20 landmarks are kept, in their original order: 5 entries give 5, and
          // 35 give 20.
          int size = landmarkModel.getInfoLandmarkList().size();
          int limit = 20;
          if (size > 20)
            size = limit;
          for (idx = 0; idx < size; ++idx) {
            LandmarkItem item = (LandmarkItem)landmarkModel.getInfoLandmarkList().get(idx);
            activity.landmarks.add(item);
          }
          return;
        }
      case 8:
        {
          s = XmlListParser.normalize(s);
          MAP02010101New activity = ((MapRequestCallback)this.target).activity;
          i91 queue = MAP02010101New.requestQueue;
          try {
            // On success the parsed list replaces xmlItems and dataLoaded is set. Unless polling
            // has stopped, a CaseSyncTask with code 9 is posted 30000 ms later on a Handler bound
            // to the calling thread's Looper. If the parse throws, the old items stay, the map is
            // not refreshed and no further poll is scheduled.
            ArrayList parsedItems = XmlListParser.parse(s);
            parsedItems.size();
            activity.xmlItems = parsedItems;
            activity.dataLoaded = Boolean.TRUE;
            if (!activity.pollingStopped)
              (new Handler()).postDelayed(new CaseSyncTask(activity, 9), 30000L);
            activity.refreshMap();
          } catch (ParserConfigurationException | SAXException | IOException parserConfigurationException) { }
          return;
        }
      default:
        {
          // Null text throws here; any other text is passed unchanged to the selector.
          s.getClass();
          ((CaseSelector)this.target).select(s);
          return;
        }
    }
  }

  @Override
  public final void onResult(ControlPoint point) {
    switch (this.kind) {
      default:
        ((MAP02010101New)((ActionDispatcher)this.target).slot5).showControlPoint(point);
        return;
      case 3:
    }
    // Kind 3 toasts one message when the action is "new_cp" and another for every other action,
    // then shows the point in both cases.
    ActionDispatcher2 dispatcher = (ActionDispatcher2)((ActionDispatcher2)this.target).target;
    if (((ControlPointRequest)dispatcher.target).action.equals("new_cp")) {
      Toast.makeText(((ControlPointRequest)dispatcher.target).activity, "新增管制點", 0).show();
    } else {
      Toast.makeText(((ControlPointRequest)dispatcher.target).activity, "更新成功", 0).show();
    }
    ((ControlPointRequest)dispatcher.target).activity.showControlPoint(point);
  }

  @Override
  public final void onCleared() {
    // Sends the same ChildMap with code 23 as onItems' default branch, but with a fresh empty
    // list, so the controller receives zero items.
    ArrayList items = new ArrayList();
    RequestContext request = (RequestContext)((ActionDispatcher2)this.target).target;
    DispatchController controller = (DispatchController)((ControllerRef)request.holder).controller;
    String caseText = ((CaseMessage2)request.message).text;
    AlertBuilder builder = (AlertBuilder)request.alertBuilder;
    ((COM02010101)controller.service).send((i91)controller.queue, new ChildMap(controller, caseText, items, builder, 23));
  }

  @Override
  public final void clearResults() {
    ((CaseSelector)this.target).select("");
  }

  @Override
  public final Object get() {
    // Each call builds a new RecordHolder around whatever the ReferenceHolder currently returns.
    RecordFactory factory = (RecordFactory)((ReferenceHolder)this.target).get();
    return new RecordHolder(factory);
  }

  @Override
  public final void onDataReady(IntBox box) {}

  // Reed-Solomon error correction of the received codewords, in place
  public final void correctErrors(int[] received, int twoS) throws DecodeException {
    // The target must be the GaloisField for this code; an empty received array ends in
    // throwIllegalArgument at the bottom.
    GaloisField field = (GaloisField)this.target;
    if (received.length != 0) {
      int[] trimmed;
      // Leading zero coefficients are stripped so that trimmed[0] is the highest nonzero term:
      // [0,0,5,7] becomes [5,7], and an all-zero array becomes {0}.
      if (received.length > 1 && received[0] == 0) {
        int firstNonZero;
        for (firstNonZero = 1; firstNonZero < received.length && received[firstNonZero] == 0; firstNonZero++);
        if (firstNonZero == received.length) {
          trimmed = new int[] { 0 };
        } else {
          trimmed = new int[received.length - firstNonZero];
          System.arraycopy(received, firstNonZero, trimmed, 0, trimmed.length);
        }
      } else {
        trimmed = received;
      }
      int[] syndromes = new int[twoS];
      boolean noError = true;
      // Syndrome i is the polynomial evaluated at expTable[generatorBase + i]. A point of 0 yields
      // the constant term, a point of 1 yields the XOR of all coefficients (addition in this
      // field), and any other point uses Horner's rule. Results are stored in reverse order.
      for (int i = 0; i < twoS; i++) {
        int point = field.expTable[field.generatorBase + i];
        int value;
        if (point == 0) {
          value = trimmed[trimmed.length - 1];
        } else if (point == 1) {
          value = 0;
          for (int coefficient : trimmed) {
            GaloisField defaultField = GaloisField.DEFAULT_FIELD;
            value ^= coefficient;
          }
        } else {
          value = trimmed[0];
          for (int j = 1; j < trimmed.length; j++) {
            value = field.multiply(point, value) ^ trimmed[j];
          }
        }
        syndromes[twoS - 1 - i] = value;
        if (value != 0)
          noError = false;
      }
      // If every syndrome is zero, received is returned unchanged.
      if (noError)
        return;
      // Runs the extended Euclidean algorithm on x^twoS and the syndrome polynomial; the swap
      // makes previous the one of higher degree.
      FieldPolynomial previous = new FieldPolynomial(field, syndromes);
      FieldPolynomial current = field.buildMonomial(twoS, 1);
      FieldPolynomial zero = field.zero;
      if (current.degree() >= previous.degree()) {
        FieldPolynomial swap = current;
        current = previous;
        previous = swap;
      }
      FieldPolynomial tCurrent = field.one;
      FieldPolynomial tPrevious = zero;
      // The loop stops once the remainder's degree drops below twoS/2; for example, with twoS 4 it
      // ends at degree 1 or lower. tCurrent accumulates the error-locator multiplier.
      while (current.degree() >= twoS / 2) {
        if (current.isZero())
          throw new DecodeException("r_{i-1} was zero");
        int leadInverse = field.inverse(current.coefficient(current.degree()));
        FieldPolynomial quotient = zero;
        // Each pass cancels previous's leading term with a scaled shift of current, building the
        // quotient one monomial at a time.
        while (previous.degree() >= current.degree() && !previous.isZero()) {
          int degreeDiff = previous.degree() - current.degree();
          int scale = field.multiply(previous.coefficient(previous.degree()), leadInverse);
          quotient = quotient.add(field.buildMonomial(degreeDiff, scale));
          previous = previous.add(current.multiplyByMonomial(degreeDiff, scale));
        }
        // In this field subtraction equals addition, so the new multiplier is quotient times
        // tCurrent plus tPrevious.
        FieldPolynomial tNext = quotient.multiply(tCurrent).add(tPrevious);
        if (previous.degree() >= current.degree()) {
          CollectionFactory.throwIllegalState("Division algorithm failed to reduce polynomial?");
          return;
        }
        FieldPolynomial remainder = previous;
        previous = current;
        current = remainder;
        tPrevious = tCurrent;
        tCurrent = tNext;
      }
      // Both polynomials are divided by sigma(0) so that the locator's constant term becomes 1; a
      // zero there cannot be normalised.
      int sigmaTildeAtZero = tCurrent.coefficient(0);
      if (sigmaTildeAtZero == 0)
        throw new DecodeException("sigmaTilde(0) was zero");
      int inverse = field.inverse(sigmaTildeAtZero);
      FieldPolynomial[] sigmaOmega = { tCurrent.scale(inverse), current.scale(inverse) };
      FieldPolynomial errorLocator = sigmaOmega[0];
      FieldPolynomial errorEvaluator = sigmaOmega[1];
      int numErrors = errorLocator.degree();
      int[] errorLocations;
      // With one error the locator is 1 + X·x, so coefficient 1 is the location itself. Otherwise
      // every nonzero field element is tried as a root, and each root's inverse is recorded until
      // numErrors are found.
      if (numErrors == 1) {
        errorLocations = new int[] { errorLocator.coefficient(1) };
      } else {
        errorLocations = new int[numErrors];
        int found = 0;
        for (int candidate = 1; candidate < field.size && found < numErrors; candidate++) {
          if (errorLocator.evaluateAt(candidate) == 0) {
            errorLocations[found] = field.inverse(candidate);
            found++;
          }
        }
        if (found != numErrors)
          throw new DecodeException("Error locator degree does not match number of roots");
      }
      int count = errorLocations.length;
      int[] errorMagnitudes = new int[count];
      // The denominator is the product, over every other location, of 1 + X_j·X_i^-1. Flipping the
      // low bit adds 1 in this field, so a term of 6 becomes 7 and a term of 7 becomes 6.
      for (int i = 0; i < count; i++) {
        int locationInverse = field.inverse(errorLocations[i]);
        int denominator = 1;
        for (int j = 0; j < count; j++) {
          if (i != j) {
            int term = field.multiply(errorLocations[j], locationInverse);
            denominator = field.multiply(denominator, (term & 1) == 0 ? term | 1 : term & ~1);
          }
        }
        // The magnitude is omega(X_i^-1) divided by the denominator, then multiplied once more by
        // X_i^-1 when generatorBase is nonzero.
        int magnitude = errorMagnitudes[i] = field.multiply(errorEvaluator.evaluateAt(locationInverse), field.inverse(denominator));
        if (field.generatorBase != 0)
          errorMagnitudes[i] = field.multiply(magnitude, locationInverse);
      }
      // Positions are counted from the end of the untrimmed array, so stripped leading zeros do
      // not shift them. For example, with length 10 and a location whose log is 3, index 6 is
      // XORed. A location of 0 has no log and is rejected.
      for (int i = 0; i < errorLocations.length; i++) {
        int lastIndex = received.length - 1;
        int location = errorLocations[i];
        if (location == 0) {
          CollectionFactory.throwIllegalArgument();
          return;
        }
        int position = lastIndex - field.logTable[location];
        if (position < 0)
          throw new DecodeException("Bad error location");
        received[position] ^= errorMagnitudes[i];
      }
      return;
    }
    CollectionFactory.throwIllegalArgument();
  }

  public final LatLng toLatLng(Point point) {
    try {
      // Sends the wrapped point as binder transaction code 1 and reads a LatLng from the reply,
      // which is recycled after reading.
      BinderProxyBase binderProxyBase = (MapProjectionProxy)this.target;
      WrappedObject wrapper = new WrappedObject(point);
      Parcel parcel = binderProxyBase.newRequestParcel();
      ParcelUtils.writeValue(parcel, wrapper);
      Parcel reply = binderProxyBase.transactWithReply(parcel, 1);
      LatLng latLng = (LatLng) ParcelUtils.readParcelable(reply, LatLng.CREATOR);
      reply.recycle();
      return latLng;
    } catch (RemoteException remoteException) {
      // A RemoteException is reported and null is returned, so callers must handle a missing
      // LatLng.
      RemoteErrors.report(remoteException);
      return null;
    }
  }

  @Override
  public final void onComplete(Task outcome) {
    // The error is checked first, so a task that has both an error and a cancellation reports the
    // error. Cancellation without an error finishes the sink with null.
    Exception exception = outcome.getError();
    if (exception == null) {
      if (outcome.canceled) {
        ((ResultSink)this.target).finish(null);
      } else {
        ((ResultSink)this.target).emit(outcome.getResult());
      }
    } else {
      ((ResultSink)this.target).emit(new ErrorHolder(exception));
    }
  }

  @Override
  public final int size2() {
    // Counts every slot of types, including slot 0, which writeFields does not bind.
    return ((FieldRecord)this.target).types.length;
  }

  public final void setBitmap(Bitmap bitmap) {
    FilterImageView filterView = ((PhotoEditorView)this.target).filterView;
    // The filter is reset to NONE before the new bitmap is set, so the earlier effect is not
    // applied to it.
    filterView.setFilterEffect$app_city63Release(PhotoFilter.NONE);
    filterView.setSourceBitmap$app_city63Release(bitmap);
    Objects.toString(bitmap);
  }

  @Override
  public final void onValues(String staffId, String title, String name, String phone, String note, String remark) {
    // All twelve role fields start as empty strings, so only the role matched below carries
    // values. A title outside the four known ones sends a report with every role empty.
    StaffReport report = new StaffReport();
    report.safetyName = "";
    report.safetyPhone = "";
    report.safetyNote = "";
    report.waterName = "";
    report.waterPhone = "";
    report.waterNote = "";
    report.commName = "";
    report.commPhone = "";
    report.commNote = "";
    report.liaisonName = "";
    report.liaisonPhone = "";
    report.liaisonNote = "";
    report.staffId = staffId;
    report.remark = remark;
    ClickTarget2 clickTarget = (ClickTarget2)this.target;
    StaffInfo staffInfo = (StaffInfo)clickTarget.staff;
    // The role is chosen from the clicked staff entry's title, not from the title argument.
    if (staffInfo.title.equals("安全幕僚")) {
      report.safetyName = name;
      report.safetyPhone = phone;
      report.safetyNote = note;
    } else if (staffInfo.title.equals("水源幕僚")) {
      report.waterName = name;
      report.waterPhone = phone;
      report.waterNote = note;
    } else if (staffInfo.title.equals("通訊幕僚")) {
      report.commName = name;
      report.commPhone = phone;
      report.commNote = note;
    } else if (staffInfo.title.equals("聯絡幕僚")) {
      report.liaisonName = name;
      report.liaisonPhone = phone;
      report.liaisonNote = note;
    }
    ContextOwner owner = (ContextOwner)clickTarget.owner;
    // The report is sent through the owner's service as a ContourHelper with code 21.
    owner.service.send(ContextOwner.requestQueue, new ContourHelper(owner, 21, report));
  }

  @Override
  public final void accept3(Object value) {
    String response = (String)value;
    MultiCallback2 callback = (MultiCallback2)this.target;
    try {
      // isSuccess true calls onSuccess2; false passes errorMessage to onError. Malformed JSON or a
      // missing key throws JSONException, which is ignored, so no callback runs.
      JSONObject jSONObject = new JSONObject(response);
      if (jSONObject.getBoolean("isSuccess")) {
        callback.onSuccess2();
      } else {
        callback.onError(jSONObject.getString("errorMessage"));
      }
    } catch (JSONException jSONException) {}
  }

  @Override
  public final String getTitle() {
    return ((FieldRecord)this.target).title;
  }

  @Override
  public final void writeFields(StatementBinder binder) {
    FieldRecord record = (FieldRecord)this.target;
    // Binding starts at index 1, and each value is bound at the same index it has in the arrays.
    // Type codes 1 to 5 map to long, double, string, blob and null, and other codes are skipped.
    // For example, types [x,1,3] binds longValues[1] at 1 and stringValues[2] at 2.
    int index = 1;
    for (int count = record.types.length; index < count; index++) {
      int type = record.types[index];
      if (type != 1) {
        if (type != 2) {
          if (type != 3) {
            if (type != 4) {
              if (type == 5)
                binder.bindNull(index);
            } else {
              byte[] blob = record.blobValues[index];
              if (blob != null) {
                binder.bindBlob(index, blob);
              } else {
                // A null blob or string for its declared type throws NullPointerException partway
                // through, leaving earlier indices already bound.
                throw new NullPointerException();
              }
            }
          } else {
            String str = record.stringValues[index];
            if (str != null) {
              binder.bindString(index, str);
            } else {
              throw new NullPointerException();
            }
          }
        } else {
          binder.bindDouble(index, record.doubleValues[index]);
        }
      } else {
        // bindLong takes the value first and the index second, unlike the other bind calls.
        binder.bindLong(record.longValues[index], index);
      }
    }
  }
}
