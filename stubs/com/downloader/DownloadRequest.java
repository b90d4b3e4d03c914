// Stand-in for PRDownloader's DownloadRequest (com.downloader): one download of url into
// dirPath/fileName over HttpURLConnection on a background thread. The bytes go to a ".part" file
// that is renamed when complete, so an unfinished download never sits under the final name. All
// listeners are called on the main thread.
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
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequest {

    private static final long PROGRESS_INTERVAL_MS = 100;
    private static final AtomicInteger nextId = new AtomicInteger(1);
    private static final Map<Integer, DownloadRequest> running = new ConcurrentHashMap<>();
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final String url;
    private final String dirPath;
    private final String fileName;
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnCancelListener onCancelListener;
    private OnProgressListener onProgressListener;
    private volatile boolean cancelled;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    /** Accepted for the caller's sake; nothing pauses a download here, so it is never called. */
    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        // The listener is dropped; in the library, PRDownloader.pause(id) pauses a download and
        // calls it.
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    /** Starts the download and returns its id for PRDownloader.cancel. */
    public int start(OnDownloadListener listener) {
        // Ids here count up from 1 on each start, while the library derives the id from url,
        // dirPath and fileName, so the same download there gets the same id.
        int id = nextId.getAndIncrement();
        running.put(id, this);
        executor.execute(() -> {
            try {
                run(listener);
            } finally {
                running.remove(id);
            }
        });
        return id;
    }

    static void cancel(int id) {
        DownloadRequest request = running.get(id);
        if (request != null) {
            request.cancelled = true;
        }
    }

    private void run(OnDownloadListener listener) {
        File dir = new File(dirPath);
        File target = new File(dir, fileName);
        File part = new File(dir, fileName + ".part");
        if (onStartOrResumeListener != null) {
            mainHandler.post(onStartOrResumeListener::onStartOrResume);
        }
        HttpURLConnection connection = null;
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            long total = connection.getContentLengthLong();
            long received = 0;
            long lastReport = 0;
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int read;
                while (!cancelled && (read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    received += read;
                    long now = System.currentTimeMillis();
                    if (onProgressListener != null && now - lastReport >= PROGRESS_INTERVAL_MS) {
                        lastReport = now;
                        Progress progress = new Progress(received, total);
                        mainHandler.post(() -> onProgressListener.onProgress(progress));
                    }
                }
            }
            if (cancelled) {
                part.delete();
                if (onCancelListener != null) {
                    mainHandler.post(onCancelListener::onCancel);
                }
                return;
            }
            if (onProgressListener != null) {
                Progress progress = new Progress(received, total);
                mainHandler.post(() -> onProgressListener.onProgress(progress));
            }
            if (!part.renameTo(target)) {
                throw new IOException("cannot rename " + part + " to " + target);
            }
            mainHandler.post(listener::onDownloadComplete);
        } catch (IOException | RuntimeException e) {
            part.delete();
            Error error = new Error(e.toString());
            mainHandler.post(() -> listener.onError(error));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
