/*
 * Handles a click in one of two modes chosen at construction. Mode 0 hands the dispatcher to the
 * ActionController held in holder.slot4. Any other mode reads the tag of the View in holder.slot3
 * and splits it into comma parts and then "&" tokens. The first token picks what happens: a
 * location fetch with a CheckInTask, a CommandDialog, a PopupDialog6, or a short toast. Both modes
 * do nothing when slot4 holds no controller.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Toast;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ActionClickListener5 implements View.OnClickListener {
    /**
     * Zero selects the direct execute path; every other value selects the tag-parsing path.
     */
    public final int mode;
    public final ActionDispatcher holder;

    public ActionClickListener5(ActionDispatcher holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // slot4 is cast to ActionController; a null slot means there is no controller, so
                // the click is ignored.
                ActionController controller = (ActionController) holder.slot4;

                if (controller != null) {
                    controller.execute(holder);
                }

                return;
            default:
                ActionDispatcher holder = this.holder;
                ActionController mycontroller = (ActionController) holder.slot4;

                if (mycontroller != null) {
                    i91 mRequestQueue = (i91) mycontroller.requestQueue;
                    COM02010101 myapplication = (COM02010101) mycontroller.application;

                    // slot3 must hold a View whose tag is non-null, because getTag().toString() is
                    // called on it directly.
                    View view = (View) holder.slot3;
                    Objects.toString(view.getTag());
                    List mData;
                    // For example, if the split yields ["-1&x", "8", "a", "m"], then project
                    // becomes "8", app "a", module "m", and the first token "-1" opens the command
                    // dialog.
                    mData = StringUtils5.split(view.getTag().toString(), new String[]{","});
                    DataHolder2 app = new DataHolder2();
                    // app stays "" when the tag has fewer than three parts.
                    app.value = "";

                    if (mData.size() > 2) {
                        app.value = mData.get(2);
                    }

                    Objects.toString(app.value);
                    DataHolder2 project = new DataHolder2();
                    // Index 1 is read without a size check, so the tag needs at least two comma
                    // parts here.
                    project.value = mData.get(1);
                    DataHolder2 module = new DataHolder2();
                    // module stays "" when the tag has fewer than four parts.
                    module.value = "";
                    Objects.toString(project.value);

                    if (mData.size() > 3) {
                        module.value = mData.get(3);
                    }

                    Objects.toString(module.value);
                    mData.toString();
                    // Only the first "&" token of the first part is compared against the action
                    // codes below.
                    List subData = StringUtils5.split((CharSequence) mData.get(0), new String[]{"&"});
                    subData.toString();

                    if (Checks2.matches(subData.get(0), "-2")) {
                        // The "-2" code acts only when an app value came from the tag (three or
                        // more parts); otherwise the click does nothing.
                        if (mData.size() > 2) {
                            RecordEntry record = new RecordEntry();
                            // The location fetch runs through the controller's application and
                            // request queue, with a CheckInTask that carries the controller, app
                            // value, dispatcher, a fresh record and the value 2.
                            myapplication.fetchLocation(mRequestQueue, new CheckInTask(mycontroller, app, holder, record, 2));
                        }

                    } else if (Checks2.matches(subData.get(0), "-1")) {
                        Context dialogContext = view.getContext();
                        String controllerId = (String) mycontroller.controllerId;
                        // The new dispatcher in mode 7 bundles the parsed parts and the dispatcher
                        // for the dialog's callbacks.
                        ActionDispatcher dialogDispatcher = new ActionDispatcher(mData, project, app, module, holder, 7);
                        CommandDialog dialog = new CommandDialog(dialogContext, 1);
                        dialog.record = new RecordEntry();
                        dialog.options = new ArrayList();
                        dialog.caption = "";
                        dialog.context = dialogContext;
                        dialog.dispatcher = dialogDispatcher;
                        dialog.parts = mData;
                        dialog.queue = mRequestQueue;
                        dialog.application = myapplication;
                        dialog.controllerId = controllerId;
                        // A ColorDrawable of 0 is fully transparent, so the dialog window shows no
                        // default background behind its own layout.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog.show();
                    } else if (Checks2.matches(subData.get(0), "-4")) {
                        mData.toString();

                        // Only second-part codes "8" through "15" open the popup; any other code
                        // under "-4" does nothing. patientInfo and apiClient each hold eight
                        // entries, the same as the number of accepted codes.
                        if (Checks2.matches(mData.get(1), "8") || Checks2.matches(mData.get(1), "9") || Checks2.matches(mData.get(1), "10") || Checks2.matches(mData.get(1), "11") || Checks2.matches(mData.get(1), "12") || Checks2.matches(mData.get(1), "13") || Checks2.matches(mData.get(1), "14") || Checks2.matches(mData.get(1), "15")) {
                            Context popupContext = view.getContext();
                            ChoiceListener choiceListener = new ChoiceListener(mData, holder, mycontroller, 5);
                            PopupDialog6 popup = new PopupDialog6(popupContext, 2);
                            popup.patientInfo = new String[]{"人命救出確認,\u5973", "人命救出確認,\u7537", "可視人命受困,\u5973", "可視人命受困,\u7537", "接觸受困者,\u5973", "接觸受困者,\u7537", "確認人命受困誤報", "據報人命受困"};
                            popup.title = new String[]{"清", "聲", "痛", "否", "無"};
                            popup.options = new String[]{"華山分隊", "忠孝分隊", "泉州分隊", "古亭分隊", "城中分隊", "雙園分隊", "龍山分隊", "萬芳分隊", "景美分隊", "木柵分隊", "寶橋分隊", "興隆分隊", "金華分隊", "安和分隊", "復興分隊", "南港分隊", "舊莊分隊", "成德分隊", "信義分隊", "永吉分隊", "莊敬分隊", "大直分隊", "松江分隊", "建國分隊", "圓山分隊", "八德分隊", "中崙分隊", "東湖分隊", "大湖分隊", "內湖分隊", "民權分隊", "建成分隊", "延平分隊", "大同分隊", "山仔后分隊", "天母分隊", "福安分隊", "社子分隊", "劍潭分隊", "雙溪分隊", "後港分隊", "陽明山分隊", "光明分隊", "關渡分隊", "石牌分隊", "秀山分隊", "福國分隊"};
                            popup.apiClient = new int[]{R.drawable.pin_new9,
                                    R.drawable.pin_new10,
                                    R.drawable.pin_new11,
                                    R.drawable.pin_new12,
                                    R.drawable.pin_new13,
                                    R.drawable.pin_new14,
                                    R.drawable.pin_new15,
                                    R.drawable.pin_new16};
                            popup.context = popupContext;
                            popup.firstList = choiceListener;
                            popup.secondList = mData;
                            popup.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            popup.show();
                        }
                    } else {
                        // Any first token other than the three codes gets a toast saying the
                        // object is not editable.
                        Toast.makeText(view.getContext(), "非可編輯物件", Toast.LENGTH_SHORT).show();
                    }
                }

                return;
        }
    }
}
