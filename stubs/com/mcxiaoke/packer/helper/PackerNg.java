/*
 * Stand-in for packer-ng's helper (com.mcxiaoke.packer-ng:helper 2.x), which no registry serves.
 * The channel is the installed APK's zip comment.
 */
package com.mcxiaoke.packer.helper;

import android.content.Context;

import java.io.IOException;
import java.util.zip.ZipFile;

public final class PackerNg {

    private PackerNg() {
    }

    /**
     * The channel written into the installed APK, or null when there is none or the APK cannot be
     * read.
     */
    public static String getChannel(Context context) {
        try (ZipFile apk = new ZipFile(context.getApplicationInfo().sourceDir)) {
            String comment = apk.getComment();
            return comment == null || comment.trim().isEmpty() ? null : comment.trim();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
