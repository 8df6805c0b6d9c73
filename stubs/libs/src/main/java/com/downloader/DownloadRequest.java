// Stand-in for PRDownloader's DownloadRequest (com.downloader), which no registry serves. Written from the
// app's calls: setOnStartOrResumeListener(listener) and start(OnDownloadListener). start() runs a real HTTP
// GET (HttpURLConnection) on a download thread into dirPath/fileName (through a temporary file, so a
// failed download leaves no partial file under the name) and reports on the main thread: start, then
// completion, or an error for an HTTP status of 400 or more or a failed connection or write.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DownloadRequest {
    private final String url;
    private final String dirPath;
    private final String fileName;
    private OnStartOrResumeListener onStartOrResumeListener;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    public void start(OnDownloadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        PRDownloader.executor().execute(() -> {
            OnStartOrResumeListener started = onStartOrResumeListener;
            if (started != null) {
                main.post(started::onStartOrResume);
            }
            Error error = download();
            if (error == null) {
                main.post(listener::onDownloadComplete);
            } else {
                main.post(() -> listener.onError(error));
            }
        });
    }

    /** Returns null when the file is in place, otherwise what failed. */
    private Error download() {
        File dir = new File(dirPath);
        File target = new File(dir, fileName);
        File partial = new File(dir, fileName + ".part");
        HttpURLConnection connection = null;
        try {
            dir.mkdirs();
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(20_000);
            connection.setReadTimeout(20_000);
            int status = connection.getResponseCode();
            if (status >= 400) {
                return new Error("HTTP " + status + " for " + url);
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            if (target.exists() && !target.delete() || !partial.renameTo(target)) {
                return new Error("could not write " + target);
            }
            return null;
        } catch (IOException | RuntimeException e) {
            return new Error(e + " for " + url);
        } finally {
            partial.delete();
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
