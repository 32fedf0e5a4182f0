/*
 * Base observer for DownloadManager. It ignores the subscription, stores each emitted DownloadInfo
 * and prints errors, leaving onComplete to subclasses.
 */
package com.calneto.util.download;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observes one download and keeps its latest info in downloadInfo.
 */
public abstract class DownLoadObserver implements Observer<DownloadInfo> {

    /**
     * DownloadManager sets this before the download starts, so it is non-null even when no
     * progress is ever emitted.
     */
    protected DownloadInfo downloadInfo;

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }
}
