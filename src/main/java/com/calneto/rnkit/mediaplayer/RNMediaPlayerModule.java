/*
 * Exposes the shared MediaPlayerManager to JavaScript as "RNMediaPlayer". Play, pause and stop are
 * forwarded directly. Status, duration and progress are published as module constants.
 */
package com.calneto.rnkit.mediaplayer;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class RNMediaPlayerModule extends ReactContextBaseJavaModule {

    private MediaPlayerManager mManager;

    public RNMediaPlayerModule(ReactApplicationContext reactContext) {
        super(reactContext);
        mManager = MediaPlayerManager.getInstance();
    }

    @ReactMethod
    public void play(String url) {
        try {
            mManager.play(url);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @ReactMethod
    public void pause() {
        mManager.pause();
    }

    @ReactMethod
    public void stop() {
        mManager.stop();
    }

    /**
     * React Native reads these constants when it exports the module. They are therefore a snapshot
     * of the player at that moment, not live values.
     */
    @Override
    public Map<String, Object> getConstants() {
        final Map<String, Object> constants = new HashMap<>();
        constants.put("status", mManager.getStatus());
        constants.put("duration", mManager.getDuration());
        constants.put("progress", mManager.getProgress());
        return constants;
    }

    @Override
    public String getName() {
        return "RNMediaPlayer";
    }
}
