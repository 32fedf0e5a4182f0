/*
 * Signs strings for JS with HMAC-SHA1, choosing the key by a version label. hmacSHA1Sign resolves
 * the label through getSecretFromKey, which picks the online or debug table from the build flavor
 * and the stored apiEnvironment setting. It then passes that key to hMacSHA1 and returns the
 * Base64 result through the callback. A failure, an unknown version or empty input yields an empty
 * string instead of an error.
 */
package com.calneto.rnkit.security

import android.util.Base64
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.calneto.BuildConfig
import com.calneto.util.SPUtil
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * 签名相关
 */
class SecurityModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String {
        return "Security"
    }

    /**
     * Maps version labels to HMAC keys; the online table has fewer labels, so "v4" or "v5"
     * resolves to null in online mode.
     */
    companion object {

        // 开发、测试
        private val DEBUG_KEY_SECRET_MAP = mapOf(
            "v1" to "YOUR_DEBUG_SECRET_V1",
            "v2" to "YOUR_DEBUG_SECRET_V2",
            "v3" to "YOUR_DEBUG_SECRET_V3",
            "v4" to "YOUR_DEBUG_SECRET_V4",
            "v5" to "YOUR_DEBUG_SECRET_V5"
        )

        // 线上
        private val ONLINE_KEY_SECRET_MAP = mapOf(
            "v1" to "YOUR_ONLINE_SECRET_V1",
            "v2" to "YOUR_ONLINE_SECRET_V2",
            "v3" to "YOUR_ONLINE_SECRET_V3"
        )
    }

    /**
     * HmacSHA1签名
     */
    @ReactMethod
    private fun hmacSHA1Sign(data: String, version: String, callback: Callback?) {
        try {
            val secret = getSecretFromKey(version)
            // An unknown version gives a null secret, which is mapped to empty so hMacSHA1 returns
            // ""; for example, "v4" in the production flavor yields "".
            val sign = hMacSHA1(secret ?: "", data)
            callback?.invoke(sign)
        }catch (e: Exception) {
            // Exceptions from key setup or MAC lookup are reported as an empty signature, so JS
            // cannot tell a failure from empty input.
            callback?.invoke("")
        }
    }


    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    private fun hMacSHA1(key: String, data: String): String {
        if (key.isEmpty() || data.isEmpty()) {
            return ""
        }
        // Kotlin toByteArray encodes as UTF-8, so the key and data bytes do not depend on the
        // device charset.
        val keyBytes = key.toByteArray() // 密钥
        val signingKey = SecretKeySpec(keyBytes, "HmacSHA1")
        val mac = Mac.getInstance("HmacSHA1")
        mac.init(signingKey)
        val rawHmac = mac.doFinal(data.toByteArray())
        // NO_WRAP keeps the 28-character Base64 form of the 20-byte SHA-1 MAC on one line with no
        // trailing newline.
        return Base64.encodeToString(rawHmac, Base64.NO_WRAP)
    }

    /**
     * 通过key获取secret
     */
    private fun getSecretFromKey(key: String): String? {
        // Read before the flavor check but used only for non-production flavors, where "online"
        // selects the online table and any other value selects the debug table.
        val environment = SPUtil.getString("apiEnvironment")
        // BuildConfig.FLAVOR: production
        return if (BuildConfig.FLAVOR == "production") {
            // 线上
            ONLINE_KEY_SECRET_MAP[key]
        }else {
            // 其他渠道
            if (environment == "online") {
                ONLINE_KEY_SECRET_MAP[key]
            }else {
                DEBUG_KEY_SECRET_MAP[key]
            }
        }
    }

}
