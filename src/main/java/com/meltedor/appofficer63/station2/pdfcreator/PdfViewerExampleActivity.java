package com.meltedor.appofficer63.station2.pdfcreator;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.FileProvider;

import com.meltedor.appofficer.R;
import com.tejpratapsingh.pdfcreator.activity.PDFViewerActivity;

import java.io.File;
import java.net.URLConnection;

public class PdfViewerExampleActivity extends PDFViewerActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) { // 當此Activity第一次啟動時呼叫
        super.onCreate(savedInstanceState);

        // The whole toolbar setup is skipped when there is no action bar.
        if (getSupportActionBar() != null) {
            ActionBar supportActionBar = getSupportActionBar();
            // Sets display option 4 (home as up) and keeps the others.
            supportActionBar.setDisplayHomeAsUpEnabled(true);

            // 手動設置 Toolbar 的標題
            // The toolbar shows the title only when its show-title option is set; otherwise the
            // text is only stored.
            supportActionBar.setTitle("火災搶救報告單 PDF文件");

            // 設置 Toolbar 背景顏色為透明黑色
            ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(R.color.colorTransparentBlack)); // 設置透明黑色
            supportActionBar.setBackgroundDrawable(colorDrawable);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_pdf_viewer, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // 處理選單選項點擊事件
        if (item.getItemId() == android.R.id.home) {
            // 返回鍵點擊時，結束當前 Activity
            finish();
        } else if (item.getItemId() == R.id.menuSharePdf) {

                File file = this.L;

                // not yet created -> Not Generated File
                if (file == null || !file.exists()) {
                    Toast.makeText(this, R.string.text_generated_file_error, Toast.LENGTH_SHORT).show();
                    // When the file is missing or not on disk, only the toast appears and nothing
                    // is shared.
                    return super.onOptionsItemSelected(item);
                }

                // share pdf through FileProvider
                // Step1: send file URI
                file.getName();

                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                // The authority must match a FileProvider declared for this package. getUriForFile
                // throws IllegalArgumentException for files outside its configured paths.
                Uri path = FileProvider.getUriForFile(getApplicationContext(),
                        getApplicationContext().getPackageName() + ".provider", file);

                // guessContentTypeFromName returns null for unknown extensions, which leaves the
                // intent type null.
                intent.setDataAndType(path, URLConnection.guessContentTypeFromName(file.getName()));//获取文件的类型

                // Without this grant, the receiving app cannot open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                //設定共用的這個檔案

                // Step 2
                intent.putExtra(Intent.EXTRA_STREAM, path);
                startActivity(Intent.createChooser(intent, "Share File"));
                //設定分享用的dialog title

        }
        // Both menu branches also fall through to the superclass result.
        return super.onOptionsItemSelected(item);
    }
}
