// Stand-in for PRDownloader's OnPauseListener (com.downloader): told when a download pauses
// (nothing pauses one in this stand-in).
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
