package com.calneto.util;

import android.content.Context;

import com.mcxiaoke.packer.helper.PackerNg;

/**
 * Stand-in for the ad-tracking SDK, which the code does not name: it logs that tracking started
 * for the APK's channel, and each login event with its data.
 */
public class ChannelUtil {

    private static final String TAG = "AdTracking";

    public static void initAdTracking(Context context) {
        LogUtil.i(TAG, "tracking started for channel " + PackerNg.getChannel(context));
    }

    public static void onLogin(Context context, String data) {
        LogUtil.i(TAG, "login event: " + data);
    }
}
