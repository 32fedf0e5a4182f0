/*
 * React package that contributes no native modules and registers exactly one view manager,
 * TranslucentReactModalHostManager.
 */
package com.calneto.rnkit.modal;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TranslucentModalPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(
            ReactApplicationContext reactContext) {
        // An empty list is returned because this package only adds a view and exposes no callable
        // methods to JavaScript.
        return new ArrayList<>();
    }

    @Override
    public List<ViewManager> createViewManagers(
            ReactApplicationContext reactContext) {
        return Arrays.<ViewManager>asList(new TranslucentReactModalHostManager());
    }

}
