/*
 * Shows a fire case information screen with two chat-note lists, a side list and a horizontal
 * strip of layer entries, and keeps them current by polling. onCreate derives the user label and
 * the refresh period from the application's params and reads the case number and address from the
 * intent. It then wires four RecyclerViews to adapters over the activity's own lists and schedules
 * TaskDispatcher4 on one background thread, which onDestroy shuts down. fetchMeshOrSitemap sends
 * three queries keyed by case number and user. Static helpers take the activity as an argument:
 * parseChatItems splits entries by type, and parseLayerArray rebuilds the layer list while keeping
 * labels by seq.
 */
package com.meltedor.appofficer63.station2;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiPaths;
import unnamed.ActionCallbacks;
import unnamed.AppSettingsUtil;
import unnamed.ChatCallback;
import unnamed.ChatItem;
import unnamed.ChoiceDialog2;
import unnamed.CaseSelector;
import unnamed.ConfirmDialog;
import unnamed.ErrorListener;
import unnamed.FireInfoCallbacks;
import unnamed.FireInfoViewFactory;
import unnamed.FormEncodedRequest;
import unnamed.InsetsPaddingListener;
import unnamed.LayerEditDialog;
import unnamed.LongOrderComparator;
import unnamed.Log2;
import unnamed.DeviceInfo;
import unnamed.MultiTaskHolder;
import unnamed.MultiViewAdapter;
import unnamed.ParseCallback;
import unnamed.RefreshCallback;
import unnamed.RequestQueue;
import unnamed.RequestSender;
import unnamed.RetryPolicy;
import unnamed.ScrollListener;
import unnamed.ServiceRef;
import unnamed.SlotAdapter;
import unnamed.BaseRequest;
import unnamed.SuccessListener;
import unnamed.TaskDispatcher4;
import unnamed.TaskDispatcher6;
import unnamed.n63;
import unnamed.BaseActivity2;

public class FireInfoActivity extends BaseActivity2 implements View.OnClickListener{
    /**
     * Case number from the "cs_no" extra; it is sent as "cs-no" by fetchMeshOrSitemap and passed
     * to the layer and check-in dialogs.
     */
    public String csNo="";
    public String address = "";
    public RequestQueue requestQueue;
    public FireInfoActivity activity;
    public COM02010101 appContext;
    /**
     * Set in onCreate; editNoteIfOwner compares it with a chat item's luser to decide whether
     * editing is allowed.
     */
    public String userName = "";
    /**
     * Taken from params 13 and 29; appendDrawItems passes both to RequestSender.
     */
    public String categoryCode = "";
    public String typeCode = "";
    /**
     * Holds chat items whose type is not 1, while bottomItems holds type 1; parseChatItems clears
     * and refills both, and the adapters hold these same list objects.
     */
    public final ArrayList topItems = new ArrayList();
    public final ArrayList bottomItems = new ArrayList();
    public final ArrayList rightItems = new ArrayList();
    public final ArrayList unusedItems = new ArrayList();
    /**
     * Passed to ChoiceDialog2 when the check-in button is tapped.
     */
    public final ArrayList layerItems = new ArrayList();
    /**
     * Layer entries shown in the horizontal strip; drawAdapter reads this list object directly, so
     * it is only changed in place.
     */
    public final ArrayList drawItems = new ArrayList();
    public RecyclerView leftTopRecyclerView, leftBottomRecyclerView, rightRecyclerView;
    public ServiceRef rightAdapter;
    public SlotAdapter topAdapter, bottomAdapter;
    public Button leftTitleButton1, leftTitleButton2, checkinButton, addLayerButton;
    public MultiViewAdapter drawAdapter;
    public RecyclerView drawRecyclerView;
    public TextSwitcher imageNameSwitcher;
    public String currentLabel;
    // seq of the chat entry last created, from the create reply.
    public String recordSeq = "";

