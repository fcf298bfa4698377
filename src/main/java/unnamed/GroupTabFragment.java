/*
 * Builds a horizontal strip of three equal-width buttons in code, with this fragment as the click
 * listener of each. A click picks the activity by comparing the clicked view with the stored
 * buttons. It then starts that activity with caseNo under the "cs_no" extra. caseNo is not set
 * here, so it must be set before a click, or the extra carries null.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.meltedor.appofficer63.station2.FireEnterActivity;
import com.meltedor.appofficer63.station2.FireInfoActivity;
import com.meltedor.appofficer63.station2.FireReportActivity;

/**
 * The group tab of one case: a row of tabs that open the case's fire report, fire info and entry
 * teams screens, each started with the case number (cs_no).
 */
public final class GroupTabFragment extends Fragment implements View.OnClickListener {
    public String caseNo;
    public Button reportTab, infoTab, enterTab;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout tabs = new LinearLayout(inflater.getContext());
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        reportTab = addTab(tabs, "火災搶救報告單");
        infoTab = addTab(tabs, "火場資訊");
        enterTab = addTab(tabs, "進入管制");
        return tabs;
    }

    private Button addTab(LinearLayout tabs, String title) {
        Button tab = new Button(tabs.getContext());
        tab.setText(title);
        tab.setOnClickListener(this);
        // A width of 0 with a weight of 1 gives each tab an equal share of the row.
        tabs.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return tab;
    }

    @Override
    public void onClick(View v) {
        // Any view that is neither the report tab nor the info tab opens the entry screen.
        Class screen = v == reportTab ? FireReportActivity.class : v == infoTab ? FireInfoActivity.class : FireEnterActivity.class;
        Intent intent = new Intent(requireContext(), screen);
        intent.putExtra("cs_no", caseNo);
        startActivity(intent);
    }
}
