/*
 * Routes clicks from many screens through one listener: the action number chosen at construction
 * decides what the target is cast to and what the click does. Most branches dismiss a dialog,
 * toggle some state, or pass a new task to a request method along with a queue. The QR scan and QR
 * code branches also switch on the clicked view's id. Several branches read view fields that may
 * be unset, and a null one ends the click through Checks2 with that field's name. The target's
 * type must match the action, or the cast fails when the click arrives.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.HAN02010101new;
import com.meltedor.appofficer63.IFO02010101new;

import java.util.ArrayList;
import java.util.Iterator;

// Shared click listener; the action index selects how the target handles the click.
public final class ClickHandler implements View.OnClickListener {
    /**
     * Chosen at construction and never changed; it picks the onClick branch and so fixes which
     * type the target must be.
     */
    public final int action;
    /**
     * Cast to the type that the action's branch expects each time a click arrives.
     */
    public final Object target;

    /**
     * The caller must pair each action with a target of the type its branch casts to; nothing is
     * checked until onClick runs.
     */
    public ClickHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    /**
     * Fixes the action at 14, so a click calls setState(1) on the panel.
     */
    public ClickHandler(PanelController target, PanelItem row) {
        this.target = target;
        this.action = 14;
    }

    @Override
    public final void onClick(final View view) {
        // Action values 0 to 14 each have their own branch; any other value falls to the default,
        // which treats the target as a WaterSourceViewModel.
        switch (action) {
            case 0:
                // Action 0 only closes the area dialog.
                AreaDialog dialog = (AreaDialog) target;
                dialog.dismiss();

                break;
            case 1:
                final ListAdapter2 viewStuff = (ListAdapter2) target;
                // The adapter's host becomes the dialog context, so it must be a Context such as
                // the hosting activity.
                Context context = (Context) viewStuff.host;
                // Asks whether to turn the member's standby status into on-duty, warning that this
                // cannot be undone. Only the positive button runs ChoiceClickListener with the
                // clicked view. The neutral button has a null listener, so it just closes the
                // dialog.
                new AlertDialog.Builder(context)
                        .setTitle("維護出勤狀態")
                        .setMessage("請問是否將將該位成員備勤轉為出勤？\n轉換後無法取消")
                        .setPositiveButton("出勤", new ChoiceClickListener(view, 0, viewStuff))
                        .setNeutralButton("取消", null)
                        .show();
                break;
            case 2:
                ArticleFragment articleFragment = (ArticleFragment) this.target;
                // Gathers the source name, the shared request queue, the case id, the case name
                // and the app object to hand to the popup.
                Context itemContext = articleFragment.k();
                String name = articleFragment.holder.source.name;
                i91 q = IFO02010101new.requestQueue;
                String caseID = articleFragment.caseId;
                String caseName = articleFragment.caseName;
                COM02010101 poisonInfo = articleFragment.app;
                PopupDialog3 choiceDialog = new PopupDialog3(itemContext, 1);

                // All of these fields are set after construction and before show() is called.
                choiceDialog.context = (Context) itemContext;
                choiceDialog.firstOption = (String) name;
                choiceDialog.sixthOption = q;
                choiceDialog.secondOption = (String) caseID;
                choiceDialog.thirdOption = (String) caseName;
                choiceDialog.poisonInfo = poisonInfo;

                android.view.Window window = choiceDialog.getWindow();
                // A ColorDrawable of 0 is fully transparent, so it removes the window's default
                // background behind the popup's own layout.
                android.graphics.drawable.ColorDrawable colorDrawable = new android.graphics.drawable.ColorDrawable(0);
                window.setBackgroundDrawable((android.graphics.drawable.Drawable) colorDrawable);

                choiceDialog.show();
                break;

            case 3:
                qt clearDelegate = (qt) target;
                // Action 3 clears the delegate's input and then calls p(); when the input is null,
                // neither step happens.
                EditText input = clearDelegate.i;
                if (input != null) {
                    Editable text = input.getText();
                    if (text != null)
                        text.clear();
                    clearDelegate.p();
                }
                break;

            case 4:
                QrScanDialog qrScanDialog = (QrScanDialog) target;
                // The dialog's queue and network object are shared by every request sent from the
                // id branches below.
                RequestQueue queue = qrScanDialog.requestQueue;
                COM02010101 officer = qrScanDialog.appNetworkManager;
                // Action 4 tells the dialog's buttons apart by view id; an id not listed here does
                // nothing.
                switch (view.getId()) {
                    case R.id.imgBtnMinus_man:
                        EditText editText = qrScanDialog.manEditText;
                        if (editText != null) {
                            // The count text must parse as an integer, or parseInt throws
                            // NumberFormatException; for example, "3" becomes "2" here and "4"
                            // with the plus button.
                            int amount = Integer.parseInt(editText.getText().toString()) - 1;
                            EditText editText1 = qrScanDialog.manEditText;
                            if (editText1 != null) {
                                editText1.setText(String.valueOf(amount));
                                break;
                            } else {
                                // A missing field always ends the click with a
                                // NullPointerException after the check gets its name.
                                Checks2.throwUninitializedPropertyAccessException("etAmount_man");
                                throw null;
                            }
                        } else {
                            Checks2.throwUninitializedPropertyAccessException("etAmount_man");
                            throw null;
                        }
                    case R.id.imgBtnPlus_man:
                        EditText editText2 = qrScanDialog.manEditText;
                        if (editText2 != null) {
                            int i2 = Integer.parseInt(editText2.getText().toString()) + 1;
                            EditText editText3 = qrScanDialog.manEditText;
                            if (editText3 != null) {
                                editText3.setText(String.valueOf(i2));
                                break;
                            } else {
                                Checks2.throwUninitializedPropertyAccessException("etAmount_man");
                                throw null;
                            }
                        } else {
                            Checks2.throwUninitializedPropertyAccessException("etAmount_man");
                            throw null;
                        }
                    case R.id.btnYes:
                        // Reads the man, coman and phone fields in that order, and stops at the
                        // first missing field before any request is sent.
                        DataHolder2 manData = new DataHolder2();
                        EditText editText4 = qrScanDialog.manEditText;
                        if (editText4 != null) {
                            manData.value = editText4.getText().toString();
                            DataHolder2 comanData = new DataHolder2();
                            EditText editText5 = qrScanDialog.comanEditText;
                            if (editText5 != null) {
                                comanData.value = editText5.getText().toString();
                                DataHolder2 phoneData = new DataHolder2();
                                EditText editText6 = qrScanDialog.phoneEditText;
                                if (editText6 != null) {
                                    phoneData.value = editText6.getText().toString();
                                    // A phone entry of 10 characters or fewer is sent; an
                                    // 11-character entry only shows a too-long toast, and no
                                    // request is made.
                                    if (((String) phoneData.value).length() <= 10) {
                                        officer.request(queue, new SupportTeamTask(qrScanDialog, manData, comanData, phoneData, 0));
                                        break;
                                    } else {
                                        Toast.makeText((Context) qrScanDialog.getContext(), "聯絡電話欄位字數過長", Toast.LENGTH_SHORT).show();
                                        break;
                                    }
                                } else {
                                    Checks2.throwUninitializedPropertyAccessException("etAmount_phone");
                                    throw null;
                                }
                            } else {
                                Checks2.throwUninitializedPropertyAccessException("etAmount_coman");
                                throw null;
                            }
                        } else {
                            Checks2.throwUninitializedPropertyAccessException("etAmount_man");
                            throw null;
                        }
                    case R.id.btnNo:
                        // Cancel first shows a toast and then still sends a CancelChangeTask
                        // through the same request method.
                        Toast.makeText((Context) qrScanDialog.getContext(), "取消變更", Toast.LENGTH_SHORT).show();
                        officer.request(queue, new CancelChangeTask(qrScanDialog, 0));
                        break;
                    case R.id.imgBtnDismissPopup:
                        qrScanDialog.dismiss();
                        break;
                    // The QR code button and the equipment button both just run toggleMode.
                    case R.id.qrcodeIB:
                        qrScanDialog.toggleMode();
                        break;
                    case R.id.eqptIB:
                        qrScanDialog.toggleMode();
                        break;
                    case R.id.imgBtnPlus_eq:
                        // Builds an equipment item from the tool and type spinners and the number
                        // and memo fields, then sends it with EventQuery code 2. A spinner with no
                        // selected item returns null here, and toString then fails.
                        VoveItem voveItem = new VoveItem();
                        AdapterView spinner1 = qrScanDialog.toolSpinner;
                        if (spinner1 != null) {
                            voveItem.tool = spinner1.getSelectedItem().toString();
                            AdapterView spinner2 = qrScanDialog.typeSpinner;
                            if (spinner2 != null) {
                                voveItem.type = spinner2.getSelectedItem().toString();
                                EditText editText7 = qrScanDialog.numEditText;
                                if (editText7 != null) {
                                    voveItem.number = editText7.getText().toString();
                                    EditText editText8 = qrScanDialog.memoEditText;
                                    if (editText8 != null) {
                                        voveItem.memo = editText8.getText().toString();
                                        AdapterView spinner3 = qrScanDialog.typeSpinner;
                                        if (spinner3 != null) {
                                            String selectedTxt = spinner3.getSelectedItem().toString();
                                            if (!Checks2.containsText(selectedTxt, "車輛")) {
                                                Checks2.containsText(selectedTxt, "船艇");
                                            }
                                            officer.request(queue, new EventQuery(qrScanDialog, 2, voveItem));
                                            break;
                                        } else {
                                            Checks2.throwUninitializedPropertyAccessException("type_sp");
                                            throw null;
                                        }
                                    } else {
                                        Checks2.throwUninitializedPropertyAccessException("memo_et");
                                        throw null;
                                    }
                                } else {
                                    Checks2.throwUninitializedPropertyAccessException("num_et");
                                    throw null;
                                }
                            } else {
                                Checks2.throwUninitializedPropertyAccessException("type_sp");
                                throw null;
                            }
                        } else {
                            Checks2.throwUninitializedPropertyAccessException("tool_sp");
                            throw null;
                        }
                }
                break;
            case 5:
                QrCodeDialog qrCodeDialog = (QrCodeDialog) target;
                switch (view.getId()) {
                    case R.id.btnYes:
                        // Yes collects the names of checked members into a list held by a
                        // DataHolder2 and sends it with EventQuery code 4; when no member is
                        // checked, the list is sent empty.
                        DataHolder2 selection = new DataHolder2();
                        ArrayList<Object> names = new ArrayList<>();
                        selection.value = names;
                        ArrayList<FiremanMember> voveList = qrCodeDialog.items;
                        if (voveList != null) {
                            Iterator iterator = voveList.iterator();
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                FiremanMember item = (FiremanMember) next;
                                if (item.checked) {
                                    names.add(item.name);
                                }
                            }
                            qrCodeDialog.officer.request(qrCodeDialog.queue, new EventQuery(qrCodeDialog, 4, selection));
                            break;
                        } else {
                            Checks2.throwUninitializedPropertyAccessException("voveList");
                            throw null;
                        }
                    case R.id.imgBtnDismissPopup:
                        qrCodeDialog.dismiss();
                        break;
                }

                // Runs after the inner switch for every clicked id, so Yes also closes the dialog
                // right after its request is sent.
                qrCodeDialog.dismiss();
                break;
            case 6:
                ReturnAddressDialog dialog4 = (ReturnAddressDialog) target;
                switch (view.getId()) {
                    case R.id.btnCancel:
                        dialog4.dismiss();
                        break;
                    case R.id.btnYes:
                        // Yes shows a toast saying the return address was saved.
                        Toast.makeText((Context) dialog4.getContext(), "歸隊地址儲存成功", Toast.LENGTH_LONG).show();
                        break;
                    case R.id.imgBtnDismissPopup:
                        dialog4.dismiss();
                        break;
                }
                // Runs for every clicked id, including ids not listed above, so each click closes
                // the dialog.
                dialog4.dismiss();
                break;
            case 7:
                ApkDownloadTask dialog2 = (ApkDownloadTask) target;
                // Builds an install intent for the APK. The package-archive MIME type selects the
                // installer, NEW_TASK starts it in its own task, and the read grant lets the
                // installer open the content Uri.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                String installedPath = dialog2.installedPath;
                // A null path ends the click through Checks2 under the name storefilePath before
                // any intent is started.
                if (installedPath == null) {
                    Checks2.throwUninitializedPropertyAccessException("storefilePath");
                    throw null;
                }
                Uri uri = dialog2.getApkUri(installedPath);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                ((Activity) dialog2.context).startActivity(intent);
                break;
            case 8:
                ActionHost dialog3 = (ActionHost) target;
                // Action 8 hands the whole click to the host's performAction.
                dialog3.performAction();
                break;
            case 9:
                HAN02010101new activity = (HAN02010101new) target;
                // Organisation type "3" gets a local test dispatch alert; any other type sends a
                // HandlerHolder request through the activity's app object on the shared task
                // runner.
                if (activity.orgType.equals("3") || activity.orgType == "3") {
                    COM02010101 officer2 = activity.appContext;
                    Activity mainActivity = activity;
                    AlertBuilder alertDialog = new AlertBuilder(mainActivity, officer2);
                    alertDialog.reset();
                    // The title and message mark the alert as a test dispatch with a sample case
                    // type and address.
                    alertDialog.setTitleText("[測試]義消派遣令");
                    alertDialog.setMessageText("[測試]案類：其他-其他，案發地點：範例市範例區示範路100號");
                    // Type 2 is RingtoneManager.TYPE_NOTIFICATION, so the default notification
                    // sound plays as the alert is built.
                    Uri defaultUri = RingtoneManager.getDefaultUri(2);
                    RingtoneManager.getRingtone((Context) activity.getApplicationContext(), defaultUri).play();
                    // The accept and cancel buttons both pass code 0 while the cancel-dispatch
                    // button passes 8; AlertBuilder receives these codes as given.
                    alertDialog.setPositiveButton(0, "接受派遣");
                    alertDialog.setNegativeButton(0, "取消");
                    alertDialog.setNeutralButton(8, "取消派遣令");
                    // The transparent background lets the alert's own layout show without the
                    // default window frame.
                    alertDialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
                    alertDialog.show();
                } else {
                    activity.appContext.request(HAN02010101new.taskRunner, new HandlerHolder(activity, 1));
                }
                break;

            case 10:
                ((CaseParams) this.target).dismiss();
                break;

            case 11:
                IFO02010101new ifo02010101new = (IFO02010101new) target;
                ArrayList listAnswerQuestions = IFO02010101new.itemList;
                try {
                    // RESULT_OK is set before finish() so that the caller receives it. An
                    // exception from either call is caught and only turned into a stack trace
                    // string, so the click does not crash.
                    ifo02010101new.setResult(Activity.RESULT_OK);
                    ifo02010101new.finish();
                } catch (Exception e) {
                    Log.getStackTraceString(e);
                }
                break;

            case 12:
                h32 pwdEdit = (h32) target;
                TextView editText11 = pwdEdit.f;
                if (editText11 != null) {
                    // The cursor is read before the switch because changing the transformation
                    // method can reset the selection. getSelectionEnd returns -1 when there is
                    // none, and the check below skips that case.
                    int cursor = editText11.getSelectionEnd();
                    TextView editText12 = pwdEdit.f;
                    // A PasswordTransformationMethod means the text is hidden, so it is revealed;
                    // otherwise masking is put back.
                    boolean z = editText12 != null && editText12.getTransformationMethod() instanceof PasswordTransformationMethod;
                    TextView editText13 = pwdEdit.f;
                    if (z) {
                        editText13.setTransformationMethod(null);
                    } else {
                        editText13.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if ((cursor >= 0)) {
                        EditText editText15 = pwdEdit.f;
                        editText15.setSelection(cursor);
                    }
                    // p() runs after every toggle, but only when the field exists.
                    pwdEdit.p();
                }
                break;
            case 13:
                RescueAmountDialog dialog1 = (RescueAmountDialog) target;
                // Action 13 only dismisses the rescue amount dialog.
                dialog1.dismiss();
                break;
            case 14:
                PanelController panel = (PanelController) target;
                // Action 14 does nothing but call setState(1).
                panel.setState(1);
                break;
            default:
                // Covers every action outside 0 to 14 and fails with ClassCastException if the
                // target is not a WaterSourceViewModel.
                WaterSourceViewModel waterSourceViewModel = (WaterSourceViewModel) target;
                waterSourceViewModel.dismiss();
        }
    }
}
