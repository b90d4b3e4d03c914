// Stand-in for PRDownloader (com.downloader): starts HTTP downloads into a folder and cancels them
// by id.
package com.downloader;

public final class PRDownloader {

    private PRDownloader() {
    }

    /**
     * Works without PRDownloader.initialize, which the library has callers run first.
     */
    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    public static void cancel(int downloadId) {
        DownloadRequest.cancel(downloadId);
    }
}
