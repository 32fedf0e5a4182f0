/*
 * Lets JavaScript check and request runtime permissions through the AndPermission library. The
 * check methods resolve promises with booleans. The request methods either answer a callback with
 * "authorized", "denied" or "neverAsk", or send the app-wide "mofang.permission.check" broadcast
 * through dealWithPermission. When some permissions are always denied, a settings dialog is shown.
 * Its result comes back through the activity listener under RC_SETTING, where the permissions are
 * checked again and the result is broadcast.
 */
package com.calneto.rnkit.permission;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.calneto.util.LogUtil;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Request;
import com.yanzhenjie.permission.SettingDialog;

import java.util.List;

public class RNPermissionModule extends ReactContextBaseJavaModule {

    /**
     * RC_SETTING is the only code the activity listener acts on, so the two codes must stay
     * different.
     */
    private static final int RC_PERMISSION = 100;
    private static final int RC_SETTING = 101;

    private Callback allPermissionCallBack;

    public RNPermissionModule(ReactApplicationContext reactContext) {
        super(reactContext);
        // The listener field's initializer runs before this constructor body, so the listener is
        // already non-null when it is registered here.
        reactContext.addActivityEventListener(mActivityEventListener);
    }

    private final ActivityEventListener mActivityEventListener = new BaseActivityEventListener() {
        @Override
        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
            super.onActivityResult(activity, requestCode, resultCode, data);
            if (requestCode == RC_SETTING) {
                LogUtil.i("update_permission", "module: onActivityResult");
                dealWithPermission(hasPermissions());
            }
        }
    };

    /**
     * check video media permission
     */
    @ReactMethod
    public void checkVideoAuthorizationStatus(Promise promise) {
        // Resolves a boolean. On older devices, or on Meizu, the camera check may actually open
        // the camera.
        promise.resolve(checkPermission(Manifest.permission.CAMERA));
    }

    /**
     * check audio media permission
     */
    @ReactMethod
    public void checkAudioAuthorizationStatus(Promise promise) {
        promise.resolve(checkPermission(Manifest.permission.RECORD_AUDIO));
    }

    /**
     * check notification enable
     */
    @ReactMethod
    public void checkNotificationAuthorization(Promise promise) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(getReactApplicationContext());
        boolean isOpened = manager.areNotificationsEnabled();
        promise.resolve(isOpened);
    }

    /**
     * check all permission, if not, request permission
     */
    @ReactMethod
    public void checkAllPermission(Callback callback) {
        LogUtil.i("update_permission", "module: checkAllPermission");

        allPermissionCallBack = callback;
        // When all four permissions are already granted, true is broadcast without prompting the
        // user.
        if (hasPermissions()) {
            dealWithPermission(true);
        } else {
            requestPermissions();
        }
    }

    /**
     * request one permission by its short name
     */
    @ReactMethod
    public void requestOnePermission(String permission, Callback callback) {
        // Each short name maps to exactly one manifest permission. An unknown name requests
        // nothing, and the callback is never invoked.
        switch (permission) {
            case "location":
                requestSinglePermission(Manifest.permission.ACCESS_FINE_LOCATION, callback);
                break;
            case "camera":
                requestSinglePermission(Manifest.permission.CAMERA, callback);
                break;
            case "storage":
                requestSinglePermission(Manifest.permission.READ_EXTERNAL_STORAGE, callback);
                break;
            case "write_storage":
                requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, callback);
                break;
            case "phone_state":
                requestSinglePermission(Manifest.permission.READ_PHONE_STATE, callback);
                break;
            default:
                break;
        }
    }

    private boolean checkPermission(String permission) {
        // Before Android M, checkSelfPermission reports the install-time grant, and Meizu is
        // handled the same way. For the camera on either, the code probes by opening the device.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && permission.equals(Manifest.permission.CAMERA)) {
            return canCameraUse();
        } else if (Build.BRAND.equals("Meizu") && permission.equals(Manifest.permission.CAMERA)) {
            return canCameraUse();
        } else {
            int result = ContextCompat.checkSelfPermission(getReactApplicationContext(), permission);
            return (result == PackageManager.PERMISSION_GRANTED);
        }
    }

    /**
     * Opens the default camera and writes its parameters back. Any exception, including the one
     * that follows when Camera.open returns null on a device without a back camera, makes the
     * result false. The camera is released whenever it was opened, and a failed release still
     * returns the value already computed.
     */
    private final boolean canCameraUse() {
        boolean canUse = true;
        Camera mCamera = null;
        try {
            mCamera = Camera.open();
            Camera.Parameters mParameters = mCamera.getParameters();
            mCamera.setParameters(mParameters);
        } catch (Exception e) {
            canUse = false;
        }

        if (mCamera != null) {
            try {
                mCamera.release();
            } catch (Exception e) {
                e.printStackTrace();
                return canUse;
            }
        }
        return canUse;
    }

    /**
     * Whether all required permissions are granted.
     */
    private boolean hasPermissions() {
        // Returns true only when every one of the four permissions is granted.
        return AndPermission.hasPermission(getReactApplicationContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA);
    }

    /**
     * Use AndPermission, Request some permissions.
     */
    public void requestPermissions() {
        // The request names permission groups, while hasPermissions checks four single
        // permissions. A success broadcasts true, and a failure goes to onPermissionDenied.
        Request request = AndPermission.with(getReactApplicationContext())
                .requestCode(RC_PERMISSION)
                .permission(
                        Permission.STORAGE,
                        Permission.PHONE,
                        Permission.LOCATION,
                        Permission.CAMERA
                )
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantedPermissions) {
                        // Successfully.
                        dealWithPermission(true);
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        // Failure.
                        onPermissionDenied(deniedPermissions);
                    }
                });

        request.start();
    }

    /**
     * Use AndPermission, Request Single permission.
     */
    public void requestSinglePermission(final String permission, final Callback callback) {
        // Without a foreground activity no prompt can be shown, so "denied" is reported at once.
        if (getCurrentActivity() == null) {

            if (callback != null) {
                callback.invoke("denied");
            }

            return;
        }

        Request request = AndPermission.with(getCurrentActivity())
                .permission(permission)
                .requestCode(RC_PERMISSION)
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantedPermissions) {
                        callback.invoke("authorized");
                        // A storage grant also broadcasts true, whether or not the other three
                        // permissions are held.
                        if (grantedPermissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
                                || grantedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            dealWithPermission(true);
                        }
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        // always denied? report neverAsk
                        if (AndPermission.hasAlwaysDeniedPermission(getCurrentActivity(), deniedPermissions)) {
                            callback.invoke("neverAsk");
                        } else {
                            callback.invoke("denied");
                        }
                    }
                });

        request.start();
    }

    private void onPermissionDenied(List<String> deniedPermissions) {
        // Checks the full set again. If everything is granted after all, the outcome is treated as
        // a success.
        if (hasPermissions()) {
            dealWithPermission(true);
            return;
        }

        if (getCurrentActivity() == null) {
            return;
        }

        // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
        if (AndPermission.hasAlwaysDeniedPermission(getCurrentActivity(), deniedPermissions)) {
            // 用默认的提示语。
            SettingDialog dialog = AndPermission.defaultSettingDialog(getCurrentActivity(), RC_SETTING);
            // Cancel broadcasts false. The settings screen reports back under RC_SETTING to the
            // activity listener, which checks again and broadcasts. When no permission is always
            // denied, nothing is broadcast.
            dialog.setNegativeButton(com.yanzhenjie.permission.R.string.permission_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int which) {
                    dealWithPermission(false);
                }
            });
            dialog.show();
        }
    }

    private void dealWithPermission(boolean hasPermission) {
        // This is a regular app-wide broadcast, not a local one. Receivers read the boolean extra
        // "has_permission".
        Intent intent = new Intent("mofang.permission.check");
        intent.putExtra("has_permission", hasPermission);
        getReactApplicationContext().sendBroadcast(intent);

        LogUtil.i("update_permission", "dealWithPermission: sendBroadcast");
    }

    @Override
    public String getName() {
        // JavaScript reaches this module as "RNAuthorization".
        return "RNAuthorization";
    }

}
