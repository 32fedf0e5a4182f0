/*
 * Runs the translucent modal's view manager without React Native's native layer. Yoga's JNI entry
 * points are shadowed to return a dummy handle, and the bridge is replaced by JsSide's proxies. A
 * UIManagerModule registered in JsSide lets the view's show and request-close events be dispatched
 * and recorded. Frames run only as the main looper clock advances. The last test only checks the
 * names under which two other packages register their first module.
 */
package com.calneto.rnkit.modal;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Point;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.calneto.rnkit.alipay.AlipayPackage;
import com.calneto.rnkit.gps.RNGpsServicePackage;
import com.calneto.testing.AppTest;
import com.calneto.testing.JsSide;
import com.calneto.testing.ShadowReactBridge;
import com.calneto.testing.ShadowWritableNativeMap;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.touch.JSResponderHandler;
import com.facebook.react.uimanager.ReactShadowNodeImpl;
import com.facebook.react.uimanager.ReactStylesDiffMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.modules.core.ReactChoreographer;
import com.facebook.react.views.modal.ReactModalHostView;
import com.facebook.yoga.YogaConfig;
import com.facebook.yoga.YogaNode;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;

/**
 * Yoga's classes must be instrumented as well, or the two shadows below could not replace their
 * native methods.
 */
@Config(instrumentedPackages = {"com.facebook.react.bridge", "com.facebook.yoga"},
        shadows = {ShadowReactBridge.class, ShadowWritableNativeMap.class,
                TranslucentModalTest.ShadowYogaNode.class, TranslucentModalTest.ShadowYogaConfig.class})
public class TranslucentModalTest extends AppTest {

    /** Device stand-ins: Yoga's layout library is native. */
    @Implements(value = YogaNode.class, isInAndroidSdk = false)
    public static class ShadowYogaNode {
        /**
         * Replaces the class's static initializer with an empty one, so nothing it would run
         * happens under the test.
         */
        @Implementation
        protected static void __staticInitializer__() {
        }

        @Implementation
        protected long jni_YGNodeNewWithConfig(long config) {
            // A fixed nonzero handle; no native node exists behind it.
            return 1;
        }
    }

    @Implements(value = YogaConfig.class, isInAndroidSdk = false)
    public static class ShadowYogaConfig {
        @Implementation
        protected static void __staticInitializer__() {
        }

        @Implementation
        protected long jni_YGConfigNew() {
            // Returns the same kind of fixed handle for the config that nodes are created with.
            return 1;
        }
    }

    private final JsSide js = new JsSide();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ThemedReactContext themed = new ThemedReactContext(js.context, activity);
    // The package's first view manager is the modal host manager that both view tests cast to.
    private final ViewManager manager = new TranslucentModalPackage().createViewManagers(js.context).get(0);

    @Test
    @SuppressWarnings("unchecked")
    public void modalShowsUnderTranslucentStatusBarAndSendsItsEvents() {
        js.context.onHostResume(activity);
        // The choreographer must be initialized before the modal view schedules frame callbacks on
        // it.
        ReactChoreographer.initialize();
        // React Native's frame callbacks re-post themselves: frames only run as the clock moves.
        ShadowChoreographer.setPaused(true);
        UIManagerModule ui = new UIManagerModule(js.context, Collections.<ViewManager>emptyList(), 0);
        // Adding it to nativeModules lets getNativeModule find it by class, which is how the view
        // reaches the event dispatcher.
        js.nativeModules.add(ui);
        final List<String> events = new ArrayList<>();
        // Records event names in dispatch order.
        ui.getEventDispatcher().addListener(event -> events.add(event.getEventName()));

        ReactModalHostView view = (ReactModalHostView) manager.createView(themed, new JSResponderHandler());
        manager.updateProperties(view, new ReactStylesDiffMap(JavaOnlyMap.of("animationType", "none", "transparent", true)));
        // Advancing the paused clock by 100 ms runs the queued frames, which is when the dialog is
        // shown.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Dialog dialog = view.getDialog();
        assertTrue(dialog.isShowing());
        // The flag bit is checked on the dialog's own window, not on the activity's.
        assertNotEquals(0, dialog.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        assertEquals(List.of("topShow"), events);

        // A back key release on the dialog produces exactly one more event, topRequestClose.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(List.of("topShow", "topRequestClose"), events);
    }

    @Test
    public void shadowNodeSizesEachChildToTheHost() {
        TranslucentModalHostShadowNode node = (TranslucentModalHostShadowNode) manager.createShadowNodeInstance();
        node.setThemedContext(themed);
        final float[] size = new float[2];
        // The child overrides only the two style setters, capturing whatever size the parent node
        // assigns when it is added.
        node.addChildAt(new ReactShadowNodeImpl() {
            public void setStyleWidth(float width) {
                size[0] = width;
            }

            public void setStyleHeight(float height) {
                size[1] = height;
            }
        }, 0);
        Point host = TranslucentModalHostHelper.getModalHostSize(themed);
        assertEquals(host.x, size[0], 0);
        assertEquals(host.y, size[1], 0);
        Point max = new Point();
        activity.getWindowManager().getDefaultDisplay().getCurrentSizeRange(new Point(), max);
        // The host height exceeds the largest display height the window manager reports, so the
        // host size includes the status bar.
        assertTrue("status bar included", host.y > max.y);
    }

    @Test
    public void alipayAndGpsModulesAreRegisteredUnderTheirNames() {
        assertEquals("Alipay", new AlipayPackage().createNativeModules(js.context).get(0).getName());
        assertEquals("RNGpsService", new RNGpsServicePackage().createNativeModules(js.context).get(0).getName());
    }
}
