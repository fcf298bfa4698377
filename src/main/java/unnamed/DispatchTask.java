/*
 * Runs one of many small jobs picked by an integer kind that is fixed when the task is built, with
 * a target object whose type depends on that kind. run() casts the target to the type its kind
 * expects and then does that kind's single action. The actions include a car login request,
 * confirmation dialogs, toasts, publishing a pending live-data value, capturing and redrawing the
 * map, registering map listeners over a binder, refreshing lists, stepping a fling animation,
 * connection and sign-in events, force-releasing a wake lock and reporting a request timeout. Kind
 * and target are final, so a task can be posted again and repeat the same work, which the fling
 * kind does to itself.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.OverScroller;
import android.widget.Toast;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView$SearchAutoComplete;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.textfield.TextInputLayout;
import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.HAN02010101new;
import com.meltedor.appofficer63.LGI02030101;
import com.meltedor.appofficer63.MAP02010101New;
import com.meltedor.appofficer63.PIC02010101;
import com.meltedor.appofficer63.PLI02010101;
import com.meltedor.appofficer63.SNA02010101;
import com.meltedor.service.serviceReturnData;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Each instance is one unit of work for a handler or view queue. The kind/target pairing is never
 * checked until run() casts the target.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(). Kinds outside 0 to 28 fall through to the default branch.
     */
    public final int kind;
    /**
     * Receiver for the chosen kind. It is cast without an instanceof test, so a wrong pairing
     * throws ClassCastException when the task runs.
     */
    public final Object target;

    /**
     * Fixes kind 27 and keeps only the pending call. The owner is null-checked and then dropped,
     * and a null owner throws before target is assigned.
     */
    public DispatchTask(TaskOwner owner, PendingCall pendingCall) {
        this.kind = 27;
        Objects.requireNonNull(owner);
        this.target = pendingCall;
    }

    /**
     * Holds the wake lock's own monitor so the held check, timeout cancel and release cannot
     * interleave with other code that synchronizes on the same lock.
     */
    private final void forceReleaseOnTimeout() {
        TimedWakeLock wakeLock = (TimedWakeLock) this.target;
        synchronized (wakeLock.lock) {
            if (wakeLock.isHeld()) {
                // The message is built but not logged.
                String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **");
                wakeLock.cancelTimeouts();
                // Held state is checked again after cancelTimeouts. Setting holdCount to 1 makes
                // the single release() below start from a count of one rather than whatever count
                // had built up.
                if (wakeLock.isHeld()) {
                    wakeLock.holdCount = 1;
                    wakeLock.release();
                }
            }
        }
    }

    @Override
    public final void run() {
        // Every case returns or throws, so no case falls through into the next.
        switch (this.kind) {
            case 0:
                LGI02030101 loginActivity = ((ClickActionListener) this.target).activity;
                // The spinner's selected emplList entry is a comma-separated string, e.g.
                // "12,ABC-123" gives carId "12", carNo "ABC-123", and the third and fourth values
                // fall back to app params 3 and 2. An entry with fewer than two fields throws
                // ArrayIndexOutOfBoundsException.
                String[] parts = ((String) loginActivity.emplList.get(loginActivity.carSpinner.getSelectedItemPosition())).split(",");
                String carId = parts[0];
                String carNo = parts[1];
                String thirdValue = parts.length > 2 ? parts[2] : loginActivity.app.getParam(3);
                String fourthValue = parts.length > 3 ? parts[3] : loginActivity.app.getParam(2);
                // Only carNo and the device number are sent. carId is stored locally after a
                // successful reply but never posted.
                ArrayList params = new ArrayList();
                params.add(new Pair("data", StringUtils.encodeValue("login_car")));
                params.add(new Pair("devno", StringUtils.encodeValue(loginActivity.devno)));
                params.add(new Pair("carno", StringUtils.encodeValue(carNo)));
                params.toString();
                // Blocks until postForm returns, and the decoded body drives every branch below.
                String response = StringUtils.decodeResponse(AppSettingsUtil.postForm(AppSettingsUtil.buildUrl(loginActivity.getApplicationContext(), "ApiLoginCar"), params));
                // Success is any response without "false" in any letter case. The chosen car is
                // stored in params 6 and 7, the third value in both 4 and 3, the fourth in 5, and
                // param 14 is set to "car".
                if (!response.toLowerCase().contains("false")) {
                    loginActivity.app.setParam(14, "car");
                    loginActivity.app.setParam(6, carId);
                    loginActivity.app.setParam(7, carNo);
                    loginActivity.app.setParam(4, thirdValue);
                    loginActivity.app.setParam(3, thirdValue);
                    loginActivity.app.setParam(5, fourthValue);
                    // "0" is tested before "1", so a response such as "10" stores "0". If it holds
                    // neither digit, param 32 keeps its earlier value.
                    if (response.contains("0")) {
                        loginActivity.app.setParam(32, "0");
                    } else if (response.contains("1")) {
                        loginActivity.app.setParam(32, "1");
                    }
                    // The login screen finishes after starting the next one, so Back does not
                    // return to it.
                    loginActivity.startActivity(new Intent(loginActivity, HAN02010101new.class));
                    loginActivity.finish();
                    return;
                } else if (response.equals("false")) {
                    loginActivity.showMessage("服務錯誤2");
                    return;
                } else if (response.contains("E05")) {
                    // Inserts the third comma field of the response, e.g. "false,E05,X" shows X. A
                    // response with fewer than three fields throws.
                    loginActivity.showMessage("車牌重複登入，" + response.split(",")[2] + "已登入此車輛");
                    return;
                } else if (response.contains("E04")) {
                    loginActivity.showMessage("無此裝置");
                    // E04 shows the message and also hands the code to forceLogin.
                    loginActivity.forceLogin("E04");
                    return;
                } else {
                    loginActivity.showMessage("車牌重複登入，請聯絡管理人員或工程師，感恩！");
                    return;
                }
            case 1:
                // The dialog cannot be cancelled, so the user has to pick a button. The positive
                // button routes back through DialogClickHandler2 kind 23 with this task.
                AlertDialog.Builder builder = new AlertDialog.Builder(((ClickActionListener) this.target).activity);
                builder.setTitle("注意");
                builder.setMessage("確定登出？");
                builder.setIcon(android.R.drawable.ic_dialog_info);
                builder.setCancelable(false);
                builder.setPositiveButton("確定", new DialogClickHandler2(23, this));
                builder.setNegativeButton("取消", new DialogClickAction(12));
                builder.show();
                return;
            case 2:
                // Duration 1 is Toast.LENGTH_LONG. The 0 used in other toasts is LENGTH_SHORT.
                Toast.makeText(((DeviceTask) this.target).activity.getApplicationContext(), "查無此裝置", 1).show();
                return;
            case 3:
                Object pendingValue;
                // Reading the pending slot and resetting it to NOT_SET in one locked block hands
                // each stored value to a single run. setValue is then called after the lock is
                // released.
                synchronized (((LiveDataRegistry) this.target).dataLock) {
                    pendingValue = ((LiveDataRegistry) this.target).pendingData;
                    ((LiveDataRegistry) this.target).pendingData = LiveDataRegistry.NOT_SET;
                }
                ((LiveDataRegistry) this.target).setValue(pendingValue);
                return;
            case 4:
                Toast.makeText(((MapClickListener) this.target).mapActivity.getApplicationContext(), "已更新", 0).show();
                return;
            case 5:
                // Same non-cancellable two-button pattern as kind 1, shown over the map screen.
                AlertDialog.Builder confirmBuilder = new AlertDialog.Builder(((MapClickListener) this.target).mapActivity);
                confirmBuilder.setTitle("警告");
                confirmBuilder.setMessage("仍有未上傳的圖資標註，是否仍要返回案件明細");
                confirmBuilder.setIcon(android.R.drawable.ic_dialog_info);
                confirmBuilder.setCancelable(false);
                // The positive button routes through DialogClickHandler2 kind 26 with this task.
                confirmBuilder.setPositiveButton("返回案件明細", new DialogClickHandler2(26, this));
                confirmBuilder.setNegativeButton("不返回案件明細", new DialogClickAction(14));
                confirmBuilder.show();
                return;
            case 6:
                MAP02010101New mapActivity = ((MapClickListener) this.target).mapActivity;
                View captureView = mapActivity.mainView;
                // Caching must be enabled before getDrawingCache, which otherwise has no bitmap to
                // build. The whole visible mainView becomes the screenshot.
                captureView.setDrawingCacheEnabled(true);
                Bitmap drawingCache = captureView.getDrawingCache();
                try {
                    // The photo URI's path is used as a plain file path. PNG is lossless, so the
                    // quality of 100 has no effect on the output.
                    Uri uri = mapActivity.createPhotoUri();
                    String path = uri.getPath();
                    FileOutputStream fileOutputStream = new FileOutputStream(path);
                    drawingCache.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    Context context = mapActivity.activity;
                    // The media-scanner broadcast makes the new image visible to gallery apps.
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(uri);
                    context.sendBroadcast(intent);
                    Toast.makeText(mapActivity.activity, "截圖完成", 0).show();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 7:
                MAP02010101New calloutMapActivity = ((MapClickListener) this.target).mapActivity;
                // Kinds 7 and 8 differ only in the icon key passed to selectArea after the
                // previous selection is restored.
                calloutMapActivity.restoreSelection();
                calloutMapActivity.selectArea("callouticon");
                return;
            case 8:
                MAP02010101New carMapActivity = ((MapClickListener) this.target).mapActivity;
                carMapActivity.restoreSelection();
                carMapActivity.selectArea("caricon");
                return;
            case 9:
                MAP02010101New loadedMapActivity = ((CaseSyncTask) this.target).activity;
                try {
                    // An empty CaseItem is used when caseItems is null. Otherwise only the first
                    // loaded case is used and stored on the activity.
                    CaseItem caseItem = new CaseItem();
                    ArrayList loadedCases = loadedMapActivity.caseItems;
                    if (loadedCases != null) {
                        caseItem = (CaseItem) loadedCases.get(0);
                        loadedMapActivity.caseItem = caseItem;
                    }
                    MarkerOptions markerOptions = new MarkerOptions();
                    // Coordinates are parsed from settings strings. An unparsable value throws,
                    // and the catch below then skips every layer that follows.
                    loadedMapActivity.latitude = Double.parseDouble(loadedMapActivity.caseState.settings.latitude);
                    loadedMapActivity.longitude = Double.parseDouble(loadedMapActivity.caseState.settings.longitude);
                    // The case marker is added only once the map exists. The overlay layers below
                    // are still attempted without it.
                    if (loadedMapActivity.googleMap != null) {
                        loadedMapActivity.googleMap.stopAnimation();
                        markerOptions.b = new LatLng(loadedMapActivity.latitude, loadedMapActivity.longitude);
                        // isLocated "N" in any case gets the large picture and anything else gets
                        // the small pin. Sizes are dp (unit 1 is COMPLEX_UNIT_DIP) and grow above
                        // zoom 18, e.g. 180x100 dp at density 2.0 becomes 360x200 px, with the
                        // float cast truncating.
                        if (caseItem.isLocated.equalsIgnoreCase("N")) {
                            Drawable drawable = loadedMapActivity.getDrawable(R.drawable.mpp1);
                            float markerZoom = loadedMapActivity.zoomLevel;
                            float markerWidth = TypedValue.applyDimension(1, markerZoom > 18.0f ? 216.0f : 180.0f, loadedMapActivity.getResources().getDisplayMetrics());
                            float markerHeight = TypedValue.applyDimension(1, markerZoom > 18.0f ? 120.0f : 100.0f, loadedMapActivity.getResources().getDisplayMetrics());
                            markerOptions.p = qq1.u(Bitmap.createScaledBitmap(((BitmapDrawable) drawable).getBitmap(), (int) markerWidth, (int) markerHeight, false));
                        } else {
                            Drawable iconDrawable = loadedMapActivity.getDrawable(R.drawable.app0103031);
                            float iconZoom = loadedMapActivity.zoomLevel;
                            float iconWidth = TypedValue.applyDimension(1, iconZoom > 18.0f ? 29.0f : 21.0f, loadedMapActivity.getResources().getDisplayMetrics());
                            float iconHeight = TypedValue.applyDimension(1, iconZoom > 18.0f ? 51.0f : 37.0f, loadedMapActivity.getResources().getDisplayMetrics());
                            markerOptions.p = qq1.u(Bitmap.createScaledBitmap(((BitmapDrawable) iconDrawable).getBitmap(), (int) iconWidth, (int) iconHeight, false));
                        }
                        markerOptions.n = "MyInfoWindowAdapter";
                        loadedMapActivity.googleMap.addMarker(markerOptions);
                        loadedMapActivity.googleMap.setOnInfoWindowAdapter(loadedMapActivity.infoWindowAdapter);
                    }
                    // plotItems is replaced by the selected car's items on every redraw. Polygon
                    // clicks in MapListenerStub search this list by name.
                    ArrayList areaList = loadedMapActivity.selectedCar.items;
                    loadedMapActivity.plotItems = areaList;
                    if (areaList != null && areaList.size() != 0) {
                        MAP02010101New.drawPlotItems(loadedMapActivity, loadedMapActivity.plotItems);
                    }
                    ArrayList pointList = loadedMapActivity.mapMarkerList;
                    if (pointList != null && pointList.size() != 0) {
                        MAP02010101New.addIconTouchMarkers(loadedMapActivity, loadedMapActivity.mapMarkerList);
                    }
                    // Team and other markers both go through addAreaTouchMarkers. Each list is
                    // drawn only when non-empty.
                    ArrayList lineList = loadedMapActivity.teamMarkerList;
                    if (lineList != null && lineList.size() != 0) {
                        MAP02010101New.addAreaTouchMarkers(loadedMapActivity, loadedMapActivity.teamMarkerList);
                    }
                    ArrayList trackList = loadedMapActivity.otherMarkerList;
                    if (trackList != null && trackList.size() != 0) {
                        MAP02010101New.addAreaTouchMarkers(loadedMapActivity, loadedMapActivity.otherMarkerList);
                    }
                    if (loadedMapActivity.hasOpenHydrant) {
                        List markerList = caseItem.hydrants;
                        // When filtering is on, filteredMarkers replaces the case's hydrants. A
                        // null list throws here and ends the redraw through the catch.
                        if (loadedMapActivity.useFilteredMarkers) {
                            markerList = loadedMapActivity.filteredMarkers;
                        }
                        markerList.size();
                        if (markerList.size() != 0) {
                            MAP02010101New.addHydrantMarkers(loadedMapActivity, markerList);
                        }
                    }
                    if (loadedMapActivity.showResults) {
                        ResultData resultData = loadedMapActivity.resultData;
                        if (resultData != null) {
                            ArrayList resultList = resultData.items;
                            if (resultList != null && resultList.size() != 0) {
                                MAP02010101New.drawResults(loadedMapActivity, resultList);
                            }
                        }
                    }
                    // Units, staff and water stations are drawn whenever their lists are non-null,
                    // even when empty, unlike the layers above.
                    if (loadedMapActivity.showUnits) {
                        ArrayList unitList = loadedMapActivity.unitItems;
                        if (unitList != null) {
                            MAP02010101New.drawUnits(loadedMapActivity, unitList);
                        }
                    }
                    if (loadedMapActivity.showStaff) {
                        ArrayList staffList = loadedMapActivity.staffItems;
                        if (staffList != null) {
                            MAP02010101New.drawStaff(loadedMapActivity, staffList);
                        }
                    }
                    if (loadedMapActivity.hasOpenAed) {
                        // The AED list is read from caseItems.get(0) directly rather than from the
                        // local caseItem.
                        ArrayList caseAreaList = ((CaseItem) loadedMapActivity.caseItems.get(0)).aedList;
                        if (caseAreaList != null && caseAreaList.size() != 0) {
                            MAP02010101New.addAedMarkers(loadedMapActivity, caseAreaList);
                        }
                    }
                    if (loadedMapActivity.hasOpenUngentHydrant) {
                        ArrayList stationList = loadedMapActivity.waterStationItems;
                        if (stationList != null) {
                            MAP02010101New.addWaterStationMarkers(loadedMapActivity, stationList);
                        }
                    }
                    if (loadedMapActivity.currentCase != null) {
                        MAP02010101New.addSubAreaMarkers(loadedMapActivity, loadedMapActivity.currentCase);
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 10:
                // The payload may be null, and then no listener is registered. One hub object
                // serves as every listener below.
                CaseDataHandler listenerHub = (CaseDataHandler) this.target;
                MapHandle mapHandle = (MapHandle) listenerHub.payload;
                if (mapHandle != null) {
                    mapHandle.setOnInfoWindowClickListener(listenerHub);
                    GoogleMapDelegate googleMapDelegate = (GoogleMapDelegate) mapHandle.delegate;
                    try {
                        // The long-click listener is wrapped in a kind-3 MapListenerStub and
                        // registered through a raw transaction. A RemoteException returns early,
                        // so the adapter, marker click and drag listeners are left unset.
                        MapListenerStub longClickStub = new MapListenerStub(mapHandle, (InfoWindowLongClickListener) listenerHub);
                        Parcel request = googleMapDelegate.newRequestParcel();
                        ParcelCodec.writeInterface(request, longClickStub);
                        // Transaction 84 registers the info-window long-click listener.
                        googleMapDelegate.transactVoid(request, 84);
                    } catch (RemoteException e) {
                        ErrorReporter.handleRemoteException(e);
                        return;
                    }
                    mapHandle.setOnInfoWindowAdapter(listenerHub);
                    mapHandle.setOnMarkerClickListener(listenerHub);
                    mapHandle.setOnMarkerDragListener(listenerHub);
                }
                return;
            case 11:
                PIC02010101 photoActivity = ((ServerRequestTask) this.target).owner;
                photoActivity.zoomImageView.setImageBitmap(photoActivity.photoBitmap);
                return;
            case 12:
                // Each list is rebuilt with a fresh adapter. The first visible row is read before
                // setAdapter and restored after, so the list does not jump back to the top.
                PLI02010101 photoListActivity = ((PhotoUploadTask) this.target).activity;
                List peopleItemList = photoListActivity.peopleItems;
                if (peopleItemList != null && peopleItemList.size() != 0) {
                    int firstVisiblePosition = photoListActivity.caseList.getFirstVisiblePosition();
                    // peopleItems fill caseList with view type 0, and caseItems fill peopleList
                    // with type 1.
                    photoListActivity.caseList.setAdapter(new MultiTypeAdapter(photoListActivity, photoListActivity, photoListActivity.peopleItems, 0));
                    photoListActivity.caseList.setSelection(firstVisiblePosition);
                }
                List caseItemList = photoListActivity.caseItems;
                if (caseItemList != null && caseItemList.size() != 0) {
                    int peopleListPosition = photoListActivity.peopleList.getFirstVisiblePosition();
                    photoListActivity.peopleList.setAdapter(new MultiTypeAdapter(photoListActivity, photoListActivity, photoListActivity.caseItems, 1));
                    photoListActivity.peopleList.setSelection(peopleListPosition);
                }
                return;
            case 13:
                QueuedCallback queuedCallback = (QueuedCallback) this.target;
                // Hands the callback to its own dispatcher, passing itself as the argument.
                queuedCallback.dispatcher.dispatch(queuedCallback);
                return;
            case 14:
                SNA02010101 uploadActivity = (SNA02010101) ((BackgroundTask2) this.target).target;
                // The progress dialog handle is kept in pendingTask on the activity.
                uploadActivity.pendingTask = NotificationPayload.showProgressDialog(uploadActivity, null, "檔案上傳中，請稍後...");
                return;
            case 15:
                // Runs once per animation frame while a fling is in progress.
                FlingController flingController = (FlingController) this.target;
                ScrollDispatcher scrollDispatcher = flingController.dispatcher;
                OverScroller overScroller = flingController.scroller;
                // A finished scroller resets the scroll state to 0 and turns long-press back on,
                // ending the loop.
                if (overScroller.isFinished()) {
                    flingController.scrollState.update(0);
                    flingController.gestureDetector.setIsLongpressEnabled(true);
                    return;
                }
                // computeScrollOffset advances the scroller. The new x/y is dispatched as a state
                // update, and this same task is reposted for the next frame.
                if (overScroller.computeScrollOffset()) {
                    ScrollOffset scrollOffset = new ScrollOffset(overScroller.getCurrX(), overScroller.getCurrY());
                    scrollDispatcher.dispatch(new StateUpdater(scrollOffset, 0));
                    View container = ((ContainerHolder) scrollDispatcher.owner.delegate).container;
                    // A missing container is reported through failMissing, and the throw stops the
                    // frame loop.
                    if (container == null) {
                        AppUtils.failMissing("container");
                        throw null;
                    }
                    container.postOnAnimation(this);
                    return;
                }
                return;
            case 16:
                SearchView$SearchAutoComplete autoComplete = (SearchView$SearchAutoComplete) this.target;
                // The keyboard request runs only while r is true, and r is cleared afterwards, so
                // a repeated run does nothing.
                if (autoComplete.r) {
                    ((InputMethodManager) autoComplete.getContext().getSystemService("input_method")).showSoftInput(autoComplete, 0);
                    autoComplete.r = false;
                    return;
                }
                return;
            case 17:
                ((StaggeredGridLayoutManager) this.target).O0();
                return;
            case 18:
                TickListAdapter tickAdapter = (TickListAdapter) this.target;
                // Marks every item, from 0 to the current size, as changed with the "PAYLOAD_TICK"
                // payload. An empty list gives a zero-length range.
                int itemCount = tickAdapter.items.size();
                tickAdapter.changeNotifier.notifyRangeChanged("PAYLOAD_TICK", 0, itemCount);
                return;
            case 19:
                // Clicks the password toggle; its drawables jump straight to their final state,
                // so the click shows no state animation.
                ((TextInputLayout) this.target).passwordVisibilityToggleRequested(true);
                return;
            case 20:
                ((Toolbar) this.target).showOverflowMenu();
                return;
            case 21:
                ((ScrollHelper) this.target).setScrollPosition(0);
                return;
            case 22:
                PagerView pagerView = (PagerView) this.target;
                // The pager is put back in scroll state 0 before it refreshes.
                pagerView.setScrollState(0);
                pagerView.refresh();
                return;
            case 23:
                serviceReturnData returnData = ((ServerRequestThread) this.target).service;
                // Both pending lists stored on the service object are passed to handleNotices
                // together.
                returnData.handleNotices(returnData.pendingAlerts, returnData.pendingNotices);
                return;
            case 24:
                ((ApiManager) this.target).handleConnection();
                return;
            case 25:
                ApiManager apiManager = (ApiManager) ((CallbackDispatcher) this.target).owner;
                // The reason names the client class, e.g. "a.b.Client disconnecting because it was
                // signed out.".
                String name = apiManager.client.getClass().getName();
                ConnectionImpl client = apiManager.client;
                ((BaseConnection) client).disconnect(name.concat(" disconnecting because it was signed out."));
                return;
            case 26:
                // Code 4 is ConnectionResult.SIGN_IN_REQUIRED, reported with no resolution intent
                // and no message.
                ConnectionResult connectionResult = new ConnectionResult(4, null, null);
                ((SignInCoordinator) this.target).callbacks.onSignInFailed(connectionResult);
                return;
            case 27:
                throw null;
            case 28:
                forceReleaseOnTimeout();
                return;
            default:
                // Any kind not listed treats the target as a RequestCallback and fails it with an
                // IOException whose message is "TIMEOUT".
                IOException timeout = new IOException("TIMEOUT");
                ((RequestCallback) this.target).onFailure(timeout);
                return;
        }
    }

    /**
     * General constructor with no checks. The caller must pass a target of the type that run()
     * casts to for this kind.
     */
    public DispatchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 26, which reports a sign-in failure to the coordinator's callbacks. A null
     * coordinator throws immediately rather than when the task runs.
     */
    public DispatchTask(SignInCoordinator coordinator) {
        this.kind = 26;
        Objects.requireNonNull(coordinator);
        this.target = coordinator;
    }
}
