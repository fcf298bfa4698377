/*
 * Routes many unrelated callback interfaces through one object whose kind number picks, inside
 * each method, how the stored target is cast and what it is told to do. Most methods switch on
 * kind to update screens, dialogs, lists or loading indicators from a result, or to queue
 * follow-up work on an app object. The same two fields also back non-UI roles: a ByteBuffer target
 * serves byte reads, a target read through b(x, y) and its b and n extents serves line-run
 * measurements and a windowed pattern search, a TaskDispatcher2 target corrects blocks while a
 * matrix's codewords are read, interleaved and decoded to text, and a HandlerExecutor target posts
 * request deliveries. Because kind and target are fixed at construction, a caller must build the
 * adapter with the kind and target that match the method it will call, or the casts fail.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.EditText;

import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.station2.EditImageActivity;
import com.meltedor.appofficer63.station2.FireInfoActivity;
import com.meltedor.appofficer63.station2.FireReportActivity;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;

import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xml.sax.SAXException;

public final class CallbackAdapter2 implements ReportListener, Refreshable, JsonCallback, ex1, ResultCallback, vc0, CheckListCallback, sa1, oo0, nb1, mb1, v91, ParseCallback {
    /**
     * Selects the branch in each switch; several methods ignore it and cast target directly, so
     * for those the constructor's choice of target alone decides the behaviour.
     */
    public final int kind;
    /**
     * Object on which every callback acts; its runtime type must match what the branch for kind
     * casts it to, otherwise a ClassCastException is thrown at the call.
     */
    public final Object target;

    public CallbackAdapter2(int kind) {
        this.kind = kind;
        // Kind 17 shares the single SharedExecutor.INSTANCE; every other kind gets its own new
        // TaskDispatcher2(18, iz0.m), which is the type decodeMatrix casts target to.
        switch (kind) {
            case 17:
                target = SharedExecutor.INSTANCE;
                return;
            default:
                target = new TaskDispatcher2(18, iz0.m);
                return;
        }
    }

    private final void discardA(String s) {}

    private final void discardB(String s) {}

    @Override
    public void onError(String message) {
        // Kind 0 and kind 22 ignore the error; kind 3 treats it the same as success by calling
        // onSuccess2 on the target.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                break;
            case 3:
                ((Refreshable) target).onSuccess2();
                break;
            case 13:
                {
                    // A null message fails here, since message.getClass() throws
                    // NullPointerException before the dialog is built, so the dialog never
                    // receives null.
                    message.getClass();
                    EditImageActivity.showNoticeDialog((EditImageActivity) target, message);
                    return;
                }
            // Visibility 0 is View.VISIBLE, so a failed load shows the empty-list view.
            case 15:
                ((RecordListFragment) ((ViewOwnerTask) target).owner).emptyView.setVisibility(0);
                return;
            // Kinds not listed hide the loading indicator held in the IpcMessenger's extra field
            // and then fall through into the return under case 22.
            default:
                ((LoadingIndicator) ((IpcMessenger) target).extra).hide();
            case 22:
                return;
        }
    }

    @Override
    public void groupEntries(ArrayList list) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 15:
                {
                    // Visibility 0 (View.VISIBLE) shows the empty view for an empty list and 8
                    // (View.GONE) hides it otherwise; an empty list still runs the rest, clearing
                    // groups and writing zero counts.
                    int size = list.size();
                    RecordListFragment fragment = (RecordListFragment) ((ViewOwnerTask) target).owner;
                    if (size == 0) {
                        fragment.emptyView.setVisibility(0);
                    } else {
                        fragment.emptyView.setVisibility(8);
                    }
                    ArrayList groups = fragment.groups;
                    ArrayList grouped = new ArrayList<>();
                    // keys and grouped are parallel lists: keys.get(i) is the groupKey of
                    // grouped.get(i), so indexOf on keys finds the group to extend, and groups
                    // keep the order in which their keys first appear.
                    ArrayList keys = new ArrayList<>();
                    int count = list.size();
                    // codeCount totals the distinct codes inside each group and memberCount the
                    // member names added to each group, both summed over all groups. For items
                    // keyed A, B, A with codes 1, 2, 1, codeCount ends at 2, because the second A
                    // item's code is already in its group.
                    int codeCount = 0;
                    int memberCount = 0;
                    int index = 0;
                    // Groups the records by key, collecting distinct codes and member names per group
                    while (index < count) {
                        Object element = list.get(index);
                        index++;
                        RecordItem item = (RecordItem) element;
                        String key = item.groupKey;
                        // An existing key merges the item: only member names and codes not yet in
                        // that group are added and counted, while the item itself is always
                        // appended to the group's items.
                        if (keys.contains(key)) {
                            int position = keys.indexOf(key);
                            ArrayList members = item.members;
                            int memberTotal = members.size();
                            int memberIndex = 0;
                            while (memberIndex < memberTotal) {
                                Object memberElement = members.get(memberIndex);
                                memberIndex++;
                                MemberItem member = (MemberItem) memberElement;
                                if (!((RecordGroup) grouped.get(position)).memberNames.contains(member.name)) {
                                    ((RecordGroup) grouped.get(position)).memberNames.add(member.name);
                                    memberCount++;
                                }
                            }
                            if (!((RecordGroup) grouped.get(position)).codes.contains(item.code)) {
                                ((RecordGroup) grouped.get(position)).codes.add(item.code);
                                codeCount++;
                            }
                            ((RecordGroup) grouped.get(position)).items.add(item);
                            continue;
                        }
                        // A first-seen key starts a new group seeded from this item; its member
                        // names are added without a duplicate check, so repeated names within that
                        // first item are each counted.
                        RecordGroup group = new RecordGroup();
                        String title = item.title;
                        if (item.type == 1) {
                            title = TextUtil.concat(title, "");
                        }
                        group.title = title;
                        ArrayList members = item.members;
                        int memberTotal = members.size();
                        int memberIndex = 0;
                        while (memberIndex < memberTotal) {
                            Object memberElement = members.get(memberIndex);
                            memberIndex++;
                            MemberItem member = (MemberItem) memberElement;
                            group.memberNames.add(member.name);
                            memberCount++;
                        }
                        group.codes.add(item.code);
                        ArrayList groupItems = new ArrayList<>();
                        groupItems.add(item);
                        group.items = groupItems;
                        grouped.add(group);
                        codeCount++;
                        keys.add(key);
                    }
                    // The fragment's groups list is emptied and refilled in place instead of being
                    // reassigned, then the adapter is refreshed, and only after that is the
                    // summary text written from the two counters.
                    groups.clear();
                    groups.addAll(grouped);
                    fragment.adapter.refresh();
                    fragment.summaryText.setText("" + codeCount + "" + memberCount + "");
                    return;
                }
            // Kind 19 and the default both hand the whole list to
            // FireInfoActivity.showSearchResults; they differ only in how the activity is reached,
            // directly on a FireInfoCallbacks target or through a ViewOwnerTask's owner.
            case 19:
                {
                    list.size();
                    FireInfoActivity.showSearchResults(((FireInfoCallbacks) target).activity, list);
                    return;
                }
            default:
                {
                    list.size();
                    FireInfoActivity.showSearchResults(((FireInfoCallback) ((ViewOwnerTask) target).owner).activity, list);
                    return;
                }
        }
    }

    @Override
    public void onSuccess2() {
        int kind = this.kind;
        Object target = this.target;
        // Kinds 1, 4 and 5 all reload the TeamMemberDialog reached through the RouterTask's second
        // field.
        switch (kind) {
            case 1:
                TeamMemberDialog.loadMembers(((MemberLoadTask) ((RouterTask) target).second).dialog);
                return;
            // The dialog's own listener is notified before dismiss() is called on the dialog.
            case 2:
                {
                    TeamMemberDialog dialog = (TeamMemberDialog) ((ValueHolder) target).data;
                    int mode = TeamMemberDialog.MODE;
                    dialog.listener.onSuccess2();
                    dialog.dismiss();
                    return;
                }
            case 4:
                TeamMemberDialog.loadMembers(((MemberLoadTask) ((RouterTask) target).second).dialog);
                return;
            case 5:
                TeamMemberDialog.loadMembers(((MemberLoadTask) ((RouterTask) target).second).dialog);
                return;
            // The default treats target as an EditImageActivity and queues an ActivityTask with
            // code 20 on the activity's app under its session; app.getClass() throws
            // NullPointerException first if the activity has no app.
            default:
                {
                    EditImageActivity activity = (EditImageActivity) target;
                    COM02010101 app = activity.app;
                    app.getClass();
                    app.enqueue(activity.session, new ActivityTask(activity, 20));
                    return;
                }
        }
    }

    @Override
    public void onResult(String input) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    CaseDetailDialog dialog = ((CaseDetailTask) target).dialog;
                    // The raw input is decoded with StringUtils.decodeResponse and then parsed as
                    // XML; any ParserConfigurationException, SAXException or IOException is
                    // swallowed, leaving the dialog's list view untouched.
                    String xml = StringUtils.decodeResponse(input);
                    try {
                        if (false) {
                            throw (ParserConfigurationException) null;
                        }
                        if (false) {
                            throw (SAXException) null;
                        }
                        if (false) {
                            throw (IOException) null;
                        }
                        ParseResult result = StringUtils.parseXml(xml);
                        ArrayList list = new ArrayList<>();
                        // An OrgEntry with all four fields blank is added ahead of the parsed
                        // items, giving the list one extra row; the sort that follows orders all
                        // rows, this one included.
                        OrgEntry entry = new OrgEntry();
                        entry.id = "";
                        entry.name = "";
                        entry.code = "";
                        entry.shortName = "";
                        list.add(entry);
                        list.addAll((ArrayList) result.items);
                        Collections.sort(list, new LongOrderComparator(11));
                        Context context = dialog.context;
                        // A new TypedListAdapter replaces whatever adapter the list view held.
                        TypedListAdapter adapter = new TypedListAdapter(context, list);
                        dialog.listView.setAdapter(adapter);
                    } catch (ParserConfigurationException | SAXException | IOException e) {}
                    return;
                }
            // Kind 7 turns the input text into a new RecordEntry with state 0, appends it to the
            // dialog's items and then notifies the dialog's host adapter.
            case 7:
                {
                    RecordEntry record = new RecordEntry();
                    record.text = input;
                    record.state = 0;
                    AddRecordDialog dialog = (AddRecordDialog) target;
                    dialog.items.add(record);
                    ((RecordAdapter) dialog.host).notifyChanged();
                    return;
                }
            // Any other kind starts an info search built from the OtherOrgInfoDialog's orgName,
            // key and context plus the input, with this adapter wrapped in TaskDispatcher(4, this)
            // as the handler.
            default:
                {
                    OtherOrgInfoDialog dialog = (OtherOrgInfoDialog) target;
                    String orgName = dialog.orgName;
                    String key = dialog.key;
                    Context context = dialog.context;
                    new ServiceRequest(20, context, orgName, key, input).enqueueInfoSearch(dialog.request, new TaskDispatcher(4, this));
                    return;
                }
        }
    }

    @Override
    public void updateWorkTime(ActionItem entry) {
        // Ignores kind: target must be a FireReportListener. The request URL is the work-time
        // update path appended by JsonTokens.appendActivityName, and an EventHandler with code 29
        // carrying the entry is queued on the app under the activity's session.
        FireReportActivity activity = ((FireReportListener) this.target).activity;
        FireReportActivity context = activity.activity;
        String baseUrl = ApiPaths.baseUrl;
        String url = JsonTokens.appendActivityName(context, new StringBuilder(), "/tpefd/infoCdsReportWorkTime/update");
        activity.app.enqueue(activity.session, new EventHandler(activity, entry, url, 29, false));
    }

    @Override
    public int readUnsignedShort() throws uc0 {
        // Reads two bytes big-endian, first byte high: bytes 0x12 then 0x34 give 0x1234 (4660).
        // The result is in 0..65535; uc0 from either read propagates, and if the second read fails
        // the first byte has already been consumed.
        int high = readUnsignedByte() << 8;
        return readUnsignedByte() | high;
    }

    @Override
    public void onResponse(JSONObject object) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 3 treats a JSON response like an error, by calling onSuccess2 on the target,
            // without reading the object.
            case 3:
                ((Refreshable) target).onSuccess2();
                return;
            // Kind 22 reads the seq string and stores it on the FireInfoActivity held in secondary
            // before passing it to the primary holder's handleInput; a missing seq or any
            // exception from either step is caught and dropped.
            case 22:
                try {
                    String seq = object.getString("seq");
                    MultiTaskHolder holder = (MultiTaskHolder) target;
                    ((FireInfoActivity) holder.secondary).recordSeq = seq;
                    ((MultiTaskHolder) holder.primary).handleInput(seq);
                } catch (Exception e) {
                    e.getMessage();
                }
                return;
            // Other kinds apply the form JSON to the owning FireReportActivity at messenger.index
            // and only then hide the loading indicator; if applyFormJson throws, hide() is never
            // reached.
            default:
                {
                    object.toString();
                    IpcMessenger messenger = (IpcMessenger) target;
                    FireReportActivity.applyFormJson((FireReportActivity) messenger.owner, messenger.index, object);
                    ((LoadingIndicator) messenger.extra).hide();
                    return;
                }
        }
    }

    @Override
    public void onTimeSet(int hours, int minutes, int seconds) {
        // Ignores kind: target must be a DurationPickerDialog. The three values are stored on the
        // dialog before its valueText is rewritten from them.
        DurationPickerDialog dialog = (DurationPickerDialog) this.target;
        dialog.hours = hours;
        dialog.minutes = minutes;
        dialog.seconds = seconds;
        dialog.valueText.setText(String.format("", Integer.valueOf(hours)) + ":" + String.format("", Integer.valueOf(minutes)) + ":"
                + String.format("", Integer.valueOf(seconds)));
    }

    @Override
    public Object createPair() {
        // Ignores kind and builds a new HolderBinding on every call from the DrawableHolder
        // target's payload and extra, cast to HolderOwner and EventHandler.
        DrawableHolder holder = (DrawableHolder) this.target;
        return new HolderBinding((HolderOwner) holder.payload, (EventHandler) holder.extra);
    }

    @Override
    public short readUnsignedByte() throws uc0 {
        ByteBuffer buffer = (ByteBuffer) this.target;
        // An empty buffer throws uc0 instead of letting ByteBuffer.get() throw
        // BufferUnderflowException.
        if (buffer.remaining() < 1) {
            throw new uc0();
        }
        // Masking with 0xff turns the signed byte into 0..255, so byte -1 reads as 255.
        return (short) (buffer.get() & 0xff);
    }

    @Override
    public void flush() {}

    @Override
    public int readBytes(int count, byte[] destination) {
        ByteBuffer buffer = (ByteBuffer) this.target;
        // Copies at most count bytes, always starting at destination[0]. With count 10 and 4 bytes
        // left, 4 bytes go to destination[0..3] and 4 is returned; an exhausted buffer or a count
        // of 0 returns -1.
        int toRead = Math.min(count, buffer.remaining());
        if (toRead == 0) {
            return -1;
        }
        buffer.get(destination, 0, toRead);
        return toRead;
    }

    public float calculateModuleSize(jq0 pattern, jq0 otherPattern) {
        int fromX = (int) pattern.a;
        int fromY = (int) pattern.b;
        int toX = (int) otherPattern.a;
        int toY = (int) otherPattern.b;
        // Coordinates are truncated to int before measuring. forward measures from the first point
        // toward the second and backward from the second toward the first, each through
        // computeTwoWayRunDistance, which also walks past its start in the opposite direction.
        float forward = computeTwoWayRunDistance(fromX, fromY, toX, toY);
        float backward = computeTwoWayRunDistance((int) otherPattern.a, toY, (int) pattern.a, fromY);
        // A NaN side is dropped and the other divided by 7; with both present their mean is
        // divided by 7, that is the sum by 14, so forward 70 and backward 72 give 142 / 14 ≈
        // 10.14. Both NaN gives NaN.
        if (Float.isNaN(forward)) {
            return backward / 7.0F;
        }
        if (Float.isNaN(backward)) {
            return forward / 7.0F;
        }
        return (forward + backward) / 14.0F;
    }

    // Reads the codewords placed in the matrix, corrects errors and decodes the data.
    public dw decodeMatrix(yj matrix) throws fv0, qs {
        // The parser's extra, secondary and primary fields supply the version data, the matrix
        // consulted to skip already-marked cells, and the matrix whose n and b give the row and
        // column counts.
        EventHandler parser = new EventHandler(matrix);
        p53 version = (p53) parser.extra;
        yj mappingMatrix = (yj) parser.secondary;
        int totalCodewords = version.g;
        byte[] codewords = new byte[totalCodewords];
        yj bitMatrix = (yj) parser.primary;
        int numRows = bitMatrix.n;
        int numColumns = bitMatrix.b;
        // The placement walk starts at row 4, column 0 and fills codewords in order; resultOffset
        // counts codewords written, and each cornerNRead flag lets its fixed corner pattern be
        // read at most once.
        int column = 0;
        int corner1Read = 0;
        int resultOffset = 0;
        int corner2Read = 0;
        int corner3Read = 0;
        int corner4Read = 0;
        int row = 4;
        do {
            // First corner case, taken when the walk reaches row numRows at column 0: eight fixed
            // cells are read most significant bit first, three from the last row and five from the
            // top rows at the right edge, and packed into one codeword.
            if (row == numRows && column == 0 && corner1Read == 0) {
                int nextOffset = resultOffset + 1;
                int lastRow = numRows - 1;
                int bits = (parser.readBit(lastRow, 0, numRows, numColumns) ? 1 : 0) << 1;
                if (parser.readBit(lastRow, 1, numRows, numColumns)) {
                    bits |= 1;
                }
                bits <<= 1;
                if (parser.readBit(lastRow, 2, numRows, numColumns)) {
                    bits |= 1;
                }
                bits <<= 1;
                if (parser.readBit(0, numColumns - 2, numRows, numColumns)) {
                    bits |= 1;
                }
                bits <<= 1;
                int lastColumn = numColumns - 1;
                if (parser.readBit(0, lastColumn, numRows, numColumns)) {
                    bits |= 1;
                }
                bits <<= 1;
                if (parser.readBit(1, lastColumn, numRows, numColumns)) {
                    bits |= 1;
                }
                bits <<= 1;
                if (parser.readBit(2, lastColumn, numRows, numColumns)) {
                    bits |= 1;
                }
                bits <<= 1;
                if (parser.readBit(3, lastColumn, numRows, numColumns)) {
                    bits |= 1;
                }
                codewords[resultOffset] = (byte) bits;
                // Each corner case then advances by one diagonal step, two rows up and two columns
                // right.
                row -= 2;
                column += 2;
                resultOffset = nextOffset;
                corner1Read = 1;
            } else {
                int rowBeforeLast = numRows - 2;
                // Second corner case: row numRows - 2 at column 0 when numColumns is not a
                // multiple of 4, for example 10 columns, since 10 & 3 = 2.
                if (row == rowBeforeLast && column == 0 && (numColumns & 3) != 0 && corner2Read == 0) {
                    int bit = parser.readBit(numRows - 3, 0, numRows, numColumns) ? 1 : 0;
                    int nextOffset = resultOffset + 1;
                    int bits = bit << 1;
                    if (parser.readBit(rowBeforeLast, 0, numRows, numColumns)) {
                        bits |= 1;
                    }
                    bits <<= 1;
                    if (parser.readBit(numRows - 1, 0, numRows, numColumns)) {
                        bits |= 1;
                    }
                    bits <<= 1;
                    if (parser.readBit(0, numColumns - 4, numRows, numColumns)) {
                        bits |= 1;
                    }
                    bits <<= 1;
                    if (parser.readBit(0, numColumns - 3, numRows, numColumns)) {
                        bits |= 1;
                    }
                    bits <<= 1;
                    if (parser.readBit(0, numColumns - 2, numRows, numColumns)) {
                        bits |= 1;
                    }
                    bits <<= 1;
                    int lastColumn = numColumns - 1;
                    if (parser.readBit(0, lastColumn, numRows, numColumns)) {
                        bits |= 1;
                    }
                    bits <<= 1;
                    if (parser.readBit(1, lastColumn, numRows, numColumns)) {
                        bits |= 1;
                    }
                    codewords[resultOffset] = (byte) bits;
                    row -= 2;
                    column += 2;
                    resultOffset = nextOffset;
                    corner2Read = 1;
                } else if (row == numRows + 4 && column == 2 && (numColumns & 7) == 0 && corner3Read == 0) {
                    int nextOffset = resultOffset + 1;
                    int lastRow = numRows - 1;
                    int bits = (parser.readBit(lastRow, 0, numRows, numColumns) ? 1 : 0) << 1;
                    int lastColumn = numColumns - 1;
                    if (parser.readBit(lastRow, lastColumn, numRows, numColumns)) {
                        bits |= 1;
                    }
                    bits <<= 1;
                    int thirdLastColumn = numColumns - 3;
                    if (parser.readBit(0, thirdLastColumn, numRows, numColumns)) {
                        bits |= 1;
                    }
                    bits <<= 1;
                    int secondLastColumn = numColumns - 2;
                    if (parser.readBit(0, secondLastColumn, numRows, numColumns)) {
                        bits |= 1;
                    }
                    bits <<= 1;
                    if (parser.readBit(0, lastColumn, numRows, numColumns)) {
                        bits |= 1;
                    }
                    bits <<= 1;
                    bits = (parser.readBit(1, thirdLastColumn, numRows, numColumns) ? bits | 1 : bits) << 1;
                    if (parser.readBit(1, secondLastColumn, numRows, numColumns)) {
                        bits |= 1;
                    }
                    bits <<= 1;
                    if (parser.readBit(1, lastColumn, numRows, numColumns)) {
                        bits |= 1;
                    }
                    codewords[resultOffset] = (byte) bits;
                    row -= 2;
                    column += 2;
                    resultOffset = nextOffset;
                    corner3Read = 1;
                } else {
                    // The fourth corner needs row numRows - 2, column 0 and numColumns % 8 == 4
                    // (for example 12); every other position runs the regular pair of diagonal
                    // sweeps instead.
                    if (row != rowBeforeLast || column != 0 || (numColumns & 7) != 4 || corner4Read != 0) {
                        // Sweep upward to the right
                        while (true) {
                            // A cell is read only when it lies inside the rows and columns and is
                            // not marked in mappingMatrix, so positions outside the matrix or
                            // already marked add nothing.
                            if (row < numRows && column >= 0 && !mappingMatrix.b(column, row)) {
                                codewords[resultOffset] = (byte) parser.readCodeword(row, column, numRows, numColumns);
                                resultOffset++;
                            }
                            int nextRow = row - 2;
                            int nextColumn = column + 2;
                            // The step is checked before it is applied, so the loop stops with row
                            // and column on the last position tried; the row-- and column += 5
                            // below equal one more (-2, +2) step followed by a (+1, +3) shift.
                            if (nextRow < 0 || nextColumn >= numColumns) {
                                break;
                            }
                            row = nextRow;
                            column = nextColumn;
                        }
                        row--;
                        column += 5;
                        // Sweep downward to the left
                        while (true) {
                            if (row >= 0 && column < numColumns && !mappingMatrix.b(column, row)) {
                                codewords[resultOffset] = (byte) parser.readCodeword(row, column, numRows, numColumns);
                                resultOffset++;
                            }
                            int nextRow = row + 2;
                            int nextColumn = column - 2;
                            if (nextRow >= numRows || nextColumn < 0) {
                                break;
                            }
                            row = nextRow;
                            column = nextColumn;
                        }
                        // The downward sweep likewise stops on its last position, so row += 5 and
                        // column-- equal one more (+2, -2) step plus a (+3, +1) shift.
                        row += 5;
                        column--;
                        continue;
                    }
                    int bit = parser.readBit(numRows - 3, 0, numRows, numColumns) ? 1 : 0;
                    int nextOffset = resultOffset + 1;
                    int bits = bit << 1;
                    if (parser.readBit(rowBeforeLast, 0, numRows, numColumns)) {
                        bits |= 1;
                    }
                    bits <<= 1;
                    if (parser.readBit(numRows - 1, 0, numRows, numColumns)) {
                        bits |= 1;
                    }
                    bits <<= 1;
                    if (parser.readBit(0, numColumns - 2, numRows, numColumns)) {
                        bits |= 1;
                    }
                    bits <<= 1;
                    int lastColumn = numColumns - 1;
                    if (parser.readBit(0, lastColumn, numRows, numColumns)) {
                        bits |= 1;
                    }
                    bits <<= 1;
                    if (parser.readBit(1, lastColumn, numRows, numColumns)) {
                        bits |= 1;
                    }
                    bits <<= 1;
                    if (parser.readBit(2, lastColumn, numRows, numColumns)) {
                        bits |= 1;
                    }
                    bits <<= 1;
                    if (parser.readBit(3, lastColumn, numRows, numColumns)) {
                        bits |= 1;
                    }
                    codewords[resultOffset] = (byte) bits;
                    row -= 2;
                    column += 2;
                    resultOffset = nextOffset;
                    corner4Read = 1;
                }
            }
        } while (row < numRows || column < numColumns);
        // Reading a different number of codewords than version.g fails with fv0.a().
        if (resultOffset != version.g) {
            throw fv0.a();
        }
        ValueHolder ecBlocks = version.f;
        k82[] groups = (k82[]) ecBlocks.data;
        int ecCodewords = ecBlocks.value;
        // Each group contributes group.b blocks of group.c data bytes, and every block also holds
        // ecCodewords bytes taken from ecBlocks.value. Groups of 2 blocks × 10 and 1 block × 11
        // data bytes, with 12 correction bytes, give blocks of 22, 22 and 23 bytes.
        int totalBlocks = 0;
        for (k82 group : groups) {
            totalBlocks += group.b;
        }
        TaggedPayload[] dataBlocks = new TaggedPayload[totalBlocks];
        int blockCount = 0;
        for (k82 group : groups) {
            int blockIndex = 0;
            while (blockIndex < group.b) {
                int dataCount = group.c;
                byte[] blockBytes = new byte[ecCodewords + dataCount];
                dataBlocks[blockCount] = new TaggedPayload(dataCount, blockBytes);
                blockIndex++;
                blockCount++;
            }
        }
        // Spread the codewords over the blocks, interleaved
        int longerLength = dataBlocks[0].bytes.length - ecCodewords;
        // longerLength is block 0's data count and shorterLength one less; the first shorterLength
        // rounds give one byte to every block in turn, so with 3 blocks codewords 0, 1 and 2 go to
        // position 0 of blocks 0, 1 and 2.
        int shorterLength = longerLength - 1;
        int rawOffset = 0;
        for (int i = 0; i < shorterLength; i++) {
            int j = 0;
            while (j < blockCount) {
                dataBlocks[j].bytes[i] = codewords[rawOffset];
                j++;
                rawOffset++;
            }
        }
        // When version.a is 24, only the first 8 blocks receive a byte at position shorterLength
        // and the later blocks' remaining bytes are written one position earlier; otherwise every
        // block takes one byte there.
        int special;
        if (version.a == 24) {
            special = 1;
        } else {
            special = 0;
        }
        int longBlocks = special != 0 ? 8 : blockCount;
        int longIndex = 0;
        while (longIndex < longBlocks) {
            dataBlocks[longIndex].bytes[shorterLength] = codewords[rawOffset];
            longIndex++;
            rawOffset++;
        }
        int maxLength = dataBlocks[0].bytes.length;
        // The remaining rounds fill positions from longerLength to the end of block 0; in the
        // version.a == 24 case each round starts at block 8, so with 10 blocks the order is 8, 9,
        // 0, 1, …, 7, and blocks above index 7 use offset longerLength - 1.
        for (; longerLength < maxLength; longerLength++) {
            int j = 0;
            while (j < blockCount) {
                int blockIndex;
                if (special != 0) {
                    blockIndex = (j + 8) % blockCount;
                } else {
                    blockIndex = j;
                }
                int offset = special != 0 && blockIndex > 7 ? longerLength - 1 : longerLength;
                dataBlocks[blockIndex].bytes[offset] = codewords[rawOffset];
                j++;
                rawOffset++;
            }
        }
        // All codewords must be consumed for decoding to proceed; otherwise rc.a() is called and
        // null is returned.
        if (rawOffset == totalCodewords) {
            int totalData = 0;
            for (int blockNumber = 0; blockNumber < totalBlocks; blockNumber++) {
                totalData += dataBlocks[blockNumber].dataLength;
            }
            byte[] result = new byte[totalData];
            for (int blockNumber = 0; blockNumber < totalBlocks; blockNumber++) {
                TaggedPayload block = dataBlocks[blockNumber];
                byte[] blockBytes = block.bytes;
                int dataCount = block.dataLength;
                int length = blockBytes.length;
                // Bytes are widened to unsigned ints 0..255 for correction, so byte -2 becomes
                // 254.
                int[] ints = new int[length];
                for (int index = 0; index < length; index++) {
                    ints[index] = blockBytes[index] & 0xff;
                }
                int copyIndex;
                // correctErrors receives the whole block and the count of non-data bytes, length -
                // dataCount; a DecodeException is turned into the exception from qs.a().
                try {
                    ((TaskDispatcher2) this.target).correctErrors(ints, blockBytes.length - dataCount);
                    copyIndex = 0;
                } catch (DecodeException e) {
                    throw qs.a();
                }
                // Only the first dataCount corrected values are copied back; the trailing
                // correction bytes are left as read.
                for (; copyIndex < dataCount; copyIndex++) {
                    blockBytes[copyIndex] = (byte) ints[copyIndex];
                }
                // Data bytes are de-interleaved into result: byte index of block blockNumber lands
                // at index * totalBlocks + blockNumber, so with 3 blocks byte 2 of block 1 goes to
                // result[7].
                for (int index = 0; index < dataCount; index++) {
                    result[index * totalBlocks + blockNumber] = blockBytes[index];
                }
            }
            ak source = new ak(result);
            StringBuilder builder = new StringBuilder(100);
            StringBuilder trailer = new StringBuilder(0);
            ArrayList byteSegments = new ArrayList<>(1);
            // mode 2 is the starting mode and every other mode returns to it when done; mode 1,
            // reached from code 129, ends decoding, as does source.a() no longer being positive.
            int mode = 2;
            do {
                // nextMode defaults to 6, so code 240 switches to mode 6 by breaking without
                // setting it.
                int nextMode = 6;
                if (mode == 2) {
                    int upperShift = 0;
                    while (true) {
                        int value = source.b(8);
                        // Code 0 is rejected. Codes 1 to 128 append the character one below the
                        // code, or 128 above that after code 235: 66 gives 'A', and 235 then 66
                        // gives character 193.
                        if (value == 0) {
                            throw fv0.a();
                        }
                        if (value <= 128) {
                            if (upperShift != 0) {
                                value += 128;
                            }
                            value--;
                            builder.append((char) value);
                            nextMode = 2;
                            break;
                        }
                        if (value == 129) {
                            nextMode = 1;
                            break;
                        }
                        // Codes 130 to 229 append value - 130 as two digits with a leading zero
                        // below 10: 135 gives 05 and 229 gives 99.
                        if (value <= 229) {
                            value -= 130;
                            if (value < 10) {
                                builder.append('0');
                            }
                            builder.append(value);
                        } else {
                            if (value == 230) {
                                nextMode = 3;
                                break;
                            }
                            if (value == 231) {
                                nextMode = 7;
                                break;
                            }
                            // Code 232 appends the ASCII group separator 0x1D; 233, 234 and 241
                            // are accepted and skipped; 242 and above throw fv0.a(), except 254
                            // when source.a() is 0.
                            if (value == 232) {
                                builder.append('\u001d');
                            } else if (value != 233 && value != 234) {
                                if (value == 235) {
                                    // Code 235 only sets upperShift; the next code from 1 to 128
                                    // uses it and then leaves the loop, which discards the flag.
                                    upperShift = 1;
                                } else if (value == 236) {
                                    builder.append("");
                                    trailer.insert(0, "");
                                } else if (value == 237) {
                                    builder.append("");
                                    trailer.insert(0, "");
                                } else {
                                    if (value == 238) {
                                        nextMode = 5;
                                        break;
                                    }
                                    if (value == 239) {
                                        nextMode = 4;
                                        break;
                                    }
                                    if (value == 240) {
                                        break;
                                    }
                                    if (value != 241 && value >= 242 && (value != 254 || source.a() != 0)) {
                                        throw fv0.a();
                                    }
                                }
                            }
                        }
                        // After each code that does not change mode the loop ends with nextMode 2
                        // once source.a() is no longer positive; codes 1 to 128 end the inner loop
                        // at once, so each outer pass then decodes one character.
                        if (source.a() <= 0) {
                            nextMode = 2;
                            break;
                        }
                    }
                    mode = nextMode;
                } else {
                    // Other modes go through JsonUtils.modeIndex, and the index picks one of five
                    // decoders; any other index throws fv0.a().
                    int modeIndex = JsonUtils.modeIndex(mode);
                    if (modeIndex == 2) {
                        // Index 2 reads two bytes at a time into three values via ns1.o; the pass
                        // stops at a first byte of 254 or when source.a() is exactly 8.
                        int[] triple = new int[3];
                        int upperShift = 0;
                        int shift = 0;
                        do {
                            if (source.a() == 8) {
                                break;
                            }
                            int first = source.b(8);
                            if (first == 254) {
                                break;
                            }
                            ns1.o(first, source.b(8), triple);
                            // Values 0 to 2 set shift to value + 1 for the next value only;
                            // unshifted, 3 to 39 come from ns1.a and 40 or more throw. Shift 1
                            // appends the value itself; shift 2 uses ns1.b below 27, appends 0x1D
                            // for 27, sets upperShift for 30 and throws otherwise; shift 3 adds
                            // 96. A set upperShift adds 128 to the next character and is cleared.
                            for (int k = 0; k < 3; k++) {
                                int value = triple[k];
                                if (shift != 0) {
                                    if (shift != 1) {
                                        if (shift != 2) {
                                            if (shift != 3) {
                                                throw fv0.a();
                                            }
                                            if (upperShift == 0) {
                                                value += 96;
                                                builder.append((char) value);
                                            } else {
                                                value += 224;
                                                builder.append((char) value);
                                                upperShift = 0;
                                            }
                                        } else {
                                            char[] shift2Set = ns1.b;
                                            if (value >= 27) {
                                                if (value == 27) {
                                                    builder.append('\u001d');
                                                } else {
                                                    if (value != 30) {
                                                        throw fv0.a();
                                                    }
                                                    upperShift = 1;
                                                }
                                            } else {
                                                int character = shift2Set[value];
                                                if (upperShift == 0) {
                                                    builder.append((char) character);
                                                } else {
                                                    character += 128;
                                                    builder.append((char) character);
                                                    upperShift = 0;
                                                }
                                            }
                                        }
                                    } else if (upperShift == 0) {
                                        builder.append((char) value);
                                    } else {
                                        value += 128;
                                        builder.append((char) value);
                                        upperShift = 0;
                                    }
                                    shift = 0;
                                } else if (value < 3) {
                                    shift = value + 1;
                                } else {
                                    char[] basicSet = ns1.a;
                                    if (value >= 40) {
                                        throw fv0.a();
                                    }
                                    int character = basicSet[value];
                                    if (upperShift != 0) {
                                        character += 128;
                                        builder.append((char) character);
                                        upperShift = 0;
                                    } else {
                                        builder.append((char) character);
                                    }
                                }
                            }
                        } while (source.a() > 0);
                    } else if (modeIndex == 3) {
                        // Index 3 decodes like index 2 but with tables ns1.c and ns1.d, and in
                        // shift 3 it looks the value up in ns1.e, throwing at 32 or more, instead
                        // of adding 96.
                        int[] triple = new int[3];
                        int upperShift = 0;
                        int shift = 0;
                        do {
                            if (source.a() == 8) {
                                break;
                            }
                            int first = source.b(8);
                            if (first == 254) {
                                break;
                            }
                            ns1.o(first, source.b(8), triple);
                            for (int k = 0; k < 3; k++) {
                                int value = triple[k];
                                if (shift != 0) {
                                    if (shift != 1) {
                                        if (shift != 2) {
                                            if (shift != 3) {
                                                throw fv0.a();
                                            }
                                            char[] shift3Set = ns1.e;
                                            if (value >= 32) {
                                                throw fv0.a();
                                            }
                                            int character = shift3Set[value];
                                            if (upperShift == 0) {
                                                builder.append((char) character);
                                            } else {
                                                character += 128;
                                                builder.append((char) character);
                                                upperShift = 0;
                                            }
                                        } else {
                                            char[] shift2Set = ns1.d;
                                            if (value >= 27) {
                                                if (value == 27) {
                                                    builder.append('\u001d');
                                                } else {
                                                    if (value != 30) {
                                                        throw fv0.a();
                                                    }
                                                    upperShift = 1;
                                                }
                                            } else {
                                                int character = shift2Set[value];
                                                if (upperShift == 0) {
                                                    builder.append((char) character);
                                                } else {
                                                    character += 128;
                                                    builder.append((char) character);
                                                    upperShift = 0;
                                                }
                                            }
                                        }
                                    } else if (upperShift == 0) {
                                        builder.append((char) value);
                                    } else {
                                        value += 128;
                                        builder.append((char) value);
                                        upperShift = 0;
                                    }
                                    shift = 0;
                                } else if (value < 3) {
                                    shift = value + 1;
                                } else {
                                    char[] basicSet = ns1.c;
                                    if (value >= 40) {
                                        throw fv0.a();
                                    }
                                    int character = basicSet[value];
                                    if (upperShift != 0) {
                                        character += 128;
                                        builder.append((char) character);
                                        upperShift = 0;
                                    } else {
                                        builder.append((char) character);
                                    }
                                }
                            }
                        } while (source.a() > 0);
                    } else if (modeIndex == 4) {
                        // Index 4 maps each value directly: 0 to carriage return, 1 to '*', 2 to
                        // '>', 3 to a space, 4 to 13 to '0' to '9' by adding 44, and 14 to 39 to
                        // 'A' to 'Z' by adding 51 (14 + 51 = 65); 40 or more throws.
                        int[] triple = new int[3];
                        do {
                            if (source.a() == 8) {
                                break;
                            }
                            int first = source.b(8);
                            if (first == 254) {
                                break;
                            }
                            ns1.o(first, source.b(8), triple);
                            for (int k = 0; k < 3; k++) {
                                int value = triple[k];
                                if (value == 0) {
                                    builder.append('\r');
                                } else if (value == 1) {
                                    builder.append('*');
                                } else if (value == 2) {
                                    builder.append('>');
                                } else if (value == 3) {
                                    builder.append(' ');
                                } else if (value < 14) {
                                    value += 44;
                                    builder.append((char) value);
                                } else {
                                    if (value >= 40) {
                                        throw fv0.a();
                                    }
                                    value += 51;
                                    builder.append((char) value);
                                }
                            }
                        } while (source.a() > 0);
                    } else if (modeIndex == 5) {
                        // Index 5 takes four 6-bit values per round while source.a() is above 16.
                        // Value 31 ends the mode after skipping 8 - source.b more bits unless that
                        // is 8; other values with bit 0x20 clear get 0x40 set, so 1 becomes 65
                        // ('A') and 33 stays 33 ('!').
                        edifact: while (source.a() > 16) {
                            for (int k = 0; k < 4; k++) {
                                int value = source.b(6);
                                if (value == 31) {
                                    int bitsLeft = 8 - source.b;
                                    if (bitsLeft != 8) {
                                        source.b(bitsLeft);
                                    }
                                    break edifact;
                                }
                                if ((value & 0x20) == 0) {
                                    value |= 0x40;
                                }
                                builder.append((char) value);
                            }
                            if (source.a() <= 0) {
                                break;
                            }
                        }
                    } else {
                        if (modeIndex != 6) {
                            throw fv0.a();
                        }
                        // Index 6 reads a length value through ns1.r with the codeword position; 0
                        // means all remaining bytes, source.a() / 8, and 250 or more adds a second
                        // byte, so a first value of 251 gives (251 - 249) × 250 plus the second.
                        int codewordPosition = source.a;
                        int first = source.b(8);
                        int position = codewordPosition + 2;
                        int count = ns1.r(first, codewordPosition + 1);
                        if (count == 0) {
                            count = source.a() / 8;
                        } else if (count >= 250) {
                            count -= 249;
                            int second = source.b(8);
                            codewordPosition += 3;
                            count = count * 250 + ns1.r(second, position);
                            position = codewordPosition;
                        }
                        if (count < 0) {
                            throw fv0.a();
                        }
                        // Each payload byte passes through ns1.r with a position that rises by one
                        // per byte; running short before count bytes throws fv0.a().
                        byte[] segment = new byte[count];
                        int index = 0;
                        while (index < count) {
                            if (source.a() < 8) {
                                throw fv0.a();
                            }
                            segment[index] = (byte) ns1.r(source.b(8), position);
                            index++;
                            position++;
                        }
                        // The bytes are kept as a segment and also appended as ISO-8859-1 text,
                        // where each byte maps to the char of the same value.
                        byteSegments.add(segment);
                        try {
                            builder.append(new String(segment, "ISO8859_1"));
                        } catch (UnsupportedEncodingException e) {
                            ErrorReporter.report(e, "Platform does not support required encoding: ");
                            return null;
                        }
                    }
                    // Every mode other than 2 falls back to mode 2 when it finishes.
                    mode = 2;
                }
            } while (mode != 1 && source.a() > 0);
            // trailer, built up by inserts at its front, is appended once after all modes end.
            if (trailer.length() > 0) {
                builder.append(trailer);
            }
            String text = builder.toString();
            // The segment list is passed as null when no byte segment was read, never as an empty
            // list.
            ArrayList segments = byteSegments.isEmpty() ? null : byteSegments;
            return new dw(result, text, segments, null);
        }
        rc.a();
        return null;
    }

    public j5 findAlignmentPattern(float moduleSize, int estimatedX, int estimatedY, float allowanceFactor) throws sy1 {
        // The window spans allowance = (int)(allowanceFactor × moduleSize) pixels each side of the
        // estimate, clipped to the image. With moduleSize 4, factor 4 and estimatedX 10, allowance
        // is 16, left is 0 and width 26 on a wide image; a width or height under 3 × moduleSize
        // (12 here) throws sy1.o.
        int allowance = (int) (allowanceFactor * moduleSize);
        int left = Math.max(0, estimatedX - allowance);
        yj image = (yj) this.target;
        int width = Math.min(image.b - 1, estimatedX + allowance) - left;
        float minSize = 3.0F * moduleSize;
        if (width < minSize) {
            throw sy1.o;
        }
        int top = Math.max(0, estimatedY - allowance);
        int height = Math.min(image.n - 1, estimatedY + allowance) - top;
        if (height < minSize) {
            throw sy1.o;
        }
        k5 finder = new k5(image, left, top, width, height, moduleSize);
        int finderWidth = finder.e;
        int startX = finder.c;
        int endX = finderWidth + startX;
        int finderHeight = finder.f;
        int middleY = finderHeight / 2 + finder.d;
        int[] stateCount = new int[3];
        // Scan rows outward from the middle, alternating above and below
        for (int step = 0; step < finderHeight; step++) {
            // Rows are visited from the middle outward at offsets 0, -1, +1, -2, +2 and so on, so
            // step 3 gives middleY - 2.
            int y = ((step & 1) == 0 ? (step + 1) / 2 : -((step + 1) / 2)) + middleY;
            stateCount[0] = 0;
            stateCount[1] = 0;
            stateCount[2] = 0;
            int x;
            // Pixels for which image.b is false are skipped first, so each row's counting starts
            // on the first true pixel.
            for (x = startX; x < endX && !image.b(x, y); x++) {}
            int currentState = 0;
            // stateCount[1] counts a run of true pixels and stateCount[2] the false run after it;
            // when a true pixel follows state 2, the three counts go to finder.a and, if accepted,
            // to finder.b at (y, x).
            for (; x < endX; x++) {
                if (image.b(x, y)) {
                    if (currentState == 1) {
                        stateCount[1]++;
                    } else if (currentState == 2) {
                        if (finder.a(stateCount)) {
                            j5 confirmed = finder.b(y, x, stateCount);
                            if (confirmed != null) {
                                return confirmed;
                            }
                        }
                        // Without a confirmed result the counts shift left: the false run becomes
                        // stateCount[0] and the current true pixel starts a new stateCount[1], so
                        // an overlapping candidate is still checked.
                        stateCount[0] = stateCount[2];
                        stateCount[1] = 1;
                        stateCount[2] = 0;
                        currentState = 1;
                    } else {
                        currentState++;
                        stateCount[currentState]++;
                    }
                } else {
                    if (currentState == 1) {
                        currentState++;
                    }
                    stateCount[currentState]++;
                }
            }
            // A row that ends inside a candidate gets one more check at endX.
            if (finder.a(stateCount)) {
                j5 confirmed = finder.b(y, endX, stateCount);
                if (confirmed != null) {
                    return confirmed;
                }
            }
        }
        // If no row confirmed a result, the first entry of finder.b is returned, and an empty list
        // throws sy1.o.
        ArrayList candidates = finder.b;
        if (candidates.isEmpty()) {
            throw sy1.o;
        }
        return (j5) candidates.get(0);
    }

    public void deliverResponse(BaseRequest request, zj response, qy0 callback) {
        // request.w is set while holding the lock on request.q, so code synchronized on that
        // object sees the write.
        synchronized (request.q) {
            request.w = true;
        }
        // The marker is recorded before the DeliveryTask is posted; target must be the
        // HandlerExecutor built by the Handler constructor.
        request.a("post-response");
        ((HandlerExecutor) target).execute(new DeliveryTask(request, response, callback, 1, false));
    }

    // Walks the line between two points and returns the length of the black-white-black run, or NaN.
    public float computeBlackRunDistance(int fromX, int fromY, int toX, int toY) {
        // steep is 1 when the line rises faster than it runs; the walk then steps along y instead
        // of x, so each step moves one pixel on the longer axis.
        int steep;
        if (Math.abs(toY - fromY) > Math.abs(toX - fromX)) {
            steep = 1;
        } else {
            steep = 0;
        }
        int startMajor;
        int endMajor;
        int startMinor;
        int endMinor;
        if (steep != 0) {
            startMajor = fromY;
            endMajor = toY;
            startMinor = fromX;
            endMinor = toX;
        } else {
            startMajor = fromX;
            startMinor = fromY;
            endMajor = toX;
            endMinor = toY;
        }
        int majorDistance = Math.abs(endMajor - startMajor);
        int minorDelta = endMinor - startMinor;
        int minorDistance = Math.abs(minorDelta);
        // Bresenham-style error term: starting at -majorDistance / 2, it gains minorDistance per
        // step and the minor coordinate moves once it is positive. From (0,0) to (4,2) the visited
        // pixels are (0,0), (1,0), (2,1), (3,1), (4,2).
        int error = -majorDistance / 2;
        int minorStep = -1;
        int majorStep;
        if (startMajor < endMajor) {
            majorStep = 1;
        } else {
            majorStep = -1;
        }
        if (startMinor < endMinor) {
            minorStep = 1;
        }
        // limit is one step past the end point, so the end pixel itself is tested.
        int limit = endMajor + majorStep;
        int major = startMajor;
        int minor = startMinor;
        int state = 0;
        double distance;
        while (true) {
            if (major != limit) {
                int realX = steep != 0 ? minor : major;
                int realY = steep != 0 ? major : minor;
                boolean black;
                // state counts transitions: state 0 waits for a pixel where target's b is false,
                // state 1 for one where it is true, and state 2 for the next false one, at which
                // the distance from the start to that pixel is returned.
                if (state == 1) {
                    black = true;
                } else {
                    black = false;
                }
                if (black == ((yj) target).b(realX, realY)) {
                    if (state == 2) {
                        int majorOffset = major - startMajor;
                        int minorOffset = minor - startMinor;
                        distance = Math.sqrt(minorOffset * minorOffset + majorOffset * majorOffset);
                        break;
                    }
                    state++;
                }
                error += minorDistance;
                if (error <= 0) {
                    major += majorStep;
                    continue;
                }
                // If the minor coordinate would step past endMinor the walk stops early, just as
                // on reaching limit.
                if (minor != endMinor) {
                    minor += minorStep;
                    error -= majorDistance;
                    major += majorStep;
                    continue;
                }
            }
            // Ending in state 2 counts the whole line up to limit as the run; ending in an earlier
            // state gives NaN.
            if (state != 2) {
                return Float.NaN;
            }
            int majorOffset = limit - startMajor;
            distance = Math.sqrt(minorDelta * minorDelta + majorOffset * majorOffset);
            break;
        }
        return (float) distance;
    }

    @Override
    public long skip(long count) {
        ByteBuffer buffer = (ByteBuffer) this.target;
        // The skip is clamped to what remains, so skipping 100 with 30 left moves the position by
        // 30 and returns 30; the int cast holds because the minimum never exceeds remaining().
        int toSkip = (int) Math.min(buffer.remaining(), count);
        ((Buffer) buffer).position(buffer.position() + toSkip);
        return toSkip;
    }

    public float computeTwoWayRunDistance(int fromX, int fromY, int toX, int toY) {
        yj image = (yj) this.target;
        float result = computeBlackRunDistance(fromX, fromY, toX, toY);
        // The second leg aims at the mirror of (toX, toY) through the start, fromX - (toX - fromX)
        // on x; when that leaves the image, both offsets are shortened by a scale so the end lands
        // on the edge.
        int otherToX = fromX - (toX - fromX);
        int otherToY = 0;
        float scale;
        if (otherToX < 0) {
            // With fromX 5 and toX 15, otherToX is -5, so scale = 5 / 10 = 0.5 and otherToX
            // becomes 0; the y offset is then halved too.
            scale = (float) fromX / (fromX - otherToX);
            otherToX = 0;
        } else {
            int width = image.b;
            if (otherToX >= width) {
                scale = (float) (width - 1 - fromX) / (otherToX - fromX);
                width--;
                otherToX = width;
            } else {
                scale = 1.0F;
            }
        }
        float startY = fromY;
        // The y end is clipped the same way, and scaleY then also shrinks the x offset so the end
        // stays on the mirrored line; when otherY is below 0, otherToY stays 0.
        int otherY = (int) (startY - (toY - fromY) * scale);
        float scaleY;
        if (otherY < 0) {
            scaleY = startY / (fromY - otherY);
        } else {
            int height = image.n;
            if (otherY >= height) {
                scaleY = (float) (height - 1 - fromY) / (otherY - fromY);
                otherToY = height - 1;
            } else {
                otherToY = otherY;
                scaleY = 1.0F;
            }
        }
        // Returns the two runs added together minus 1.0; a NaN from either leg makes the result
        // NaN.
        return computeBlackRunDistance(fromX, fromY, (int) ((otherToX - fromX) * scaleY + fromX), otherToY) + result - 1.0F;
    }

    @Override
    public void onArrayResult(JSONArray array) {
        int kind = this.kind;
        Object target = this.target;
        // Kinds 21 and 24 parse chat items into a FireInfoActivity reached through one or two
        // MultiTaskHolder secondary links; kind 23 parses layers and passes this adapter, wrapped
        // as TaskDispatcher(16, this), along with them.
        switch (kind) {
            case 21:
                FireInfoActivity.parseChatItems(((FireInfoCallbacks) ((MultiTaskHolder) target).secondary).activity, array);
                return;
            case 23:
                FireInfoActivity.parseLayerArray(((FireInfoCallback) target).activity, array, new TaskDispatcher(16, this));
                return;
            case 24:
                FireInfoActivity.parseChatItems((FireInfoActivity) ((MultiTaskHolder) ((MultiTaskHolder) target).secondary).secondary, array);
                return;
            // Kind 27 applies the list to its FireReportActivity with index 1 and then hides the
            // loading indicator; the default applies the list through an EventHandler owner
            // without touching any indicator.
            case 27:
                {
                    array.toString();
                    IpcMessenger messenger = ((ReportListCallback) target).messenger;
                    FireReportActivity.applyListJson((FireReportActivity) messenger.owner, 1, array);
                    ((LoadingIndicator) messenger.extra).hide();
                    return;
                }
            default:
                FireReportActivity.applyListJson((FireReportActivity) ((EventHandler) target).owner, 1, array);
                return;
        }
    }

    /**
     * Kind 18 wraps the Handler in a HandlerExecutor, the target that deliverResponse posts
     * through.
     */
    public CallbackAdapter2(Handler handler) {
        kind = 18;
        target = new HandlerExecutor(handler, 0);
    }

    /**
     * Stores any target as given; the caller must pair kind and target so the casts in the methods
     * it calls succeed.
     */
    public CallbackAdapter2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 14 wraps the EditText in a RouterTask.
     */
    public CallbackAdapter2(EditText editText) {
        kind = 14;
        target = new RouterTask(editText);
    }

    /**
     * Kind 10 uses the buffer itself for the byte-reading methods; setting big-endian order
     * changes the caller's own buffer object.
     */
    public CallbackAdapter2(ByteBuffer buffer) {
        kind = 10;
        this.target = buffer;
        buffer.order(ByteOrder.BIG_ENDIAN);
    }
}
