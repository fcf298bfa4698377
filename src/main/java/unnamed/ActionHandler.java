package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.station.BrigadeGroupingActivity;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.SAXException;

public final class ActionHandler implements CursorQuery, MenuPresenterCallback, ResultCallback, InsetsListener, CheckListCallback, ResultCallback7, TaskContinuation, PositionListener, ImageListener, SelectionListener, ReportListener, Callback4, StringCallback2, StatusListener {

    public static ActionHandler instance;
    public static final String[] UPPER_TABLE = {"CTRL_PS", " ", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "CTRL_LL", "CTRL_ML", "CTRL_DL", "CTRL_BS"};
    public static final String[] LOWER_TABLE = {"CTRL_PS", " ", "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m",
            "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z", "CTRL_US", "CTRL_ML", "CTRL_DL", "CTRL_BS"};
    public static final String[] MIXED_TABLE = {"CTRL_PS", " ", "\u0001", "\u0002", "\u0003", "\u0004", "\u0005", "\u0006",
            "\u0007", "\b", "\t", "\n", "\u000b", "\f", "\r", "\u001b", "\u001c", "\u001d", "\u001e", "\u001f", "@",
            "\\", "^", "_", "`", "|", "~", "\u007f", "CTRL_LL", "CTRL_UL", "CTRL_PL", "CTRL_BS"};
    public static final String[] PUNCT_TABLE = {"", "\r", "\r\n", ". ", ", ", ": ", "!", "\"", "#", "$", "%", "&", "'", "(", ")",
            "*", "+", ",", "-", ".", "/", ":", ";", "<", "=", ">", "?", "[", "]", "{", "}", "CTRL_UL"};
    public static final String[] DIGIT_TABLE = {"CTRL_PS", " ", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", ",", ".",
            "CTRL_UL", "CTRL_US"};
    public static final String[] THUMBNAIL_PROJECTION = {"_data"};

    // Selects which behaviour the shared callback methods perform.
    public final int type;
    public Object target;

    public ActionHandler() {
        type = 13;
        char[] hexChars = HexUtil.HEX_CHARS;
        target = new ArrayDeque<>(0);
    }

    public static int readCode(boolean[] bits, int start, int length) {
        int value = 0;
        for (int index = start; index < start + length; index++) {
            value <<= 1;
            if (bits[index]) {
                value |= 1;
            }
        }
        return value;
    }

    @Override
    public void onError(String message) {
        switch (type) {
            case 5:
                {
                    return;
                }
            case 7:
                {
                    Toast.makeText(((ManpowerFragment) this.target).getHostContext(), message, 0).show();
                    return;
                }
            case 12:
                Toast.makeText(((BrigadeGroupingActivity) ((GroupingHolder) this.target).activity).context, message, 0).show();
                return;
            case 20:
                {
                    RecordListDialog dialog = (RecordListDialog) ((DispatchingHandler) this.target).target;
                    ((TextView) dialog.countView).setText("\u7e3d\u6578\uff1a0\u7b46");
                    ((TextView) dialog.emptyView).setVisibility(0);
                    Toast.makeText(dialog.context, message, 0).show();
                    return;
                }
            case 24:
                Toast.makeText(((UnitListDialog) this.target).context, message, 0).show();
                return;
            case 27:
                Toast.makeText(((ChoiceDialog2) ((DispatchingHandler) this.target).target).context, message, 0).show();
                return;
            default:
                Toast.makeText(((CaseSelectCallback) this.target).dialog.context, message, 0).show();
                return;
        }
    }

