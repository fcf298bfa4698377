/*
 * Groups many unrelated callbacks and helpers in one class. The kind field, fixed at construction,
 * picks the role an instance plays, and the untyped first and second fields hold that role's
 * objects. Each method casts them to the types its role expects, so calling it on an instance
 * built for another role fails with ClassCastException. Roles include a row table and line tracer
 * for a scanned code image, a reference-counted lock table (22), a serial task queue (29, whose
 * steps are kind 28), a text span collector, map listeners, and string callbacks that build and
 * enqueue network requests for various dialogs.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.github.pengrad.mapscaleview.MapScaleView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.common.util.concurrent.ListenableFuture;
import com.meltedor.appofficer63.station2.Blank.PhotoEditorView;
import com.meltedor.appofficer63.station2.EditImageActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Formatter;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class RouterTask
        implements CheckListCallback, TokenListener, CameraMoveListener, MapTouchListener, Matcher2, Scopable {
	/**
	 * Role selector. showMessage, onResult and toString branch on it, and each constructor sets it
	 * either from its argument or to a fixed value.
	 */
	public final int kind;
	/**
	 * Role-specific payloads; each method states by its casts the type it expects here and in
	 * second.
	 */
	public Object first;
	public Object second;

	/**
	 * Only 22, 23 and 29 get dedicated setups. Every other value gets two empty HashMaps, the
	 * shape removeKey expects.
	 */
	public RouterTask(int i) {
		this.kind = i;
		switch (i) {
			case 22:
				this.first = new HashMap();
				this.second = new TaskDispatcher(9);
				return;
			case 23:
				this.first = new ArrayList();
				this.second = new ArrayList();
				return;
			case 29:
				this.first = new AtomicReference(ImmediateResult.EMPTY);
				this.second = new EventHandler(25);
				return;
			default:
				this.first = new HashMap();
				this.second = new HashMap();
				return;
		}
	}

	/**
	 * Stores both objects as given. The boolean is not read; it only keeps this signature distinct
	 * from the three-argument one.
	 */
	public RouterTask(Object obj, Object obj2, int i, boolean z) {
		this.kind = i;
		this.first = obj;
		this.second = obj2;
	}

	/**
	 * The order is reversed: the first argument goes to second and the last to first.
	 */
	public RouterTask(Object obj, int i, Object obj2) {
		this.kind = i;
		this.second = obj;
		this.first = obj2;
	}

	/**
	 * Copies the corner data into a fresh ScanBounds so calculate() runs on it rather than on the
	 * caller's object. The table gets one slot per image row from minY to maxY inclusive, so minY
	 * 10 and maxY 14 give five slots.
	 */
	public RouterTask(ScanBounds bounds) {
		this.kind = 19;
		ScanBounds copy = new ScanBounds();
		BitGrid image = bounds.image;
		Point2 topLeft = bounds.topLeft;
		Point2 bottomLeft = bounds.bottomLeft;
		Point2 topRight = bounds.topRight;
		Point2 bottomRight = bounds.bottomRight;
		copy.image = image;
		copy.topLeft = topLeft;
		copy.bottomLeft = bottomLeft;
		copy.topRight = topRight;
		copy.bottomRight = bottomRight;
		copy.calculate();
		this.first = copy;
		this.second = new CodeEntry[(bounds.maxY - bounds.minY) + 1];
	}

	/**
	 * Converts Point2.distance to an int through MathUtils.round.
	 */
	public static int distance(Point2 from, Point2 to) {
		return MathUtils.round(Point2.distance(from, to));
	}

	/**
	 * Tallies how often a point was seen: an absent key becomes 1 and an existing 3 becomes 4.
	 */
	public static void increment(HashMap map, Point2 point) {
		Integer count = (Integer) map.get(point);
		map.put(point, count != null ? 1 + count.intValue() : 1);
	}

	// Maps the grid's cell centres onto the four detected corners.
	public static BitGrid sampleGrid(BitGrid image, Point2 topLeft, Point2 bottomLeft, Point2 bottomRight, Point2 topRight, int dimensionX, int dimensionY) throws SharedCancellation {
		// Cell centres sit at half-unit offsets, so a 21-cell side runs from 0.5 to 20.5. The
		// source square's corners are paired with topLeft, topRight, bottomRight and bottomLeft in
		// that order, which differs from the parameter order.
		float maxX = dimensionX - 0.5F;
		float maxY = dimensionY - 0.5F;
		return AppUtils.sampleGrid(image, dimensionX, dimensionY,
				PerspectiveMapping.quadToQuad(0.5F, 0.5F, maxX, 0.5F, maxX, maxY, 0.5F, maxY, topLeft.x, topLeft.y, topRight.x, topRight.y, bottomRight.x, bottomRight.y, bottomLeft.x, bottomLeft.y));
	}

	/**
	 * Keeps the two lists parallel: the array and the string added together share an index.
	 */
	public void addEntry(int[] values, String str) {
		((ArrayList) this.first).add(values);
		((ArrayList) this.second).add(str);
	}

	/**
	 * Always returns true, and a state whose flags include the 4 bit adds no span. The spannable
	 * is created on the first span added. It reuses the input when that is already Spannable and
	 * otherwise copies it into a SpannableString, so later spans pile up on the object
	 * getSpannable returns. The getClass call on second throws when second is null.
	 */
	@Override
	public boolean applyFilter(CharSequence charSequence, int i, int i2, MatchState matchState) {
		if ((matchState.flags & 4) > 0) {
			return true;
		}
		if (((EditableSpannable) this.first) == null) {
			this.first = new EditableSpannable(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
		}
		((ErrorListener3) this.second).getClass();
		MatchSpan matchSpan = new MatchSpan(matchState);
		((EditableSpannable) this.first).setSpan(matchSpan, i, i2, 33);
		return true;
	}

	@Override
	public ListenableFuture call() {
		// This is a kind 28 step of the queue built by executeAsync, where the executor in first
		// also holds the run state. Only a call that moves it from NOT_RUN to STARTED runs the
		// wrapped callable. A call finding any other state gets a cancelled future instead.
		AtomicReference state = (SequencedExecutor) this.first;
		int sequenceCount = SequencedExecutor.sequenceCount;
		if (!state.compareAndSet(RunState.NOT_RUN, RunState.STARTED)) {
			CancelledFuture cancelled = CancelledFuture.INSTANCE;
			if (cancelled != null) {
				return cancelled;
			}
			return new CancelledFuture();
		}
		return ((Scopable) this.second).call();
	}

	// Counts black/white transitions along the line between two points (Bresenham walk).
	public TransitionCount traceLine(Point2 from, Point2 to) {
		// Samples the BitGrid in first. The starting colour is that of the from pixel, and the
		// loop stops before reaching the end x, so the to pixel itself is never sampled.
		BitGrid image = (BitGrid) this.first;
		int fromX = (int) from.x;
		int fromY = (int) from.y;
		int toX = (int) to.x;
		int toY = (int) to.y;
		int dy = Math.abs(toY - fromY);
		int dx = Math.abs(toX - fromX);
		int transitions = 0;
		int xStep = 1;
		// Steep lines swap x and y so the loop always steps along the longer axis; each pixel read
		// swaps them back.
		boolean steep = dy > dx;
		if (steep) {
			int swap = fromY;
			fromY = fromX;
			fromX = swap;
			swap = toY;
			toY = toX;
			toX = swap;
		}
		int deltaX = Math.abs(toX - fromX);
		int deltaY = Math.abs(toY - fromY);
		// Worked example from (0,0) to (4,1): deltaX is 4 and deltaY is 1, so error starts at -2
		// and rises to -1, then 0, then 1 at x = 2. There y moves to 1 and error drops to -3, so
		// the samples are (0,0), (1,0), (2,0) and (3,1).
		int error = -deltaX / 2;
		int yStep = fromY < toY ? 1 : -1;
		if (fromX >= toX) {
			xStep = -1;
		}
		boolean inBlack = image.get(steep ? fromY : fromX, steep ? fromX : fromY);
		for (int x = fromX, y = fromY; x != toX; x += xStep) {
			boolean isBlack = image.get(steep ? y : x, steep ? x : y);
			if (isBlack != inBlack) {
				transitions++;
				inBlack = isBlack;
			}
			error += deltaY;
			// Once y has reached its end row, a further overflow ends the walk instead of stepping
			// past that row.
			if (error > 0) {
				if (y == toY) {
					break;
				}
				y += yStep;
				error -= deltaX;
			}
		}
		return new TransitionCount(from, to, transitions);
	}

	/**
	 * Returns the entry for an image row, or else the closest filled slot within four slots,
	 * trying the lower index before the higher at each distance. An empty index 10 tries 9, 11, 8,
	 * 12 and so on up to 6 and 14, then returns null. The row's own index must lie inside the
	 * table, since that lookup is unchecked while the neighbour lookups are bounded.
	 */
	public CodeEntry entryNearby(int imageRow) {
		CodeEntry[] entries = (CodeEntry[]) this.second;
		CodeEntry entry = entries[rowIndex(imageRow)];
		if (entry != null) {
			return entry;
		}
		for (int offset = 1; offset < 5; offset++) {
			int before = rowIndex(imageRow) - offset;
			if (before >= 0) {
				CodeEntry near = entries[before];
				if (near != null) {
					return near;
				}
			}
			int after = rowIndex(imageRow) + offset;
			if (after < entries.length) {
				CodeEntry near = entries[after];
				if (near != null) {
					return near;
				}
			}
		}
		return null;
	}

	/**
	 * Converts an image row to a table index using the bounds in first, so minY 100 and row 105
	 * give 5.
	 */
	public int rowIndex(int imageRow) {
		return imageRow - ((ScanBounds) this.first).minY;
	}

	/**
	 * Accepts points whose x runs from 0 up to but excluding the image width and whose y lies
	 * strictly between 0 and the image height, measured on the BitGrid in first.
	 */
	public boolean isValid(Point2 point) {
		float x = point.x;
		if (x >= 0.0F) {
			BitGrid image = (BitGrid) this.first;
			if (x < image.width) {
				float y = point.y;
				if (y > 0.0F && y < image.height) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Expects a DispatchCallback2 in second whose target is the case edit dialog. It replaces the
	 * dialog's report list, stops its progress indicator and binds a new adapter to the list view.
	 * It then asks whether to send the PAR check result, and the positive button gets this
	 * instance so the send continues from here.
	 */
	public void showReport(ArrayList arrayList) {
		CaseEditDialog caseEditDialog = (CaseEditDialog) ((DispatchCallback2) this.second).target;
		caseEditDialog.reports.clear();
		caseEditDialog.reports.addAll(arrayList);
		caseEditDialog.progress.finish();
		caseEditDialog.adapter = new MultiViewAdapter(caseEditDialog.reports);
		caseEditDialog.listView.setAdapter(caseEditDialog.adapter);
		AlertDialog.Builder builder = new AlertDialog.Builder(caseEditDialog.context);
		builder.setTitle("PAR回報完成");
		builder.setMessage("請問是否發送本次PAR檢查結果，訊息通知給給中隊、大隊及局指揮站");
		builder.setNegativeButton("取消", new DialogClickAction(6));
		builder.setPositiveButton("回報結果", new DialogClickHandler2(2, this));
		builder.show();
	}

	/**
	 * Kind 2 shows the text as a short toast on the case edit dialog. Every other kind treats it
	 * as an account-verification problem and offers a logout confirmation on the map rescue
	 * dialog, which requires second to be a Decoder owned by that dialog.
	 */
	@Override
	public void showMessage(String str) {
		switch (this.kind) {
			case 2:
				Toast.makeText(((CaseEditDialog) ((DispatchCallback2) this.second).target).context, str, 0).show();
				return;
			default:
				Dialog confirmDialog = new ConfirmDialog(((MapRescueDialog) ((Decoder) this.second).owner).context, "帳號驗證異常", UiUtils.concat(str, "或最近有更新密碼，是否確認登出？"), new DispatchCallback2(12, this), 1);
				// Makes the window background transparent so only the dialog's own layout shows.
				confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
				confirmDialog.show();
				return;
		}
	}

	/**
	 * Keeps the scale bar in step with the map, passing both the zoom and the latitude of the
	 * camera target.
	 */
	@Override
	public void onCameraMove() {
		CameraPosition cameraPosition = ((MultiTaskHolder) this.first).getCameraPosition();
		((MapScaleView) ((MapViewHolder) ((MapReadyCallback) this.second).target).scaleView).update(cameraPosition.zoom, cameraPosition.target.latitude);
	}

	@Override
	public Object getSpannable() {
		return (EditableSpannable) this.first;
	}

	/**
	 * The delivered string goes into each request. Each branch casts second to its own dialog or
	 * handler type and takes first as the value to send. Every callback wraps this instance, so
	 * results return to it.
	 */
	@Override
	public void onResult(String str) {
		switch (this.kind) {
			case 0:
				new StationRequest(14, ((ChangeLeaderRadioDialog) this.second).context, (String) this.first, str).enqueueCases(ChangeLeaderRadioDialog.requestQueue, new MultiCallback2(4, this));
				return;
			case 1:
				ActionDialog actionDialog = (ActionDialog) this.second;
				new StationRequest((String) this.first, actionDialog.context, actionDialog.editMode, str).enqueueDispatch((RequestQueue) actionDialog.target, new SwitchCallback(2, this));
				return;
			case 3:
				CaseEditDialog caseEditDialog = (CaseEditDialog) this.second;
				new DispatchData((String) this.first, caseEditDialog.caseNo, caseEditDialog.teamNo, caseEditDialog.context, str, 1).send(CaseEditDialog.requestQueue, new ErrorListener3(3));
				return;
			case 4:
				MapRescueDialog mapRescueDialog = (MapRescueDialog) this.second;
				new ServiceRequest(9, mapRescueDialog.context, mapRescueDialog.dialogTitle, "63000", str).enqueueSafetyCheck(mapRescueDialog.session, new SwitchCallback(8, this));
				return;
			case 5:
				Decoder decoder = (Decoder) this.second;
				new MultiRoleHolder(str, (String) decoder.fileName, (byte[]) this.first).enqueueRequest(((MapRescueDialog) decoder.owner).session, new MultiCallback2(10, this));
				return;
			case 6:
				ChoiceDialog2 choiceDialog2 = (ChoiceDialog2) this.second;
				String caseNo = (String) choiceDialog2.argument;
				BaseActivity2 baseActivity2 = (BaseActivity2) choiceDialog2.context;
				// The token is first cleared and then overwritten with the delivered string before
				// queuing. The case number comes from the dialog's argument.
				SafeControlCredentials query = new SafeControlCredentials();
				query.token = "";
				query.caseNumber = caseNo;
				String getall = ApiPaths.baseUrl;
				String url = ApiPaths.selectUrl(baseActivity2) + "/tpefd/infoCdsEnterMember/getALLEnterMeberForCsNo";
				query.token = str;
				RequestQueue requestQueue = (RequestQueue) choiceDialog2.target;
				MultiCallback2 multiCallback2 = new MultiCallback2(15, this);
				ResponseHandler responseHandler = new ResponseHandler(18, multiCallback2);
				MediaSourceAdapter mediaSourceAdapter = new MediaSourceAdapter(18);
				BaseRequest request = new ApiRequest(query, url, responseHandler, mediaSourceAdapter, 6);
				// Replaces the retry policy on this request only.
				request.retryPolicy = new RequestRetryPolicy(0, -1);
				requestQueue.add(request);
				return;
			case 9:
				OrgStructDialog orgStructDialog = (OrgStructDialog) this.second;
				new StationRequest(4, orgStructDialog.context, orgStructDialog.caseName, str).load(OrgStructDialog.sharedSource, new DispatchCallback2(25, this));
				return;
			// Sends the case number, the sequence from first and the token in a map keyed with
			// hyphenated names.
			case 10:
				HashMap hashMap = new HashMap();
				CommandDialog commandDialog = (CommandDialog) this.second;
				hashMap.put("cs-no", commandDialog.caseNo);
				hashMap.put("seq", (String) this.first);
				hashMap.put("token", str);
				new TaskDispatcher6(ApiPaths.getModelByCsNoAndSeqUrl(commandDialog.context), str, hashMap).enqueueCarRequest(commandDialog.requestQueue, new MultiCallback2(23, this));
				return;
			// Cases 11 to 16 and the default share one pattern. Each starts from the team dialog's
			// base parameters, adds one field taken from first and posts to the team update URL.
			// They differ only in the field name, how first is converted and which callback wraps
			// this.
			case 11:
				ListLoadTask listLoadTask = (ListLoadTask) this.second;
				TeamMemberDialog teamMemberDialog = listLoadTask.owner;
				HashMap floorParams = TeamMemberDialog.buildParams(teamMemberDialog);
				floorParams.put("floor", String.valueOf((String) this.first));
				String floorUrl = ApiPaths.teamUpdateUrl(teamMemberDialog.context);
				SwitchCallback floorCallback = new SwitchCallback(27, this);
				new TaskDispatcher6(floorUrl, str, floorParams).enqueueCarRequest(teamMemberDialog.callbackTarget, new CallbackAdapter2(3, floorCallback));
				return;
			case 12:
				TeamMemberActionHandler infoEditor = (TeamMemberActionHandler) this.second;
				TeamMemberDialog teamMemberDialog2 = infoEditor.owner;
				HashMap capacityParams = TeamMemberDialog.buildParams(teamMemberDialog2);
				capacityParams.put("capacity", String.valueOf((String) this.first));
				String capacityUrl = ApiPaths.teamUpdateUrl(teamMemberDialog2.context);
				CallbackAdapter2 capacityCallback = new CallbackAdapter2(1, this);
				new TaskDispatcher6(capacityUrl, str, capacityParams).enqueueCarRequest(teamMemberDialog2.callbackTarget, new CallbackAdapter2(3, capacityCallback));
				return;
			case 13:
				ValidatedInputHandler memoEditor = (ValidatedInputHandler) this.second;
				TeamMemberDialog teamMemberDialog3 = memoEditor.host;
				HashMap teamMemoParams = TeamMemberDialog.buildParams(teamMemberDialog3);
				teamMemoParams.put("team-memo", String.valueOf((String) this.first));
				String teamMemoUrl = ApiPaths.teamUpdateUrl(teamMemberDialog3.context);
				MultiCallback2 teamMemoCallback = new MultiCallback2(26, this);
				new TaskDispatcher6(teamMemoUrl, str, teamMemoParams).enqueueCarRequest(teamMemberDialog3.callbackTarget, new CallbackAdapter2(3, teamMemoCallback));
				return;
			case 14:
				ValidatedInputHandler memoEditor2 = (ValidatedInputHandler) this.second;
				TeamMemberDialog teamMemberDialog4 = memoEditor2.host;
				HashMap missionMemoParams = TeamMemberDialog.buildParams(teamMemberDialog4);
				missionMemoParams.put("mission-memo", (String) this.first);
				String missionMemoUrl = ApiPaths.teamUpdateUrl(teamMemberDialog4.context);
				MultiCallback2 missionMemoCallback = new MultiCallback2(27, this);
				new TaskDispatcher6(missionMemoUrl, str, missionMemoParams).enqueueCarRequest(teamMemberDialog4.callbackTarget, new CallbackAdapter2(3, missionMemoCallback));
				return;
			case 15:
				TeamMemberActionHandler infoEditor2 = (TeamMemberActionHandler) this.second;
				TeamMemberDialog teamMemberDialog5 = infoEditor2.owner;
				HashMap teamNameParams = TeamMemberDialog.buildParams(teamMemberDialog5);
				teamNameParams.put("team-name", (String) this.first);
				String teamNameUrl = ApiPaths.teamUpdateUrl(teamMemberDialog5.context);
				CallbackAdapter2 teamNameCallback = new CallbackAdapter2(4, this);
				new TaskDispatcher6(teamNameUrl, str, teamNameParams).enqueueCarRequest(teamMemberDialog5.callbackTarget, new CallbackAdapter2(3, teamNameCallback));
				return;
			case 16:
				TeamMemberActionHandler infoEditor3 = (TeamMemberActionHandler) this.second;
				TeamMemberDialog teamMemberDialog6 = infoEditor3.owner;
				HashMap entryTimeParams = TeamMemberDialog.buildParams(teamMemberDialog6);
				// The entry time is written as 14 digits, year through seconds with no separators.
				// Here first must be a Date, while the other team fields take Strings.
				entryTimeParams.put("entry-time", new SimpleDateFormat("yyyyMMddHHmmss").format((Date) this.first));
				String entryTimeUrl = ApiPaths.teamUpdateUrl(teamMemberDialog6.context);
				CallbackAdapter2 entryTimeCallback = new CallbackAdapter2(5, this);
				new TaskDispatcher6(entryTimeUrl, str, entryTimeParams).enqueueCarRequest(teamMemberDialog6.callbackTarget, new CallbackAdapter2(3, entryTimeCallback));
				return;
			default:
				ValidatedInputHandler memoEditor3 = (ValidatedInputHandler) this.second;
				TeamMemberDialog teamMemberDialog7 = memoEditor3.host;
				HashMap positiveTimeParams = TeamMemberDialog.buildParams(teamMemberDialog7);
				positiveTimeParams.put("positive-time", (String) this.first);
				String positiveTimeUrl = ApiPaths.teamUpdateUrl(teamMemberDialog7.context);
				TaskDispatcher positiveTimeCallback = new TaskDispatcher(1, this);
				new TaskDispatcher6(positiveTimeUrl, str, positiveTimeParams).enqueueCarRequest(teamMemberDialog7.callbackTarget, new CallbackAdapter2(3, positiveTimeCallback));
				return;
		}
	}

	/**
	 * Clears the map and drops a marker titled with the dialog's title. It
	 * then fills in the coordinates and reveals the OK button.
	 */
	@Override
	public void onMapTouch(LatLng latLng) {
		// Clearing first leaves only the new marker on the map.
		MultiTaskHolder multiTaskHolder = (MultiTaskHolder) this.first;
		multiTaskHolder.clear();
		double latitude = latLng.latitude;
		double longitude = latLng.longitude;
		MarkerOptions markerOptions = new MarkerOptions();
		markerOptions.b = latLng;
		LocationDialog locationDialog = (LocationDialog) this.second;
		String title = markerOptions.n = locationDialog.title;
		multiTaskHolder.addMarker(markerOptions);
		StringBuilder sb = new StringBuilder();
		sb.append(title);
		sb.append("的定位位置 經度:");
		sb.append(String.format("%.6f", Double.valueOf(longitude)));
		sb.append(",緯度:");
		sb.append(String.format("%.6f", Double.valueOf(latitude)));
		locationDialog.titleView.setText(sb.toString());
		// Latitude goes to the first input and longitude to the second, both with six decimals,
		// while the title text lists longitude first.
		locationDialog.inputOne.setText(String.format("%.6f", Double.valueOf(latitude)));
		locationDialog.inputTwo.setText(String.format("%.6f", Double.valueOf(longitude)));
		locationDialog.okButton.setVisibility(View.VISIBLE);
	}

	/**
	 * Uploads the bytes in first under the decoder's file name with the dialog's stored token.
	 * Kind 5 in onResult instead uses the string delivered to it.
	 */
	@Override
	public void submit() {
		Decoder decoder = (Decoder) this.second;
		MapRescueDialog mapRescueDialog = (MapRescueDialog) decoder.owner;
		new MultiRoleHolder(mapRescueDialog.token, (String) decoder.fileName, (byte[]) this.first).enqueueRequest(mapRescueDialog.session, new SwitchCallback(9, this));
	}

	/**
	 * Releases one hold on a key's reference-counted lock. Bookkeeping runs under this object's
	 * monitor: the lock must exist and be held at least once, and its count drops by one. At zero
	 * it leaves the map and returns to the pool in second, so count 2 becomes 1 and stays mapped,
	 * while count 1 becomes 0 and is removed and recycled. The lock itself is unlocked only after
	 * the monitor is released.
	 */
	public void release(String str) {
		CountLock countLock;
		synchronized (this) {
			countLock = (CountLock) ((HashMap) this.first).get(str);
			Checks.checkNotNull(countLock, "Argument must not be null");
			int count = countLock.count;
			if (count < 1) {
				throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + str + ", interestedThreads: " + countLock.count);
			}
			int remaining = count - 1;
			countLock.count = remaining;
			if (remaining == 0) {
				CountLock countLock2 = (CountLock) ((HashMap) this.first).remove(str);
				// The removed lock must be the one just decremented; a mismatch is treated as an
				// error.
				if (countLock2.equals(countLock)) {
					((TaskDispatcher) this.second).recycle(countLock2);
				} else {
					throw new IllegalStateException("Removed the wrong lock, expected to remove: " + countLock + ", but actually removed: " + countLock2 + ", safeKey: " + str);
				}
			}
		}
		countLock.lock.unlock();
	}

	/**
	 * Removes a marker from both maps: second maps the marker to a key, and first is keyed by that
	 * key. An unknown marker yields null, so first's entry under a null key, if any, is removed.
	 */
	public void removeKey(MapMarker marker) {
		HashMap hashMap = (HashMap) this.second;
		Object obj = hashMap.get(marker);
		hashMap.remove(marker);
		((HashMap) this.first).remove(obj);
	}

	/**
	 * Queues callable behind every task submitted before it. The tail future in first is swapped
	 * for a fresh pending one. The new step, wrapped as a kind 28 RouterTask, is started on its
	 * executor only when the previous tail completes. The cleanup listener is attached to both the
	 * returned future and the step.
	 */
	public ListenableFuture executeAsync(Scopable callable, Executor executor) {
		// executor must be non-null; getClass throws otherwise.
		executor.getClass();
		SequencedExecutor taskExecutor = new SequencedExecutor(RunState.NOT_RUN);
		taskExecutor.delegate = executor;
		taskExecutor.sequencer = this;
		RouterTask router2 = new RouterTask(taskExecutor, callable, 28, false);
		PendingFuture future = new PendingFuture();
		ListenableFuture future2 = (ListenableFuture) ((AtomicReference) this.first).getAndSet(future);
		CallableTask2 callableTask2 = new CallableTask2();
		callableTask2.task = new AsyncTaskRunner(callableTask2, router2);
		future2.addListener(callableTask2, taskExecutor);
		ListenableFuture result = FutureUtils.nonCancelling(callableTask2);
		SequenceCleanup cleanup = new SequenceCleanup(callableTask2, future, future2, result, taskExecutor, 0);
		DirectExecutor directExecutor = DirectExecutor.INSTANCE;
		result.addListener(cleanup, directExecutor);
		callableTask2.addListener(cleanup, directExecutor);
		return result;
	}

	/**
	 * Sets the editor's source image from drawable resource i, then fetches the model for the
	 * layer sequence string in first. The fetch runs whether or not a bitmap was produced, and
	 * without an activity or a drawable the source is set to null.
	 */
	public void loadImage(int i) {
		Bitmap bitmap;
		EditImageActivity editImageActivity = (EditImageActivity) this.second;
		EditImageActivity activity = editImageActivity.activity;
		if (activity != null) {
			PhotoEditorView photoEditorView = editImageActivity.mPhotoEditorView;
			if (photoEditorView == null) {
				AppUtils.throwUninitialized("mPhotoEditorView");
				throw null;
			}
			int width = photoEditorView.getWidth();
			PhotoEditorView photoEditorView2 = editImageActivity.mPhotoEditorView;
			if (photoEditorView2 == null) {
				AppUtils.throwUninitialized("mPhotoEditorView");
				throw null;
			}
			int height = photoEditorView2.getHeight();
			Drawable drawable = DrawableCompat.getDrawable(activity, i);
			if (drawable != null) {
				// A BitmapDrawable's own bitmap is used as is. Anything else is drawn into a new
				// ARGB bitmap at its intrinsic size, such as 48 by 48, or at the editor view's
				// size when either intrinsic side is not positive. A view not yet laid out has
				// size 0, and Bitmap.createBitmap rejects zero sizes.
				if ((drawable instanceof BitmapDrawable) && ((BitmapDrawable) drawable).getBitmap() != null) {
					bitmap = ((BitmapDrawable) drawable).getBitmap();
				} else {
					int intrinsicWidth = drawable.getIntrinsicWidth();
					int intrinsicHeight = drawable.getIntrinsicHeight();
					if (intrinsicWidth > 0 && intrinsicHeight > 0) {
						width = intrinsicWidth;
						height = intrinsicHeight;
					}
					bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
					bitmap.getClass();
					Canvas canvas = new Canvas(bitmap);
					drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
					drawable.draw(canvas);
				}
			} else {
				bitmap = null;
			}
			PhotoEditorView photoEditorView3 = editImageActivity.mPhotoEditorView;
			if (photoEditorView3 == null) {
				AppUtils.throwUninitialized("mPhotoEditorView");
				throw null;
			}
			photoEditorView3.getSource().setImageBitmap(bitmap);
			String str = (String) this.first;
			EditImageActivity.fetchModelByLayerSeq(editImageActivity, str);
			return;
		}
		bitmap = null;
		PhotoEditorView photoEditorView4 = editImageActivity.mPhotoEditorView;
		if (photoEditorView4 == null) {
			AppUtils.throwUninitialized("mPhotoEditorView");
			throw null;
		}
		photoEditorView4.getSource().setImageBitmap(bitmap);
		String str2 = (String) this.first;
		EditImageActivity.fetchModelByLayerSeq(editImageActivity, str2);
	}

	/**
	 * Kind 19 prints one line per table slot, blank for empty slots; slot 0 with row 5 and value 7
	 * prints "  0:   5|  7". Kind 28 shows the wrapped callable.
	 */
	@Override
	public String toString() {
		switch (this.kind) {
			case 19:
				Formatter formatter = new Formatter();
				CodeEntry[] entries = (CodeEntry[]) this.second;
				int i = 0;
				for (CodeEntry entry : entries) {
					if (entry == null) {
						formatter.format("%3d:    |   %n", Integer.valueOf(i));
					} else {
						formatter.format("%3d: %3d|%3d%n", Integer.valueOf(i), Integer.valueOf(entry.rowNumber), Integer.valueOf(entry.value));
					}
					i++;
				}
				String result = formatter.toString();
				formatter.close();
				return result;
			case 28:
				return ((Scopable) this.second).toString();
			default:
				return super.toString();
		}
	}

	/**
	 * Holds only a context; second stays null.
	 */
	public RouterTask(Context context) {
		this.kind = 21;
		this.first = context;
		this.second = null;
	}

	/**
	 * Pairs the image with a RectangleFinder over it; traceLine and isValid read the image from
	 * first.
	 */
	public RouterTask(BitGrid image) throws SharedCancellation {
		this.kind = 20;
		this.first = image;
		this.second = new RectangleFinder(image);
	}

	/**
	 * Attaches an EmojiWatcher to the field and installs a shared editable factory. The factory is
	 * created once under its lock with a double check, and the framework ChangeWatcher class
	 * lookup is tried at that time. If the lookup throws, the factory is still installed without
	 * that class.
	 */
	public RouterTask(EditText editText) {
		this.kind = 25;
		this.first = editText;
		EmojiWatcher watcher = new EmojiWatcher(editText);
		this.second = watcher;
		editText.addTextChangedListener(watcher);
		if (isCompatibleCheck.instance == null) {
			Object obj = isCompatibleCheck.LOCK;
			synchronized (obj) {
				if (isCompatibleCheck.instance == null) {
					isCompatibleCheck factory = new isCompatibleCheck();
					try {
						isCompatibleCheck.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, isCompatibleCheck.class.getClassLoader());
					} catch (Throwable th) {
					}
					isCompatibleCheck.instance = factory;
				}
			}
		}
		editText.setEditableFactory(isCompatibleCheck.instance);
	}
}