    /**
     * Rebuilds the layer list from a JSON array and hands the entries that are not deleted to
     * parseCallback. Labels of the current drawItems carry over by seq: a LinkedHashSet keeps the
     * seqs of labelled items in first-seen order, and arrayList2 holds their labels in the same
     * order, so indexOf on a copy of the set finds the label. For example, current items seq 7 "A"
     * and seq 9 "B" give seqs [7, 9] and labels [A, B], so a new entry with seq 9 gets index 1,
     * which is "B".
     */
    public static void parseLayerArray(FireInfoActivity activity, JSONArray jSONArray, ParseCallback parseCallback) {
        // 依 seq 沿用先前項目已有的 label
        ArrayList arrayList = new ArrayList(activity.drawItems);
        HashSet hashSet = new LinkedHashSet();
        ArrayList arrayList2 = new ArrayList();
        for (int i = 0; i < arrayList.size(); i++) {
            DeviceInfo deviceInfo = (DeviceInfo) arrayList.get(i);
            if (!deviceInfo.label.isEmpty()) {
                hashSet.add(deviceInfo.type);
                arrayList2.add(deviceInfo.label);
            }
        }
        ArrayList arrayList3 = new ArrayList(hashSet);
        // Cleared before parsing; the parsed entries are not added here but go to parseCallback.
        activity.drawItems.clear();
        ArrayList arrayList4 = new ArrayList();
        for (int i2 = 0; i2 < jSONArray.length(); i2++) {
            DeviceInfo deviceInfo2 = new DeviceInfo();
            try {
                JSONObject jSONObject = jSONArray.getJSONObject(i2);
                String string = jSONObject.getString("cs-no");
                // seq is stored in type and serves as the key for label reuse.
                int i3 = jSONObject.getInt("seq");
                deviceInfo2.type = i3;
                if (hashSet.contains(i3)) {
                    deviceInfo2.label = (String) arrayList2.get(arrayList3.indexOf(Integer.valueOf(deviceInfo2.type)));
                }
                String string2 = jSONObject.getString("ldate");
                String string3 = jSONObject.getString("luser");
                deviceInfo2.status = jSONObject.getInt("floor");
                deviceInfo2.code = jSONObject.getInt("direction");
                deviceInfo2.host = jSONObject.getString("memo");
                deviceInfo2.description = jSONObject.getString("name");
                deviceInfo2.level = jSONObject.getInt("is-delete");
                // Only entries whose is-delete is 0 are passed on.
                if (deviceInfo2.level == 0) {
                    arrayList4.add(deviceInfo2);
                }
            } catch (JSONException e2) {
                Log2.logException(e2);
                return;
            }
        }
        parseCallback.groupEntries(arrayList4);
    }

    /**
     * Appends the entries to drawItems. When the list then has entries, a RequestSender with code
     * 3 and the category and type codes is sent, and RefreshCallback receives the reply. Otherwise
     * the strip is refreshed at once.
     */
    public static void appendDrawItems(FireInfoActivity activity, ArrayList arrayList) {
        arrayList.size();
        activity.drawItems.addAll(arrayList);
        if (!activity.drawItems.isEmpty()) {
            RequestSender iChat = new RequestSender(3, activity.categoryCode, activity.typeCode);
            iChat.send(activity.requestQueue, new RefreshCallback(activity));
        } else {
            activity.drawAdapter.refresh();
        }
    }

    public static void editNoteIfOwner(FireInfoActivity activity, ChatItem chatItem) {
        // Only the author may edit: when userName equals the item's luser, fetchLocation runs with
        // a MultiTaskHolder built from the item with code 10 and false. Otherwise a short toast
        // says that only self-added content can be edited.
        if (activity.userName.equals(chatItem.luser)) {
            activity.appContext.fetchLocation(activity.requestQueue, new MultiTaskHolder(activity, chatItem, 10, false));
            return;
        }
        Toast.makeText(activity.activity, "只能編輯自己新增的內容", Toast.LENGTH_SHORT).show();
    }

    public static final int initialStatus = 0;
    public boolean autoRefresh = true;
    public int refreshSeconds = 15;
    public ScheduledExecutorService refreshExecutor;
    public ScheduledFuture refreshTask;

    // 逐筆下載圖層附件，處理完畢後更新列表
    public final void downloadLayerImages(List list, int i, String str, String str2) {
        // Walks the list recursively from index i and refreshes the strip once it is past the end;
        // an entry with an empty host, or a host without a second comma-separated part, is skipped
        // by recursing with i + 1.
        if (i >= list.size()) {
            drawAdapter.refresh();
            String str3 = ((DeviceInfo) list.get(0)).message;
            return;
        }

        DeviceInfo deviceInfo = (DeviceInfo) list.get(i);
        if (!deviceInfo.host.isEmpty()) {

            // host is read as comma-separated parts and the second part is used as the file id;
            // e.g. host "a,b" gives the URL ApiPaths.reserved + str2 + "&fileId=b".
            String[] hostPart = deviceInfo.host.split(",");
            int length = hostPart.length;
            if (hostPart.length > 1) {
                String str4 = hostPart[0];
                String str5 = hostPart[1];
                // Holds list, i, str and str2, and travels inside fileSelector, which serves as
                // both listeners of the request.
                CaseSelector iSelector = new CaseSelector(this, list, i, str, str2);
                String format = ApiPaths.reserved + str2 + "&fileId=" + str5;
                RequestQueue queue = requestQueue;
                CaseSelector fileSelector = new CaseSelector(this, str, str5, i, iSelector);
                BaseRequest request = new FormEncodedRequest(0, format, fileSelector, fileSelector, 3);
                // The RetryPolicy(0, -1) is set directly on the request before it is queued.
                request.retryPolicy = new RetryPolicy(0, -1);
                queue.add2(request);
                // Returns right after queuing, without calling itself for i + 1 in this branch.
                return;
            }
            downloadLayerImages(list, i + 1, str, str2);
            return;
        }
        downloadLayerImages(list, i + 1, str, str2);
    }

