/*
 * Rotates bitmaps with a Matrix and rewrites the EXIF orientation tag of a saved image file. The
 * two static helpers share no state and can be called in any order.
 */
package com.dorrobex.FNPhotograph;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Log;

import java.io.IOException;

public class BitmapToolkit {
    private static final String TAG = "BitmapToolkit";

    /**
     * Returns bm rotated clockwise by degree.
     */
    public static Bitmap rotateBitmapByDegree(Bitmap bm, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // The final true turns on filtering while rotating. A 90 or 270 degree turn swaps width
        // and height, so a 60x30 bitmap comes back 30x60.
        return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
    }

    /**
     * Writes orientation as the EXIF orientation tag of the file at path. Errors are only logged.
     */
    public static void setPictureDegreeZero(String path, int orientation) {
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // The tag is stored as a decimal string, so orientation 6 is written as "6".
            exifInterface.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
            // The new value reaches the file only through this call; setAttribute alone changes
            // only the in-memory copy.
            exifInterface.saveAttributes();
        } catch (IOException e) {
            Log.e(TAG, "Failed to set orientation of " + path, e);
        }
    }
}
