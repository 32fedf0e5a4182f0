package com.calneto.rnkit.webview;

import android.content.Intent;

/**
 * Holds the web view's file-chooser callback that MainActivity hands activity results to.
 */
public class ReactX5WebViewManager {

    public interface OnActivityResult {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    public static OnActivityResult webViewOnActivityResult;
}
