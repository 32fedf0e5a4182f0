/*
 * Replaces the native methods of WritableNativeMap under Robolectric so that strings, ints and
 * booleans put into a map land in a Java HashMap kept per instance, which tests then read back
 * through valuesOf.
 */
package com.calneto.testing;

import com.facebook.jni.HybridData;
import com.facebook.react.bridge.WritableNativeMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.util.HashMap;
import java.util.Map;

/**
 * Device stand-in for the native map that carries values to JS: it keeps them in a Java map.
 */
@Implements(value = WritableNativeMap.class, isInAndroidSdk = false)
public class ShadowWritableNativeMap {

    /**
     * A repeated key overwrites the earlier value.
     */
    private final Map<String, Object> values = new HashMap<>();

    public static Map<String, Object> valuesOf(Object map) {
        // The argument must be a WritableNativeMap created while this shadow is active, so that
        // its shadow can be extracted.
        return ((ShadowWritableNativeMap) Shadow.extract(map)).values;
    }

    @Implementation
    protected static HybridData initHybrid() {
        // Yields no native handle, so construction needs no JNI library.
        return null;
    }

    @Implementation
    public void putString(String key, String value) {
        values.put(key, value);
    }

    @Implementation
    public void putInt(String key, int value) {
        values.put(key, value);
    }

    @Implementation
    public void putBoolean(String key, boolean value) {
        values.put(key, value);
    }
}
