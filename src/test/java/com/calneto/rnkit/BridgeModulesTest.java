/*
 * Drives several bridge modules the way JS would, through JsSide. It covers the push receiver's
 * payload as sent to JS, the media player's status and duration constants, permission checks and
 * requests, a scheme opener that reports which apps are installed, and the analytics config log.
 * Callback answers pile up in answers in call order. Promise results are caught by a proxy Promise
 * in check. Permission requests are completed by building the library's PermissionActivity from
 * the intent it started and feeding it a result directly.
 */
package com.calneto.rnkit;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.content.LocalBroadcastManager;

import com.calneto.MainPackage;
import com.calneto.component.ThinkingDataConfig;
import com.calneto.rnkit.jumpElectronicPlatform.RNOpenSchemePackage;
import com.calneto.testing.AppTest;
import com.calneto.testing.JsSide;
import com.facebook.react.bridge.BaseJavaModule;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.calneto.testing.JsSide.invoke;
import static com.calneto.testing.ShadowWritableNativeMap.valuesOf;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class BridgeModulesTest extends AppTest {

    private final JsSide js = new JsSide();
    /**
     * Keeps the first argument of each callback in order for the whole test, so the assertions
     * check the full sequence so far.
     */
    private final List<Object> answers = new ArrayList<>();
    private final Callback callback = args -> answers.add(args[0]);

    @Test
    public void openedPushReachesJsAndBadJsonGivesAnEmptyMap() {
        // Only the module's creation matters here; the broadcasts below are sent to the context it
        // was created for.
        js.module(new MainPackage(), "RNJPushModule");
        LocalBroadcastManager local = LocalBroadcastManager.getInstance(js.context);
        local.sendBroadcast(new Intent("com.mofang.RNJPushReceiver").putExtra("push_data",
                "{\"msg_id\":\"9\",\"n_title\":\"T\",\"n_content\":\"C\",\"n_extras\":{\"k\":1}}"));
        local.sendBroadcast(new Intent("com.mofang.RNJPushReceiver").putExtra("push_data", "{bad"));
        // Local broadcasts are delivered on the main looper, so both are handled only when it is
        // idled.
        ShadowLooper.idleMainLooper();
        List<Object> events = js.events("OpenNotification");
        // The payload keys are renamed: msg_id becomes msgId, n_title becomes title and n_content
        // becomes alertContent. The n_extras object is passed on as its JSON text.
        assertEquals(Map.of("msgId", "9", "title", "T", "alertContent", "C", "extras", "{\"k\":1}"), valuesOf(events.get(0)));
        // Malformed JSON still produces an event, with an empty map as its payload.
        assertEquals(Map.of(), valuesOf(events.get(1)));
    }

    @Test
    public void mediaPlayerPlaysPausesResumesAndStops() throws Exception {
        String url = "http://127.0.0.1/voice.mp3";
        // Registers a 61,500 ms source for the shadow player. The duration constant reports whole
        // seconds as text, so 61500 becomes "61".
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(61500, 0));
        BaseJavaModule player = js.module(new MainPackage(), "RNMediaPlayer");
        invoke(player, "play", url);
        assertEquals("PLAYING", player.getConstants().get("status"));
        assertEquals("61", player.getConstants().get("duration"));
        invoke(player, "pause");
        // A pause is reported with the same status as a stop.
        assertEquals("STOPPED", player.getConstants().get("status"));
        invoke(player, "play", "http://127.0.0.1/unknown.mp3"); // resumes the paused source
        assertEquals("PLAYING", player.getConstants().get("status"));
        invoke(player, "stop");
        assertEquals("STOPPED", player.getConstants().get("status"));
        // Preparing this source throws, so the play below must leave the status at STOPPED instead
        // of failing the call.
        ShadowMediaPlayer.addException(DataSource.toDataSource("http://127.0.0.1/down.mp3"), new IOException("unreachable"));
        invoke(player, "play", "http://127.0.0.1/down.mp3");
        assertEquals("STOPPED", player.getConstants().get("status"));
    }

    /**
     * Passes a proxy Promise whose every method stores its first argument, so a resolve or a
     * reject value comes back alike. The result is null if the module does not settle the promise
     * during the call.
     */
    private Object check(BaseJavaModule module, String method) throws Exception {
        final Object[] result = new Object[1];
        invoke(module, method, JsSide.stub(Promise.class, (name, args) -> result[0] = args[0]));
        return result[0];
    }

    private PermissionActivity permissionActivity() {
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Building and setting up the activity from the exact intent the module started is what
        // lets the test hand it a permission result.
        return Robolectric.buildActivity(PermissionActivity.class, asked).setup().get();
    }

    @Test
    public void authorizationChecksFollowTheGrantedPermissions() throws Exception {
        BaseJavaModule auth = js.module(new MainPackage(), "RNAuthorization");
        // Nothing is granted yet, so both checks resolve false. The notification check resolves
        // true without any grant.
        assertEquals(false, check(auth, "checkVideoAuthorizationStatus"));
        assertEquals(false, check(auth, "checkAudioAuthorizationStatus"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        assertEquals(true, check(auth, "checkVideoAuthorizationStatus"));
        assertEquals(true, check(auth, "checkAudioAuthorizationStatus"));
        assertEquals(true, check(auth, "checkNotificationAuthorization"));

        js.context.onHostResume(Robolectric.buildActivity(Activity.class).setup().get());
        // Camera is already granted, so the answer "authorized" comes at once. The contacts
        // request adds no answer during the call.
        invoke(auth, "requestOnePermission", "camera", callback);
        invoke(auth, "requestOnePermission", "contacts", callback);
        assertEquals(List.of("authorized"), answers);
        invoke(auth, "requestOnePermission", "location", callback);
        // A denial for fine location with request code 1 ends in the answer "neverAsk" once the
        // looper has run.
        permissionActivity().onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("authorized", "neverAsk"), answers);
    }

    /**
     * Asserts that the app's latest broadcast is the permission-check action and returns its
     * has_permission extra, which is false when the extra is absent.
     */
    private Boolean lastPermissionBroadcast() {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent last = sent.get(sent.size() - 1);
        assertEquals("mofang.permission.check", last.getAction());
        return last.getBooleanExtra("has_permission", false);
    }

    @Test
    public void checkAllPermissionBroadcastsTheResultAndOffersSettingsOnNeverAsk() throws Exception {
        BaseJavaModule auth = js.module(new MainPackage(), "RNAuthorization");
        js.context.onHostResume(Robolectric.buildActivity(Activity.class).setup().get());
        invoke(auth, "checkAllPermission", callback);
        // A camera denial makes the library show a settings dialog. Its negative button carries
        // the library's permission_cancel text.
        permissionActivity().onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(com.yanzhenjie.permission.R.string.permission_cancel),
                settings.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // Cancelling the dialog ends in a has_permission=false broadcast.
        settings.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(lastPermissionBroadcast());

        // With these four permissions granted, the check completes during the call with no
        // activity involved, and broadcasts true.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        invoke(auth, "checkAllPermission", callback);
        assertTrue(lastPermissionBroadcast());
    }

    /**
     * Packages installed here stay installed for the rest of the test, so each later call also
     * sees the earlier ones. The second URL is fixed, and the result is the map from the latest
     * callback.
     */
    private Map<String, Object> openScheme(String tbUrl, String... installed) throws Exception {
        for (String name : installed) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        invoke(js.module(new RNOpenSchemePackage(), "RNOpenSchemesHandle"), "openScheme", tbUrl, "openapp.jdmobile://x", callback);
        return valuesOf(answers.get(answers.size() - 1));
    }

    @Test
    public void openSchemeOpensTaobaoOrReportsWhatIsInstalled() throws Exception {
        // Each expected map is what the module reports after the packages installed so far. Only
        // the fourth call opens something: its URL resolves to an installed app, so result is
        // true.
        assertEquals(Map.of("result", false, "isInstallTaobao", false, "isInstallJD", false), openScheme("taobao://x"));
        assertEquals(Map.of("result", false, "isInstallTaobao", false, "isInstallJD", true), openScheme("taobao://x", "com.jingdong.app.mall"));
        // An empty first URL opens nothing, even with its app's package installed.
        assertEquals(Map.of("result", false, "isInstallTaobao", true, "isInstallJD", true), openScheme("", "com.taobao.taobao"));
        assertEquals(Map.of("result", true, "isInstallTaobao", true, "isInstallJD", false), openScheme("taobao://item?id=1"));
        assertEquals("taobao://item?id=1", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        // With unresolvable intents now throwing, a URL no app handles must report result false
        // instead of failing the call.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertEquals(Map.of("result", false, "isInstallTaobao", true, "isInstallJD", false), openScheme("nohandler://x"));
    }

    @Test
    public void thinkingDataAppIdIsTheOnlineOneAndLogged() {
        // The app id is returned and logged under the ThinkingDataConfig tag, prefixed with
        // "APP_ID :".
        assertEquals("YOUR_THINKINGDATA_APP_ID", ThinkingDataConfig.getAppId());
        assertEquals("APP_ID :YOUR_THINKINGDATA_APP_ID", ShadowLog.getLogsForTag("ThinkingDataConfig").get(0).msg);
    }
}
