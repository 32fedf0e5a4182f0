package com.calneto.testing;

import com.facebook.soloader.SoLoader;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Tests run the app under MainApplication on Robolectric, with the device stand-ins that React
 * Native's native parts need on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.facebook.react.bridge",
        shadows = {ShadowReactBridge.class, ShadowWritableNativeMap.class})
public abstract class AppTest {

    @Before
    public void deviceStandIn() {
        // React Native's .so files cannot load on the JVM.
        SoLoader.setInTestMode();
    }
}
