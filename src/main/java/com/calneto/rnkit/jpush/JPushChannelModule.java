/*
 * Forwards push payloads that arrive as local broadcasts to JavaScript as "OpenNotification"
 * device events. The constructor registers the inner receiver with LocalBroadcastManager for the
 * "com.mofang.RNJPushReceiver" action, and onCatalystInstanceDestroy removes it again. On each
 * broadcast, the receiver reads the "push_data" string extra and parses it as JSON. It copies the
 * message id, title, content and extras into a map under the keys JavaScript expects, then emits
 * that map.
 */
package com.calneto.rnkit.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.calneto.util.LogUtil;

import org.json.JSONObject;

public class JPushChannelModule extends ReactContextBaseJavaModule {

    private ReactContext mReactContext;
    private LocalBroadcastManager mLocalBroadcastManager;

    private final String TAG = JPushChannelModule.class.getSimpleName();

    private static final String KEY_MSGID = "msg_id";
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";
    private static final String KEY_WHICH_PUSH_SDK = "rom_type"; // rom 类别

    public JPushChannelModule(ReactApplicationContext reactContext) {
        super(reactContext);
        Log.e("FK", "注册Module...");
        mReactContext = reactContext;
        mRNJPushReceiver = new RNJPushReceiver();
        mLocalBroadcastManager = LocalBroadcastManager
                .getInstance(reactContext);
        // This registration lives as long as the module does and is paired with the unregister
        // call in onCatalystInstanceDestroy.
        mLocalBroadcastManager.registerReceiver(mRNJPushReceiver,
                new IntentFilter("com.mofang.RNJPushReceiver"));
    }

    @Override
    public void onCatalystInstanceDestroy() {
        // Unregistering before the instance is torn down keeps a late broadcast from emitting on a
        // React context that no longer exists.
        mLocalBroadcastManager.unregisterReceiver(mRNJPushReceiver);
        super.onCatalystInstanceDestroy();
    }

    /**
     * must override RN
     *
     * @return JPushModule name
     */
    @Override
    public String getName() {
        // JavaScript reaches this module under this name, not under the class name.
        return "RNJPushModule";
    }

    RNJPushReceiver mRNJPushReceiver;

    public class RNJPushReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Uses the same action string the filter was registered with, so broadcasts for other
            // actions are ignored.
            if (intent.getAction().equals("com.mofang.RNJPushReceiver")) {
                String data = intent.getStringExtra("push_data");
                WritableMap params = intentData2WritableMap(data);
                mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("OpenNotification",
                        params);
            }
        }

        /**
         * Either all four keys are written or none are, because every put runs only after the
         * parse succeeds. A null or malformed payload throws inside the try, is logged, and yields
         * an empty map. Missing JSON keys become empty strings through optString. Example:
         * {"msg_id":"7","n_title":"Hi"} gives msgId "7", title "Hi", extras "" and alertContent
         * "".
         */
        private WritableMap intentData2WritableMap(String data) {
            WritableMap params = Arguments.createMap();

            try {
                JSONObject jObject = new JSONObject(data);

                String msgID = jObject.optString(KEY_MSGID);

                String alertTitle = jObject.optString(KEY_TITLE);
                String alertContent = jObject.optString(KEY_CONTENT);

                // If n_extras holds a nested JSON object, optString returns its JSON text, so
                // JavaScript receives extras as a string.
                String strExtras = jObject.optString(KEY_EXTRAS);

                params.putString("msgId", msgID);
                params.putString("title", alertTitle);
                params.putString("extras", strExtras);
                params.putString("alertContent", alertContent);

            } catch (Exception e) {
                LogUtil.d(TAG, "parse notification error");
            }
            return params;
        }
    }
}
