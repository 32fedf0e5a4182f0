/*
 * Native module that JS finds as NativeModules.Alipay. It only names itself and hands its React
 * context to the base class.
 */
package com.calneto.rnkit.alipay;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class AlipayModule extends ReactContextBaseJavaModule {

    public AlipayModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "Alipay";
    }
}
