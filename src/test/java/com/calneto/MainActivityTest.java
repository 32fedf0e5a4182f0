package com.calneto;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.calneto.testing.AppTest;
import com.calneto.util.FileUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.*;

public class MainActivityTest extends AppTest {

    @Test
    public void startsWithSplashWhiteWindowAndRootViewThenHandlesStoragePermission() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();

        Dialog splash = ShadowDialog.getLatestDialog();
        assertTrue(splash.isShowing());
        assertEquals(Color.WHITE, ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor());
        assertNotNull(activity.findViewById(android.R.id.content));

        assertFalse(FileUtil.getRootDir().exists());
        activity.sendBroadcast(new Intent("mofang.permission.check"));
        ShadowLooper.idleMainLooper();
        assertFalse(FileUtil.getRootDir().exists());
        activity.sendBroadcast(new Intent("mofang.permission.check").putExtra("has_permission", true));
        ShadowLooper.idleMainLooper();
        assertTrue(FileUtil.getRootDir().isDirectory());

        controller.pause().stop().destroy();
        assertFalse(splash.isShowing());
    }
}
