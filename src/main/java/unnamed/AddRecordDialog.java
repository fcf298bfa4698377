/*
 * A dialog whose layout, click handling and data loading are all chosen by the integer mode fixed
 * at construction. Modes 0, 1 and 2 show a vertical list fed by a request or background task, and
 * the default mode shows an editable tree with add, remove, outdent and indent buttons. The
 * untyped fields are reused per mode: in modes 0 and 1 they hold the constructor's strings and
 * request objects, while in the default mode onCreate fills them with widgets and a TreeAdapter.
 * onCreate must run before onClick, because it registers the click listener and stores the views
 * that onClick compares against.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.AsyncHttpClient;
import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;

import java.util.ArrayList;

public final class AddRecordDialog extends Dialog implements View.OnClickListener{

    // Selects which dialog layout and behaviour this instance uses
    public final int mode;
    /**
     * Modes 0 to 2 keep the list adapter here; the default mode keeps the dismiss ImageButton
     * instead.
     */
    public Object adapter;
    /**
     * A TextView in modes 0 and 2, the add Button in the default mode.
     */
    public Object primaryView;
    /**
     * These three fields hold the constructor strings cmd0, cmd1 and resId for mode 0, but hold
     * the remove, left and right Buttons in the default mode, so each cast depends on the mode.
     */
    public Object removeButton;
    public Object leftButton;
    public Object rightButton;
    /**
     * A RequestQueue for mode 0, cast to MultiCallback in mode 2, and replaced by the TreeAdapter
     * in the default mode.
     */
    public Object host;
    /**
     * A COM02010101 for mode 0; the default mode casts it to TouchHelper, so it must hold one
     * before onCreate runs.
     */
    public Object client;
    public Context context;
    /**
     * Handed to every list adapter built in onCreate, so the adapter and the click handlers work
     * on one shared list; removing a row in the default mode removes it from what the adapter
     * shows.
     */
    public ArrayList items;
    public RecyclerView recyclerView;

    /**
     * Always builds a mode 0 dialog and stores the three strings in the button fields, where
     * onClick and onCreate read them back as strings.
     */
    public AddRecordDialog(
            RequestQueue taskRunner, 
            Context context, 
            COM02010101 appContext, 
            String cmd0, 
            String cmd1, 
            String resId){
        super(context);
        this.mode = 0;
        items = new ArrayList<>();
        new ArrayList<>();
            
        this.context = context;
        this.removeButton = cmd0;
        this.leftButton = cmd1;
        this.rightButton = resId;
        this.host = taskRunner;
        this.client = appContext;
    }
   
    /**
     * Sets only the mode; context, items and the other fields keep their defaults here.
     */
    public AddRecordDialog(
            Context context,
            int i){
        super(context);
        this.mode = i;
    }

    @Override
    public final void onClick(View button){
        
        switch (this.mode){
            
            case 0:
                int id = button.getId();
                if (id == R.id.imgBtnDismissPopup) {
                    // Dismiss dialog
                    this.dismiss();
                } 
                else if (id == R.id.btnYes) {
                    // Visibility 0 is View.VISIBLE, so a shown nonCar text closes the dialog
                    // without sending anything.
                    if (((TextView) primaryView).getVisibility() == 0){
                        // dismiss
                        this.dismiss();
                        return;
                    }
                
                    // Collects the label of each entry in items, in list order; every entry must
                    // be a StringRecord or the cast throws.
                    ArrayList aList = new ArrayList<>();
                    
                    ArrayList list = this.items;
                    for (int i = 0, j = list.size(); i < j; i++){
                        String str = ((StringRecord) list.get(i)).label;
                        aList.add(str);
                    }
                
                    String cmd = (String) this.removeButton;
                    String caseNumber = (String) this.leftButton;
                    String resId = (String) this.rightButton;
                    ((COM02010101) this.client).fetchLocation(
                            (RequestQueue) this.host, 
                            new LocationShareTask(this, cmd, aList, caseNumber, resId));
                }
            break;
        
            case 1:
            this.dismiss();
            break;

            case 2:
            this.dismiss();
            break;

            default:
            ArrayList list = this.items;
            Context context = this.context;
        
            // The default mode tells buttons apart by identity against the views stored in
            // onCreate.
            if (button == (ImageButton) this.adapter) {
                dismiss();
            } else if(button == (Button) this.primaryView){
                // Opens an empty, non-editing TeamEditDialog whose result comes back through
                // CallbackAdapter2(7, this); its window background is made transparent so only the
                // dialog layout is drawn.
                TeamEditDialog teamEditDialog = new TeamEditDialog(context, 
                    "新增重要記事", 
                    "", 
                    false, 
                    false, 
                    new CallbackAdapter2(7, this));
                teamEditDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
                teamEditDialog.show();
            } else if(button == (Button) this.removeButton){
                int pos = ((TreeAdapter) this.host).selectedPosition;
                // -1 marks no selection and gets a short toast instead of a removal.
                if(pos != -1){
                    list.remove(pos);
                    TreeAdapter treeAdapter = (TreeAdapter) this.host;
                    // Selection is reset after the removal because the old index would now point
                    // at the following row, or past the end when the last row was removed.
                    treeAdapter.selectedPosition = -1;
                    treeAdapter.k();
                } else{
                    Toast.makeText(context, "請先點選要刪除的一列", Toast.LENGTH_SHORT).show();
                }
            } else if(button == (Button) this.leftButton){
                int pos = ((TreeAdapter) this.host).selectedPosition;
                // With no selection the left button does nothing and shows no toast.
                if(pos != -1){
                    TreeNode data = (TreeNode) list.get(pos);
                    // Levels run from 0 to 2; outdenting a level 2 row makes it 1, and a row
                    // already at 0 gets a toast.
                    if(data.level > 0){
                        --data.level;
                        TreeAdapter treeAdapter = (TreeAdapter) this.host;
                        treeAdapter.k();
                    } else{
                        Toast.makeText(context, "已是第一層最高層級", Toast.LENGTH_SHORT).show();
                    }
                }
            } else if(button == (Button) this.rightButton){
                int pos = ((TreeAdapter) this.host).selectedPosition;
                if(pos != -1){
                    // Row 0 may never be indented; other rows go up one level until 2, so a level
                    // 1 row becomes 2 and a level 2 row gets a toast.
                    if(pos == 0){
                        Toast.makeText(context, "首列不可縮排", Toast.LENGTH_SHORT).show();
                    } else{
                        TreeNode data = (TreeNode) list.get(pos);
                        if(data.level < 2){
                            ++data.level;
                            TreeAdapter treeAdapter = (TreeAdapter) this.host;
                            treeAdapter.k();
                        } else{
                            Toast.makeText(context, "已達最大層級(第三層)", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else{
                    Toast.makeText(context, "請先點選一列資料", Toast.LENGTH_SHORT).show();
                }
            }
            break;
        }
    }

    @Override
    public final void onCreate(Bundle aBundle) {
        
        switch (this.mode){
            case 0: {
            super.onCreate(aBundle);
            // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before
            // setContentView.
            this.requestWindowFeature(1);
            this.setContentView((int) R.layout.custom_dialog_add_vo_eqpt);
            
            Context context = this.context;
            // The window takes 70% of each screen dimension, truncated by the int cast; a 1080 by
            // 1920 screen gives 756 by 1344.
            this.getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.7), 
                    (int) (context.getResources().getDisplayMetrics().heightPixels * 0.7));
            
            ((ImageButton) this.findViewById(R.id.imgBtnDismissPopup)).setOnClickListener(this);
            ((Button) this.findViewById(R.id.btnYes)).setOnClickListener(this);
            this.primaryView = (TextView) this.findViewById(R.id.nonCar);
            this.recyclerView = this.findViewById(R.id.rvData);
            // Orientation 1 is vertical and the layout is not reversed.
            this.recyclerView.setLayoutManager(new LinearLayoutManager(null, 1, false));
            ArrayList list = this.items;
            
            TypedListAdapter adp = new TypedListAdapter(20);
            adp.items = new ArrayList<>();
            LayoutInflater.from(context);
            // The adapter's list is replaced by the dialog's own items, so rows added to items
            // later are the rows this adapter holds.
            adp.items = list;
            
            this.adapter = adp;
            this.recyclerView.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) this.adapter);
            String cmd = (String) this.leftButton;
            COM02010101 appContext = (COM02010101) this.client;
            RequestQueue taskRunner = (RequestQueue) this.host;
            // Loading for mode 0 goes through CarCaseUploader built from the cmd1 string, 25 and
            // false, queued on the stored RequestQueue.
            CarCaseUploader listener = new CarCaseUploader(this, cmd, 25, false);
            appContext.fetchLocation(taskRunner, listener);
            break;
            }
        
            case 1: {
            super.onCreate(aBundle);
            this.requestWindowFeature(1);
            this.setContentView((int) R.layout.custom_dialog_car_case);
            Context context = this.context;
            this.getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.7), 
                    (int) (context.getResources().getDisplayMetrics().heightPixels * 0.7));
            ((ImageButton) this.findViewById(R.id.imgBtnDismissPopup)).setOnClickListener(
                    this);
            
            // The title reads cmd0, then cmd1 in parentheses, then a fixed suffix.
            TextView textView = (TextView) this.findViewById(R.id.tvCaseHistoryTitle);
            StringBuilder builder = new StringBuilder();
            String cmd = (String) this.removeButton;
            String carNumber = (String) this.leftButton;
            JsonUtils.appendAndSetText(builder.append(cmd).append("("), 
                carNumber, ") 車輛案件", textView);
            
            this.recyclerView = (RecyclerView) this.findViewById(R.id.rvData);
            this.recyclerView.setLayoutManager(new LinearLayoutManager(null, 1, false));
            ArrayList list = this.items;
            // Each row action is routed through ActionHandlerWrapper(28, this).
            ActionHandlerWrapper listener = new ActionHandlerWrapper(28, this);
            
            ServiceRef serviceRef = new ServiceRef(0);
            serviceRef.items = new ArrayList<>();
            LayoutInflater.from(context);
            serviceRef.context = context;
            serviceRef.items = list;
            serviceRef.list = listener;
            
            this.adapter = serviceRef;
            this.recyclerView.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) this.adapter);
            
            
            COM02010101 appContext = (COM02010101) this.client;
            RequestQueue taskRunner = (RequestQueue) this.host;
            // Case history is requested with the car number and cmd0 string, queued the same way
            // as in mode 0.
            CaseHistoryFetcher callback = new CaseHistoryFetcher(this, carNumber, cmd, 0);
            appContext.fetchLocation(taskRunner, callback);
            break;
            }
        
            case 2: {
            super.onCreate(aBundle);
            this.requestWindowFeature(1);
            this.setContentView((int) R.layout.custom_dialog_express);
            
            Context context = this.context;
            this.getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.7), 
                    (int) (context.getResources().getDisplayMetrics().heightPixels * 0.7));
            
            
            ((ImageButton) this.findViewById(R.id.imgBtnDismissPopup)).setOnClickListener(this);
            this.primaryView = (TextView) this.findViewById(R.id.noneDataTV);
            this.recyclerView = this.findViewById(R.id.voArrRV);
            this.recyclerView.setLayoutManager(new LinearLayoutManager(null, 1, false));
            ArrayList list = this.items;
            // host must already hold a MultiCallback here; the list adapter receives it as its own
            // host.
            MultiCallback host = (MultiCallback) this.host;
            
            MultiViewAdapter multiAdapter = new MultiViewAdapter(8);
            multiAdapter.items = new ArrayList<>();
            LayoutInflater.from(context);
            multiAdapter.items = list;
            multiAdapter.host = host;
            
            this.adapter = multiAdapter;
            this.recyclerView.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) this.adapter);
            
            AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
            asyncHttpClient.setTimeout(100000);
            // Data is loaded on a background thread
            TaskDispatcher4 taskD4 = new TaskDispatcher4(7, this);
            new Thread(taskD4).start();
            break;
            }

            default: {
            super.onCreate(aBundle);
            this.requestWindowFeature(1);
            this.setContentView((int) R.layout.custom_dialog_tree_mao);
            Context context = this.context;
            this.getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.7), 
                    (int) (context.getResources().getDisplayMetrics().heightPixels * 0.7));
            ImageButton imgBtnDismissPopup = (ImageButton) this.findViewById(R.id.imgBtnDismissPopup);
            // Stored in adapter so onClick can recognise the dismiss button by identity.
            this.adapter = imgBtnDismissPopup;
            imgBtnDismissPopup.setOnClickListener(this);
            this.recyclerView = (RecyclerView) this.findViewById(R.id.recyclerView);
            this.getContext();
            this.recyclerView.setLayoutManager(new LinearLayoutManager(null, 1, false));
            ArrayList array = this.items;
            // The TreeAdapter wraps the shared items list and is kept in host, where onClick reads
            // selectedPosition and calls k().
            this.host = new TreeAdapter(array);
            this.recyclerView.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) this.host);
            Button btnAdd = (Button) this.findViewById(R.id.btnAdd);
            this.primaryView = btnAdd;
            btnAdd.setOnClickListener(this);
            Button btnRemove = (Button) this.findViewById(R.id.btnRemove);
            this.removeButton = btnRemove;
            btnRemove.setOnClickListener(this);
            Button btnLeft = (Button) this.findViewById(R.id.btnLeft);
            this.leftButton = btnLeft;
            btnLeft.setOnClickListener(this);
            Button btnRight = (Button) this.findViewById(R.id.btnRight);
            this.rightButton = btnRight;
            btnRight.setOnClickListener(this);
            TouchHelper touchHelper = (TouchHelper) this.client;
            RecyclerView aRecyclerView = this.recyclerView;
            
            ChildAttachListener attachListener = touchHelper.attachListener;
            RecyclerView recyclerView1 = touchHelper.recyclerView;

            // Attach the touch helper to this list, detaching it from the previous one first
            if (recyclerView1 != aRecyclerView){
                if (recyclerView1 != null){
                    // Detaching unregisters the decoration, the item touch listener and the child
                    // attach listener from the old list before any state is reset.
                    ArrayList pendingRecoveryAnimators = touchHelper.pendingRecoveryAnimators;
                    recyclerView1.removeItemDecoration(touchHelper);
                    RecyclerView recyclerView2 = touchHelper.recyclerView;
                    recyclerView2.removeOnItemTouchListener(attachListener);
                    touchHelper.recyclerView.removeOnChildAttachStateChangeListener(touchHelper);

                    
                    // Each pending recovery animation is cancelled and its item passed to the
                    // callback's clearItem, then the list of pending recoveries is emptied.
                    for (int i = pendingRecoveryAnimators.size() - 1; i >= 0; --i){
                        SwipeRecovery recover = (SwipeRecovery) pendingRecoveryAnimators.get(0);
                        ValueAnimator animator = recover.animator;
                        animator.cancel();
                        touchHelper.callback.clearItem(recover.item);
                    }
                    pendingRecoveryAnimators.clear();
                    touchHelper.activeView = null;

                    
                    // The velocity tracker is recycled back to the platform pool and dropped so it
                    // cannot be used again.
                    VelocityTracker velocityTracker = touchHelper.velocityTracker;
                    if (velocityTracker != null){
                        velocityTracker.recycle();
                        touchHelper.velocityTracker = null;
                    }

                    
                    TouchGestureListener gestureListener = touchHelper.gestureListener;
                    // The old gesture listener is disabled before it is dropped, so it stops
                    // acting on events.
                    if (gestureListener != null){
                        gestureListener.enabled = false;
                        touchHelper.gestureListener = null;
                    }
                    if (touchHelper.gestureDetector != null){
                        touchHelper.gestureDetector = null;
                    }
                }
                
                // Assigned even when null, in which case only the detach above takes place.
                touchHelper.recyclerView = aRecyclerView;
                Resources resources = null;
                if (aRecyclerView != null){
                    resources = aRecyclerView.getResources();
                    // Swipe escape velocities come from dimension resources and the touch slop
                    // from the list's ViewConfiguration, all in pixels of the new list's display.
                    touchHelper.swipeEscapeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
                    touchHelper.swipeEscapeMaxVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
                    touchHelper.touchSlop = ViewConfiguration.get(touchHelper.recyclerView.getContext()).getScaledTouchSlop();
                    touchHelper.recyclerView.addItemDecoration(touchHelper);
                    RecyclerView recyclerView3 = touchHelper.recyclerView;
                    recyclerView3.addOnItemTouchListener(attachListener);


                    RecyclerView recyclerView4 = touchHelper.recyclerView;
                    recyclerView4.addOnChildAttachStateChangeListener(touchHelper);


                    // A fresh gesture listener and detector are made for each attach, bound to the
                    // new list's context.
                    touchHelper.gestureListener = new TouchGestureListener(touchHelper);
                    Context context1 = touchHelper.recyclerView.getContext();
                    TouchGestureListener gestureListener = touchHelper.gestureListener;
                    touchHelper.gestureDetector = new GestureDetector(context1, gestureListener);
                }
            }
            break;
            }
        }

    }
}
