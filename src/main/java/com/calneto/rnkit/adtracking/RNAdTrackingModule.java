/*
 * React Native module, exposed to JavaScript as RNAdTracking, that receives ad-tracking events.
 * Only loginEvent does any work: it passes its data string and the React application context to
 * ChannelUtil.onLogin. registerEvent, createOrderEvent and orderPaySuccEvent accept their
 * arguments and return without acting on them.
 */
package com.calneto.rnkit.adtracking;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.calneto.util.ChannelUtil;

public class RNAdTrackingModule extends ReactContextBaseJavaModule {
    private ReactApplicationContext reactContext;

    public RNAdTrackingModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        return "RNAdTracking";
    }

    @ReactMethod
    public void registerEvent(String data) {
    }

    @ReactMethod
    public void loginEvent(String data) {
        // Any exception is printed and swallowed, so a tracking failure does not propagate back
        // across the bridge to JavaScript.
        try {
            ChannelUtil.onLogin(reactContext,data);
        }catch (Exception e) {
            e.printStackTrace();
        }


    }

    @ReactMethod
    public void createOrderEvent(final String order_id, final int currencyType, final String currencyAmount, final String currencyName, final String goodsName ,final String orderTime, final int goodsAmount,final int goodsId, final String rolename) {
    }

    @ReactMethod
    public void orderPaySuccEvent(final String order_id, final String transCurrencyAmount, final int transaction_id, final String currencyName, final String orderTime ) {
    }

}
