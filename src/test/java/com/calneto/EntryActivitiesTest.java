/*
 * Robolectric checks for two small entry activities. The WeChat entry points must finish during
 * setup. AndroidOPermissionActivity must ask the settings screen for this package and pass the
 * settings outcome, not the result code, to its static listener. askInstallPermission drives one
 * full round trip and returns what the listener heard.
 */
package com.calneto;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.calneto.dev.wxapi.WXEntryActivity;
import com.calneto.dev.wxapi.WXPayEntryActivity;
import com.calneto.testing.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class EntryActivitiesTest extends AppTest {

    @Test
    public void weChatEntryPointsCloseAtOnce() {
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().isFinishing());
    }

    /**
     * Installs a fresh listener each time, so the returned list holds only this round's answer.
     */
    private List<String> askInstallPermission(boolean granted) {
        final List<String> answers = new ArrayList<>();
        AndroidOPermissionActivity.sListener = new AndroidOPermissionActivity.AndroidOInstallPermissionListener() {
            public void permissionSuccess() {
                answers.add("success");
            }

            public void permissionFail() {
                answers.add("fail");
            }
        };
        AndroidOPermissionActivity activity = Robolectric.buildActivity(AndroidOPermissionActivity.class).setup().get();
        // The intent that onCreate started for a result, together with its request code.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, asked.intent.getAction());
        assertEquals("package:com.calneto", asked.intent.getDataString());
        // Set after the request is made but before the result arrives, which is when the activity
        // reads it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(granted);
        // RESULT_OK is passed in both rounds, so the answer must come from the package manager
        // flag alone. receiveResult matches the intent to its request code, so onActivityResult
        // sees the activity's own code.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent());
        assertTrue(activity.isFinishing());
        return answers;
    }

    @Test
    public void installPermissionAnswerReachesTheListener() {
        // Granted gives exactly one success and denied gives exactly one fail, with no extra
        // calls.
        assertEquals(List.of("success"), askInstallPermission(true));
        assertEquals(List.of("fail"), askInstallPermission(false));
    }
}
