/*
 * Registers RNOpenSchemeModule with React Native so the host app can add this package to its
 * package list.
 */
package com.calneto.rnkit.jumpElectronicPlatform

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager

class RNOpenSchemePackage : ReactPackage {

    /**
     * No custom views; an empty list satisfies the ReactPackage contract.
     */
    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<View, ReactShadowNode<*>>> {
        return mutableListOf()
    }

    /**
     * A new module instance is created for each ReactApplicationContext that the host builds.
     */
    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
        return mutableListOf(RNOpenSchemeModule(reactContext))
    }

}
