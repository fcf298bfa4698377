package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.meltedor.appofficer63.station2.FireReportActivity;
import com.meltedor.appofficer63.station2.pdfcreator.PdfViewerExampleActivity;
import com.tejpratapsingh.pdfcreator.activity.PDFViewerActivity;

import java.io.File;

/**
 * Hears how writing the fire report PDF went. A written file is opened in
 * PdfViewerExampleActivity, from where it can be shared; a failure is shown as a toast.
 */
public final class PdfShareCallback {
    public final FireReportActivity activity;
    public final File file;
    // 13: the fire report PDF.
    public final int kind;
    // Set once the viewer is opened, so a page that finishes loading twice opens it only once.
    public boolean opened;

    public PdfShareCallback(FireReportActivity activity, File file, int kind, boolean opened) {
        this.activity = activity;
        this.file = file;
        this.kind = kind;
        this.opened = opened;
    }

    public final void onSuccess(File pdf) {
        if (opened) {
            return;
        }
        opened = true;
        Intent intent = new Intent(activity, PdfViewerExampleActivity.class);
        intent.putExtra(PDFViewerActivity.PDF_FILE_URI, Uri.fromFile(pdf));
        activity.startActivity(intent);
    }

    public final void onError(Exception e) {
        Toast.makeText(activity, "PDF 產生失敗: " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
