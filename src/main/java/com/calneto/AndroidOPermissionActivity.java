/*
 * Opens the system screen where the user can let this package install unknown apps, then reports
 * the outcome through the static sListener and closes. The outcome comes from PackageManager, not
 * from the result code. The caller must set sListener before starting the activity, because
 * onActivityResult calls it directly.
 */
package com.calneto;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

/**
 * Asks (Android 8+) for the permission to install unknown apps, tells sListener the answer and
 * finishes.
 */
public class AndroidOPermissionActivity extends Activity {

    /**
     * Static, so it outlives any one activity instance; each answer goes to whichever listener was
     * set last.
     */
    public static AndroidOInstallPermissionListener sListener;

    private static final int INSTALL_PERMISSION_CODE = 1;

    public interface AndroidOInstallPermissionListener {
        void permissionSuccess();

        void permissionFail();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:" + getPackageName()));
        // Only a result that carries this request code is acted on in onActivityResult.
        startActivityForResult(intent, INSTALL_PERMISSION_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == INSTALL_PERMISSION_CODE) {
            // The result code is ignored, and canRequestPackageInstalls gives the actual setting.
            // So pressing back after enabling it still counts as success.
            if (getPackageManager().canRequestPackageInstalls()) {
                sListener.permissionSuccess();
            } else {
                sListener.permissionFail();
            }
            finish();
        }
    }
}
