/*
 * Shows and hides one splash dialog held in a static field. Both methods run their work on the
 * activity's UI thread, so the field is only touched there. hide dismisses whatever show created
 * last and clears the reference, so a second hide does nothing.
 */
package com.calneto.rnkit.splashscreen;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

/**
 * A full-screen launch dialog over the activity. Its content is a plain placeholder: one solid
 * colour.
 */
public class SplashScreen {

    private static Dialog mSplashDialog;

    public static void show(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // No dialog is built for an activity that is already finishing.
                if (activity.isFinishing()) {
                    return;
                }
                mSplashDialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                View content = new View(activity);
                content.setBackgroundColor(Color.rgb(0x1E, 0x88, 0xE5));
                mSplashDialog.setContentView(content);
                // Back cannot dismiss it; only hide closes it.
                mSplashDialog.setCancelable(false);
                mSplashDialog.show();
            }
        });
    }

    public static void hide(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mSplashDialog != null && mSplashDialog.isShowing()) {
                    mSplashDialog.dismiss();
                }
                mSplashDialog = null;
            }
        });
    }
}
