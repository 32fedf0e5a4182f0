/*
 * Exposes the GPS native module to React Native as a package. When React Native asks this package
 * for its modules, createNativeModules returns one RNGpsServiceModule built from the supplied
 * context.
 */
package com.calneto.rnkit.gps

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager

class RNGpsServicePackage : ReactPackage {

    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
        return mutableListOf(RNGpsServiceModule(reactContext))
    }

    /**
     * Returning an empty list means this package registers no native UI components, only the
     * module.
     */
    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<out View, out ReactShadowNode<out ReactShadowNode<*>>>> {
        return mutableListOf()
    }


}
