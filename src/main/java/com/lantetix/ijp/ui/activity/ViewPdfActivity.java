/*
 * Shows a progress bar while FileDownloader fetches the url passed in the intent, then opens the
 * saved file in another app through a FileProvider content uri. The download starts at once when
 * external-storage write permission is held, and otherwise after the user grants it. The file
 * opened is located from FileUtil's folder and name, not from the downloader's result string. The
 * activity finishes once a viewer starts, and stays up with a message when the download fails or
 * no viewer exists.
 */
package com.lantetix.ijp.ui.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.lantetix.ijp.R;
import com.lantetix.ijp.utils.FileDownloader;
import com.lantetix.ijp.utils.FileDownloaderListener;
import com.lantetix.ijp.utils.FileUtil;

import java.io.File;

/**
 * Downloads the PDF at FIELD_URL into FileUtil's folder and name, showing progress, then hands it
 * to a PDF viewer app. The screen is titled FIELD_TITLE.
 */
public class ViewPdfActivity extends BaseActivity implements FileDownloaderListener {

    /**
     * Extra keys; Utility.openPdfActivity fills both.
     */
    public static final String FIELD_TITLE = "title";
    public static final String FIELD_URL = "url";
    private static final int REQUEST_STORAGE = 1;

    private ProgressBar progressBar;
    private TextView txtStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pdf);
        setUpActionBarWithUpButton();
        setActionBarTitle(getIntent().getStringExtra(FIELD_TITLE));
        progressBar = findViewById(R.id.progress_bar);
        txtStatus = findViewById(R.id.txt_status);

        // The file goes to external storage, which needs the write permission first.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            download();
        } else {
            // The download then waits for onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, as from a cancelled request, counts as denied and shows the failure
        // text.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            download();
        } else {
            onFailed("Storage permission is needed to download the file");
        }
    }

    private void download() {
        new FileDownloader(this).execute(getIntent().getStringExtra(FIELD_URL));
    }

    @Override
    public void onLoad() {
        progressBar.setVisibility(View.VISIBLE);
        txtStatus.setText("Downloading...");
    }

    @Override
    public void onSuccess(String result) {
        progressBar.setVisibility(View.GONE);
        File file = new File(FileUtil.getFolderName(), FileUtil.getFileName());
        // The authority must match a FileProvider the app declares, and the uri lets the viewer
        // read the file without storage permission of its own.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        // Without this grant the viewer could not read the content uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
            // Finishing only after a viewer starts leaves this screen up with its message when
            // none is found.
            finish();
        } catch (ActivityNotFoundException e) {
            txtStatus.setText("No app to open PDF files is installed");
        }
    }

    @Override
    public void onFailed(String result) {
        progressBar.setVisibility(View.GONE);
        txtStatus.setText("Download failed: " + result);
    }
}
