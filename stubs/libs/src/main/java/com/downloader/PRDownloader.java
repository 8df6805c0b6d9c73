// Stand-in for PRDownloader (com.downloader), which no registry serves. Written from PDFViewer and
// MyAccountStateFragment: initialize(context), then download(url, dirPath, fileName).build()
// .setOnStartOrResumeListener { }.start(OnDownloadListener). A real HTTP download: see DownloadRequest.
package com.downloader;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PRDownloader {
    private static ExecutorService executor;

    private PRDownloader() {
    }

    /** Sets up the download threads; download(...) needs it first. */
    public static synchronized void initialize(Context context) {
        if (executor == null) {
            executor = Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "PRDownloader");
                thread.setDaemon(true);
                return thread;
            });
        }
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    static synchronized ExecutorService executor() {
        if (executor == null) {
            throw new IllegalStateException("PRDownloader.initialize(context) was not called");
        }
        return executor;
    }
}
