/*
 * A dialog whose layout and click handling depend on the mode fixed at construction. Modes 0 and 1
 * show a list of entries in a flexbox RecyclerView, with a dismiss button and a confirm button
 * that reports selectedIndex to callback as an ImagePickListener. The two list modes differ only
 * in title, adapter view type and action handler class. Any other mode is a text-entry dialog: its
 * titles come from recyclerView and items as strings, a direction chooser lists callback as a
 * String array, and confirm passes the typed text to adapter as an EditImageCallback. Callers must
 * fill activity, items and callback, plus recyclerView and adapter in text mode, before the dialog
 * is shown, because onCreate and onClick read them.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.station2.EditImageActivity;

import java.io.Serializable;
import java.util.ArrayList;

public final class PopupDialog5 extends Dialog implements View.OnClickListener {
    /**
     * Sent with every confirm, to the pick listener in list modes and to loadImage in text mode;
     * nothing in this class changes it.
     */
    public int selectedIndex;
    public EditImageActivity activity;
    /**
     * List modes overwrite this with the MultiViewAdapter built in onCreate; text mode needs the
     * caller to have stored an EditImageCallback here already.
     */
    public Object adapter;
    /**
     * Holds the RecyclerView in list modes, but in text mode it must hold the String used as the
     * main title.
     */
    public Object recyclerView;
    /**
     * The add button in list modes and the EditText in text mode; onClick casts it to match.
     */
    public TextView inputView;
    /**
     * An ArrayList in list modes, handed to the adapter by reference, so the adapter and caller
     * share one list; a title String in text mode.
     */
    public Serializable items;
    /**
     * An ImagePickListener in list modes, a String array of direction choices in text mode.
     */
    public Object callback;
    /**
     * In text mode this holds the direction TextView, not the dismiss button.
     */
    public View dismissButton;
    /**
     * 0 and 1 select the list layouts; every other value selects the text-entry layout.
     */
    public final int mode;

    public PopupDialog5(Context context, int id) {
        super(context);
        mode = id;
    }



    @Override
    public final void onClick(View v) {
        // List modes match the clicked view by identity against stored fields; text mode matches
        // by view id.
        switch (mode) {
            case 0:
                if (v == (ImageButton) dismissButton) {
                    dismiss();
                } else {
                    if (v == (Button) inputView )
                    {
                        // Confirm reports the current index before closing.
                        ImagePickListener onSelectedListener = (ImagePickListener) callback;
                        onSelectedListener.onItemClick(selectedIndex);
                        dismiss();
                    }
                }
                break;
            case 1:
                if (v == (ImageButton) dismissButton) {
                    dismiss();
                } else {
                    if (v == (Button) inputView )
                    {
                        ImagePickListener onSelectedListener = (ImagePickListener) callback;
                        onSelectedListener.onItemClick(selectedIndex);
                        dismiss();
                    }
                }
                break;
            default:
                EditImageActivity editActivity = activity;

                final int id2 = v.getId();
                if (id2 == R.id.imgBtnDismissPopup) {
                    dismiss();
                } else if (id2 == R.id.selecrcolor) {
                    // Choosing a direction is handled by the ConfirmClickListener, which receives
                    // this dialog.
                    android.app.AlertDialog.Builder alertDialog =
                            new android.app.AlertDialog.Builder(editActivity);
                    alertDialog.setTitle("請設定文字方位");
                    alertDialog.setItems(((String[]) this.callback),
                            new ConfirmClickListener(6,
                                    PopupDialog5.this));
                    alertDialog.create().show();
                } else {
                    if (id2 == R.id.btnTV1) {
                        /*確認*/
                        final String headlineText =
                                ((EditText) inputView).getText().toString();
                        // Empty input keeps the dialog open with a toast; length alone is checked,
                        // so input made only of spaces is accepted.
                        if (headlineText.length() > 0) {
                            ((EditImageCallback) adapter).loadImage(selectedIndex, headlineText);
                            dismiss();
                        } else {
                            Toast.makeText(editActivity, "請輸入文字", Toast.LENGTH_SHORT).show();
                        }
                    } else if (id2 == R.id.btnTV2) {
                        // The second button cancels without sending anything.
                        dismiss();
                    } else {
                        // Any other view with this listener also closes the dialog.
                        dismiss();
                    }
                }
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        switch (mode){
            case 0:
                super.onCreate(savedInstanceState);

                // Must run before setContentView, or Android throws once content exists.
                requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉標題
                setContentView(R.layout.dialog_add_eqpt);
                BaseActivity2 baseActivity = activity;

                //對視窗大小進行設定
                int width = (int)(baseActivity.getResources().getDisplayMetrics().widthPixels*0.7);
                int height = (int)(baseActivity.getResources().getDisplayMetrics().heightPixels*0.7);
                getWindow().setLayout(width, height);        //在代碼中改變彈出窗口的屬性

                dismissButton = (ImageButton) findViewById(R.id.imgBtnDismissPopup);
                dismissButton.setOnClickListener(this);

                TextView title = findViewById(R.id.title);
                title.setText("新增車輛");

                recyclerView = (RecyclerView) findViewById(R.id.memberRV);

                // Flexbox wraps entries onto new rows instead of one scrolling column.
                FlexboxLayoutManager flexboxLayoutManager2 = new FlexboxLayoutManager(activity);
                ((RecyclerView)recyclerView).setLayoutManager(flexboxLayoutManager2);

                ArrayList list3 = (ArrayList)items;
                ActionHandlerWrapper actionHandlerWrapper = new ActionHandlerWrapper(21, this);
                MultiViewAdapter multiViewAdapter = new MultiViewAdapter(0);
                // This empty list is replaced two lines later by the caller's list.
                multiViewAdapter.items = new ArrayList<>();
                LayoutInflater.from(activity);
                multiViewAdapter.items = list3;
                multiViewAdapter.host = actionHandlerWrapper;
                adapter = multiViewAdapter;
                ((RecyclerView)recyclerView).setAdapter(multiViewAdapter);
                // Stored in inputView so onClick can tell the confirm click apart.
                inputView = (Button) findViewById(R.id.addMemberBtn);
                inputView.setOnClickListener(this);
                break;
            case 1:
                super.onCreate(savedInstanceState);

                requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉標題
                setContentView(R.layout.dialog_add_eqpt);
                BaseActivity2 baseActivity2 = activity;

                //對視窗大小進行設定
                int width2 = (int)(baseActivity2.getResources().getDisplayMetrics().widthPixels*0.7);
                int height2 = (int)(baseActivity2.getResources().getDisplayMetrics().heightPixels*0.7);
                getWindow().setLayout(width2, height2);        //在代碼中改變彈出窗口的屬性

                dismissButton = (ImageButton) findViewById(R.id.imgBtnDismissPopup);
                dismissButton.setOnClickListener(this);

                TextView title2 = findViewById(R.id.title);
                title2.setText("新增小組");

                recyclerView = (RecyclerView) findViewById(R.id.memberRV);

                FlexboxLayoutManager flexboxLayoutManager22 = new FlexboxLayoutManager(activity);
                ((RecyclerView)recyclerView).setLayoutManager(flexboxLayoutManager22);

                ArrayList list4 = (ArrayList)items;
                // Mode 1 uses ActionHandler rather than ActionHandlerWrapper and adapter view type
                // 1.
                ActionHandler actionHandlerWrapper2 = new ActionHandler(21, this);
                MultiViewAdapter multiViewAdapter2 = new MultiViewAdapter(1);
                multiViewAdapter2.items = new ArrayList<>();
                LayoutInflater.from(activity);
                multiViewAdapter2.items = list4;
                multiViewAdapter2.host = actionHandlerWrapper2;
                adapter = multiViewAdapter2;
                ((RecyclerView)recyclerView).setAdapter(multiViewAdapter2);
                inputView = (Button) findViewById(R.id.addMemberBtn);
                inputView.setOnClickListener(this);
                break;
            default:
                super.onCreate(savedInstanceState);

                requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉標題
                setContentView(R.layout.custom_dialog_word);
                BaseActivity2 baseActivity3 = activity;

                //對視窗大小進行設定
                int width3 = (int)(baseActivity3.getResources().getDisplayMetrics().widthPixels*0.7);
                int height3 = (int)(baseActivity3.getResources().getDisplayMetrics().heightPixels*0.7);
                getWindow().setLayout(width3, height3);        //在代碼中改變彈出窗口的屬性

                ((ImageButton) findViewById(R.id.imgBtnDismissPopup)).setOnClickListener(this);

                ((TextView)findViewById(R.id.tvMainTitle)).setText((String) recyclerView);
                TextView direction = findViewById(R.id.selecrcolor);
                // Reuses dismissButton for the direction view, which onClick matches by id.
                this.dismissButton = direction;
                direction.setOnClickListener(this);

                ((TextView)findViewById(R.id.titleTV)).setText((String)items);

                ((TextView)findViewById(R.id.btnTV1)).setOnClickListener(this);
                ((TextView)findViewById(R.id.btnTV2)).setOnClickListener(this);

                // No listener is set on the EditText; its text is read only when confirm is
                // clicked.
                inputView = (EditText)findViewById(R.id.time);
                break;
        }
    }
}