    public static void fetchMeshOrSitemap(FireInfoActivity activity, String str) {
        // All three queries share this one map of "cs-no" and "luser" and the same str. The chat
        // endpoint replies to RefreshCallback, the models URL to ChatCallback, and the layer
        // endpoint to FireInfoCallbacks with code 0.
        HashMap hashMap = new HashMap();
        hashMap.put("cs-no", activity.csNo);
        hashMap.put("luser", activity.userName);
        String chatUrl = ApiPaths.selectUrl(activity.activity) + "/tpefd/infoCdsInfoChat/getModelByCsNoPos";
        new TaskDispatcher6(chatUrl, hashMap, str).enqueueCaseQuery(activity.requestQueue, new RefreshCallback(activity));
        String modelsUrl = ApiPaths.getModelsUrl(activity.activity);
        new TaskDispatcher6(modelsUrl, hashMap, str).enqueueCaseQuery(activity.requestQueue, new ChatCallback(activity));
        new TaskDispatcher6(ApiPaths.selectUrl(activity.activity) + "/tpefd/infoCdsInfoLayer/" + "getModelByCsNoPos", hashMap, str).enqueueCaseQuery(activity.requestQueue, new FireInfoCallbacks(activity,0));
    }

    // Other names under which callers reach the methods above.
    public static void showSearchResults(FireInfoActivity activity, ArrayList arrayList) {
        appendDrawItems(activity, arrayList);
    }

    public static void fetchCaseData(FireInfoActivity activity, String str) {
        fetchMeshOrSitemap(activity, str);
    }

