package unnamed;

import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Turns the fire report page into a PDF once the WebView has loaded it: the page is laid out at
 * A4 width and cut into A4 pages of an android.graphics.pdf.PdfDocument, which is written to file.
 * The callback then gets the file, or the error.
 */
public final class PdfWebViewClient extends WebViewClient {
    // A4 in PostScript points (1/72 inch).
    public static final int PAGE_WIDTH = 595;
    public static final int PAGE_HEIGHT = 842;

    public final WebView webView;
    public final File file;
    public final PdfShareCallback callback;

    public PdfWebViewClient(WebView webView, File file, PdfShareCallback callback) {
        this.webView = webView;
        this.file = file;
        this.callback = callback;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        try {
            writePdf(view);
            callback.onSuccess(file);
        } catch (IOException | RuntimeException e) {
            callback.onError(e);
        }
    }

    // The WebView is not attached to a window, so it is measured and laid out here before drawing.
    public final void writePdf(WebView view) throws IOException {
        view.measure(View.MeasureSpec.makeMeasureSpec(PAGE_WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int contentHeight = Math.max(view.getMeasuredHeight(), 1);
        view.layout(0, 0, PAGE_WIDTH, contentHeight);
        int pageCount = (contentHeight + PAGE_HEIGHT - 1) / PAGE_HEIGHT;

        PdfDocument document = new PdfDocument();
        try {
            for (int i = 0; i < pageCount; i++) {
                PdfDocument.PageInfo info = new PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, i + 1).create();
                PdfDocument.Page page = document.startPage(info);
                Canvas canvas = page.getCanvas();
                // Each page shows the next PAGE_HEIGHT points of the laid-out report.
                canvas.translate(0, -i * PAGE_HEIGHT);
                view.draw(canvas);
                document.finishPage(page);
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                document.writeTo(out);
            }
        } finally {
            document.close();
        }
    }
}
