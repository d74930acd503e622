/*
 * An AsyncTask that downloads one URL into a fixed file from FileUtil and reports the outcome to a
 * FileDownloaderListener. onPreExecute calls onLoad. doInBackground then checks the URL, creates
 * the file and streams the response into it. onPostExecute routes the returned string: "Success"
 * goes to onSuccess and any other text goes to onFailed.
 */
package com.lantetix.ijp.utils;

import android.os.AsyncTask;
import android.webkit.URLUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileDownloader extends AsyncTask<String, Void, String> {

    private static final int MEGABYTE = 1024 * 1024;
    private FileDownloaderListener listener;

    public FileDownloader(FileDownloaderListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (listener != null) listener.onLoad();
    }

    @Override
    protected String doInBackground(String... urls) {

        // Only the first argument is used; any later URLs are ignored.
        String fileUrl = urls[0];
        if (!URLUtil.isValidUrl(fileUrl)) {
            // Yields the text "FailedInvalid URL" with no separator, which onPostExecute passes to
            // onFailed.
            return "Failed" + "Invalid URL";
        }

        File file = null;
        try {
            // The same fixed file name is reused, so each download overwrites the previous file.
            file = new File(FileUtil.getFolderName(), FileUtil.getFileName());
            file.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return downloadFile(fileUrl, file);
    }


    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // The match is case-insensitive against the exact text downloadFile returns once the copy
        // completes.
        if (result.equalsIgnoreCase("Success")) {
            if (listener != null) listener.onSuccess(result);
        } else {
            if (listener != null) listener.onFailed(result);
        }
    }

    public String downloadFile(String fileUrl, File file) {

        try {
            URL url = new URL(fileUrl);
            //create the new connection
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            //and connect!
            urlConnection.connect();
            InputStream inputStream = urlConnection.getInputStream();

            FileOutputStream fileOutput = new FileOutputStream(file);


            //create a buffer...
            byte[] buffer = new byte[MEGABYTE];
            int bufferLength = 0;

            try {
                // Copies in chunks of up to one mebibyte until read returns -1 at the end of the
                // stream.
                while ((bufferLength = inputStream.read(buffer)) > 0) {
                    fileOutput.write(buffer, 0, bufferLength);
                }
            } finally {
                //close the streams and the connection, also when the copy fails
                fileOutput.close();
                inputStream.close();
                urlConnection.disconnect();
            }

            return "Success";
        } catch (final Exception e) {
            e.printStackTrace();
            // The exception message is appended to "Failed" with no separator and passed on as the
            // failure text.
            return "Failed" + e.getMessage();
        }
    }
}
