/*
 * Bridges JS to a link SDK whose results are stored in MainActivity. initSdk broadcasts an init
 * action from the current activity. Later, getJmLinkResult reads MainActivity.sJmLinkResult a
 * single time and returns it through the callback.
 */
package com.calneto.rnkit.link

import android.content.Intent
import android.view.View
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableNativeMap
import com.calneto.MainActivity

class JMLinkModule (val reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext){

    override fun getName(): String {
        return "JMLinkModule"
    }

    /**
     * 获取魔法触点掉起参数
     */
    @ReactMethod
    private fun getJmLinkResult(callback: Callback) {
        // Requires an attached activity; with none, the !! throws before anything is scheduled.
        val window = currentActivity!!.window
        val decorView: View = window.decorView
        // The one-second delay gives MainActivity time to store the result. The value is checked
        // only once, so a result arriving later is not delivered and the callback never fires.
        decorView.postDelayed(object : Runnable {
            override fun run() {
                if (MainActivity.sJmLinkResult != null) {
                    // 存在已获取的参数，回传给RN
                    val params = WritableNativeMap()
                    // Because the value is cleared right after delivery, each stored result
                    // reaches JS at most once.
                    params.putString("params", MainActivity.sJmLinkResult)
                    // 异步： 通知RN,jmlink参数获取方法
                    callback.invoke(params)
                    //回传后，置空
                    MainActivity.sJmLinkResult = null
                }
            }
        }, 1000)
    }

    /**
     * 初始化魔法触点 Sdk（发送初始化广播）
     */
    @ReactMethod
    fun initSdk() {
        val intent = Intent()
        intent.action = "family.jml.init.action"
        currentActivity!!.sendBroadcast(intent)
    }
}
