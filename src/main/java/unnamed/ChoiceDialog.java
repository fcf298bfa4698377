/*
 * A custom dialog with a caption, a title and up to three text buttons, each bound to its own
 * handler object; the dialog is built with all texts and handlers first, and its views are looked
 * up and filled only in onCreate, when it is first shown. A click on any of the three buttons runs
 * that button's handler and then closes the dialog, while the close image button only closes it.
 * Only the first button is hidden when its label is empty.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.meltedor.appofficer.R;

public final class ChoiceDialog extends Dialog implements View.OnClickListener {

    public final Context context;
    public final String str;
    /**
     * Handlers for buttons one to three, in that order; each is invoked through its onSuccess2
     * method.
     */
    public final Refreshable perform;
    public final ActionHandlerB secondAction;
    public final ActionHandlerC thirdAction;
    public final String title, msgTV1, msgTV2, msgTV3;
    public TextView button1, button2, button3;

    public ChoiceDialog(Context context, String caption,
                        String alert,
                        String mTitle1, String mTitle2, String mTitle3,
                        Refreshable perform, ActionHandlerB secondAction, ActionHandlerC thirdAction) {
        super(context);
        this.context = context;
        str = caption;//上面的标题
        title = alert;//提示框标题

        msgTV1 = mTitle1;//第一个按钮
        msgTV2 = mTitle2;//第二
        msgTV3 = mTitle3;//第三个按钮
        //第一个按钮 对应的 子类对象
        this.perform = perform;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        // The close button's id matches none of these branches, so a click on it skips every
        // handler and only dismisses.
        if (id == R.id.btnTV1) {
            perform.onSuccess2();
        } else if (id == R.id.btnTV2) {
            secondAction.onSuccess2();
        } else if (id == R.id.btnTV3) {
            thirdAction.onSuccess2();
        }
        // Runs after the handler on every click, so a handler cannot keep the dialog open.
        dismiss();//消除
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog_to_hosp);
        //appearance
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.70);
        int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.70);
        getWindow().setLayout(width, height);
        ImageButton closeBtn = (ImageButton) findViewById(R.id.imgBtnDismissPopup);
        closeBtn.setOnClickListener(this);
        TextView tvTitle = (TextView) findViewById(R.id.tvMainTitle);
        tvTitle.setText(str);
        TextView ivTitle = (TextView) findViewById(R.id.titleTV);
        ivTitle.setText(title);
        button1 = (TextView) findViewById(R.id.btnTV1);
        button1.setText(msgTV1);
        // An empty first label removes button one from the layout and disables it; buttons two and
        // three are shown whatever their labels hold.
        if (msgTV1.length() == 0) {
            button1.setVisibility(View.GONE);
            button1.setEnabled(false);
        }
        button1.setOnClickListener(this);
        button2 = (TextView) findViewById(R.id.btnTV2);
        button2.setText(msgTV2);
        button2.setOnClickListener(this);
        button3 = (TextView) findViewById(R.id.btnTV3);
        button3.setText(msgTV3);
        button3.setOnClickListener(this);
    }

}
