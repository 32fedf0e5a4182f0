/*
 * Exposes JMLinkModule to React Native as a package. When React Native asks this package for its
 * modules, createNativeModules returns a one-item list holding a JMLinkModule built from the given
 * context.
 */
package com.calneto.rnkit.link

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager

class JMLinkModulePackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
        return mutableListOf(JMLinkModule(reactContext))
    }

    /**
     * No view managers are supplied, so this package adds no native views that JavaScript could
     * render.
     */
    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<out View, out ReactShadowNode<out ReactShadowNode<*>>>> {
        return mutableListOf()
    }

}
