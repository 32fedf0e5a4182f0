/*
 * Exposes SecurityModule to React Native as a package. When React Native asks this package for its
 * modules, createNativeModules returns a list holding one SecurityModule constructed with the
 * given React context.
 */
package com.calneto.rnkit.security

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager

class SecurityModulePackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
        return mutableListOf(SecurityModule(reactContext))
    }

    /**
     * The empty list keeps this package module-only, with no native UI components registered.
     */
    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<out View, out ReactShadowNode<out ReactShadowNode<*>>>> {
        return mutableListOf()
    }

}
