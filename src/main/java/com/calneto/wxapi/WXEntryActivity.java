package com.calneto.wxapi;

import android.app.Activity;
import android.os.Bundle;

/**
 * Entry point that WeChat starts after a share, login or payment. No WeChat SDK is in the app, so
 * there is no answer to read: it closes and the user is back in the app.
 */
public class WXEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
