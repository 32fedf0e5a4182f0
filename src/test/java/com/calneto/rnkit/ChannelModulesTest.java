/*
 * Checks that the channel module reads the channel name from the ZIP comment of the installed APK,
 * and that the ad-tracking module logs the login event it is given. installApk writes a one-entry
 * ZIP with the given comment and points the app's sourceDir at it.
 */
package com.calneto.rnkit;

import com.calneto.MainPackage;
import com.calneto.testing.AppTest;
import com.calneto.testing.JsSide;
import com.facebook.react.bridge.BaseJavaModule;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static com.calneto.testing.JsSide.invoke;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class ChannelModulesTest extends AppTest {

    private final JsSide js = new JsSide();

    private static void installApk(String channel) throws Exception {
        File apk = File.createTempFile("app", ".apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.closeEntry();
            // A null comment leaves the archive without one, which the module reports as a null
            // channel name.
            zip.setComment(channel);
        }
        // The same module instance is queried after each install, so the constants are read from
        // sourceDir at the time of each call.
        RuntimeEnvironment.getApplication().getApplicationInfo().sourceDir = apk.getPath();
    }

    @Test
    public void channelNameIsReadFromTheInstalledApk() throws Exception {
        BaseJavaModule channel = js.module(new MainPackage(), "RNChannel");
        installApk("huawei");
        assertEquals("huawei", channel.getConstants().get("channelName"));
        installApk(null);
        assertNull(channel.getConstants().get("channelName"));
    }

    @Test
    public void loginEventIsTracked() throws Exception {
        invoke(js.module(new MainPackage(), "RNAdTracking"), "loginEvent", "{\"uid\":7}");
        assertEquals("login event: {\"uid\":7}", ShadowLog.getLogsForTag("AdTracking").get(0).msg);
    }
}
