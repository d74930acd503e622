/*
 * Shows one IJP image whose path or URL arrives in the intent extra "data"; init logs it and loads
 * it into img_ijp with Utility.loadBannerImage.
 */
package com.lantetix.ijp.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.lantetix.ijp.R;
import com.lantetix.ijp.utils.LogUtility;
import com.lantetix.ijp.utils.Utility;

public class ViewIJPActivity extends BaseActivity {
    public static final String TAG = ViewIJPActivity.class.getSimpleName();

    private ImageView imgIjp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_ijp);

        init();
    }

    private void init() {
        setUpActionBarWithUpButton();
        setActionBarTitle( "IJP");

        imgIjp = findViewById(R.id.img_ijp);

        // A missing extra yields null, which is logged and passed to loadBannerImage unchanged.
        String filePath = getIntent().getStringExtra("data");

        LogUtility.printDebugMsg("Url :   "+filePath);
        Utility.loadBannerImage(filePath, imgIjp);
    }
}
