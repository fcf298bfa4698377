/*
 * Routes callbacks from many interfaces through one object. A numeric kind picks the branch and an
 * untyped target holds whatever that branch needs: dialogs, activities, holder chains, a content
 * provider client, a handler, a map or an object pool. The kind and target are fixed in the
 * constructor, and each callback casts the target to the type its branch expects, so a dispatcher
 * built for one kind must only be handed to callbacks that kind handles. Success steps often build
 * another dispatcher or callback that points back at this one, so requests chain through holders.
 * The class also decodes a QR symbol from a module grid, retrying once with the grid mirrored.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.FormatException;
import com.google.zxing.common.BitSource;
import com.google.zxing.common.CharacterSetECI;
import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.station2.EditImageActivity;
import com.meltedor.appofficer63.station2.FireInfoActivity;
import com.meltedor.appofficer63.station2.FireReportActivity;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TaskDispatcher
implements Refreshable,
ValueCallback,
ErrorListener2,
ObserverFactory,
ReportListener,
CallbackMarker,
ProgressListener,
ResultHandler,
StatusCallback,
JsonCallback,
LoadListener,
FormCallback,
ReadyListener,
ProviderQuery,
ParseCallback,
TimePickListener {
    /**
     * Chooses the branch in every switching callback and, in the int constructor, what target is
     * created; unknown kinds fall to each switch's default branch.
     */
    public final int kind;
    /**
     * Untyped payload whose runtime type depends on kind; a mismatched kind and target fails with
     * ClassCastException at the cast, not here.
     */
    public final Object target;

    @Override
    public void onEquipmentLoaded(EquipmentInfo equipmentInfo) {
        // The team block fills the dialog's upper and lower views from the same values, so leader
        // name, phone and member count are each written twice.
        TeamInfo teamInfo = equipmentInfo.team;
        // The target is an adapter whose own target is the dialog.
        OtherOrgInfoDialog otherOrgInfoDialog = (OtherOrgInfoDialog) ((CallbackAdapter2) this.target).target;
        TextView textView = otherOrgInfoDialog.titleView;
        JsonUtils.setLabeledText(new StringBuilder(), teamInfo.teamName, "\u5718\u968a\u8cc7\u8a0a", textView);
        otherOrgInfoDialog.teamNameView.setText(teamInfo.teamName);
        String leaderName = teamInfo.leaderName;
        // A null leader name shows a fixed fallback string instead of leaving the view blank; the
        // phone and the lower views below use the same rule.
        if (leaderName == null) {
            otherOrgInfoDialog.commanderView.setText("\u7121\u586b\u5beb");
        } else {
            otherOrgInfoDialog.commanderView.setText(leaderName);
        }
        String leaderPhone = teamInfo.leaderPhone;
        if (leaderPhone == null) {
            otherOrgInfoDialog.phoneView.setText("\u7121\u586b\u5beb");
        } else {
            otherOrgInfoDialog.phoneView.setText(leaderPhone);
        }
        TextView textView2 = otherOrgInfoDialog.numView;
        JsonUtils.setLabeledText(new StringBuilder(), teamInfo.memberCount, "\u4eba", textView2);
        otherOrgInfoDialog.rescueView.setText(teamInfo.rescueType);
        String bottomName = teamInfo.leaderName;
        if (bottomName == null) {
            otherOrgInfoDialog.bottomNameView.setText("\u7121\u586b\u5beb");
        } else {
            otherOrgInfoDialog.bottomNameView.setText(bottomName);
        }
        String bottomPhone = teamInfo.leaderPhone;
        if (bottomPhone == null) {
            otherOrgInfoDialog.bottomPhoneView.setText("\u7121\u586b\u5beb");
        } else {
            otherOrgInfoDialog.bottomPhoneView.setText(bottomPhone);
        }
        TextView textView3 = otherOrgInfoDialog.bottomPeopleNumView;
        JsonUtils.setLabeledText(new StringBuilder(), teamInfo.memberCount, "\u4eba", textView3);
        // The flag picks one of two fixed strings for the view.
        if (teamInfo.active) {
            otherOrgInfoDialog.csnoView.setText("\u662f");
        } else {
            otherOrgInfoDialog.csnoView.setText("\u5426");
        }
        // Items from all tool groups are flattened into one list, in group order, to feed a single
        // adapter.
        ArrayList arrayList = new ArrayList<>();
        ArrayList groups = equipmentInfo.groups;
        int size = groups.size();
        for (int i = 0; i < size; i++) {
            ToolGroup toolGroup = (ToolGroup) groups.get(i);
            ArrayList items = toolGroup.items;
            int itemCount = items.size();
            for (int j = 0; j < itemCount; j++) {
                arrayList.add((VoveItem) items.get(j));
            }
            // Group type 0 writes the car count view, 1 the boat count view and any other type the
            // other count view; a later group of the same type overwrites an earlier one's text.
            int type = toolGroup.type;
            if (type == 0) {
                otherOrgInfoDialog.bottomCarNumView.setText(toolGroup.count);
                continue;
            }
            if (type == 1) {
                otherOrgInfoDialog.bottomBoatNumView.setText(toolGroup.count);
                continue;
            }
            otherOrgInfoDialog.bottomOtherNumView.setText(toolGroup.count);
        }
        // The adapter is stored on the dialog before being attached, so the dialog keeps a
        // reference to the list it shows.
        otherOrgInfoDialog.adapter = new EquipmentAdapter(otherOrgInfoDialog.context, arrayList, true, null);
        otherOrgInfoDialog.otherEquipment.setAdapter(otherOrgInfoDialog.adapter);
    }

    @Override
    public void close() {
        // Kind 27 stores the client acquired in the Context/Uri constructor; the acquire call can
        // return null, so release is skipped then.
        ContentProviderClient client = (ContentProviderClient) this.target;
        if (client != null) {
            client.release();
        }
    }

    @Override
    public void onTimeSet(int hour, int minute, int second) {
        // Kind 2 writes into a DateTimePickerDialog and every other kind into a TimeInputDialog;
        // both store the picked fields and show them as two-digit text, e.g. 9, 5, 0 gives
        // "09:05:00".
        switch (this.kind) {
            case 2: {
                DateTimePickerDialog dateTimePickerDialog = (DateTimePickerDialog) this.target;
                dateTimePickerDialog.hour = hour;
                dateTimePickerDialog.minute = minute;
                dateTimePickerDialog.second = second;
                dateTimePickerDialog.timeText.setText(String.format("%02d", Integer.valueOf(hour)) + ":"
                        + String.format("%02d", Integer.valueOf(minute)) + ":"
                        + String.format("%02d", Integer.valueOf(second)));
                return;
            }
            default: {
                TimeInputDialog timeInputDialog = (TimeInputDialog) this.target;
                timeInputDialog.hour = hour;
                timeInputDialog.minute = minute;
                timeInputDialog.second = second;
                timeInputDialog.timeText.setText(String.format("%02d", Integer.valueOf(hour)) + ":"
                        + String.format("%02d", Integer.valueOf(minute)) + ":"
                        + String.format("%02d", Integer.valueOf(second)));
                return;
            }
        }
    }

    @Override
    public void handleJsonArray(JSONArray jSONArray) {
        // Kinds 15 and 19 reach the same chat parser through different holder chains; the default
        // kind passes the array to the report screen's list handler with index 2.
        switch (this.kind) {
            case 15: {
                FireInfoActivity.parseChatItems(((FireInfoHolder) ((MultiTaskHolder) this.target).secondary).target, jSONArray);
                return;
            }
            case 18: {
                LayerHolder layerHolder = (LayerHolder) ((MultiTaskHolder) this.target).secondary;
                // The seq of the currently selected draw item is the key matched against each
                // entry.
                int seq = ((DeviceInfo) layerHolder.owner.target.drawItems.get(layerHolder.index)).type;
                MultiCallback3 callback = new MultiCallback3(15, this);
                for (int i = 0; i < jSONArray.length(); ++i) {
                    DeviceInfo deviceInfo = new DeviceInfo();
                    try {
                        JSONObject jSONObject = jSONArray.getJSONObject(i);
                        // Entries whose seq differs are skipped; the first match is opened in the
                        // layer editor and the break then ends the loop.
                        if ((deviceInfo.type = jSONObject.getInt("seq")) != seq) continue;
                        // These three values are read and dropped, but org.json throws when a key
                        // is missing, so an entry without them ends in the catch.
                        jSONObject.getString("cs-no");
                        jSONObject.getString("ldate");
                        jSONObject.getString("luser");
                        deviceInfo.status = jSONObject.getInt("floor");
                        deviceInfo.code = jSONObject.getInt("direction");
                        deviceInfo.host = jSONObject.getString("memo");
                        deviceInfo.description = jSONObject.getString("name");
                        deviceInfo.level = jSONObject.getInt("is-delete");
                        callback.openLayerEditor(deviceInfo);
                    }
                    catch (JSONException jSONException) {
                        Log2.log(jSONException);
                    }
                    // Also reached after a JSONException, so a single malformed entry stops the
                    // whole scan.
                    break;
                }
                return;
            }
            case 19: {
                MultiTaskHolder multiTaskHolder = (MultiTaskHolder) ((MultiTaskHolder) this.target).secondary;
                FireInfoActivity.parseChatItems((FireInfoActivity) multiTaskHolder.secondary, jSONArray);
                return;
            }
            default: {
                ChoiceListener choiceListener = (ChoiceListener) this.target;
                FireReportActivity.applyListJson((FireReportActivity) choiceListener.target, 2, jSONArray);
                return;
            }
        }
    }

    /**
     * Kind 16: the layers read again after a layer was saved (CallbackAdapter2 kind 23, whose
     * target is the FireInfoCallback) go back into the fire info screen's layer strip.
     */
    @Override
    public void groupEntries(ArrayList list) {
        // The chain is adapter, then FireInfoCallback, then the activity.
        FireInfoActivity activity = ((FireInfoCallback) ((CallbackAdapter2) this.target).target).activity;
        FireInfoActivity.showSearchResults(activity, list);
    }

    @Override
    public void bindReportInfo(CaseDetail caseDetail) {
        // The case detail is stored on the activity before the views are filled, so later steps
        // can read it.
        FireReportActivity activity = ((ActivityHolder) this.target).target;
        activity.caseInfo = caseDetail;
        activity.csNoText.setText(caseDetail.caseNo);
        activity.csTypeText.setText(caseDetail.kind);
        activity.csCallTimeText.setText(caseDetail.callTime);
        activity.csCallLocationText.setText(caseDetail.address);
        String string = caseDetail.memo;
        // A non-empty detail is appended in parentheses, e.g. memo "A" with detail "B" gives
        // "A(B)".
        if (!caseDetail.memoDetail.isEmpty()) {
            string = JsonUtils.joinWithSuffix(new StringBuilder().append(caseDetail.memo).append("("), caseDetail.memoDetail, ")");
        }
        // An empty result shows a fixed fallback string.
        if (!string.isEmpty()) {
            activity.csMemoText.setText(string);
        } else {
            activity.csMemoText.setText("\u66ab\u7121");
        }
        // After binding, a location fetch starts with a FireReportListener of kind 6, which
        // carries the next step.
        activity.app.fetchLocation(activity.session, new FireReportListener(activity, 6));
    }

    @Override
    public void onResponse(JSONObject jSONObject) {
        SubmitRecord submitRecord = (SubmitRecord) this.target;
        // The record carries the owning activity and the form index that the JSON response belongs
        // to.
        FireReportActivity.applyFormJson((FireReportActivity) submitRecord.owner, submitRecord.index, jSONObject);
    }

    private final void ignore(String string) {
    }

    @Override
    public void onError(String string) {
        // Kind 4 toasts on the dialog's context, kind 10 shows a notice dialog, kind 23 drops the
        // error and any other kind toasts on the activity in its ActivityHolder.
        switch (this.kind) {
            case 4: {
                Context context = ((OtherOrgInfoDialog) ((CallbackAdapter2) this.target).target).context;
                Toast.makeText(context, string, 0).show();
                return;
            }
            case 10: {
                EditImageActivity.showNoticeDialog((EditImageActivity) this.target, string);
                return;
            }
            case 23: {
                break;
            }
            default: {
                Toast.makeText(((ActivityHolder) this.target).target, string, 0).show();
                break;
            }
        }
    }

    // Refreshable, ReportListener and FormCallback report success here too: every kind has one
    // success step.
    @Override
    public void onSuccess2() {
        onSuccess();
    }

    @Override
    public void onSuccess() {
        // Each case starts the step that follows a successful request, mostly by starting another
        // request whose callback carries this dispatcher or its holder.
        switch (this.kind) {
            case 0: {
                // Kinds 0 and 1 reload the team member list, reaching the dialog through different
                // holder types.
                TeamMemberDialog.loadMembers(((DataHolder) ((MultiModeHandler) this.target).data).target);
                return;
            }
            case 1: {
                TeamMemberDialog.loadMembers(((TeamHolder) ((RouterTask) this.target).second).host);
                return;
            }
            case 10: {
                EditImageActivity activity = (EditImageActivity) this.target;
                COM02010101 officerApplication = activity.appContext;
                // Kind 10 follows success with a location fetch through the activity's loader,
                // handled by an EditImageCallback of kind 19.
                officerApplication.fetchLocation(activity.loader, new EditImageCallback(activity, 19));
                return;
            }
            case 17: {
                // Kind 17 sends the case number and user name as request parameters, and the
                // MultiTaskHolder keeps this dispatcher with them for the reply.
                HashMap map = new HashMap<>();
                FireInfoActivity activity = ((FireInfoHolder) this.target).target;
                map.put("cs-no", activity.csNo);
                map.put("luser", activity.userName);
                activity.appContext.fetchLocation(activity.requestQueue, new MultiTaskHolder(this, map, 7, false));
                return;
            }
            case 21: {
                MultiTaskHolder multiTaskHolder = (MultiTaskHolder) this.target;
                FireReportActivity activity = (FireReportActivity) multiTaskHolder.secondary;
                String csNo = activity.caseNumber;
                String userName = activity.userName;
                String memo = (String) multiTaskHolder.primary;
                // The memo is prefixed with a fixed label before being sent; the same memo,
                // without the prefix, is then saved on the activity.
                String memoText = "\u4f5c\u6230\u8cc7\u8a0a\u7de8\u7d44\u8868\u8a3b\u8a18\uff1a" + memo;
                activity.app.fetchLocation(activity.session, new FireReportMemoListener(activity, csNo, userName, memoText));
                activity.saveMemo(memo);
                return;
            }
            // Kind 22 only forwards success to the StatusCallback it wraps.
            case 22: {
                ((StatusCallback) this.target).onSuccess();
                return;
            }
            case 25: {
                // Kind 25 walks back through the form step's callback to the dispatcher that
                // started the chain, and from it to the holder with the activity and the
                // parameters.
                MultiTaskHolder multiTaskHolder = (MultiTaskHolder) ((TaskDispatcher) ((MultiCallback3) ((FormStepHolder) this.target).callback).target).target;
                FireReportActivity activity = (FireReportActivity) multiTaskHolder.secondary;
                HashMap params = (HashMap) multiTaskHolder.primary;
                MultiCallback3 callback = new MultiCallback3(24, this);
                int requestState = FireReportActivity.ZERO;
                // Submits the same parameters again with step 5; the MultiCallback3 of kind 24
                // handles the reply.
                activity.submitWithResult(params, 5, callback);
                return;
            }
            default: {
                MultiTaskHolder multiTaskHolder = (MultiTaskHolder) this.target;
                FireReportActivity activity = (FireReportActivity) multiTaskHolder.secondary;
                HashMap params = (HashMap) multiTaskHolder.primary;
                // The default kind submits with step 2 and registers a MultiCallback3 of kind 25
                // holding this dispatcher, which leads to the kind 25 branch above when that step
                // succeeds.
                MultiCallback3 callback = new MultiCallback3(25, this);
                int requestState = FireReportActivity.ZERO;
                activity.submitWithResult(params, 2, callback);
                return;
            }
        }
    }

    @Override
    public Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs) {
        // A null client, or a RemoteException from the remote provider, yields a null cursor
        // rather than an exception, so callers must check for null.
        ContentProviderClient client = (ContentProviderClient) this.target;
        if (client == null) {
            return null;
        }
        try {
            // The selection is fixed; selectionArgs must supply exactly one value for its
            // placeholder.
            Cursor cursor = client.query(uri, projection, "query = ?", selectionArgs, null, null);
            return cursor;
        }
        catch (RemoteException remoteException) {
            return null;
        }
    }

    @Override
    public RandomAccessBuffer2 createRandomAccessBuffer(BufferRequest request) {
        // The request is ignored; each call returns a new factory of kind 1 around the target
        // listener.
        return new TaskDispatcherFactory(1, (ErrorListener3) this.target);
    }

    @Override
    public void onFailure() {
        // Kind 14 shows a toast on the weather panel's context; any other kind forwards the
        // failure to the wrapped StatusCallback.
        switch (this.kind) {
            case 14: {
                Toast.makeText(((WeatherPanel) this.target).getContext(), "\u53d6\u5f97\u6c23\u8c61\u8cc7\u6599\u5931\u6557", 0).show();
                return;
            }
            default: {
                ((StatusCallback) this.target).onFailure();
                return;
            }
        }
    }

    /**
     * Decodes a QR symbol whose grid the parser holds: unmasks it in place, reads codewords in
     * zigzag order, splits them into error-correction blocks, corrects each block and decodes the
     * bit stream into text. Throws MalformedCodeException for structural problems and
     * ChecksumError when a block cannot be corrected.
     */
    public DecodeOutput decodeInternal(ApiParamsRunnable parser, Map map) throws MalformedCodeException, ChecksumError {
        QrVersion version = parser.readVersion();
        int ecLevel = parser.readFormatInfo().ecLevel;
        FormatInfo formatInfo = parser.readFormatInfo();
        QrVersion version2 = parser.readVersion();
        // The format info's mask index picks the mask pattern from the table.
        int mask = JsonUtils.getMaskTable(8)[formatInfo.maskIndex];
        ModuleGrid matrix = (ModuleGrid) parser.matrix;
        // The grid is square, so its height serves as the side length for both axes.
        int dimension = matrix.height;
        // Remove the data mask
        for (int y = 0; y < dimension; y++) {
            for (int x = 0; x < dimension; x++) {
                // Flipping every module where the mask pattern matches undoes the XOR mask applied
                // when the symbol was made; it changes the shared grid in place.
                if (UiUtils.matchesPattern(mask, y, x)) {
                    matrix.flip(x, y);
                }
            }
        }
        // Mark the modules that belong to function patterns
        int extra = version2.number * 4;
        int size = extra + 17;
        int totalCodewords = version2.totalCodewords;
        ModuleGrid functionPattern = new ModuleGrid(size, size);
        // The three corner regions cover the finder patterns, their separators and the format
        // info, so no data bits are read from them.
        functionPattern.setRegion(0, 0, 9, 9);
        int farCorner = extra + 9;
        functionPattern.setRegion(farCorner, 0, 8, 9);
        functionPattern.setRegion(0, farCorner, 9, 8);
        int[] centers = version2.alignmentCenters;
        int centerCount = centers.length;
        for (int x = 0; x < centerCount; x++) {
            int top = centers[x] - 2;
            for (int y = 0; y < centerCount; y++) {
                // An alignment pattern is placed at each pair of centers, except the three pairs
                // that would overlap the finder corners.
                if ((x != 0 || y != 0 && y != centerCount - 1) && (x != centerCount - 1 || y != 0)) {
                    functionPattern.setRegion(centers[y] - 2, top, 5, 5);
                }
            }
        }
        // Row 6 and column 6 carry the timing patterns between the corner regions.
        functionPattern.setRegion(6, 9, 1, extra);
        functionPattern.setRegion(9, 6, extra, 1);
        // Only versions 7 and up carry the two 6x3 version info blocks.
        if (version2.number > 6) {
            int versionStart = extra + 6;
            functionPattern.setRegion(versionStart, 0, 3, 6);
            functionPattern.setRegion(0, versionStart, 6, 3);
        }
        // Read the codewords in zigzag column pairs from the bottom right
        byte[] rawCodewords = new byte[totalCodewords];
        int last = dimension - 1;
        boolean readingUp = true;
        int resultOffset = 0;
        int bitsRead = 0;
        int currentByte = 0;
        // Columns are read in pairs from the right edge, alternating between upward and downward
        // runs.
        for (int column = last; column > 0; column -= 2) {
            // Column 6 is all timing pattern, so the pair shifts left by one, and every later pair
            // is shifted too.
            if (column == 6) {
                column--;
            }
            for (int step = 0; step < dimension; step++) {
                int row = readingUp ? last - step : step;
                for (int offset = 0; offset < 2; offset++) {
                    int x = column - offset;
                    if (!functionPattern.get(x, row)) {
                        bitsRead++;
                        // Bits go in most significant first, and every 8 non-function modules make
                        // one codeword.
                        currentByte <<= 1;
                        if (matrix.get(x, row)) {
                            currentByte |= 1;
                        }
                        if (bitsRead == 8) {
                            rawCodewords[resultOffset] = (byte) currentByte;
                            resultOffset++;
                            bitsRead = 0;
                            currentByte = 0;
                        }
                    }
                }
            }
            readingUp = !readingUp;
        }
        // The zigzag must fill exactly the version's codeword count; any other count means the
        // grid and version disagree.
        if (resultOffset != totalCodewords) {
            throw MalformedCodeException.create();
        }
        if (totalCodewords != version.totalCodewords) {
            ArgumentChecks.fail();
            return null;
        }
        // Split the interleaved codewords into blocks
        MultiModeHandler ecBlocks = version.ecBlocks[JsonUtils.ecIndex(ecLevel)];
        EcBlock[] blockGroups = (EcBlock[]) ecBlocks.data;
        int ecCodewords = ecBlocks.count;
        int totalBlocks = 0;
        for (EcBlock group : blockGroups) {
            totalBlocks += group.blockCount;
        }
        CodewordBlock[] blocks = new CodewordBlock[totalBlocks];
        int blockIndex = 0;
        for (EcBlock group : blockGroups) {
            for (int i = 0; i < group.blockCount; i++) {
                int dataCodewords = group.dataCodewords;
                // Each block holds its data codewords followed by the shared EC count.
                blocks[blockIndex] = new CodewordBlock(dataCodewords, new byte[ecCodewords + dataCodewords]);
                blockIndex++;
            }
        }
        int shorterLength = blocks[0].codewords.length;
        int longerStart;
        // Scans from the end for the last block as long as block 0; blocks after it are one data
        // codeword longer. E.g. two blocks of 15 data and two of 16, each with 18 EC, give
        // shorterLength 33 and longerStart 2.
        for (longerStart = totalBlocks - 1; longerStart >= 0 && blocks[longerStart].codewords.length != shorterLength; longerStart--) {
        }
        longerStart++;
        // Codewords are interleaved: the first shortDataLength columns go to every block in turn,
        // then one extra data codeword goes to each longer block.
        int shortDataLength = shorterLength - ecCodewords;
        int rawOffset = 0;
        for (int i = 0; i < shortDataLength; i++) {
            for (int j = 0; j < blockIndex; j++) {
                blocks[j].codewords[i] = rawCodewords[rawOffset];
                rawOffset++;
            }
        }
        for (int j = longerStart; j < blockIndex; j++) {
            blocks[j].codewords[shortDataLength] = rawCodewords[rawOffset];
            rawOffset++;
        }
        int maxLength = blocks[0].codewords.length;
        for (int i = shortDataLength; i < maxLength; i++) {
            for (int j = 0; j < blockIndex; j++) {
                // For EC columns, longer blocks are one ahead because of their extra data
                // codeword.
                int position = j < longerStart ? i : i + 1;
                blocks[j].codewords[position] = rawCodewords[rawOffset];
                rawOffset++;
            }
        }
        // Correct errors in every block and collect the data bytes
        int totalData = 0;
        for (int i = 0; i < totalBlocks; i++) {
            totalData += blocks[i].dataCount;
        }
        byte[] resultBytes = new byte[totalData];
        int dataOffset = 0;
        for (int i = 0; i < totalBlocks; i++) {
            CodewordBlock block = blocks[i];
            byte[] codewords = block.codewords;
            int dataCount = block.dataCount;
            int length = codewords.length;
            int[] codewordInts = new int[length];
            for (int j = 0; j < length; j++) {
                // Masking with 0xff turns signed bytes into 0 to 255 for the correction step.
                codewordInts[j] = codewords[j] & 0xff;
            }
            try {
                ((TaskDispatcher2) this.target).correctErrors(codewordInts, codewords.length - dataCount);
            }
            catch (DecodeException correctionFailedException) {
                // Any correction failure in any block ends the whole decode.
                throw ChecksumError.create();
            }
            // Only the data part of each corrected block is copied back and appended, in block
            // order.
            for (int j = 0; j < dataCount; j++) {
                codewords[j] = (byte) codewordInts[j];
            }
            for (int j = 0; j < dataCount; j++) {
                resultBytes[dataOffset] = codewords[j];
                dataOffset++;
            }
        }
        // Decode the bit stream segment by segment
        char[] characters = BitStreamDecoder.ALPHANUMERIC_TABLE;
        BitSource reader = new BitSource(resultBytes);
        StringBuilder builder = new StringBuilder(50);
        ArrayList byteSegments = new ArrayList<>(1);
        int sequence = -1;
        int parity = -1;
        boolean fnc1 = false;
        CharacterSetECI eci = null;
        try {
            EncodingMode mode;
            do {
                // Fewer than four bits left counts as the end, so a stream without a terminator
                // still finishes.
                if (reader.available() < 4) {
                    mode = EncodingMode.TERMINATOR;
                } else {
                    // The 4-bit mode indicator chooses the segment type; an unlisted value throws
                    // and is turned into MalformedCodeException below.
                    switch (reader.readBits(4)) {
                        case 0:
                            mode = EncodingMode.TERMINATOR;
                            break;
                        case 1:
                            mode = EncodingMode.NUMERIC;
                            break;
                        case 2:
                            mode = EncodingMode.ALPHANUMERIC;
                            break;
                        case 3:
                            mode = EncodingMode.STRUCTURED_APPEND;
                            break;
                        case 4:
                            mode = EncodingMode.BYTE;
                            break;
                        case 5:
                            mode = EncodingMode.FNC1_FIRST_POSITION;
                            break;
                        case 7:
                            mode = EncodingMode.ECI;
                            break;
                        case 8:
                            mode = EncodingMode.KANJI;
                            break;
                        case 9:
                            mode = EncodingMode.FNC1_SECOND_POSITION;
                            break;
                        case 13:
                            mode = EncodingMode.HANZI;
                            break;
                        default:
                            throw new IllegalArgumentException();
                    }
                }
                if (mode != EncodingMode.TERMINATOR) {
                    if (mode == EncodingMode.FNC1_FIRST_POSITION || mode == EncodingMode.FNC1_SECOND_POSITION) {
                        // FNC1 only sets a flag that changes how later alphanumeric segments are
                        // decoded.
                        fnc1 = true;
                    } else if (mode == EncodingMode.STRUCTURED_APPEND) {
                        // Structured append needs 16 bits: an 8-bit sequence value, then an 8-bit
                        // parity.
                        if (reader.available() < 16) {
                            throw MalformedCodeException.create();
                        }
                        sequence = reader.readBits(8);
                        parity = reader.readBits(8);
                    } else if (mode == EncodingMode.ECI) {
                        int first = reader.readBits(8);
                        int value;
                        // The ECI designator is one, two or three bytes by its leading bits, e.g.
                        // first byte 0x81 gives (0x01 << 8) | the next byte.
                        if ((first & 0x80) == 0) {
                            value = first & 0x7f;
                        } else if ((first & 0xc0) == 128) {
                            value = reader.readBits(8) | (first & 0x3f) << 8;
                        } else {
                            if ((first & 0xe0) != 192) {
                                throw MalformedCodeException.create();
                            }
                            value = (first & 0x1f) << 16 | reader.readBits(16);
                        }
                        // Values of 900 or more, or ones with no known character set, are
                        // rejected.
                        if (value < 0 || value >= 900) {
                            throw MalformedCodeException.create();
                        }
                        eci = CharacterSetECI.getCharacterSetECIByValue(value);
                        if (eci == null) {
                            throw MalformedCodeException.create();
                        }
                    } else if (mode == EncodingMode.HANZI) {
                        // Hanzi segments carry a subset number; only subset 1 is decoded, and the
                        // character count is read either way.
                        int subset = reader.readBits(4);
                        // The count field width depends on mode and version.
                        int count = reader.readBits(mode.characterCountBits(version));
                        if (subset == 1) {
                            BitStreamDecoder.decodeGB2312Segment(reader, builder, count);
                        }
                    } else {
                        int count = reader.readBits(mode.characterCountBits(version));
                        if (mode == EncodingMode.NUMERIC) {
                            BitStreamDecoder.decodeNumericSegment(reader, builder, count);
                        } else if (mode == EncodingMode.ALPHANUMERIC) {
                            BitStreamDecoder.decodeAlphanumericSegment(reader, builder, count, fnc1);
                        } else if (mode == EncodingMode.BYTE) {
                            // Byte segments use the latest ECI, if any, and the hints map, and are
                            // also collected into byteSegments.
                            BitStreamDecoder.decodeByteSegment(reader, builder, count, eci, byteSegments, map);
                        } else {
                            if (mode != EncodingMode.KANJI) {
                                throw MalformedCodeException.create();
                            }
                            BitStreamDecoder.decodeKanjiSegment(reader, builder, count);
                        }
                    }
                }
            } while (mode != EncodingMode.TERMINATOR);
        }
        catch (IllegalArgumentException | DecodeFormatException | FormatException illegalArgumentException) {
            throw MalformedCodeException.create();
        }
        String text = builder.toString();
        // A symbol without byte segments reports null, not an empty list.
        ArrayList segments = byteSegments.isEmpty() ? null : byteSegments;
        String levelName;
        // Maps the EC level value to its letter for the result.
        switch (ecLevel) {
            case 1:
                levelName = "L";
                break;
            case 2:
                levelName = "M";
                break;
            case 3:
                levelName = "Q";
                break;
            case 4:
                levelName = "H";
                break;
            default:
                throw null;
        }
        return new DecodeOutput(resultBytes, text, segments, levelName, sequence, parity);
    }

    @Override
    public void showWeatherList(ArrayList arrayList) {
        switch (this.kind) {
            case 14: {
                // Kind 14 sorts the stations and shows only the first; an empty list fails at
                // get(0).
                Collections.sort(arrayList, new TimeComparator(12));
                WeatherStation weatherStation = (WeatherStation) arrayList.get(0);
                String name = weatherStation.name;
                WeatherPanel weatherPanel = (WeatherPanel) this.target;
                TextView temperatureText = weatherPanel.temperatureText;
                JsonUtils.setLabeledText(new StringBuilder("\u6c23\u6eab\uff1a"), weatherStation.temperature, "\u5ea6", temperatureText);
                TextView humidityText = weatherPanel.humidityText;
                JsonUtils.setLabeledText(new StringBuilder("\u6fd5\u5ea6\uff1a"), weatherStation.humidity, "%", humidityText);
                TextView windText = weatherPanel.windText;
                UiUtils.appendAndShow(new StringBuilder("\u98a8\u5411\uff1a"), weatherStation.windDirection, windText);
                TextView averageText = weatherPanel.averageText;
                UiUtils.appendAndShow(new StringBuilder("\u5e73\u5747:").append(weatherStation.averageWind).append(", \u77ac\u9593:"), weatherStation.gust, averageText);
                double d = weatherStation.heatIndex;
                weatherPanel.heatIndexText.setText("\u71b1\u6307\u6578\uff1a" + d);
                // The heat index picks the background by thresholds, green below 32.2.
                if (d < 32.2) {
                    weatherPanel.heatIndexText.setBackground(weatherPanel.getContext().getDrawable(R.drawable.btn_background_green));
                } else if (d < 40.6) {
                    weatherPanel.heatIndexText.setBackground(weatherPanel.getContext().getDrawable(R.drawable.btn_background_red));
                } else {
                    View heatIndexView = weatherPanel.heatIndexText;
                    if (d < 54.4) {
                        heatIndexView.setBackground(weatherPanel.getContext().getDrawable(R.drawable.btn_background_orange));
                    } else {
                        heatIndexView.setBackground(weatherPanel.getContext().getDrawable(R.drawable.btn_background_red));
                    }
                }
                // The click listener receives the whole sorted list, not just the station shown.
                weatherPanel.heatIndexText.setOnClickListener(new TrackerRef(12, arrayList));
                return;
            }
            default: {
                // Other kinds append the items to the fire info screen's draw list.
                FireInfoActivity.appendDrawItems(((FireInfoCallback) ((CallbackAdapter2) this.target).target).activity, arrayList);
                return;
            }
        }
    }

    public TaskDispatcher(TextView textView) {
        // Kind 11 wraps the text view in a ViewHolder.
        this.kind = 11;
        this.target = new ViewHolder(textView);
    }

    /**
     * Builds the target from the kind alone: 6 a TaskDispatcher2, 7 a main-thread Handler, 8 a
     * ConcurrentHashMap, 9 an ArrayDeque for the pool methods, and any other kind an
     * ErrorListener3.
     */
    public TaskDispatcher(int n) {
        this.kind = n;
        switch (n) {
            case 6: {
                this.target = new TaskDispatcher2(18, Defaults.defaultValue);
                return;
            }
            case 7: {
                Looper looper = Looper.getMainLooper();
                Handler handler;
                // API 28 and up has a public factory for a Handler whose messages are
                // asynchronous; older versions use the hidden three-argument constructor by
                // reflection.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = Handler.createAsync(looper);
                } else {
                    try {
                        handler = (Handler) Handler.class
                                .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                                .newInstance(looper, null, Boolean.TRUE);
                    }
                    catch (IllegalAccessException | InstantiationException | NoSuchMethodException exception) {
                        // If reflection cannot reach that constructor, a plain Handler on the main
                        // looper is used.
                        handler = new Handler(looper);
                    }
                    catch (InvocationTargetException invocationTargetException) {
                        // Unchecked causes from the constructor are rethrown as they are; anything
                        // else is logged and ends in an exception.
                        Throwable throwable = invocationTargetException.getCause();
                        if (throwable instanceof RuntimeException) {
                            throw (RuntimeException) throwable;
                        }
                        if (throwable instanceof Error) {
                            throw (Error) throwable;
                        }
                        Log2.log(throwable);
                        throw null;
                    }
                }
                this.target = handler;
                return;
            }
            case 8: {
                this.target = new ConcurrentHashMap<>(16);
                return;
            }
            case 9: {
                this.target = new ArrayDeque<>();
                return;
            }
            default: {
                this.target = new ErrorListener3(7);
                return;
            }
        }
    }

    /**
     * General form: the caller supplies both the kind and a target matching what that kind's
     * callbacks cast to.
     */
    public TaskDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public TaskDispatcher(Context context, Uri uri) {
        this.kind = 27;
        // An unstable client is not kept alive with the provider's process, so queries can fail
        // with RemoteException, which queryProvider maps to null; close must be called to release
        // it.
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * Tries the grid as read, then once more read as mirrored; if both fail, the first attempt's
     * exception is rethrown, not the retry's.
     */
    public DecodeOutput decode(ModuleGrid moduleGrid, Map map) throws MalformedCodeException, ChecksumError {
        ApiParamsRunnable apiParamsRunnable = new ApiParamsRunnable(moduleGrid, 0);
        MalformedCodeException formatError = null;
        ChecksumError checksumError = null;
        try {
            return this.decodeInternal(apiParamsRunnable, map);
        }
        catch (MalformedCodeException malformedCodeException) {
            formatError = malformedCodeException;
        }
        catch (ChecksumError error) {
            checksumError = error;
        }
        try {
            // Retry with the symbol read as mirrored
            apiParamsRunnable.remask();
            apiParamsRunnable.formatInfo = null;
            apiParamsRunnable.versionInfo = null;
            apiParamsRunnable.mirrored = true;
            apiParamsRunnable.readVersion();
            apiParamsRunnable.readFormatInfo();
            ModuleGrid matrix = (ModuleGrid) apiParamsRunnable.matrix;
            // Swaps every module pair across the main diagonal, e.g. (0,3) with (3,0), transposing
            // the grid; flipping both only when they differ is the same as a swap.
            for (int x = 0; x < matrix.width; x++) {
                for (int y = x + 1; y < matrix.height; y++) {
                    if (matrix.get(x, y) != matrix.get(y, x)) {
                        matrix.flip(y, x);
                        matrix.flip(x, y);
                    }
                }
            }
            DecodeOutput result = this.decodeInternal(apiParamsRunnable, map);
            // Only a mirrored success gets a new metadata object set on the result.
            result.metadata = new ResultMetadata();
            return result;
        }
        catch (MalformedCodeException | ChecksumError exception) {
            if (formatError != null) {
                throw formatError;
            }
            if (checksumError != null) {
                throw checksumError;
            }
            throw exception;
        }
    }

    public TaskDispatcher(SettingsHolder settingsHolder) {
        this.kind = 29;
        // Kind 29 keeps a read-only copy of the entries, so later changes to the holder's map do
        // not show through.
        this.target = Collections.unmodifiableMap(new HashMap<>(settingsHolder.entries));
    }

    @Override
    public Object get() {
        // The target holder yields a Context whose package name is returned; a null name goes to
        // failNull with the message shown.
        String packageName = ((Context) ((ReferenceHolder) this.target).get()).getPackageName();
        if (packageName != null) {
            return packageName;
        }
        NullChecks.failNull("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }

    public void reset() {
        ((MapContainer) this.target).mapView.onReset();
    }

    public PooledItem obtainPooled() {
        PooledItem pooledItem;
        // Polling under the deque's lock lets several threads share the pool; an empty pool
        // returns a new item.
        synchronized ((ArrayDeque) this.target) {
            pooledItem = (PooledItem) ((ArrayDeque) this.target).poll();
        }
        return pooledItem == null ? new PooledItem() : pooledItem;
    }

    public void recycle(PooledItem pooledItem) {
        synchronized ((ArrayDeque) this.target) {
            // The pool keeps at most 10 items; any item returned while it is full is dropped.
            if (((ArrayDeque) this.target).size() < 10) {
                ((ArrayDeque) this.target).offer(pooledItem);
            }
        }
    }

}
