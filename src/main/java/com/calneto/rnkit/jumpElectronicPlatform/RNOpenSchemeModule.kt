/*
 * Exposes a React Native bridge module that checks whether the PKG_TB and PKG_JD apps are
 * installed and, when PKG_TB is present, opens the tbSchemeUrl deep link. openScheme drives the
 * flow: it queries isPackageInstall, calls goOtherApp to fire an ACTION_VIEW intent, and passes
 * the three resulting flags to getRespData. Each branch of openScheme invokes the JS callback once
 * with that map.
 */
package com.calneto.rnkit.jumpElectronicPlatform

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap

/**
 * 自定义调用其他平台协议(主要用于打开手机淘宝，京东)
 */
class RNOpenSchemeModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    /**
     * Package names passed to isPackageInstall; openScheme checks only PKG_TB and PKG_JD.
     */
    companion object {
        const val PKG_TB = "com.taobao.taobao"
        const val PKG_TM = "com.tmall.wireless"
        const val PKG_JD = "com.jingdong.app.mall"
    }

    /**
     * JS reaches this module under RNOpenSchemesHandle, a name that differs from the class name.
     */
    override fun getName(): String {
        return "RNOpenSchemesHandle"
    }

    @ReactMethod
    fun openScheme(tbSchemeUrl: String, jdSchemeUrl: String, callback: Callback) {
        val context = this.reactApplicationContext
        if (isPackageInstall(context, PKG_TB)) { // 先跳转淘宝
            var result = false
            // isInstallTB is fixed to true because this branch is entered only after PKG_TB was
            // found.
            val isInstallTB = true
            var isInstallJD = false
            if (!TextUtils.isEmpty(tbSchemeUrl)) {
                result = goOtherApp(tbSchemeUrl)
            } else {
                // PKG_JD is checked only when tbSchemeUrl is empty, so whenever a link is
                // attempted isInstallJD is reported false whether or not PKG_JD is installed.
                isInstallJD = isPackageInstall(context, PKG_JD)
            }
            callback.invoke(getRespData(result, isInstallTB, isInstallJD))
        } else if(isPackageInstall(context, PKG_JD)){ // 未安装淘宝时检查京东
            // Reached only when PKG_TB is absent; nothing is opened, so PKG_TB missing and PKG_JD
            // present gives result=false, the PKG_TB flag false and the PKG_JD flag true.
            callback.invoke(getRespData(false, false, true))
        } else {
            callback.invoke(getRespData(false, false, false))
        }
    }

    /**
     * 跳转其他app
     */
    private fun goOtherApp(path: String): Boolean {
        val intent = Intent()
        val content_uri = Uri.parse(path) //这里放你需要跳转的app链接主题（重点）
        intent.action = Intent.ACTION_VIEW
        intent.data = content_uri
        // startActivity from the application context, which is not an Activity, throws unless
        // NEW_TASK is set.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Only a missing handler for the URI maps to false; any other exception from startActivity
        // propagates to the bridge, and the callback is then not invoked.
        return try {
            reactApplicationContext.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    /**
     * 封装rn数据
     * @param result 是否已跳转
     * @return map 结果
     */
    private fun getRespData(result: Boolean, isInstallTaobao: Boolean, isInstallJD: Boolean): WritableMap {
        // Builds the map with three boolean keys, in the shape JS receives in every branch.
        val map = Arguments.createMap()
        map.putBoolean("result", result)
        map.putBoolean("isInstallTaobao", isInstallTaobao) // 是否安装淘宝
        map.putBoolean("isInstallJD", isInstallJD) // 是否安装京东
        return map
    }

    /**
     * 检查包名所对应的程序是否存在
     * @param packageName 包名
     * @return true:存在 false:未安装
     */
    private fun isPackageInstall(context: Context, packageName: String): Boolean {
        return try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // the catch turns that into false; flags 0 requests no extra details.
            val packageInfo = context.packageManager.getPackageInfo(packageName, 0) // 根据包名，检查对应包是否已安装
            packageInfo != null
        }catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

}