    /**
     * Rebuilds both chat lists from a JSON array. Each entry starts with empty fields and is
     * skipped when is-delete is not 0. Otherwise it goes to bottomItems when type is 1, and to
     * topItems for any other type. Both lists are then sorted with LongOrderComparator(14) and
     * both adapters are refreshed.
     */
    public static void parseChatItems(FireInfoActivity activity, JSONArray jSONArray) {
        activity.topItems.clear();
        activity.bottomItems.clear();
        if (jSONArray.length() > 0) {
            try {
                for (int i = 0; i < jSONArray.length(); i++) {
                    ChatItem chatItem = new ChatItem();
                    chatItem.csNo = "";
                    chatItem.seq = 0;
                    chatItem.time = "";
                    chatItem.ldate = "";
                    chatItem.luser = "";
                    chatItem.content = "";
                    chatItem.type = 0;
                    JSONObject jSONObject = jSONArray.getJSONObject(i);
                    int i2 = jSONObject.getInt("is-delete");
                    if (i2 == 0) {
                        chatItem.csNo = jSONObject.getString("cs-no");
                        chatItem.seq = jSONObject.getInt("seq");
                        String string = jSONObject.getString("ldate");
                        // ldate in yyyyMMddHHmmss form is shown as HH:mm, e.g. an ldate ending in
                        // 093015 gives "09:30". If it does not parse, time keeps the raw value;
                        // the ldate field always stores the raw value.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm");
                        try {
                            string = simpleDateFormat2.format(simpleDateFormat.parse(string));
                        } catch (ParseException unused) {
                        }
                        chatItem.time = string;
                        chatItem.ldate = jSONObject.getString("ldate");
                        chatItem.luser = jSONObject.getString("luser");
                        chatItem.content = jSONObject.getString("content");
                        chatItem.type = jSONObject.getInt("type");
                        if (chatItem.type == 1) {
                            activity.bottomItems.add(chatItem);
                        } else {
                            activity.topItems.add(chatItem);
                        }
                    }
                }
                Collections.sort(activity.bottomItems, new LongOrderComparator(14));
                Collections.sort(activity.topItems, new LongOrderComparator(14));
                activity.topAdapter.refresh();
                activity.bottomAdapter.refresh();
            } catch (JSONException e2) {
                Log2.logException(e2);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Each dialog gets ColorDrawable(0), which is fully transparent, as its window background.
        // A new layer starts from an empty DeviceInfo with the false flag, and RefreshCallback
        // receives its result.
        if (view == addLayerButton) {
            FireInfoActivity activity2 = this.activity;
            DeviceInfo deviceInfo = new DeviceInfo();
            Dialog dialog = new LayerEditDialog(activity2, false, deviceInfo, this.csNo, new RefreshCallback(this));
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.show();
        } else if (view == leftTitleButton1) {
            // The title asks to add fire-rescue strategy and goals; FireInfoCallbacks with code 1
            // receives the result.
            Dialog dialog2 = new ConfirmDialog(this, "新增救災策略及目標", new FireInfoCallbacks(this,1));
            dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog2.show();
        } else if (view == leftTitleButton2) {
            // The title asks to add key fire-rescue notes; ActionCallbacks with code 0 receives
            // the result.
            Dialog dialog3 = new ConfirmDialog(this, "新增救災重要記事", new ActionCallbacks(this,0));
            dialog3.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog3.show();
        } else if (view == this.checkinButton) {
            // The check-in dialog receives the queue, the application context, layerItems and
            // csNo.
            Dialog dialog4 = new ChoiceDialog2(this,this.requestQueue, this.appContext, this.layerItems, this.csNo, new RefreshCallback(this));
            dialog4.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog4.show();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.fire_info_layout);
        View paddingView = (View) findViewById(R.id.padding);
        // Insets-based padding applies only on API 35 and up; on older versions the padding view
        // is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            View rootView = getWindow().getDecorView();
            InsetsPaddingListener padListener = new InsetsPaddingListener(paddingView, 3);
            n63.u(rootView, padListener);
        } else {
            paddingView.setVisibility(View.GONE);
        }

        this.activity = this;
        this.requestQueue = AppSettingsUtil.getRequestQueue(this);
        this.appContext = (COM02010101) getApplicationContext();
        // Refresh period in seconds from param 76: null, a non-number or a value under 5 keeps 15,
        // e.g. "3" gives 15, "20" gives 20 and "x" gives 15.
        String refreshTimeStr = this.appContext.getParam(76);
        int refreshTime = 15;
        if (refreshTimeStr != null) {
            try {
                int parsedTime = Integer.parseInt(refreshTimeStr);
                refreshTime = parsedTime >= 5 ? parsedTime : refreshTime; // 若小於 5 則用預設值
            } catch (NumberFormatException e){
            }
        }
        this.refreshSeconds = refreshTime;
        // Read as serializable extras and cast to String; a missing extra leaves null.
        this.csNo = (String) getIntent().getSerializableExtra("cs_no");
        this.address = (String) getIntent().getSerializableExtra("addressStr");
        // The same rule as the unit label in BrigadeGroupingActivity: param 2, a hyphen and param
        // 8, or param 6 with param 7 in parentheses when param 14 contains "car".
        this.userName = this.appContext.getParam(2) + "-" + this.appContext.getParam(8);
        String loginCarNo = this.appContext.getParam(7);
        if (this.appContext.getParam(14).contains("car")) {
            this.userName = this.appContext.getParam(6) + "(" + loginCarNo + ")";
        }
        this.categoryCode = this.appContext.getParam(13);
        this.typeCode = this.appContext.getParam(29);
        TextView leftTitleTV1 = (TextView) findViewById(R.id.leftTitleTV1);
        TextView leftTitleTV2 = (TextView) findViewById(R.id.leftTitleTV2);
        this.leftTitleButton1 = (Button) findViewById(R.id.leftTitleBtn1);
        this.leftTitleButton2 = (Button) findViewById(R.id.leftTitleBtn2);
        this.checkinButton = (Button) findViewById(R.id.checkinBtn);
        ((TextView) findViewById(R.id.addressTV)).setText(this.address);
        this.checkinButton.setOnClickListener(this);
        this.leftTitleButton1.setOnClickListener(this);
        this.leftTitleButton2.setOnClickListener(this);
        this.addLayerButton = (Button) findViewById(R.id.addLayerBtn);
        this.addLayerButton.setOnClickListener(this);
        this.drawRecyclerView = (RecyclerView) findViewById(R.id.drawRV);
        this.leftTopRecyclerView = (RecyclerView) findViewById(R.id.leftTopRV);
        this.leftBottomRecyclerView = (RecyclerView) findViewById(R.id.leftBottomRV);
        this.rightRecyclerView = (RecyclerView) findViewById(R.id.rightRV);
        // Orientation 1 is vertical for the three lists; the draw strip below uses 0, horizontal.
        LinearLayoutManager llm1 = new LinearLayoutManager(null, 1, false);
        this.leftTopRecyclerView.setLayoutManager(llm1);
        FireInfoActivity activity2 = this.activity;
        FireInfoCallbacks aiTemCb = new FireInfoCallbacks(this, 2);
        SlotAdapter slotAdapter = new SlotAdapter(activity2, this.topItems, aiTemCb);
        this.topAdapter = slotAdapter;
        this.leftTopRecyclerView.setAdapter(slotAdapter);
        LinearLayoutManager llm2 = new LinearLayoutManager(null, 1, false);
        this.leftBottomRecyclerView.setLayoutManager(llm2);
        FireInfoActivity activity3 = this.activity;
        FireInfoCallbacks iTemCb = new FireInfoCallbacks(this, 4);
        SlotAdapter slotAdapter2 = new SlotAdapter(activity3, this.bottomItems, iTemCb);
        this.bottomAdapter = slotAdapter2;
        this.leftBottomRecyclerView.setAdapter(slotAdapter2);
        LinearLayoutManager llm3 = new LinearLayoutManager(null, 1, false);
        this.rightRecyclerView.setLayoutManager(llm3);
        FireInfoActivity activity4 = this.activity;
        ActionCallbacks cb = new ActionCallbacks(this, 1);
        // The side adapter is a ServiceRef built with 1; its items end up as rightItems, and its
        // list field holds the ActionCallbacks with code 1.
        ServiceRef serviceRef = new ServiceRef(1);
        serviceRef.items = new ArrayList();
        LayoutInflater.from(activity4);
        serviceRef.list = cb;
        serviceRef.items = rightItems;
        serviceRef.context = activity4;
        this.rightAdapter = serviceRef;
        this.rightRecyclerView.setAdapter(serviceRef);
        ActionCallbacks cb2 = new ActionCallbacks(this, 2);
        // MultiViewAdapter built with 9 reads drawItems directly, with the ActionCallbacks code 2
        // as its host.
        MultiViewAdapter adp = new MultiViewAdapter(9);
        adp.host = cb2;
        adp.items = this.drawItems;
        this.drawAdapter = adp;
        this.imageNameSwitcher = (TextSwitcher) findViewById(R.id.imagename);
        this.imageNameSwitcher.setFactory(new FireInfoViewFactory(this));
        LinearLayoutManager llm4 = new LinearLayoutManager(null, 0, false);
        this.drawRecyclerView.setLayoutManager(llm4);
        // LinearSnapHelper settles the horizontal strip on one entry after a scroll;
        // ScrollListener receives the helper and the layout manager.
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(this.drawRecyclerView);
        this.drawRecyclerView.setAdapter(this.drawAdapter);
        this.drawRecyclerView.addOnScrollListener(new ScrollListener(this, snapHelper, llm4));
        // Only one executor is created: if one exists and is not shut down, nothing new is
        // scheduled.
        if (this.refreshExecutor == null || this.refreshExecutor.isShutdown()) {
            this.refreshExecutor = Executors.newSingleThreadScheduledExecutor();
            // With an initial delay of 0, the first TaskDispatcher4 run with code 12 starts at
            // once on the background thread. Each later run starts refreshSeconds after the
            // previous one ends, so runs never overlap.
            this.refreshTask = this.refreshExecutor.scheduleWithFixedDelay(new TaskDispatcher4(12,this), 0, (long) this.refreshSeconds, TimeUnit.SECONDS);
        }
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Polling stops here: the pending task is cancelled with interruption, and the executor is
        // shut down and given up to 5 seconds before shutdownNow.
        if (refreshExecutor != null && !refreshExecutor.isShutdown()) {
            if (refreshTask != null) {
                refreshTask.cancel(true);
            }
            refreshExecutor.shutdown();
            try {
                if (!refreshExecutor.awaitTermination(5, TimeUnit.SECONDS)) {
                    refreshExecutor.shutdownNow();
                }
            } catch (InterruptedException e) {
                // If this thread is interrupted while waiting, the executor is forced down and the
                // thread's interrupt flag is set again.
                refreshExecutor.shutdownNow();
                Thread.currentThread().interrupt();
            }
            // Cleared so that the null check in onCreate would build a new executor.
            refreshExecutor = null;
        }
    }

}
