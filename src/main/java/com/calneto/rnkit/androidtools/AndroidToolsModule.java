/*
 * Native helpers exposed to JavaScript as AndroidTools: opening a market link, switching the
 * soft-input mode, downloading and installing an APK, and saving a remote image to the public
 * Downloads folder. APK downloads go through DownloadManager with an observer that reports
 * progress to JS as "onProgress" events via sendMsg. On completion the observer hands the file to
 * installAPK, which may first route through AndroidOPermissionActivity for install permission. The
 * lastProgress field is shared by all downloads and throttles progress events.
 */
package com.calneto.rnkit.androidtools;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.Toast;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.calneto.AndroidOPermissionActivity;
import com.calneto.util.FileUtil;
import com.calneto.util.ImageUtil;
import com.calneto.util.LogUtil;
import com.calneto.util.ToastUtil;
import com.calneto.util.download.DownLoadObserver;
import com.calneto.util.download.DownloadInfo;
import com.calneto.util.download.DownloadManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;

public class AndroidToolsModule extends ReactContextBaseJavaModule {

    private static final String TAG = "AndroidToolsModule";
    private Context context;
    /**
     * Last percentage sent to JS; reset to 0 when a download starts, completes or fails.
     */
    int lastProgress = 0;

    public AndroidToolsModule(ReactApplicationContext context) {
        super(context);
        // Only the application context is kept, which is why each startActivity call adds
        // FLAG_ACTIVITY_NEW_TASK, required when starting from a non-Activity context.
        this.context = context.getApplicationContext();
    }

    @Override
    public String getName() {
        return "AndroidTools";
    }

    @ReactMethod
    public void startMarket(String marketUri){
        Uri uri = Uri.parse(marketUri);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If no app handles the URI, the ActivityNotFoundException is printed and the call simply
        // does nothing.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @ReactMethod
    public void setInputMode(final int inputMode) {
        if (getCurrentActivity() == null) return;
        // Window changes must happen on the UI thread; 1 selects adjust-pan, any other value
        // adjust-resize, and both keep the keyboard hidden initially.
        getCurrentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (inputMode == 1) {
                    getCurrentActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                } else {
                    getCurrentActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                }
            }
        });
    }

    @ReactMethod
    public void downloadApk(String apkUrl) {
        lastProgress = 0;
        final DownLoadObserver downLoadObserver = new DownLoadObserver() {

            @Override
            public void onComplete() {
                // The completion event is sent before the null check, so JS always sees status 1
                // with 100%, even if there is no download info to install from.
                sendMsg(1, 100);
                if (null == downloadInfo) {
                    return;
                }
                LogUtil.i(TAG, "下载完成: " + downloadInfo.getFileName());

                File apkFile = new File(FileUtil.getApkCacheDir(), downloadInfo.getFileName());
                installAPK(apkFile);
                lastProgress = 0;
            }

            @Override
            public void onNext(DownloadInfo downloadInfo) {
                super.onNext(downloadInfo);
                // Example: progress 1234 of total 5000 gives 0.2468, rounded half-up to 0.25, then
                // 25. A total of 0 makes the division NaN or infinite, and new BigDecimal then
                // throws NumberFormatException.
                float process = (float) downloadInfo.getProgress() / downloadInfo.getTotal();
                BigDecimal bigDecimal = new BigDecimal(process);
                bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP); //保留两位小数
                int progress = (int)(bigDecimal.floatValue() * 100);
                // Only rises of more than 2 points are reported: after 25, the next event comes at
                // 28 or higher. A final 100% is left to onComplete.
                if (progress - lastProgress > 2 ) {
                    lastProgress = progress;
                    sendMsg(2, progress);
                    LogUtil.i(TAG, "progress: " + progress + "%");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Status -1 with progress 0 tells JS the download failed.
                sendMsg(-1, 0);
                LogUtil.i(TAG, "下载失败: " + downloadInfo.getUrl());
                lastProgress = 0;
            }
        };

        DownloadManager.getInstance().download(apkUrl, downLoadObserver);
    }

    @ReactMethod
    public void cancelDownload(String apkUrl) {
        // Cancels by the same URL string that was passed to downloadApk.
        DownloadManager.getInstance().cancel(apkUrl);
    }

    /**
     * 保存图片
     */
    @ReactMethod
    public void saveImage(String imageUrl) {
        // Null or empty URLs return with no toast. Only an IOException from fetching or writing
        // shows the failure toast; other exceptions propagate to the caller.
        if (TextUtils.isEmpty(imageUrl)) return;
        try {
            Bitmap bitmap = ImageUtil.getBitmapByOkHttp(imageUrl);
            saveToDisk(bitmap);
            ToastUtil.showToast("保存成功");
        } catch (IOException e) {
            ToastUtil.showToast("保存失败");
        }
    }

    private void saveToDisk(final Bitmap bmp) throws IOException {
        // Named from the current milliseconds, so two saves in the same millisecond write to the
        // same file.
        String pic_name = System.currentTimeMillis() + ".jpg";
        File picFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                pic_name);
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(picFile);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            // Flushed before notifying the media store so the image is complete when it is read
            // back.
            outputStream.flush();
            notifyMediaStore(pic_name, picFile);
        } finally {
            // A failure on close is ignored, so any exception from writing is what reaches
            // saveImage.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * 安装apk
     */
    private void installAPK(final File apkFile) {
        // From Android O on, installing needs the per-app unknown-sources permission. When it is
        // missing, a static listener is set before AndroidOPermissionActivity starts, and the
        // install resumes from permissionSuccess. A later call replaces that listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean hasInstallPermission = context.getPackageManager().canRequestPackageInstalls();//是否有安装权限(8.0)
            if (!hasInstallPermission) {
                // 安装权限请求结果回调
                AndroidOPermissionActivity.sListener = new AndroidOPermissionActivity.AndroidOInstallPermissionListener() {
                    @Override
                    public void permissionSuccess() {
                        install(apkFile);
                    }

                    @Override
                    public void permissionFail() {
                        Toast.makeText(context, "授权失败，无法安装应用", Toast.LENGTH_SHORT).show();
                    }
                };
                Intent intent = new Intent(context, AndroidOPermissionActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else { // 已经有安装权限
                install(apkFile);
            }
        } else {
            install(apkFile);
        }
    }

    private void install(File file) {
        // A missing file returns silently with no error shown.
        if (!file.exists()) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0及以上
            Uri uri = FileProvider.getUriForFile(context, "com.calneto.fileProvider", file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    private void notifyMediaStore(String picName, File picFile) throws FileNotFoundException {
        // insertImage adds a separate entry to the image store and throws FileNotFoundException if
        // the file is missing. The scan broadcast then indexes the original file in Downloads.
        MediaStore.Images.Media.insertImage(context.getContentResolver(),
                picFile.getAbsolutePath(), picName, null);
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(picFile);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    private void sendMsg(int status, int progress) {
        // Emits {progress, status} as an "onProgress" device event; status 1 means done, 2 means
        // progress and -1 means failure.
        WritableMap result = new WritableNativeMap();
        result.putInt("progress",progress);
        result.putInt("status",status);
        getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("onProgress", result);
    }
}
