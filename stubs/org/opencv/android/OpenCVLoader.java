// Stand-in for OpenCV's Android OpenCVLoader (org.opencv.android): loads the desktop native library
// bundled in org.openpnp:opencv instead of the Android one.
package org.opencv.android;

public class OpenCVLoader {

    private static boolean loaded;

    /** Loads the native library the first time; true when it is loaded. */
    public static synchronized boolean initDebug() {
        if (!loaded) {
            try {
                nu.pattern.OpenCV.loadLocally();
                loaded = true;
            } catch (RuntimeException | UnsatisfiedLinkError e) {
                return false;
            }
        }
        return true;
    }
}
