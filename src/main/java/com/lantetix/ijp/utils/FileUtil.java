/*
 * Supplies the download location: a folder named AppConstant.FOLDER_NAME under the external
 * storage root, created on demand, plus a fixed file name.
 */
package com.lantetix.ijp.utils;

import android.os.Environment;

import java.io.File;

/**
 * Utility class to get folder and file name of downloaded file.
 */
public class FileUtil {

    private static final String fileName = "ijp.pdf";

    public static String getFolderName() {
        try {
            String path = Environment.getExternalStorageDirectory().toString();
            File mediaStorageDir = new File(path, AppConstant.FOLDER_NAME);
            // An existing folder is left as it is, and its path is still returned.
            mediaStorageDir.mkdir();

            String folderPath = mediaStorageDir.getAbsolutePath();

            LogUtility.printDebugMsg("getFolderName : " + folderPath);
            return folderPath;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returned when reading storage or creating the folder throws.
        return null;
    }


    public static String getFileName() {
        return fileName;
    }
}
