/*
 * Calls the AndroidTools bridge module's methods against a local HTTP server that each test starts
 * on a free port, then checks what the module leaves behind: onProgress events, files, started
 * intents, toasts and the window's soft input mode. The server answers only three paths. A full
 * 200,000-byte APK, a real PNG and a stalled APK that stops after its first 1000 bytes; anything
 * else gets a 404. Downloads run off the test thread, so the two helpers poll every 50 ms for up
 * to about 5 s before failing.
 */
package com.calneto.rnkit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.WindowManager;

import com.calneto.AndroidOPermissionActivity;
import com.calneto.MainPackage;
import com.calneto.testing.AppTest;
import com.calneto.testing.JsSide;
import com.calneto.util.FileUtil;
import com.facebook.react.bridge.NativeModule;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

import static com.calneto.testing.JsSide.invoke;
import static com.calneto.testing.ShadowWritableNativeMap.valuesOf;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class AndroidToolsModuleTest extends AppTest {

    /**
     * Records every emit the module makes to JS and provides the React context the module is
     * created for.
     */
    private final JsSide js = new JsSide();
    private NativeModule tools;
    private HttpServer server;
    private String base;

    @Before
    public void serve() throws Exception {
        // A fresh module is looked up by name among the modules MainPackage creates, so no module
        // state carries over between tests.
        tools = js.module(new MainPackage(), "AndroidTools");
        // A 4x4 bitmap is encoded to PNG here, so /image.png serves bytes that decode as an image.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        final byte[] image = png.toByteArray();
        // 200,000 zero bytes; the tests compare the downloaded file's length against this size.
        final byte[] apk = new byte[200_000];
        // Port 0 lets the system pick a free port, and backlog 0 selects the default queue length.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = path.equals("/app.apk") ? apk : path.equals("/image.png") ? image : null;
            // The stalled path announces the full 200,000 bytes but writes and flushes only the
            // first 1000, then holds the exchange open for 3 s. This keeps a download in flight
            // long enough for cancelDownload to act on it.
            if (path.equals("/slow.apk")) {
                exchange.sendResponseHeaders(200, apk.length);
                exchange.getResponseBody().write(apk, 0, 1000);
                exchange.getResponseBody().flush();
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException ignored) {
                }
            } else if (body == null) {
                // A length of -1 sends the 404 with no body.
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            }
            // For the stalled path this runs only after the 3 s sleep, so the client never
            // receives the remaining bytes before being cancelled.
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        // A delay of 0 stops the server at once, so a handler still sleeping does not hold up the
        // next test.
        server.stop(0);
    }

    /**
     * Polls up to 100 times, 50 ms apart, for any onProgress payload whose status equals
     * untilStatus. It then returns every onProgress payload recorded by that time, not only those
     * up to the match. If none matches, it fails and lists the events seen.
     */
    private List<Object> progressEvents(int untilStatus) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (Object event : js.events("onProgress")) {
                // The int is boxed to an Integer, so this matches only when the payload stores the
                // status as an Integer.
                if (valuesOf(event).get("status").equals(untilStatus)) {
                    return js.events("onProgress");
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no status " + untilStatus + " in " + js.events("onProgress"));
    }

    /**
     * Uses the same polling as progressEvents. getNextStartedActivity removes the intent it
     * returns, so each call yields the next activity started, not the same one again.
     */
    private static Intent nextStartedActivity() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no activity started");
    }

    @Test
    public void downloadApkReportsProgressThenInstallsFromTheCacheDir() throws Exception {
        // Granting install permission lets the download end in the install intent rather than in
        // the permission screen.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        invoke(tools, "downloadApk", base + "/app.apk");
        // Status 1 is the event this test treats as the end of the download.
        List<Object> events = progressEvents(1);

        Map<String, Object> first = valuesOf(events.get(0));
        // The first report already has status 2 and progress above 2, so the module does not emit
        // a report at 0.
        assertEquals(2, first.get("status"));
        assertTrue((Integer) first.get("progress") > 2);
        assertEquals(100, valuesOf(events.get(events.size() - 1)).get("progress"));
        // The cached file takes its name from the URL's last path segment.
        File apk = new File(FileUtil.getApkCacheDir(), "app.apk");
        assertEquals(200_000, apk.length());

        Intent install = nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is handed to the installer as a content URI from the file provider under its apk
        // path, not as a file path.
        assertEquals("content://com.calneto.fileProvider/apk/app.apk", install.getData().toString());
    }

    @Test
    public void downloadApkWithoutInstallPermissionAsksForIt() throws Exception {
        // Install permission is left at its default of not granted, so after finishing the module
        // must open the permission activity and leave its static listener set.
        invoke(tools, "downloadApk", base + "/app.apk");
        progressEvents(1);
        Intent ask = nextStartedActivity();
        assertEquals(AndroidOPermissionActivity.class.getName(), ask.getComponent().getClassName());
        assertNotNull(AndroidOPermissionActivity.sListener);
    }

    @Test
    public void failedDownloadReportsMinusOne() throws Exception {
        // The 404 ends in exactly one event, with status -1 and progress 0.
        invoke(tools, "downloadApk", base + "/missing.apk");
        List<Object> events = progressEvents(-1);
        assertEquals(1, events.size());
        assertEquals(0, valuesOf(events.get(0)).get("progress"));
    }

    @Test
    public void cancelDownloadStopsItWithoutFurtherEvents() throws Exception {
        invoke(tools, "downloadApk", base + "/slow.apk");
        // Half a second is enough for the first 1000 bytes to arrive while the server is still
        // stalled.
        Thread.sleep(500);
        // The download is cancelled by the same URL it was started with.
        invoke(tools, "cancelDownload", base + "/slow.apk");
        Thread.sleep(500);
        // Not even the status 1 or -1 event is emitted after cancelling, and the partial file is
        // not completed to full size.
        assertTrue(js.events("onProgress").isEmpty());
        assertTrue(new File(FileUtil.getApkCacheDir(), "slow.apk").length() < 200_000);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void saveImageStoresTheImageOrToastsTheFailure() throws Exception {
        // Replacing the Downloads directory with a symbolic link to /proc makes every file the
        // module tries to create there fail.
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.delete();
        Files.createSymbolicLink(downloads.toPath(), Paths.get("/proc")); // no file can be made there
        invoke(tools, "saveImage", base + "/image.png");
        // The toast is posted to the main looper, so it appears only after the looper is idled.
        ShadowLooper.idleMainLooper();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        downloads.delete();
        // Recreating Downloads as a real, empty directory lets the second save succeed and makes
        // the file count below exact.
        downloads.mkdirs();
        invoke(tools, "saveImage", base + "/image.png");
        ShadowLooper.idleMainLooper();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, downloads.listFiles().length);

        // A 404 for the image gives the failure toast again and creates no second file.
        invoke(tools, "saveImage", base + "/missing.png");
        ShadowLooper.idleMainLooper();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        assertEquals(1, downloads.listFiles().length);
    }

    @Test
    public void startMarketOpensTheUri() throws Exception {
        invoke(tools, "startMarket", "market://details?id=com.calneto");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.calneto", intent.getDataString());
        // After this, startActivity throws for any intent that no activity resolves. The second
        // call passes only if the module handles that exception, since invoke would otherwise
        // rethrow it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        invoke(tools, "startMarket", "market://details?id=com.calneto"); // no store app: nothing opens
    }

    @Test
    public void setInputModePansForOneAndResizesOtherwise() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Resuming the host is what gives the module an activity whose window it can change.
        js.context.onHostResume(activity);
        invoke(tools, "setInputMode", 1);
        // The mask keeps only the adjust bits, so the other soft input bits do not affect the
        // comparison.
        int adjust = WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST;
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN,
                activity.getWindow().getAttributes().softInputMode & adjust);
        invoke(tools, "setInputMode", 0);
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
                activity.getWindow().getAttributes().softInputMode & adjust);
    }
}
