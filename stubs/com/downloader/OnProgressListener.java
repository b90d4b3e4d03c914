// Stand-in for PRDownloader's OnProgressListener (com.downloader): told the bytes received so far.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
