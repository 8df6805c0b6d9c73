// Stand-in for PRDownloader's OnStartOrResumeListener (com.downloader), which no registry serves. Written
// from the app's setOnStartOrResumeListener { ... } lambdas: a single no-argument method.
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
