/*
 * Reuses the base WeChat entry activity unchanged under this package.
 */
package com.calneto.dev.wxapi;

public class WXEntryActivity extends com.calneto.wxapi.WXEntryActivity {

}
