/*
 * Pay entry activity inheriting everything from this package's WXEntryActivity.
 */
package com.calneto.dev.wxapi;

public class WXPayEntryActivity extends WXEntryActivity {

}
