// Stand-in for the PDF creator library's PDFViewerActivity: shows every page of the PDF file it is started with (extra PDF_FILE_URI), rendered by Android's PdfRenderer, in a zoomable list.
package com.tejpratapsingh.pdfcreator.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.tejpratapsingh.pdfcreator.custom.ZoomLayout;

import java.io.File;
import java.io.IOException;

import unnamed.BaseActivity2;

public class PDFViewerActivity extends BaseActivity2 {
    public static final String PDF_FILE_URI = "PDFViewerActivity.PDF_FILE_URI";

    // The PDF file shown.
    public File L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout pages = new LinearLayout(this);
        pages.setOrientation(LinearLayout.VERTICAL);
        pages.setBackgroundColor(Color.LTGRAY);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(pages);
        ZoomLayout zoomLayout = new ZoomLayout(this);
        zoomLayout.addView(scrollView);
        setContentView(zoomLayout);

        Uri uri = getIntent().getParcelableExtra(PDF_FILE_URI);
        if (uri == null || uri.getPath() == null) {
            return;
        }
        L = new File(uri.getPath());
        try {
            showPages(pages);
        } catch (IOException e) {
            Toast.makeText(this, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
        }
    }

    // Renders each page at the screen's width, one image per page.
    private void showPages(LinearLayout pages) throws IOException {
        int width = getResources().getDisplayMetrics().widthPixels;
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(L, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(this);
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.bottomMargin = 8;
                    pages.addView(image, params);
                }
            }
        }
    }
}
