package com.calneto.util;

import android.os.Environment;

import com.calneto.MainApplication;

import java.io.File;

public class FileUtil {

    private static final String ROOT_DIR = "mofang";
    private static final String SHARE_DIR = "share";

    /**
     * The app's root folder on external storage.
     */
    public static File getRootDir() {
        return new File(Environment.getExternalStorageDirectory(), ROOT_DIR);
    }

    public static boolean mkRootDir() {
        File root = getRootDir();
        return root.isDirectory() || root.mkdirs();
    }

    /**
     * Deletes the share folder in the root folder, with its contents.
     */
    public static void deleteShareDir() {
        delete(new File(getRootDir(), SHARE_DIR));
    }

    /**
     * Where downloaded APKs go; the FileProvider's paths cover it.
     */
    public static File getApkCacheDir() {
        File dir = new File(MainApplication.getContext().getCacheDir(), "apk");
        dir.mkdirs();
        return dir;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
