/*
 * A dialog whose layout, sizing and click handling all depend on a mode fixed at construction: 0
 * shows three labelled buttons with callbacks, 1 shows a list with an add-video action, 2 shows
 * chemical hazard text switched by eight title views, and any other value shows a search with
 * checkboxes. The Object-typed fields are reused across modes for strings, callbacks, views or the
 * CDSPoison record, so each cast only holds in its own mode. onCreate inflates the layout, stores
 * views in those fields and registers this dialog as their click listener, and onClick then routes
 * each click by mode and by view id or reference.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.PLI02010101;
import com.meltedor.appofficer63.model.CDSPoison;
import com.meltedor.appofficer63.station2.EditImageActivity;

public final class PopupDialog3 extends Dialog implements View.OnClickListener {
    /**
     * 2 when built from a CDSPoison; any other value comes from the int constructor.
     */
    public final int mode;
    /**
     * Holds the CDSPoison in mode 2, the third-button callback in mode 0, a COM02010101 in mode 1,
     * and the sixth individual checkbox in the search mode.
     */
    public Object poisonInfo;
    public Context context;
    /**
     * Mode 0 reads firstOption and secondOption as title strings, third to fifth as button labels
     * and sixth and seventh as callbacks. Mode 1 reads firstOption as an extra for the launched
     * screen and secondOption as a flag string, and stores the list and memo view in fourth and
     * fifth. Mode 2 and the search mode replace these fields with the views found in onCreate.
     */
    public Object firstOption;
    public Object secondOption;
    public Object thirdOption;
    public Object fourthOption;
    public Object fifthOption;
    public Object sixthOption;
    /**
     * Ends as btnTV3 in mode 0, because btnTV2 is overwritten, then as totalTv in mode 1, chtitle1
     * in mode 2 and the search Button in the other mode.
     */
    public TextView secondaryView;
    /**
     * Holds btnTV1 in mode 0, the add-video view in mode 1, the detail text view in mode 2 and the
     * dismiss ImageButton in the search mode.
     */
    public View primaryView;
    public Object seventhOption;

    /**
     * Clears the six individual checkboxes and leaves cball and cbnotall alone. The casts hold
     * only in the search mode, and any other mode throws ClassCastException.
     */
    public void uncheckCheckBoxes() {
        ((CheckBox) this.thirdOption).setChecked(false);
        ((CheckBox) this.fourthOption).setChecked(false);
        ((CheckBox) this.fifthOption).setChecked(false);
        ((CheckBox) this.sixthOption).setChecked(false);
        ((CheckBox) this.seventhOption).setChecked(false);
        ((CheckBox) this.poisonInfo).setChecked(false);
    }

    /**
     * The record is read in onCreate for the title and first detail text, and in onClick for every
     * other detail text.
     */
    public PopupDialog3(Context context, CDSPoison cDSPoison) {
        super(context);
        this.mode = 2;
        this.context = context;
        this.poisonInfo = cDSPoison;
    }

    @Override
    public final void onClick(View view) {
        // Holds the context only in mode 1, where it launches the next screen and shows the toast.
        Context act;
        switch (this.mode) {
            case 0: {
                // Mode 0 sends each of the three text buttons to its own callback. Any click,
                // including the dismiss button, then closes the dialog.
                int id = view.getId();
                if (id == R.id.btnTV1) {
                    ((EditImageCallback) this.sixthOption).onSuccess2();
                } else if (id == R.id.btnTV2) {
                    ((EditImageCallback) this.seventhOption).onSuccess2();
                } else if (id == R.id.btnTV3) {
                    ((EditImageCallback) this.poisonInfo).onSuccess2();
                }
                dismiss();
                return;
            }
            case 1: {
                int id = view.getId();
                // Mode 1 closes on the dismiss button and acts on the add-video view; totalTv and
                // the list get no listener here.
                if (id == R.id.imgBtnDismissPopup) {
                    dismiss();
                } else if (id == R.id.addVideo) {
                    act = this.context;
                    // The same test on secondOption decides in onCreate whether the add-video view
                    // stays visible.
                    if (((String) this.secondOption).contains("0")) {
                        // The result comes back to the hosting Activity with request code 510. The
                        // context must be an Activity, or the cast throws ClassCastException.
                        Intent intent = new Intent(act, PLI02010101.class);
                        intent.putExtra("", (String) this.firstOption);
                        // The depno extra is set with a null String value.
                        intent.putExtra("depno", (String) null);
                        ((Activity) act).startActivityForResult(intent, 510);
                    } else {
                        Toast.makeText(act, "", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            case 2: {
                // Each of the eight title views writes the matching CDSPoison field into the
                // detail view. The only other view registered in mode 2 is the dismiss button, so
                // the final else closes the dialog.
                CDSPoison cdsPoison = (CDSPoison) this.poisonInfo;
                int id = view.getId();
                if (id == R.id.chtitle1) {
                    ((TextView) this.primaryView).setText(cdsPoison.getHealth_danger());
                } else if (id == R.id.chtitle2) {
                    ((TextView) this.primaryView).setText(cdsPoison.getFire_bomb());
                } else if (id == R.id.chtitle3) {
                    ((TextView) this.primaryView).setText(cdsPoison.getBlockade_range());
                } else if (id == R.id.chtitle4) {
                    ((TextView) this.primaryView).setText(cdsPoison.getProtective_clothing());
                } else if (id == R.id.chtitle5) {
                    ((TextView) this.primaryView).setText(cdsPoison.getRetreat());
                } else if (id == R.id.chtitle6) {
                    ((TextView) this.primaryView).setText(cdsPoison.getEmergency_rescue());
                } else if (id == R.id.chtitle7) {
                    ((TextView) this.primaryView).setText(cdsPoison.getLeakage());
                } else if (id == R.id.chtitle8) {
                    ((TextView) this.primaryView).setText(cdsPoison.getFirst_aid());
                } else {
                    dismiss();
                }
                return;
            }
            default:
                // The search mode compares by reference, since primaryView holds the dismiss
                // ImageButton here.
                if (view == (ImageButton) this.primaryView) {
                    dismiss();
                } else {
                    // The eight checkboxes behave like one radio group: after any click on one of
                    // them, exactly that box is checked.
                    CompoundButton chkall = (CheckBox) this.firstOption;
                    if (view == chkall) {
                        // CheckBox toggles itself before the listener runs, so a click that
                        // unchecked cball is turned back to checked here.
                        chkall.setChecked(true);
                        ((CheckBox) this.secondOption).setChecked(false);
                        uncheckCheckBoxes();
                    } else if (view == (CheckBox) this.secondOption) {
                        chkall.setChecked(false);
                        ((CheckBox) this.secondOption).setChecked(true);
                        uncheckCheckBoxes();
                    } else if (view == (CheckBox) this.thirdOption || view == (CheckBox) this.fourthOption || view == (CheckBox) this.fifthOption || view == (CheckBox) this.sixthOption || view == (CheckBox) this.seventhOption || view == (CheckBox) this.poisonInfo) {
                        // One of cb1 to cb6 was clicked, so both group-level boxes are cleared.
                        chkall.setChecked(false);
                        ((CheckBox) this.secondOption).setChecked(false);
                        // Clears all six boxes, including the clicked one, so the clicked box must
                        // be re-checked after this call rather than before.
                        uncheckCheckBoxes();
                        ((CheckBox) view).setChecked(true);
                    } else if (view == (Button) this.secondaryView) {
                        dismiss();
                    }
                }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int width;
        int height;
        // Every mode calls requestWindowFeature before setContentView. Android throws if a window
        // feature is requested after content is set.
        switch (this.mode) {
            case 0:
                super.onCreate(bundle);
                // 1 is the value of Window.FEATURE_NO_TITLE, the constant the search mode uses by
                // name.
                requestWindowFeature(1);
                setContentView(R.layout.custom_dialog_alert_three);
                // In mode 0 the context must be an EditImageActivity, or this cast throws
                // ClassCastException.
                BaseActivity2 activity = (EditImageActivity) this.context;

                // Sizes the window to 70% of the screen on each side; a 1080 by 1920 screen gives
                // 756 by 1344 after the int cast truncates.
                width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.7);
                height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.7);
                getWindow().setLayout(width, height);

                ImageButton btn = (ImageButton) findViewById(R.id.imgBtnDismissPopup);
                btn.setOnClickListener(this);

                TextView dialogMainTV = (TextView) findViewById(R.id.tvMainTitle);
                dialogMainTV.setText((String) this.firstOption);
                // The same variable is reused for the second title view once the first has its
                // text.
                dialogMainTV = (TextView) findViewById(R.id.titleTV);
                dialogMainTV.setText((String) this.secondOption);

                TextView firstBtnTV = (TextView) findViewById(R.id.btnTV1);
                // onClick matches mode 0 buttons by id, so these field assignments are not what
                // routes the clicks.
                this.primaryView = firstBtnTV;
                firstBtnTV.setText((String) this.thirdOption);
                firstBtnTV.setOnClickListener(this);

                this.secondaryView = (TextView) findViewById(R.id.btnTV2);
                this.secondaryView.setText((String) this.fourthOption);
                this.secondaryView.setOnClickListener(this);

                View btnTV3 = (TextView) findViewById(R.id.btnTV3);
                // Overwrites the btnTV2 reference, but btnTV2 keeps the listener it was given just
                // above.
                this.secondaryView = (TextView) btnTV3;
                this.secondaryView.setText((String) this.fifthOption);
                this.secondaryView.setOnClickListener(this);
                return;
            case 1:
                super.onCreate(bundle);
                requestWindowFeature(1);
                setContentView(R.layout.custom_dialog_casualuies);
                Context ctx1 = this.context;
                // Uses 98% of the width and 95% of the height; 1080 by 1920 gives 1058 by 1824
                // after truncation.
                width = (int) (ctx1.getResources().getDisplayMetrics().widthPixels * 0.98);
                height = (int) (ctx1.getResources().getDisplayMetrics().heightPixels * 0.95);
                this.getWindow().setLayout(width, height);

                ImageButton cancelBtn = (ImageButton) findViewById(R.id.imgBtnDismissPopup);
                cancelBtn.setOnClickListener(this);
                // The total view and the memo view are only stored here; nothing in this class
                // writes to them.
                this.secondaryView = (TextView) findViewById(R.id.totalTv);
                this.fourthOption = (RecyclerView) findViewById(R.id.amRV);
                this.primaryView = (TextView) findViewById(R.id.addVideo);
                this.primaryView.setOnClickListener(this);
                // secondOption must be set before the dialog is created, or contains throws
                // NullPointerException.
                if (!((String) this.secondOption).contains("0")) {
                    this.primaryView.setVisibility(View.GONE);
                }

                TextView memoTV = (TextView) findViewById(R.id.memoTV);
                this.fifthOption = memoTV;
                // A RecyclerView lays out nothing until it has a layout manager, so this one is
                // attached before fetchLocation is given sixthOption and a DispatchingHandler that
                // holds this dialog.
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                ((RecyclerView) this.fourthOption).setLayoutManager(layoutManager);
                ((COM02010101) this.poisonInfo).fetchLocation((i91) this.sixthOption, new DispatchingHandler(28, this));
                return;
            case 2:
                super.onCreate(bundle);
                requestWindowFeature(1);
                setContentView(R.layout.custom_dialog_poison_alert);
                Context ctx2 = this.context;
                width = (int) (ctx2.getResources().getDisplayMetrics().widthPixels * 0.7);
                height = (int) (ctx2.getResources().getDisplayMetrics().heightPixels * 0.7);
                getWindow().setLayout(width, height);

                ImageButton cancelBtn2 = (ImageButton) findViewById(R.id.imgBtnDismissPopup);
                cancelBtn2.setOnClickListener(this);
                TextView txtitle = (TextView) findViewById(R.id.txttitle);
                // poisonInfo must be the record from the CDSPoison constructor for this cast to
                // hold.
                CDSPoison cdsPoison = (CDSPoison) this.poisonInfo;
                txtitle.setText(cdsPoison.getChname());

                // chtitle1 goes in secondaryView and chtitle2 to chtitle8 go into the option
                // fields, all with this dialog as listener, so onClick can tell them apart by id.
                this.secondaryView = (TextView) findViewById(R.id.chtitle1);
                this.firstOption = (TextView) findViewById(R.id.chtitle2);
                this.secondOption = (TextView) findViewById(R.id.chtitle3);
                this.thirdOption = (TextView) findViewById(R.id.chtitle4);
                this.fourthOption = (TextView) findViewById(R.id.chtitle5);
                this.fifthOption = (TextView) findViewById(R.id.chtitle6);
                this.sixthOption = (TextView) findViewById(R.id.chtitle7);
                this.seventhOption = (TextView) findViewById(R.id.chtitle8);
                this.secondaryView.setOnClickListener(this);
                ((TextView) this.firstOption).setOnClickListener(this);
                ((TextView) this.secondOption).setOnClickListener(this);
                ((TextView) this.thirdOption).setOnClickListener(this);
                ((TextView) this.fourthOption).setOnClickListener(this);
                ((TextView) this.fifthOption).setOnClickListener(this);
                ((TextView) this.sixthOption).setOnClickListener(this);
                ((TextView) this.seventhOption).setOnClickListener(this);


                TextView tvShowVerifycode = (TextView) findViewById(R.id.tvShowVerifycode);
                this.primaryView = tvShowVerifycode;
                // Opens on the health-danger text, the same text a click on chtitle1 shows.
                tvShowVerifycode.setText(cdsPoison.getHealth_danger());
                return;
            default:
                super.onCreate(bundle);
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                setContentView(R.layout.custom_dialog_search_med);
                Context ctx4 = this.context;
                width = (int) (ctx4.getResources().getDisplayMetrics().widthPixels * 0.7);
                height = (int) (ctx4.getResources().getDisplayMetrics().heightPixels * 0.7);
                getWindow().setLayout(width, height);

                // Kept in primaryView because onClick compares the clicked view against this
                // reference.
                this.primaryView = (ImageButton) findViewById(R.id.imgBtnDismissPopup);
                this.primaryView.setOnClickListener(this);
                EditText etSearch = (EditText) findViewById(R.id.etSearch);
                // The search field and the search Button are looked up here, but neither gets a
                // listener.
                this.secondaryView = (Button) findViewById(R.id.btnSearch);

                // Each checkbox is stored in its own field and given this dialog as listener, so
                // onClick can apply the one-checked rule by reference.
                this.firstOption = (CheckBox) findViewById(R.id.cball);
                ((CheckBox) this.firstOption).setOnClickListener(this);
                this.secondOption = (CheckBox) findViewById(R.id.cbnotall);
                ((CheckBox) this.secondOption).setOnClickListener(this);
                this.thirdOption = (CheckBox) findViewById(R.id.cb1);
                ((CheckBox) this.thirdOption).setOnClickListener(this);
                this.fourthOption = (CheckBox) findViewById(R.id.cb2);
                ((CheckBox) this.fourthOption).setOnClickListener(this);
                this.fifthOption = (CheckBox) findViewById(R.id.cb3);
                ((CheckBox) this.fifthOption).setOnClickListener(this);
                this.sixthOption = (CheckBox) findViewById(R.id.cb4);
                ((CheckBox) this.sixthOption).setOnClickListener(this);
                this.seventhOption = (CheckBox) findViewById(R.id.cb5);
                ((CheckBox) this.seventhOption).setOnClickListener(this);
                this.poisonInfo = (CheckBox) findViewById(R.id.cb6);
                ((CheckBox) this.poisonInfo).setOnClickListener(this);
                return;
        }
    }

    /**
     * Leaves context and the option fields unset, so the caller must assign the fields its mode
     * reads before the dialog is created.
     */
    public PopupDialog3(Context context, int mode) {
        super(context);
        this.mode = mode;
    }
}
