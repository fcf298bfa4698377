/*
 * Opens the PIC02010101 screen for a tapped list row, reading the upload date, time and file name
 * from the row's text views. Mode 0 uses the txtUpload views and sends kind "masses", and any
 * other mode uses the tv views and sends kind "commander". If the activity's case number, the time
 * or the file name is empty, it shows a short toast with those values instead of navigating. Both
 * launches carry the case number as "csno" and use request code 518.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.PIC02010101;
import com.meltedor.appofficer63.PLI02010101;

public final class RecordItemClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final PLI02010101 activity;

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.mode) {
            case 0:
                String charSequence = ((TextView) view.findViewById(R.id.txtUploadDate)).getText().toString();
                String charSequence2 = ((TextView) view.findViewById(R.id.txtUploadTime)).getText().toString();
                String charSequence3 = ((TextView) view.findViewById(R.id.txtFileName)).getText().toString();
                // The date is never checked; only the case number, time and file name must be
                // non-empty.
                if (this.activity.caseNo.equals("") || charSequence2.equals("") || charSequence3.equals("")) {
                    StringBuilder sb = new StringBuilder("");
                    // The toast text places the case number, time and file name between the
                    // "][uploadTime=" and "][fileName=" labels, ending with a closing bracket.
                    JsonUtils.appendParts(sb, this.activity.caseNo, "][uploadTime=", charSequence2, "][fileName=");
                    Toast.makeText(this.activity, sb.append(charSequence3).append("]").toString(), 0).show();
                    return;
                }
                Intent intent = new Intent(this.activity, PIC02010101.class);
                intent.putExtra("kind", "masses");
                intent.putExtra("csno", this.activity.caseNo);
                intent.putExtra("uploadDate", charSequence);
                intent.putExtra("uploadTime", charSequence2);
                intent.putExtra("fileName", charSequence3);
                // Request code 518 is the same in both modes, so a result handler cannot tell the
                // two kinds apart by code alone.
                this.activity.startActivityForResult(intent, 518);
                return;
            default:
                String charSequence4 = ((TextView) view.findViewById(R.id.tvDate)).getText().toString();
                String charSequence5 = ((TextView) view.findViewById(R.id.tvTime)).getText().toString();
                String charSequence6 = ((TextView) view.findViewById(R.id.tvFileName)).getText().toString();
                if (this.activity.caseNo.equals("") || charSequence5.equals("") || charSequence6.equals("")) {
                    StringBuilder sb2 = new StringBuilder("");
                    JsonUtils.appendParts(sb2, this.activity.caseNo, "][uploadTime=", charSequence5, "][fileName=");
                    Toast.makeText(this.activity, sb2.append(charSequence6).append("]").toString(), 0).show();
                    return;
                }
                Intent intent2 = new Intent(this.activity, PIC02010101.class);
                intent2.putExtra("kind", "commander");
                intent2.putExtra("csno", this.activity.caseNo);
                intent2.putExtra("uploadDate", charSequence4);
                intent2.putExtra("uploadTime", charSequence5);
                intent2.putExtra("fileName", charSequence6);
                this.activity.startActivityForResult(intent2, 518);
                return;
        }
    }

    public RecordItemClickListener(PLI02010101 activity, int i) {
        this.mode = i;
        this.activity = activity;
    }
}
