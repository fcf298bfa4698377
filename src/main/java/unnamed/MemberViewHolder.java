/*
 * Holds the views of one member row. The constructor looks up each view by id in the row, keeps
 * most of them in fields, and installs five ClickHandler2 listeners. The listeners share this
 * holder and differ only by an index from 0 to 4. The member field is the only mutable one and is
 * not set here, so it stays null until assigned.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.model.CDSMember;

public final class MemberViewHolder extends BaseViewHolder {
    public final MultiTypeAdapter2 adapterCallback;
    public final LinearLayout mainLayout;
    public final CheckBox radioCheck;
    public final RadioButton radioOne;
    public final RadioButton radioTwo;
    public final TextView radioCodeText;
    public final CheckBox spinnerCheck;
    public final TextView carName;
    public final CheckBox enterCheck;
    public final RelativeLayout leaderRow;
    public final RelativeLayout rootRow;
    public final RelativeLayout setRow;
    public final RelativeLayout spinnerRow;
    public final RelativeLayout teamRow;
    public final TextView teamName;
    public CDSMember member;
    public final TextView attendText;

    public MemberViewHolder(MultiTypeAdapter2 adapterCallback, View view) {
        super(view);
        this.adapterCallback = adapterCallback;
        this.teamName = view.findViewById(R.id.tvTeamName);
        this.carName = view.findViewById(R.id.tvCarName);
        this.attendText = view.findViewById(R.id.tvAttend);
        this.radioCodeText = view.findViewById(R.id.tvRadioCode);
        this.rootRow = view.findViewById(R.id.rr1);
        this.mainLayout = view.findViewById(R.id.mainLL);
        this.spinnerCheck = view.findViewById(R.id.spCB);
        this.radioCheck = view.findViewById(R.id.rb);
        this.enterCheck = view.findViewById(R.id.cb_isenter);
        this.teamRow = view.findViewById(R.id.teamRR);
        this.leaderRow = view.findViewById(R.id.nLeaderRR);
        this.spinnerRow = view.findViewById(R.id.spCBRR);
        // The radio group is looked up but not kept, and the set label is only kept long enough to
        // receive its listener.
        RadioGroup radioGroup = view.findViewById(R.id.cb02);
        this.radioOne = view.findViewById(R.id.mRadioButton0);
        this.radioTwo = view.findViewById(R.id.mRadioButton1);
        TextView setLabel = view.findViewById(R.id.tvSet);
        this.setRow = view.findViewById(R.id.rrSet);
        // Listener indexes: 0 is the radio check box, 1 the spinner check box, 2 the second radio
        // button, 3 the first radio button and 4 the set label. Each of these ids must exist in
        // the row layout, or setOnClickListener fails with NullPointerException.
        this.radioCheck.setOnClickListener(new ClickHandler2(this, 0));
        this.spinnerCheck.setOnClickListener(new ClickHandler2(this, 1));
        this.radioTwo.setOnClickListener(new ClickHandler2(this, 2));
        this.radioOne.setOnClickListener(new ClickHandler2(this, 3));
        setLabel.setOnClickListener(new ClickHandler2(this, 4));
    }
}
