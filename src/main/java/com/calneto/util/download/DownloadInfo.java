package com.calneto.util.download;

import android.net.Uri;

/**
 * One download: its url, the file name it is saved under, its total size and the bytes so far.
 */
public class DownloadInfo {

    private final String url;
    private final String fileName;
    private long total;
    private long progress;

    public DownloadInfo(String url) {
        this.url = url;
        this.fileName = Uri.parse(url).getLastPathSegment();
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }
}
