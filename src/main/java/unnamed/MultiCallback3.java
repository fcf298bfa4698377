/*
 * Bundles many callback and stream interfaces in one class, choosing behaviour by the mode number
 * set at construction and casting the shared target to whatever that mode expects. Some methods
 * drive screens: error toasts, list dialogs, report saving, team-member loading, time-picker text
 * and the layer editor. Others wrap an InputStream target as a byte source with unsigned reads,
 * full reads and skipping. Another pair reads and atomically replaces the value held by a
 * StateMachine2 target. A target whose type doesn't fit the mode and method fails with
 * ClassCastException at the call.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.meltedor.appofficer63.station.GroupWatchActivity;
import com.meltedor.appofficer63.station2.EditImageActivity;
import com.meltedor.appofficer63.station2.FireInfoActivity;
import com.meltedor.appofficer63.station2.FireReportActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MultiCallback3 implements JsonCallback, Refreshable, FormCallback, SkippableSource, ByteSource, ShortSource, StringCallback, TimePickListener, CheckListCallback, ValueFactory, ArrayCallback, CaseListener, CompletionListener, ErrorSink {

    /**
     * Fixed at construction and selects the branch in each switch; methods without a switch ignore
     * it.
     */
    public final int mode;

    /**
     * Not final and untyped: each method casts it without checking, so the caller must pair the
     * mode with the matching target type.
     */
    public Object target;

    public MultiCallback3(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    private final void dropMessage(String message) {
    }

    private final void dropResult(String result) {
    }

    @Override
    public void onError(String message) {
        // Modes 0 and 23 do nothing, mode 10 shows a notice dialog, mode 20 toasts on the report
        // activity's context, and the default toasts on the watcher owner's context before falling
        // into case 23, which just returns.
        switch (this.mode) {
            case 0:
                break;
            case 10:
                EditImageActivity.showNoticeDialog((EditImageActivity) this.target, message);
                break;
            case 20:
                Toast.makeText(((FireReportActivity) ((ClientSettings) this.target).activity).context, message, 0).show();
                return;
            default:
                Toast.makeText(((ReportWatcher) this.target).owner.context, message, 0).show();
            case 23:
                return;
        }
    }

    @Override
    public void onListLoaded(ArrayList list) {
        int total = 0;
        switch (this.mode) {
            case 10: {
                EditImageActivity activity = (EditImageActivity) this.target;
                EditImageActivity host = activity.hostActivity;
                ImagePickListener listener = new ImagePickListener(list, activity, 1);
                ImagePickDialog dialog = new ImagePickDialog(host, 0);
                new ArrayList<>();
                dialog.selectedIndex = -1;
                dialog.activity = host;
                dialog.listener = listener;
                dialog.items = list;
                Window window = dialog.getWindow();
                // ColorDrawable(0) is fully transparent, so only the dialog's own layout shows
                // around its content.
                window.setBackgroundDrawable(new ColorDrawable(0));
                dialog.show();
                return;
            }
            default: {
                int size = list.size();
                int count = list.size();
                int index = 0;
                while (index < count) {
                    Object item = list.get(index);
                    index++;
                    // Each item's members are summed, e.g. two vehicles with 3 and 4 members show
                    // 2 vehicles and 7 people; an item of another type throws ClassCastException.
                    total += ((VehicleRecord) item).members.size();
                }
                ((PublicTaskDispatcher) this.target).activity.roleText.setText("總車數：" + size + "輛, 總人數：" + total + "位");
                return;
            }
        }
    }

    @Override
    public void onComplete() {
        switch (this.mode) {
            case 1:
                TeamMemberDialog.loadMembers(((TeamMemberAdapter) ((MultiModeHandler) this.target).data).dialog);
                return;
            case 24: {
                MultiTaskHolder holder = (MultiTaskHolder) ((TaskDispatcher) ((MultiCallback3) ((ReportCallback) ((TaskDispatcher) this.target).target).parent).target).target;
                FireReportActivity activity = (FireReportActivity) holder.secondary;
                HashMap values = (HashMap) holder.primary;
                ReportCallback callback = new ReportCallback(5, this);
                int state = FireReportActivity.ZERO;
                activity.saveSection(values, 6, callback);
                return;
            }
            default: {
                MultiTaskHolder holder = (MultiTaskHolder) ((TaskDispatcher) this.target).target;
                FireReportActivity activity = (FireReportActivity) holder.secondary;
                HashMap values = (HashMap) holder.primary;
                ReportCallback callback = new ReportCallback(6, this);
                int state = FireReportActivity.ZERO;
                activity.saveSection(values, 3, callback);
                return;
            }
        }
    }

    @Override
    public void onResult(String result) {
        switch (this.mode) {
            case 9: {
                RouterTask routerTask = (RouterTask) this.target;
                EditImageActivity activity = (EditImageActivity) routerTask.second;
                Context applicationContext = activity.getApplicationContext();
                com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(applicationContext).asBitmap().load(result);
                String imageKey = (String) routerTask.first;
                request.into(new LayerImageTarget(activity, imageKey));
                return;
            }
            case 11: {
                ContentFragment contentFragment = (ContentFragment) this.target;
                String code = contentFragment.record.code;
                Context context = contentFragment.context;
                // The reply comes back through a mode 15 ChainedCallback that holds this object.
                new StationRequest(9, context, code, result).enqueue(contentFragment.requestQueue, new ChainedCallback(15, this));
                return;
            }
            case 16:
                FireInfoActivity.fetchCaseData((FireInfoActivity) ((TaskDispatcher4) this.target).target, result);
                return;
            case 21:
                ((StringCallback) ((PendingResult) this.target).callback).onResult(result);
                return;
            default: {
                GroupWatchActivity activity = ((GroupWatchRef) this.target).activity;
                activity.appContext.fetchLocation(GroupWatchActivity.appSession, new GroupWatchTask(activity, result, 2));
                return;
            }
        }
    }

    /**
     * The combined standby units' command info (mode 28) goes to the group watch screen.
     */
    public void onEvent(CommandInfo record) {
        ((StationActionCallback) this.target).activity.applyCaseInfo(record);
    }

    @Override
    public void updateView(PlaceRecord place) {
        switch (this.mode) {
            case 20: {
                FireReportActivity activity = (FireReportActivity) ((ClientSettings) this.target).activity;
                int state = FireReportActivity.ZERO;
                activity.showCaseNumber();
                return;
            }
            default:
                ((ReportWatcher) this.target).owner.showPlace(place);
                return;
        }
    }

    @Override
    public int readUInt16() throws IOException {
        // Big-endian: the left read runs first in Java, so it forms the high byte, e.g. bytes 0x12
        // then 0x34 give 0x1234 (4660); end of stream on either read throws EndOfFileException.
        return readUInt8() << 8 | readUInt8();
    }

    @Override
    public void onResponse(JSONObject jSONObject) {
        TeamMemberDialog dialog = ((ListLoadTask) this.target).owner;
        try {
            dialog.teamInfo.sizeValue = jSONObject.getInt("area-type");
            dialog.teamInfo.bookName = jSONObject.getString("cs-no");
            dialog.teamInfo.yearValue = jSONObject.getInt("seq");
            // These two values are discarded, but getString still throws if either key is absent,
            // so they still act as required keys.
            jSONObject.getString("ldate");
            jSONObject.getString("luser");
            dialog.teamInfo.authorName = jSONObject.getString("team-name");
            dialog.teamInfo.prefixText = jSONObject.getString("entry-time");
            dialog.teamInfo.suffixText = jSONObject.getString("positive-time");
            dialog.teamInfo.noteText = jSONObject.getString("auxiliary-time1");
            dialog.teamInfo.extraText = jSONObject.getString("auxiliary-time2");
            dialog.teamInfo.widthValue = jSONObject.getInt("flat");
            dialog.teamInfo.heightValue = jSONObject.getInt("floor");
            dialog.teamInfo.weightValue = jSONObject.getInt("capacity");
            dialog.teamInfo.publisherName = jSONObject.getString("team-memo");
            dialog.teamInfo.editionValue = jSONObject.getInt("mission");
            dialog.teamInfo.isbnText = jSONObject.getString("mission-memo");
            dialog.teamInfo.titleText = jSONObject.getString("leder-name");
            // Members are cleared before the "members" check, so a response without that key
            // leaves an empty list and pageCount unchanged.
            dialog.members.clear();
            if (jSONObject.has("members")) {
                JSONArray jSONArray = jSONObject.getJSONArray("members");
                dialog.teamInfo.pageCount = jSONArray.length();
                for (int i = 0; i < jSONArray.length(); i++) {
                    PassengerRecord passengerRecord = new PassengerRecord();
                    JSONObject member = jSONArray.getJSONObject(i);
                    member.getString("cs-no");
                    String.valueOf(member.getInt("team-id"));
                    passengerRecord.name = member.getString("name");
                    passengerRecord.jobTitle = member.getString("job-title");
                    passengerRecord.deptName = member.getString("dept-name");
                    passengerRecord.userId = member.getString("user-id");
                    dialog.members.add(passengerRecord);
                }
            }
            dialog.bindViews();
            dialog.listener.onSuccess2();
            return;
        } catch (JSONException e) {
            Log2.logError(e);
            return;
        }
    }

    @Override
    public void onTimeSet(int hour, int minute, int second) {
        DateTimePickerDialog2 dateTimePickerDialog2 = (DateTimePickerDialog2) this.target;
        dateTimePickerDialog2.hour = hour;
        dateTimePickerDialog2.minute = minute;
        dateTimePickerDialog2.seconds = second;
        dateTimePickerDialog2.timeField.setText(String.format("%02d", Integer.valueOf(hour)) + ":" + String.format("%02d", Integer.valueOf(minute)) + ":" + String.format("%02d", Integer.valueOf(second)));
    }

    @Override
    public Object create() {
        DeclineTask state = (DeclineTask) this.target;
        return new CompositeService((ServiceProvider) state.firstProvider, (ServiceProvider) state.secondProvider, (ServiceProvider) state.thirdProvider, (ServiceProvider) state.fourthProvider, (ConfigProvider) state.firstConfig, (ConfigProvider) state.secondConfig, (EventHandler) state.handler);
    }

    @Override
    public short readUInt8() throws IOException {
        int i = ((InputStream) this.target).read();
        if (i != -1) {
            return (short) i;
        }
        throw new EndOfFileException();
    }

    @Override
    public void onSuccess2() {
        PendingResult pending = (PendingResult) this.target;
        ((StringCallback) pending.callback).onResult((String) pending.value);
    }

    @Override
    public int readBytes(int length, byte[] buffer) throws IOException {
        int offset = 0;
        int count = 0;
        while (offset < length) {
            count = ((InputStream) this.target).read(buffer, offset, length - offset);
            if (count == -1) {
                break;
            }
            offset += count;
        }
        if (offset == 0 && count == -1) {
            throw new EndOfFileException();
        }
        return offset;
    }

    @Override
    public void onChanged(Object obj) {
        qk1 lifecycleOwner = (qk1) obj;
        SheetFragment fragment = (SheetFragment) this.target;
        if (lifecycleOwner != null && fragment.showsSheet) {
            View view = fragment.requireContentView();
            if (view.getParent() == null) {
                if (fragment.sheetDialog != null) {
                    if (android.util.Log.isLoggable("FragmentManager", 3)) {
                        Objects.toString(fragment.sheetDialog);
                    }
                    fragment.sheetDialog.setContentView(view);
                }
            } else {
                ErrorReporter.stateError("DialogFragment can not be attached to a container view");
            }
        }
    }

    // Error-corrects the codewords in place; a non-zero interleave takes every other byte.
    public void decodeInterleaved(byte[] bytes, int offset, int dataCount, int ecCount, int interleave) throws SharedCancellationException {
        // Example: dataCount 10, ecCount 6, interleave 2 gives total 16 and 8 codewords from the
        // odd offsets 1 to 15, with 3 error-correction codewords passed to correctErrors.
        int total = dataCount + ecCount;
        int step;
        if (interleave == 0) {
            step = 1;
        } else {
            step = 2;
        }
        int[] codewords = new int[total / step];
        for (int i = 0; i < total; i++) {
            if (interleave == 0 || i % 2 == interleave - 1) {
                // Masking with 0xff turns signed bytes into 0 to 255, e.g. byte -1 becomes 255.
                codewords[i / step] = bytes[i + offset] & 0xff;
            }
        }
        try {
            ((TaskDispatcher2) this.target).correctErrors(codewords, ecCount / step);
        } catch (DecodeException e) {
            // A decode failure surfaces as the shared cancellation exception, so callers see one
            // exception type for uncorrectable input.
            throw SharedCancellationException.getInstance();
        }
        // Only the data positions are written back; the corrected error-correction codewords stay
        // in the array.
        for (int i = 0; i < dataCount; i++) {
            if (interleave == 0 || i % 2 == interleave - 1) {
                bytes[i + offset] = (byte) codewords[i / step];
            }
        }
    }

    public IndexedBase currentValue() {
        // The stored sentinel stands for no value and is returned as null.
        StateMachine2 machine = (StateMachine2) this.target;
        TextMarkerMatcher sentinel = kr3.NULL_SENTINEL;
        Object value = StateMachine2.valueUpdater.get(machine);
        return (IndexedBase) (value == sentinel ? null : value);
    }

    public void openLayerEditor(DeviceInfo layer) {
        // Passes the case number, user code and five layer fields as string extras; any exception
        // while building the intent or starting the activity is caught and ignored.
        MultiTaskHolder holder = (MultiTaskHolder) ((TaskDispatcher) this.target).target;
        try {
            Intent intent = new Intent(((LayerPanel) holder.secondary).host.activity, EditImageActivity.class);
            intent.putExtra("cs_no", ((LayerPanel) holder.secondary).host.activity.caseNo);
            intent.putExtra("user_code", ((LayerPanel) holder.secondary).host.activity.userCode);
            intent.putExtra("layer_seq", String.valueOf(layer.type));
            intent.putExtra("layer_floor", String.valueOf(layer.status));
            intent.putExtra("layer_direction", String.valueOf(layer.code));
            intent.putExtra("layer_name", String.valueOf(layer.description));
            intent.putExtra("layer_memo", String.valueOf(layer.host));
            ((LayerPanel) holder.secondary).host.activity.startActivity(intent);
        } catch (Exception unused) {
        }
    }

    @Override
    public long skip(long total) throws IOException {
        InputStream stream = (InputStream) this.target;
        if (total < 0) {
            return 0L;
        }
        long remaining = total;
        while (remaining > 0) {
            long skipped = stream.skip(remaining);
            // skip may return 0 without being at the end, so one read tells the cases apart: -1
            // stops the loop, while a read byte counts as one skipped.
            if (skipped <= 0) {
                if (stream.read() == -1) {
                    break;
                }
                skipped = 1;
            }
            remaining -= skipped;
        }
        return total - remaining;
    }

    // Atomically stores the candidate unless the current value outranks or locks it.
    public void updateBest(IndexedBase candidate) {
        StateMachine2 machine = (StateMachine2) this.target;
        Object next;
        Object current;
        // Compare-and-set loop: reads the current value, decides what to store, and retries from a
        // fresh read whenever another thread changed the value in between.
        do {
            next = kr3.NULL_SENTINEL;
            current = StateMachine2.valueUpdater.get(machine);
            if (current == next) {
                current = null;
            }
            IndexedBase best = (IndexedBase) current;
            // A reset state or NONE is always replaced; a ranked state is replaced only by a
            // strictly higher rank, so an equal rank keeps the current one; a locked state is
            // kept; any other value reports an invalid state and returns without writing.
            if (!(best instanceof ResetState) && !Checks2.areEqual(best, SentinelCode.NONE)) {
                if (!(best instanceof RankedState)) {
                    if (!(best instanceof LockedState)) {
                        Log2.reportInvalidState();
                        return;
                    }
                } else if (candidate.rank > best.rank) {
                    best = candidate;
                }
            } else {
                best = candidate;
            }
            // Empty was read as null above, so it is turned back into the sentinel for the compare
            // to match the stored object.
            if (current == null) {
                current = next;
            }
            // When the current value wins, next equals current and the set succeeds without
            // changing anything, only confirming no other thread wrote first.
            if (best != null) {
                next = best;
            }
        } while (!machine.compareAndSetValue(current, next));
    }

    @Override
    public void handleJsonArray(JSONArray jSONArray) {
        switch (this.mode) {
            case 14:
                FireInfoActivity.applyAlarms(((AlarmQuery) this.target).activity, jSONArray, new ChainedCallback(20, this));
                return;
            case 17: {
                EventHandler eventHandler = (EventHandler) this.target;
                FireInfoActivity fireInfoActivity = (FireInfoActivity) eventHandler.owner;
                String label = (String) eventHandler.label;
                ArrayList data = (ArrayList) eventHandler.data;
                fireInfoActivity.appContext.fetchLocation(fireInfoActivity.requestQueue, new EventHandler(fireInfoActivity, data, label, 27, false));
                return;
            }
            case 18: {
                jSONArray.toString();
                ReportLink link = ((ReportRelay) this.target).link;
                FireReportActivity.handleServerResponse((FireReportActivity) link.activity, 0, jSONArray);
                ((CompletionListener) link.listener).onComplete();
                return;
            }
            default:
                FireReportActivity.handleServerResponse((FireReportActivity) ((EventHandler) this.target).owner, 0, jSONArray);
                return;
        }
    }

    /**
     * Builds the target itself: mode 5 gets a TaskDispatcher2 over the default Galois field, which
     * decodeInterleaved casts to; modes 26 and 27 leave it null; every other mode gets a
     * StateMachine2 starting at NONE, which currentValue and updateBest read and write.
     */
    public MultiCallback3(int mode) {
        this.mode = mode;
        switch (mode) {
            case 5:
                this.target = new TaskDispatcher2(18, GaloisField.DEFAULT_FIELD);
                break;
            case 26:
                break;
            case 27:
                this.target = null;
                break;
            default:
                this.target = new StateMachine2(SentinelCode.NONE);
                break;
        }
    }
}