    @Override
    public void onListLoaded(ArrayList list) {
        switch (type) {
            case 20:
                {
                    RecordListDialog dialog = (RecordListDialog) ((DispatchingHandler) this.target).target;
                    ((ArrayList) dialog.records).clear();
                    ((ArrayList) dialog.records).addAll(list);
                    ((TextView) dialog.countView).setText("\u7e3d\u6578\uff1a" + ((ArrayList) dialog.records).size() + "\u7b46");
                    ((RecordsAdapter) dialog.adapter).refresh();
                    if (((ArrayList) dialog.records).size() == 0) {
                        ((TextView) dialog.emptyView).setVisibility(0);
                    } else {
                        ((TextView) dialog.emptyView).setVisibility(8);
                    }
                    return;
                }
            default:
                {
                    CaseSelectDialog dialog = ((CaseSelectCallback) this.target).dialog;
                    dialog.cases.clear();
                    dialog.cases.addAll(list);
                    Collections.sort(dialog.cases, new LongOrderComparator(6));
                    ((CaseAdapter) dialog.adapter).refresh();
                    return;
                }
        }
    }

    @Override
    public void onSuccess2() {
        switch (type) {
            case 27:
                {
                    ChoiceDialog2 dialog = (ChoiceDialog2) ((DispatchingHandler) this.target).target;
                    Toast.makeText(dialog.context, "\u89e3\u9664\u7121\u7dda\u96fb\u6c42\u6551\u6210\u529f", 0).show();
                    ((RefreshListener) dialog.callback).requestRefresh();
                    dialog.dismiss();
                    return;
                }
            default:
                {
                    CaseSelectCallback callback = (CaseSelectCallback) this.target;
                    CaseSelectDialog dialog = callback.dialog;
                    String caseNo = callback.caseNo;
                    String vehicleName = (String) dialog.vehicleName;
                    i91 queue = (i91) dialog.requestQueue;
                    ((COM02010101) dialog.screen).request(queue, new CaseRequestCallback(dialog, vehicleName, caseNo, queue, 6));
                    Toast.makeText(dialog.context, "\u6848\u4ef6\u9078\u64c7\u6210\u529f", 0).show();
                    String vehicleId = (String) dialog.vehicleId;
                    String name = (String) dialog.vehicleName;
                    ((COM02010101) dialog.screen).request((i91) dialog.requestQueue, new CaseSelectCallback(dialog, vehicleId, name, 0));
                    ConfirmDialog confirm = new ConfirmDialog(dialog.context, "\u6848\u4ef6\u9078\u64c7\u6210\u529f",
                            DialogHelper.concat(new StringBuilder("\u5df2\u5c07").append((String) dialog.vehicleName).append("("), (String) dialog.vehicleId,
                            ")\uff0c\u9078\u64c7\u6b32\u524d\u5f80\u6848\u4ef6", caseNo),
                            "\u5230\u6848\u4ef6\u7684\u8a73\u7d30\u9801", "\u56de\u5230\u6848\u4ef6\u6e05\u55ae",
                            "\u56de\u8eca\u8f1b\u6848\u4ef6\u9078\u64c7", new DetailClickListener(this), new DispatchCallback(29, this), new SimpleListener(2));
                    DialogHelper.applyBackground(0, confirm.getWindow(), confirm);
                    return;
                }
        }
    }

