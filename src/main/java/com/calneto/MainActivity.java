/*
 * Hosts the React Native screen and prepares the window before the framework creates it:
 * orientation, splash screen and a white background. After creation it listens for two in-app
 * broadcasts, a permission result and a JMLink start signal. It also starts ad tracking and a
 * screenshot subscription whose handle is kept so onDestroy can dispose of it. JMLink results are
 * serialized to JSON and stored in a static field. Activity results for request codes 1001 and
 * 1002 are forwarded to the web view callback.
 */
package com.calneto;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import cn.jiguang.jmlinksdk.api.JMLinkAPI;
import cn.jiguang.jmlinksdk.api.JMLinkResponse;
import cn.jiguang.jmlinksdk.api.JMLinkResponseObj;

import com.alibaba.fastjson.JSON;
import com.facebook.react.ReactActivity;
import com.luck.picture.lib.R;
import com.calneto.component.UserInfoListener;
import com.calneto.rnkit.image.screenshot.ScreenshotListener;
import com.calneto.rnkit.splashscreen.SplashScreen;
import com.calneto.rnkit.webview.ReactX5WebViewManager;
import com.calneto.util.ChannelUtil;
import com.calneto.util.FileUtil;
import com.calneto.util.LogUtil;

import io.reactivex.disposables.Disposable;

public class MainActivity extends ReactActivity {

    /**
     * Screenshot subscription handle. It is created in initScreenshotListener only when absent or
     * already disposed, and disposed in onDestroy.
     */
    private Disposable disposable;

    /**
     * Static, so it outlives this activity instance. It stays null until JMLink delivers a
     * response and is overwritten by each later response.
     */
    public static String sJmLinkResult;

    /**
     * Returns the name of the main component registered from JavaScript.
     */
    @Override
    protected String getMainComponentName() {
        return "mofang_app";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Portrait orientation is not forced on Android 8.0 (API 26)
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // The splash screen and window background are set before super.onCreate, so they apply
        // before the React view is built.
        SplashScreen.show(this);
        // This call goes through the overridden getResources, so the configuration is reset to
        // defaults before the color is resolved.
        ColorDrawable colorDrawable = new ColorDrawable(this.getResources().getColor(R.color.white));
        this.getWindow().setBackgroundDrawable(colorDrawable);

        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter("mofang.permission.check");
        filter.addAction("family.jml.init.action");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and above the receiver is registered as not exported, so broadcasts from
            // other apps are not delivered to it.
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // Only senders holding this app's signature permission reach the receiver.
            registerReceiver(receiver, filter, "com.calneto.permission.INTERNAL_BROADCAST", null);
        }
        UserInfoListener.INSTANCE().register(this);
        initScreenshotListener();
    }

    @Override
    public Resources getResources() {
        // Every lookup replaces the current configuration with a default one, so settings such as
        // font scale return to their defaults each time resources are fetched.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The splash screen is hidden after the superclass teardown, so it does not stay attached
        // once the activity is gone.
        SplashScreen.hide(this);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if(receiver != null){
            unregisterReceiver(receiver);
        }
    }

    /**
     * Dispatches on the action string, and actions other than the two registered ones are ignored.
     * A missing has_permission extra reads as false, so no directory work is done.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtil.i("update_permission", "act: onReceive");
            if ("mofang.permission.check".equals(intent.getAction())) {
                boolean hasPermission = intent.getBooleanExtra(
                        "has_permission", false);
                initWithPermission(hasPermission);
            } else if ("family.jml.init.action".equals(intent.getAction())) {
                initJml();
            }
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 1001 and 1002 are forwarded, and only while a web view callback is
        // set. Every other result goes only to the superclass.
        if (ReactX5WebViewManager.webViewOnActivityResult != null) {
            if (1001 == requestCode
                    || 1002 == requestCode) {
                ReactX5WebViewManager.webViewOnActivityResult.onActivityResult(
                        requestCode, resultCode, data);
            }
        }
    }

    private void initScreenshotListener() {
        try {
            // Ad tracking failures are caught and printed, so the screenshot listener below is
            // still set up.
            ChannelUtil.initAdTracking(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The guard stops a second subscription from being registered while a live one exists.
        if (disposable == null || disposable.isDisposed()) {
            ScreenshotListener screenshotListener = new ScreenshotListener();
            disposable = screenshotListener.register(this);
        }
    }

    private void initWithPermission(boolean hasPermission) {
        // False leaves the file system untouched.
        if (hasPermission) {
            // The share directory is deleted before the root directory is created, so the
            // directory work always runs in that order.
            FileUtil.deleteShareDir();
            FileUtil.mkRootDir();
        }
    }

    private void initJml() {
        try {
            JMLinkAPI.getInstance().init(this);
            // getIntent returns the intent this activity holds, and its data may be null when the
            // launch carried no URI.
            Intent intent = getIntent();
            Uri data = intent.getData();
            // The response callback is registered before routerV2 runs, so a result produced by
            // the routing is captured into sJmLinkResult.
            JMLinkAPI.getInstance().register(new JMLinkResponse() {

                @Override
                public void response(JMLinkResponseObj jmLinkResponseObj) {
                    sJmLinkResult = JSON.toJSONString(jmLinkResponseObj);
                }
            });

            // Route the launch intent's data through JMLink
            JMLinkAPI.getInstance().routerV2(data);
        } catch (Exception e) {
            // Any failure during init, register or routing is only printed, and sJmLinkResult
            // keeps its previous value.
            e.printStackTrace();
        }
    }

}
