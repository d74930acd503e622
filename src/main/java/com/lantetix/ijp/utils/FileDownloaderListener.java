/*
 * FileDownloader callbacks: onLoad before downloading, then onSuccess or onFailed with the result
 * text.
 */
package com.lantetix.ijp.utils;

public interface FileDownloaderListener {

    void onFailed(String video_path);

    void onLoad();

    void onSuccess(String video_path);

}