    @Override
    public void onResult(String response) {
        int kind = type;
        int index = 0;
        switch (kind) {
            case 5:
                {
                    ArrivalTimeDialog dialog = (ArrivalTimeDialog) this.target;
                    String body = StringUtils.extractBody(response);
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
                        ArrivalTimeResult result = XmlParser.parseArrivalTimes(body);
                        Collections.sort((ArrayList) result.items, new LongOrderComparator(1));
                        Context context = dialog.getContext();
                        ArrayList items = (ArrayList) result.items;
                        ArrivalTimeAdapter adapter = dialog.adapter = new ArrivalTimeAdapter(context, dialog, items);
                        ListView listView = dialog.lvArrivalTime;
                        listView.setAdapter(adapter);
                        ListView arrivalList = dialog.lvArrivalTime;
                        arrivalList.setSelection(arrivalList.getFirstVisiblePosition());
                    } catch (ParserConfigurationException | SAXException | IOException e) {}
                    return;
                }
            case 7:
                {
                    ManpowerFragment fragment = (ManpowerFragment) this.target;
                    ArrayList members = fragment.members;
                    try {
                        ArrayList list = XmlUtils.parseCaseCarEmployees(StringUtils.extractBody(response));
                        if (list.size() != 0) {
                            CaseCarEmployees crew = (CaseCarEmployees) list.get(0);
                            members.clear();
                            members.addAll(crew.rows);
                            BaseAdapter adapter = (MemberAdapter) fragment.adapter;
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            View emptyView = fragment.nonManTV;
                            emptyView.setVisibility(8);
                        } else if (list.size() == 0) {
                            View emptyView = fragment.nonManTV;
                            emptyView.setVisibility(0);
                        }
                    } catch (Exception e) {}
                    return;
                }
            case 11:
                {
                    BrigadeGroupingActivity activity = (BrigadeGroupingActivity) this.target;
                    String unitCode = activity.csNo;
                    Context applicationContext = activity.getApplicationContext();
                    new ApiTask(4, applicationContext, unitCode, response).enqueue(BrigadeGroupingActivity.requestQueue, new DispatchCallback(11, this));
                    return;
                }
            case 24:
                {
                    UnitListDialog dialog = (UnitListDialog) this.target;
                    ArrayList unitNames = dialog.unitNames;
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
                        ArrayList units = XmlParser.parseUnits(StringUtils.extractBody(response));
                        if (units.size() > 0) {
                            for (; index < units.size(); index++) {
                                String code = ((UnitInfo) units.get(index)).code;
                                if (code.contains("9")) {
                                    unitNames.add(code);
                                }
                            }
                        }
                        UnitListDialog.showUnits(dialog, unitNames);
                    } catch (ParserConfigurationException e) {
                        ErrorReporter.report(e);
                    } catch (SAXException e) {
                        ErrorReporter.report(e);
                    } catch (IOException e) {
                        ErrorReporter.report(e);
                    }
                    return;
                }
            default:
                {
                    CaseHistoryLoader loader = (CaseHistoryLoader) this.target;
                    String flags = loader.settings.get(9);
                    String status = !flags.contains("0") && flags.contains("1") ? "A" : "F";
                    String startDate = loader.startDate;
                    String userId = loader.settings.get(13);
                    String endDate = loader.endDate;
                    String caseType = loader.caseType;
                    Context context = loader.context;
                    RequestParams params = new RequestParams(5);
                    params.token = "";
                    params.startDate = startDate;
                    params.userId = userId;
                    params.status = status;
                    params.endDate = endDate;
                    params.caseType = caseType;
                    String basePath = ApiPaths.baseUrl;
                    String url = TextHelper.buildUrl(context, new StringBuilder(), "/appsvc/leaderStation/getDeptCaseHistoryNew");
                    params.token = response;
                    i91 queue = loader.requestQueue;
                    DispatchCallback callback = new DispatchCallback(26, this);
                    ResponseAdapter responseAdapter = new ResponseAdapter(21, callback);
                    ErrorAdapter errorAdapter = new ErrorAdapter(5);
                    BaseRequest request = new FormRequest(params, url, responseAdapter, errorAdapter, 12);
                    request.retryPolicy = new RetrySettings(0, -1);
                    queue.add(request);
                    return;
                }
        }
    }

    @Override
    public void onGroupSelected(GroupOption option) {
        ((BrigadeGroupingActivity) ((GroupingHolder) target).activity).selectGroup(option);
    }

    @Override
    public void onComplete() {}

    @Override
    public void onCloseMenu(ActionModeMenu menu, boolean allMenusAreClosing) {
        switch (type) {
            case 2:
                {
                    if (menu instanceof SubMenuModel) {
                        ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
                    }
                    MenuPresenterCallback callback = ((ActionMenuHost) target).callback;
                    if (callback != null) {
                        callback.onCloseMenu(menu, allMenusAreClosing);
                    }
                    return;
                }
            default:
                ((WindowDelegate) target).closeMenu(menu);
                return;
        }
    }

    @Override
    public void onItemClick(int position) {
        PopupDialog5 dialog = (PopupDialog5) this.target;
        ArrayList items = (ArrayList) dialog.items;
        int selected = dialog.selectedIndex;
        if (selected != -1) {
            ((RecordEntry) items.get(selected)).isLocked = false;
        }
        dialog.selectedIndex = position;
        ((RecordEntry) items.get(position)).isLocked = true;
        ((MultiViewAdapter) dialog.adapter).refresh();
    }

    /** Decodes the detected Aztec symbol into its raw bytes and text. */
    public DecodedResult decode(BarcodeDetection detection) {
        try {
            this.target = detection;
            BitGrid matrix = detection.bits;
            boolean compact = detection.compact;
            int layers = detection.layers;
            int baseMatrixSize = (compact ? 11 : 14) + (layers << 2);
            int[] alignmentMap = new int[baseMatrixSize];
            int totalBits = ((compact ? 88 : 112) + (layers << 4)) * layers;
            boolean[] rawBits = new boolean[totalBits];
            if (compact) {
                for (int k = 0; k < baseMatrixSize; k++) {
                    alignmentMap[k] = k;
                }
            } else {
                int half = baseMatrixSize / 2;
                int center = ((half - 1) / 15 * 2 + (baseMatrixSize + 1)) / 2;
                for (int k = 0; k < half; k++) {
                    int newOffset = k / 15 + k;
                    alignmentMap[half - k - 1] = center - newOffset - 1;
                    alignmentMap[half + k] = newOffset + center + 1;
                }
            }
            int layer = 0;
            int rowOffset = 0;
            int codewordSize;
            while (true) {
                codewordSize = 12;
                if (layer >= layers) {
                    break;
                }
                int layerSpan = layers - layer << 2;
                if (compact) {
                    codewordSize = 9;
                }
                int rowSize = layerSpan + codewordSize;
                int low = layer << 1;
                int high = baseMatrixSize - 1 - low;
                for (int j = 0; j < rowSize; j++) {
                    int columnOffset = j << 1;
                    for (int k = 0; k < 2; k++) {
                        int lowK = low + k;
                        int lowKIndex = alignmentMap[lowK];
                        int lowJ = low + j;
                        rawBits[rowOffset + columnOffset + k] = matrix.get(lowKIndex, alignmentMap[lowJ]);
                        int lowJIndex = alignmentMap[lowJ];
                        int highK = high - k;
                        rawBits[rowSize * 2 + rowOffset + columnOffset + k] = matrix.get(lowJIndex, alignmentMap[highK]);
                        int highKIndex = alignmentMap[highK];
                        int highJ = high - j;
                        rawBits[rowSize * 4 + rowOffset + columnOffset + k] = matrix.get(highKIndex, alignmentMap[highJ]);
                        rawBits[rowSize * 6 + rowOffset + columnOffset + k] = matrix.get(alignmentMap[highJ], alignmentMap[lowK]);
                    }
                }
                rowOffset += rowSize << 3;
                layer++;
            }
            BarcodeDetection current = (BarcodeDetection) this.target;
            int currentLayers = current.layers;
            GaloisField field;
            if (currentLayers <= 2) {
                field = GaloisField.DATA_6;
                codewordSize = 6;
            } else if (currentLayers <= 8) {
                field = GaloisField.DATA_8;
                codewordSize = 8;
            } else if (currentLayers <= 22) {
                field = GaloisField.DATA_10;
                codewordSize = 10;
            } else {
                field = GaloisField.DATA_12;
            }
            int dataBlocks = current.dataBlocks;
            int codewordCount = totalBits / codewordSize;
            if (codewordCount < dataBlocks) {
                throw FormatError.getInstance();
            }
            int offset = totalBits % codewordSize;
            int[] codewords = new int[codewordCount];
            int index = 0;
            while (index < codewordCount) {
                codewords[index] = readCode(rawBits, offset, codewordSize);
                index++;
                offset += codewordSize;
            }
            int limit;
            int mask;
            int blockIndex;
            int stuffedBits;
            try {
                new TaskDispatcher2(18, field).correctErrors(codewords, codewordCount - dataBlocks);
                limit = 1 << codewordSize;
                mask = limit - 1;
                blockIndex = 0;
                stuffedBits = 0;
            } catch (DecodeException e) {
                throw ReaderFlags.stackTrace ? new FormatError(e) : FormatError.INSTANCE;
            }
            for (; blockIndex < dataBlocks; blockIndex++) {
                int codeword = codewords[blockIndex];
                if (codeword == 0 || codeword == mask) {
                    throw FormatError.getInstance();
                }
                if (codeword == 1 || codeword == limit - 2) {
                    stuffedBits++;
                }
            }
            int correctedSize = dataBlocks * codewordSize - stuffedBits;
            boolean[] correctedBits = new boolean[correctedSize];
            int bitIndex = 0;
            for (int block = 0; block < dataBlocks; block++) {
                int dataWord = codewords[block];
                if (dataWord != 1 && dataWord != limit - 2) {
                    int bit = codewordSize - 1;
                    while (bit >= 0) {
                        int next = bitIndex + 1;
                        correctedBits[bitIndex] = (dataWord & 1 << bit) != 0;
                        bit--;
                        bitIndex = next;
                    }
                } else {
                    Arrays.fill(correctedBits, bitIndex, bitIndex + codewordSize - 1, dataWord > 1);
                    bitIndex = codewordSize - 1 + bitIndex;
                }
            }
            int byteCount = (correctedSize + 7) / 8;
            byte[] bytes = new byte[byteCount];
            for (int byteIndex = 0; byteIndex < byteCount; byteIndex++) {
                int start = byteIndex << 3;
                int remaining = correctedSize - start;
                bytes[byteIndex] = (byte) (remaining >= 8 ? readCode(correctedBits, start, 8) : readCode(correctedBits, start, remaining) << 8 - remaining);
            }
            StringBuilder builder = new StringBuilder(20);
            int latchTable = 1;
            int position = 0;
            int shiftTable = 1;
            while (position < correctedSize) {
                if (shiftTable == 6) {
                    if (correctedSize - position >= 5) {
                        int length = readCode(correctedBits, position, 5);
                        int cursor = position + 5;
                        if (length == 0) {
                            if (correctedSize - cursor < 11) {
                                break;
                            }
                            length = readCode(correctedBits, cursor, 11) + 31;
                            cursor = position + 16;
                        }
                        int count = 0;
                        while (true) {
                            if (count >= length) {
                                position = cursor;
                                break;
                            }
                            if (correctedSize - cursor < 8) {
                                position = correctedSize;
                                break;
                            }
                            builder.append((char) readCode(correctedBits, cursor, 8));
                            cursor += 8;
                            count++;
                        }
                        shiftTable = latchTable;
                        continue;
                    }
                } else {
                    int size;
                    if (shiftTable == 4) {
                        size = 4;
                    } else {
                        size = 5;
                    }
                    if (correctedSize - position >= size) {
                        int code = readCode(correctedBits, position, size);
                        position += size;
                        int tableIndex = TextHelper.ordinalOf(shiftTable);
                        String character;
                        if (tableIndex != 0) {
                            if (tableIndex != 1) {
                                if (tableIndex != 2) {
                                    if (tableIndex != 3) {
                                        if (tableIndex != 4) {
                                            Failures.illegalState("Bad table");
                                            return null;
                                        }
                                        character = PUNCT_TABLE[code];
                                    } else {
                                        character = DIGIT_TABLE[code];
                                    }
                                } else {
                                    character = MIXED_TABLE[code];
                                }
                            } else {
                                character = LOWER_TABLE[code];
                            }
                        } else {
                            character = UPPER_TABLE[code];
                        }
                        if (character.startsWith("CTRL_")) {
                            char charAt = character.charAt(5);
                            if (charAt != 'B') {
                                if (charAt != 'D') {
                                    if (charAt != 'P') {
                                        if (charAt != 'L') {
                                            if (charAt != 'M') {
                                                latchTable = 1;
                                            } else {
                                                latchTable = 3;
                                            }
                                        } else {
                                            latchTable = 2;
                                        }
                                    } else {
                                        latchTable = 5;
                                    }
                                } else {
                                    latchTable = 4;
                                }
                            } else {
                                latchTable = 6;
                            }
                            if (character.charAt(6) != 'L') {
                                int previous = shiftTable;
                                shiftTable = latchTable;
                                latchTable = previous;
                                continue;
                            }
                        } else {
                            builder.append(character);
                        }
                        shiftTable = latchTable;
                        continue;
                    }
                }
                break;
            }
            String text = builder.toString();
            return new DecodedResult(bytes, text, null, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Cursor query(Uri uri) {
        String[] args = {uri.getLastPathSegment()};
        return ((ContentResolver) target)
                .query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, THUMBNAIL_PROJECTION, "kind = 1 AND video_id = ?", args, null);
    }

    public void hideView(View view) {
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((ViewStateListener) target).onStateChanged(0);
    }

    public void showCreatedAccount(GroupInfo group, String account, String password) {
        GroupCreateDialog dialog = (GroupCreateDialog) ((CreateGroupTask) target).dialog;
        int mode = GroupCreateDialog.MODE;
        String details = "\u5e33\u865f\uff1a" + account + "\n\u5bc6\u78bc" + password
                + "\n\n\u8acb\u8b66\u614e\u7559\u5b58\u5e33\u865f\u5bc6\u78bc\u8cc7\u8a0a\uff0c\n\u70ba\u907f\u514d\u7121\u6cd5\u518d\u6b21\u53d6\u5f97\u5e33\u865f\u5bc6\u78bc\u8cc7\u8a0a\uff0c\n\u5efa\u8b70\u9ede\u9078\u4e0b\u5217\u622a\u5716\u6309\u9215\u5132\u5b58\u65bc\u672c\u6a5f";
        ((LinearLayout) dialog.formLayout).setVisibility(8);
        ((LinearLayout) dialog.resultLayout).setVisibility(0);
        ((ScrollView) dialog.resultScroll).setVisibility(0);
        ((Button) dialog.actionButton).setClickable(true);
        TextView view = (TextView) dialog.titleView;
        TextHelper.setJoinedText(new StringBuilder("\u65b0\u589e["), group.name, "]\u5718\u9ad4\u6210\u529f", view);
        ((TextView) dialog.accountView).setText(details);
        ((Button) dialog.actionButton).setOnClickListener(new ClickHandler(6, dialog));
    }

    @Override
    public PendingTask then(Object result) {
        SyncResult syncResult = (SyncResult) result;
        SyncContinuation continuation = (SyncContinuation) this.target;
        if (syncResult == null) {
            return TaskUtil.completed(null);
        }
        SyncController controller = (SyncController) continuation.controller;
        SyncController.reset(controller);
        controller.store.save(null, controller.config.value);
        controller.completion.complete(null);
        return TaskUtil.completed(null);
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        switch (type) {
            case 10:
                {
                    SheetDialog dialog = (SheetDialog) this.target;
                    EdgeToEdgeCallback callback = dialog.edgeToEdgeCallback;
                    if (callback != null) {
                        dialog.behavior.removeBottomSheetCallback(callback);
                    }
                    (dialog.edgeToEdgeCallback = new EdgeToEdgeCallback(dialog.sheetView, insets)).attach(dialog.getWindow());
                    BottomSheetBehavior behavior = dialog.behavior;
                    EdgeToEdgeCallback current = dialog.edgeToEdgeCallback;
                    // A callback already registered is not added twice.
                    behavior.addBottomSheetCallback(current);
                    return insets;
                }
            default:
                {
                    WindowInsetsWrapper impl = insets;
                    CoordinatorLayout layout = (CoordinatorLayout) this.target;
                    if (!Objects.equals(layout.mLastInsets, insets)) {
                        layout.mLastInsets = insets;
                        int top = insets.getTop();
                        int index = 0;
                        boolean willNotDraw = true;
                        boolean drawBackground;
                        if (top > 0) {
                            drawBackground = true;
                        } else {
                            drawBackground = false;
                        }
                        layout.mDrawStatusBarBackground = drawBackground;
                        layout.setWillNotDraw(drawBackground || layout.getBackground() != null ? false : willNotDraw);
                        if (!impl.isConsumed()) {
                            int childCount = layout.getChildCount();
                            for (; index < childCount; index++) {
                                View childAt = layout.getChildAt(index);
                                WeakHashMap viewMap = ViewHelper.viewMap;
                                if (childAt.getFitsSystemWindows() && ((CoordinatorParams) childAt.getLayoutParams()).behavior != null
                                        && impl.isConsumed()) {
                                    break;
                                }
                            }
                        }
                        layout.requestLayout();
                    }
                    return insets;
                }
        }
    }

    @Override
    public void onResult(Object response) {
        String json = (String) response;
        RequestDataCallback callback = (RequestDataCallback) this.target;
        try {
            JSONObject object = new JSONObject(json);
            if (object.getBoolean("isSuccess")) {
                callback.onSuccess(JsonMapper.parseRequestData(object.getJSONObject("requestData")));
                return;
            }
            callback.onError(object.getString("errorMessage"));
        } catch (JSONException e) {}
    }

    public synchronized void release(ParserState state) {
        state.buffer = null;
        state.header = null;
        ((ArrayDeque) target).offer(state);
    }

    @Override
    public boolean onOpenSubMenu(ActionModeMenu menu) {
        switch (type) {
            case 2:
                {
                    ActionMenuHost host = (ActionMenuHost) this.target;
                    if (menu != host.menu) {
                        ((SubMenuModel) menu).menuItem.getClass();
                        MenuPresenterCallback callback = host.callback;
                        if (callback != null) {
                            return callback.onOpenSubMenu(menu);
                        }
                    }
                    return false;
                }
            default:
                {
                    Window.Callback callback = ((WindowDelegate) this.target).window.getCallback();
                    if (callback != null) {
                        callback.onMenuOpened(108, menu);
                    }
                    return true;
                }
        }
    }

    @Override
    public void onArrayLoaded(JSONArray array) {
        TeamMemberDialog dialog = (TeamMemberDialog) ((DispatchingHandler) this.target).target;
        dialog.members.clear();
        int i = 0;
        try {
            for (; i < array.length(); i++) {
                PassengerRecord member = new PassengerRecord();
                JSONObject jsonObject = array.getJSONObject(i);
                jsonObject.getString("cs-no");
                String.valueOf(jsonObject.getInt("team-id"));
                member.userId = jsonObject.getString("user-id");
                member.name = jsonObject.getString("name");
                member.jobTitle = jsonObject.getString("job-title");
                member.deptName = jsonObject.getString("dept-name");
                dialog.members.add(member);
            }
        } catch (JSONException e) {
            ErrorReporter.report(e);
            return;
        }
        dialog.memberAdapter.refresh();
    }

    public ActionHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    public ActionHandler(SourceProvider provider) {
        type = 14;
        NullChecks.checkNotNull(provider);
        this.target = provider;
    }

    public ActionHandler(boolean flag) {
        type = 6;
        target = new AtomicBoolean(flag);
    }

    public ActionHandler(int type) {
        this.type = type;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
