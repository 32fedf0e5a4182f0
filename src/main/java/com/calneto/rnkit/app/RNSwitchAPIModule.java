/*
 * Lets JavaScript store a chosen server environment name through SPUtil and read it back as a
 * constant. saveAPIEnvironment stores the value under the key apiEnvironment. getConstants returns
 * that value, plus a fixed buildConfigure map that marks the build as release and not staging.
 */
package com.calneto.rnkit.app;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.calneto.util.LogUtil;
import com.calneto.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

public class RNSwitchAPIModule extends ReactContextBaseJavaModule {

    public static final String API_NAME = "apiEnvironment";
    private static final String BUILDCONFIGURE = "buildConfigure";

    public RNSwitchAPIModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void saveAPIEnvironment(String apiEnvironment) {
        SPUtil.save(API_NAME, apiEnvironment); // 保存当前的服务器环境标识
    }

    @Override
    public Map<String, Object> getConstants() {
        Map<String, Object> apiConstants = new HashMap<>();

        Map<String, Object> configMap = new HashMap<String, Object>();
        configMap.put("isStaging", false);
        configMap.put("isRelease", true);
        apiConstants.put( BUILDCONFIGURE, configMap);

        String apiEnvironment = SPUtil.getString(API_NAME);
        LogUtil.i("switch_api", apiEnvironment);
        // A null, empty or whitespace-only stored value falls back to "test". For example, "  "
        // yields "test", while " prod " is returned as is, untrimmed.
        apiConstants.put(API_NAME, ( apiEnvironment == null || "".equals( apiEnvironment.trim() )) ? "test" : apiEnvironment);
        return apiConstants;
    }

    @Override
    public String getName() {
        return "RNSwitchAPI";
    }
}
