/*
 * Gathers the app's own native modules into one ReactPackage, each built with the
 * ReactApplicationContext that React Native passes in. MainApplication lists this package
 * alongside the others.
 */
package com.calneto;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.calneto.rnkit.adtracking.RNAdTrackingModule;
import com.calneto.rnkit.androidtools.AndroidToolsModule;
import com.calneto.rnkit.app.RNChannelModule;
import com.calneto.rnkit.app.RNSwitchAPIModule;
import com.calneto.rnkit.jpush.JPushChannelModule;
import com.calneto.rnkit.mediaplayer.RNMediaPlayerModule;
import com.calneto.rnkit.permission.RNPermissionModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Creates the app's modules that come in no package of their own.
 */
public class MainPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // The list is fixed, so the same seven modules are created on every call. Their order does
        // not matter for lookup, because JS reaches each module by its name.
        return Arrays.<NativeModule>asList(
                new RNAdTrackingModule(reactContext),
                new AndroidToolsModule(reactContext),
                new RNChannelModule(reactContext),
                new RNSwitchAPIModule(reactContext),
                new JPushChannelModule(reactContext),
                new RNMediaPlayerModule(reactContext),
                new RNPermissionModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // This package adds no native views.
        return Collections.emptyList();
    }
}
