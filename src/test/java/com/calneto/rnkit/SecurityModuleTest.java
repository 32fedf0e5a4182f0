/*
 * Checks that hmacSHA1Sign picks its secret by version and by the API environment saved through
 * RNSwitchAPI. Each signature is compared with a Base64 HMAC-SHA1 computed here. The saved
 * environment starts as "test" and then switches to "online", and an empty string stands for no
 * signature.
 */
package com.calneto.rnkit;

import com.calneto.MainPackage;
import com.calneto.rnkit.security.SecurityModulePackage;
import com.calneto.testing.AppTest;
import com.calneto.testing.JsSide;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.BaseJavaModule;
import com.facebook.react.bridge.NativeModule;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static com.calneto.testing.JsSide.invoke;
import static org.junit.Assert.assertEquals;

public class SecurityModuleTest extends AppTest {

    private final JsSide js = new JsSide();
    private final BaseJavaModule switchApi = js.module(new MainPackage(), "RNSwitchAPI");
    private final NativeModule security = js.module(new SecurityModulePackage(), "Security");

    /**
     * Returns the first callback argument, which is set during the call and is null if the
     * callback was not called.
     */
    private String sign(String data, String version) throws Exception {
        final Object[] result = new Object[1];
        invoke(security, "hmacSHA1Sign", data, version, (Callback) args -> result[0] = args[0]);
        return (String) result[0];
    }

    /**
     * Hashes the UTF-8 bytes of both the secret and the data, so the non-ASCII test data must be
     * encoded the same way by the module to match.
     */
    private static String hmac(String secret, String data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return Base64.getEncoder().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void signsWithTheSecretOfTheSavedEnvironment() throws Exception {
        assertEquals("test", switchApi.getConstants().get("apiEnvironment"));
        assertEquals(hmac("YOUR_DEBUG_SECRET_V1", "a=1&b=签"), sign("a=1&b=签", "v1"));
        assertEquals(hmac("YOUR_DEBUG_SECRET_V5", "x"), sign("x", "v5"));

        invoke(switchApi, "saveAPIEnvironment", "online");
        assertEquals("online", switchApi.getConstants().get("apiEnvironment"));
        assertEquals(hmac("YOUR_ONLINE_SECRET_V1", "a=1"), sign("a=1", "v1"));
        // v4 has no online secret, so it signs nothing.
        assertEquals("", sign("a=1", "v4"));
    }

    @Test
    public void unknownVersionOrEmptyDataSignsNothing() throws Exception {
        assertEquals("", sign("a=1", "v9"));
        assertEquals("", sign("", "v1"));
    }
}
