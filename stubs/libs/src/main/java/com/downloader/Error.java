// Stand-in for PRDownloader's Error (com.downloader), which no registry serves. The app's onError
// overrides receive it and read none of its members; toString() says what failed.
package com.downloader;

public final class Error {
    private final String description;

    Error(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "Download error: " + description;
    }
}
