// Stand-in for PRDownloader's OnDownloadListener (com.downloader), which no registry serves. Written from
// PDFViewer and MyAccountStateFragment, which implement both methods (one overrides onError(Error?), the
// other onError(Error): no nullability annotation, so both compile).
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
