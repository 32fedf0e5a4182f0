/*
 * Turns MediaStore change notifications into "onScreenshot" device events for JS. register builds
 * an Observable whose subscription attaches a ContentObserver on the main looper. On each change
 * it queries the newest image and passes the path on only if it names a screenshot and was added
 * after registration. distinctUntilChanged drops repeat notifications for the same file, and
 * disposing the returned Disposable unregisters the observer.
 */
package com.calneto.rnkit.image.screenshot;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Consumer;

/**
 * Watches MediaStore images while subscribed and reports each new screenshot's path to JS as the
 * device event "onScreenshot".
 */
public class ScreenshotListener {

    public static final String EVENT_NAME = "onScreenshot";

    private static final Uri IMAGES = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

    public Disposable register(final Activity activity) {
        // Only images added from now on count.
        final long since = System.currentTimeMillis() / 1000;
        final ContentResolver resolver = activity.getContentResolver();
        // Because of distinctUntilChanged further down the chain, two notifications that both find
        // Screenshot_1 as the newest image yield one event.
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) {
                // The main-looper handler puts onChange, and with it the MediaStore query, on the
                // main thread.
                final ContentObserver observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
                    @Override
                    public void onChange(boolean selfChange) {
                        // Any change under the images URI, including edits and deletions, re-reads
                        // the newest row. Null means there is nothing to report.
                        String path = newestScreenshot(resolver, since);
                        if (path != null) {
                            emitter.onNext(path);
                        }
                    }
                };
                // Passing true also delivers changes for descendant URIs, such as single image
                // rows.
                resolver.registerContentObserver(IMAGES, true, observer);
                // Runs on dispose, so the observer stays registered exactly as long as the
                // subscription.
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        resolver.unregisterContentObserver(observer);
                    }
                });
            }
        }).distinctUntilChanged().subscribe(new Consumer<String>() {
            @Override
            public void accept(String path) {
                // The React context is looked up for each path, so a context created after
                // registration is still reached. When there is none, the path is dropped.
                ReactContext reactContext = ((ReactApplication) activity.getApplication())
                        .getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
                if (reactContext != null) {
                    reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                            .emit(EVENT_NAME, path);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                // In RxJava an error ends the subscription, so no later screenshots are reported.
                e.printStackTrace();
            }
        });
    }

    /**
     * The path of the newest image if it is a screenshot added since the given second, else null.
     */
    private static String newestScreenshot(ContentResolver resolver, long since) {
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED};
        // Sorting by _ID descending makes the first row the most recently inserted image. Only
        // that row is examined, so an older screenshot behind a newer photo is not reported.
        Cursor cursor = resolver.query(IMAGES, projection, null, null,
                MediaStore.Images.Media._ID + " DESC");
        // query can return null, for example when the provider is unavailable.
        if (cursor == null) {
            return null;
        }
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            long added = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));
            // The match is case-insensitive on the full path, so a "Screenshots" folder and a
            // "Screenshot_1.png" name both qualify.
            boolean screenshot = path != null && path.toLowerCase().contains("screenshot");
            return screenshot && added >= since ? path : null;
        } finally {
            // Closed on every return path, including the early ones.
            cursor.close();
        }
    }
}
