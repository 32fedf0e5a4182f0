/*
 * Native module registered under the name RNGpsService, passing its React context straight to the
 * base class.
 */
package com.calneto.rnkit.gps

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule

class RNGpsServiceModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String {
        return "RNGpsService"
    }
}
