// Stand-in for OpenCV's Android Utils (org.opencv.android): copies between an ARGB_8888 Bitmap and
// a Mat through getPixels/setPixels. Mats hold RGBA with premultiplied colour, as an ARGB_8888
// bitmap keeps its pixels.
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.CvType;
import org.opencv.core.Mat;

public class Utils {

    /** Fills mat with the bitmap as an 8-bit 4-channel (RGBA) image of the same size. */
    public static void bitmapToMat(Bitmap bitmap, Mat mat) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // Any bitmap config is read through getPixels, unlike OpenCV's Android Utils, which
        // accepts only ARGB_8888 and RGB_565 bitmaps and throws a CvException for any other.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] data = new byte[pixels.length * 4];
        for (int i = 0; i < pixels.length; i++) {
            int a = pixels[i] >>> 24;
            data[i * 4] = (byte) premultiply((pixels[i] >> 16) & 0xFF, a);
            data[i * 4 + 1] = (byte) premultiply((pixels[i] >> 8) & 0xFF, a);
            data[i * 4 + 2] = (byte) premultiply(pixels[i] & 0xFF, a);
            data[i * 4 + 3] = (byte) a;
        }
        mat.create(height, width, CvType.CV_8UC4);
        mat.put(0, 0, data);
    }

    /**
     * Writes mat into the bitmap, which must have its size. Takes RGBA (CV_8UC4), RGB (CV_8UC3)
     * or grey (CV_8UC1) 8-bit Mats; the last two are opaque.
     */
    public static void matToBitmap(Mat mat, Bitmap bitmap) {
        int width = mat.cols();
        int height = mat.rows();
        int channels = mat.channels();
        Mat source = mat.isContinuous() ? mat : mat.clone();
        byte[] data = new byte[width * height * channels];
        source.get(0, 0, data);
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int r;
            int g;
            int b;
            int a = 255;
            if (channels == 1) {
                r = g = b = data[i] & 0xFF;
            } else {
                r = data[i * channels] & 0xFF;
                g = data[i * channels + 1] & 0xFF;
                b = data[i * channels + 2] & 0xFF;
                if (channels == 4) {
                    a = data[i * 4 + 3] & 0xFF;
                    r = unpremultiply(r, a);
                    g = unpremultiply(g, a);
                    b = unpremultiply(b, a);
                }
            }
            pixels[i] = (a << 24) | (r << 16) | (g << 8) | b;
        }
        // OpenCV's Android Utils throws a CvException when the bitmap's size differs from the
        // mat's, but here a larger bitmap only has its top-left corner written.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    private static int premultiply(int c, int a) {
        return (c * a + 127) / 255;
    }

    private static int unpremultiply(int c, int a) {
        return a == 0 ? 0 : Math.min(255, (c * 255 + a / 2) / a);
    }
}
