/*
 * Runs HTTP downloads on RxJava's IO scheduler and streams each response into the APK cache
 * folder, named by the url's last path segment. download fills in the observer's info, then
 * subscribes. The subscription registers the OkHttp call in downCalls by url so cancel can find
 * it, and removes it when the download ends either way. Progress lives in one DownloadInfo that is
 * updated and re-emitted for each chunk.
 */
package com.calneto.util.download;

import com.calneto.util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads files with OkHttp into FileUtil.getApkCacheDir(), one call per url.
 */
public class DownloadManager {

    private static final DownloadManager INSTANCE = new DownloadManager();

    private final OkHttpClient client = new OkHttpClient();
    /**
     * Concurrent because downloads add and remove entries on IO threads while cancel may run on
     * any thread. A second download of the same url replaces the first entry.
     */
    private final Map<String, Call> downCalls = new ConcurrentHashMap<>();

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    /**
     * Downloads on an IO thread: progress goes to onNext while the size is known, then onComplete,
     * or onError. A cancelled download reports nothing more.
     */
    public void download(final String url, DownLoadObserver observer) {
        final DownloadInfo info = new DownloadInfo(url);
        // Set before subscribing, so the observer holds the info even when the size is unknown and
        // no onNext arrives.
        observer.downloadInfo = info;
        // No observeOn follows subscribeOn, so the observer's callbacks also run on the IO thread.
        Observable.create(new ObservableOnSubscribe<DownloadInfo>() {
            @Override
            public void subscribe(ObservableEmitter<DownloadInfo> emitter) throws Exception {
                Call call = client.newCall(new Request.Builder().url(url).build());
                // Registered before execute, so a cancel during the blocking request already finds
                // the call.
                downCalls.put(url, call);
                try (Response response = call.execute()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " for " + url);
                    }
                    ResponseBody body = response.body();
                    // contentLength is -1 when the server sends no size. In that case no progress
                    // is emitted, only onComplete.
                    info.setTotal(body.contentLength());
                    File file = new File(FileUtil.getApkCacheDir(), info.getFileName());
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            // Example: with a total of 20,000, reads of 8,192, 8,192 and 3,616
                            // emit progress 8,192, 16,384 and 20,000, using the same info object
                            // each time.
                            info.setProgress(info.getProgress() + read);
                            if (info.getTotal() > 0) {
                                emitter.onNext(info);
                            }
                        }
                    }
                    emitter.onComplete();
                } catch (IOException e) {
                    // A cancelled call surfaces as an IOException from execute or read. It is
                    // swallowed here, so the observer gets neither onError nor onComplete. Any
                    // other IOException, including the HTTP status one, propagates and reaches
                    // onError.
                    if (!call.isCanceled()) {
                        throw e;
                    }
                } finally {
                    // Removed on success, failure and cancellation alike.
                    downCalls.remove(url);
                }
            }
        }).subscribeOn(Schedulers.io()).subscribe(observer);
    }

    public void cancel(String url) {
        // Removing first makes a repeated cancel, or one for an unknown url, do nothing.
        Call call = downCalls.remove(url);
        if (call != null) {
            call.cancel();
        }
    }
}
