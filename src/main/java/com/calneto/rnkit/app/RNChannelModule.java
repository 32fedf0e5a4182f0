/*
 * Exposes the build's distribution channel to JavaScript as the constant channelName on the
 * RNChannel module. The value is obtained from PackerNg.getChannel using the React application
 * context each time React Native requests the module's constants.
 */
package com.calneto.rnkit.app;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.mcxiaoke.packer.helper.PackerNg;

import java.util.HashMap;
import java.util.Map;

public class RNChannelModule extends ReactContextBaseJavaModule {
    
    private final ReactApplicationContext mContext;
    private static final String CHANNEL_NAME = "channelName";
    
    public RNChannelModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.mContext = reactContext;
    }
    
    /**
     * React Native reads these constants when setting up the module, so JavaScript sees them as
     * fixed values rather than calling back into this method.
     */
    @Override
    public Map<String, Object> getConstants() {
        Map<String, Object> constants = new HashMap<>();
        
        constants.put(CHANNEL_NAME, PackerNg.getChannel(mContext));
        return constants;
    }
    
    @Override
    public String getName() {
        return "RNChannel";
    }
}
