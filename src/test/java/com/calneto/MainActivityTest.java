/*
 * Robolectric tests of MainActivity's start-up behaviour as seen from outside. They cover the
 * splash and window, the storage-permission broadcast, the JMLink launch link, screenshot events,
 * activity results for the web view, and user info arriving by local broadcast. JsSide plays the
 * JS side: it supplies a React context, builds modules from a package and collects emitted device
 * events.
 */
package com.calneto;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calneto.rnkit.image.screenshot.ScreenshotListener;
import com.calneto.rnkit.link.JMLinkModulePackage;
import com.calneto.rnkit.webview.ReactX5WebViewManager;
import com.calneto.testing.AppTest;
import com.calneto.testing.JsSide;
import com.calneto.util.FileUtil;
import com.calneto.util.SPUtil;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.NativeModule;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static com.calneto.testing.JsSide.invoke;
import static com.calneto.testing.ShadowWritableNativeMap.valuesOf;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {

    @Test
    public void startsWithSplashWhiteWindowAndRootViewThenHandlesStoragePermission() {
        // Robolectric creates the manifest's application, so MainApplication.onCreate has run
        // before the activity is built.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();

        // After setup the latest dialog is the splash, which stays up once start-up finishes.
        Dialog splash = ShadowDialog.getLatestDialog();
        assertTrue(splash.isShowing());
        assertEquals(Color.WHITE, ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor());
        assertNotNull(activity.findViewById(android.R.id.content));

        // The root folder appears only after a permission-check broadcast whose has_permission
        // extra is true. Without the extra, nothing is created.
        assertFalse(FileUtil.getRootDir().exists());
        activity.sendBroadcast(new Intent("mofang.permission.check"));
        // Idling the main looper delivers the broadcast to its receiver.
        ShadowLooper.idleMainLooper();
        assertFalse(FileUtil.getRootDir().exists());
        activity.sendBroadcast(new Intent("mofang.permission.check").putExtra("has_permission", true));
        ShadowLooper.idleMainLooper();
        assertTrue(FileUtil.getRootDir().isDirectory());

        // Destroying the activity takes the splash down with it.
        controller.pause().stop().destroy();
        assertFalse(splash.isShowing());
    }

    /**
     * Each test gets its own JsSide, since JUnit creates a new instance for every test method.
     */
    private final JsSide js = new JsSide();

    @Test
    public void jmLinkRoutesTheLaunchLinkToJsOnce() throws Exception {
        // The query parameters of this link are expected back inside paramMap.
        Intent launch = new Intent(Intent.ACTION_VIEW, Uri.parse("mofang://open?page=goods&id=42"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Makes this activity the React context's current activity, through which modules reach
        // it.
        js.context.onHostResume(activity);
        NativeModule jmLink = js.module(new JMLinkModulePackage(), "JMLinkModule");

        invoke(jmLink, "initSdk");
        ShadowLooper.idleMainLooper();
        final List<Object> results = new ArrayList<>();
        Callback callback = args -> results.add(args[0]);
        invoke(jmLink, "getJmLinkResult", callback);
        // The answer is timed: nothing has arrived at 999 ms, and exactly one result arrives at
        // 1,000 ms after the request.
        ShadowLooper.idleMainLooper(999, TimeUnit.MILLISECONDS);
        assertTrue(results.isEmpty());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(1, results.size());
        // The callback's first argument is a map whose params entry holds JSON text.
        JSONObject params = JSON.parseObject((String) valuesOf(results.get(0)).get("params"));
        assertEquals("goods", params.getJSONObject("paramMap").getString("page"));
        assertEquals("42", params.getJSONObject("paramMap").getString("id"));

        // A second request within two seconds gets no answer, so the link is delivered only once.
        invoke(jmLink, "getJmLinkResult", callback);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(1, results.size());
    }

    private void newImage(MainActivity activity, String folder, String name) {
        ContentValues row = new ContentValues();
        // The folder ends up in the stored path, which is what ScreenshotListener matches on.
        row.put(MediaStore.Images.Media.RELATIVE_PATH, folder);
        row.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        // As the device's media provider does on an insert.
        activity.getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        // Runs the ContentObserver, whose callbacks are posted to the main looper.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void newCapturesReachJsWhileTheActivityLives() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The React context that the JS side would have loaded.
        ReactInstanceManager manager = ((ReactApplication) activity.getApplication()).getReactNativeHost().getReactInstanceManager();
        // Set through reflection because the field is private. getCurrentReactContext then returns
        // js.context, which ScreenshotListener emits into.
        Field current = ReactInstanceManager.class.getDeclaredField("mCurrentReactContext");
        current.setAccessible(true);
        current.set(manager, js.context);

        // The camera photo does not count because its path lacks "screenshot", so only the second
        // image yields an event.
        newImage(activity, "DCIM/Camera/", "IMG_1.jpg");
        newImage(activity, "Pictures/Screenshots/", "Screenshot_1.png");
        List<Object> paths = js.events(ScreenshotListener.EVENT_NAME);
        assertEquals(1, paths.size());
        assertTrue(((String) paths.get(0)).contains("/Pictures/Screenshots/Screenshot_1"));

        // After destroy the listener is expected to be gone, so a new screenshot adds no event.
        controller.pause().stop().destroy();
        newImage(activity, "Pictures/Screenshots/", "Screenshot_2.png");
        assertEquals(1, js.events(ScreenshotListener.EVENT_NAME).size());
    }

    @Test
    public void webViewGetsOnlyFileChooserResults() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final List<Integer> codes = new ArrayList<>();
        ReactX5WebViewManager.webViewOnActivityResult = (requestCode, resultCode, data) -> codes.add(requestCode);
        // Only request codes 1001 and 1002 are expected to reach the web view callback; 1003 is
        // not.
        activity.onActivityResult(1001, 0, null);
        activity.onActivityResult(1002, 0, null);
        activity.onActivityResult(1003, 0, null);
        assertEquals(List.of(1001, 1002), codes);
        // Reset because the field is static and would otherwise carry over into later tests.
        ReactX5WebViewManager.webViewOnActivityResult = null;
    }

    @Test
    public void userInfoBroadcastIsKeptAndAdTrackingStarted() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first AdTracking log line shows that tracking started during activity setup.
        assertTrue(ShadowLog.getLogsForTag("AdTracking").get(0).msg.startsWith("tracking started"));
        // Expected to reach the UserInfoObserver that MainApplication registers, which saves each
        // extra through SPUtil.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("UserInfoListener")
                .putExtra("username", "li").putExtra("phone", "13800000000").putExtra("currentBarcode", "B1"));
        // Local broadcasts are delivered through the main looper, so they arrive only after
        // idling.
        ShadowLooper.idleMainLooper();
        assertEquals("li", SPUtil.getString("username"));
        assertEquals("13800000000", SPUtil.getString("phone"));
        assertEquals("B1", SPUtil.getString("currentBarcode"));
    }
}
