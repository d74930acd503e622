package com.lantetix.ijp.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.lantetix.ijp.R;
import com.lantetix.ijp.ui.activity.ViewPdfActivity;
import com.squareup.picasso.Picasso;

/**
 * Image loading, the PDF screen and the store page.
 */
public class Utility {

    /**
     * Loads the url into the view; an empty or missing url shows the placeholder.
     */
    public static void loadBannerImage(String url, ImageView imageView) {
        if (url == null || url.isEmpty()) {
            imageView.setImageResource(R.mipmap.ic_launcher);
            return;
        }
        Picasso.get().load(url).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(imageView);
    }

    /**
     * Like loadBannerImage, cropped to a circle.
     */
    public static void loadCircleImage(String url, ImageView imageView) {
        if (url == null || url.isEmpty()) {
            imageView.setImageResource(R.mipmap.ic_launcher);
            return;
        }
        Picasso.get().load(url).transform(new CropCircleTransformation())
                .placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(imageView);
    }

    /**
     * Opens the PDF screen, which downloads the url and hands the file to a PDF viewer.
     */
    public static void openPdfActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, ViewPdfActivity.class);
        intent.putExtra(ViewPdfActivity.FIELD_TITLE, title);
        intent.putExtra(ViewPdfActivity.FIELD_URL, url);
        context.startActivity(intent);
    }

    /**
     * Opens the app's page in the Play Store app, or in the browser when there is no store app.
     */
    public static void openAppInPlayStore(Context context) {
        String packageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
