/*
 * Chooses the analytics app id for the online or test environment from the isOnline flag, and logs
 * the chosen id at error level when online.
 */
package com.calneto.component;

import android.util.Log;

public class ThinkingDataConfig {

    /**
     * Returns a constant true, so getAppId always takes the online branch.
     */
    public static boolean isOnline(){
        return true;
    }

    public static String getAppId() {
        String APP_ID = "";
        if (isOnline()) {
            //线上
            APP_ID = "YOUR_THINKINGDATA_APP_ID";
        } else {
            //测试
            APP_ID = "YOUR_THINKINGDATA_TEST_APP_ID";
        }
        if (isOnline()) {
            Log.e("ThinkingDataConfig", "APP_ID :" + APP_ID);
        }
        return APP_ID;
    }
}
