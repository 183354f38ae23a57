/*
 * Saves camera pictures as JPEG files and answers questions about the external-storage camera
 * folder held in DIRECTORY. addImage builds a target path with generateFilepath or
 * generateCustomFilepath, decodes the JPEG bytes, rotates them by the camera rotation values kept
 * in FNPhotograph, mirrors front-camera shots with convertBmp, and re-encodes the result to disk.
 * getAvailableSpace, getLatestImage, readExif and deleteImage work on their own and share only
 * DIRECTORY. Failures are logged or turned into null or negative sentinel values, not thrown.
 */
package com.dorrobex.FNPhotograph;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@SuppressLint("DefaultLocale")
public class Storage {
    /**
     * Negative sentinels returned by getAvailableSpace; they can never clash with a real byte
     * count, which is zero or more.
     */
    public static final long UNAVAILABLE = -1L;
    public static final long PREPARING = -2L;
    public static final long UNKNOWN_SIZE = -3L;
    /**
     * 50,000,000 bytes, compared by callers against getAvailableSpace results.
     */
    public static final long LOW_STORAGE_THRESHOLD = 50000000L;
    private static final String TAG = "CameraStorage";
    /**
     * Resolved once, when the class loads, from the external storage root.
     */
    public static String DIRECTORY = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera";
    /**
     * Decimal string of the hash of the lower-cased folder path; the same path always gives the
     * same id.
     */
    public static final String BUCKET_ID = String.valueOf(DIRECTORY.toLowerCase().hashCode());

    public static class SaveParams {

        public boolean isAlbum;
        public String filePath;
        public int quality = 100;

        public SaveParams(String filePath) {
            this.filePath = filePath;
        }
    }

    /**
     * Any write failure is logged and swallowed, so callers get no signal that the file is missing
     * or partial.
     */
    public static void writeFile(String path, byte[] data) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path);
            out.write(data);
        } catch (Exception e) {
            Log.e(TAG, "Failed to write data", e);
        } finally {
            try {
                out.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns the saved path, or null when no path results or the file cannot be opened or closed.
     */
    public static String addImage(Context context, String title, byte[] jpeg, String customSavePath, boolean isFrontCamera, boolean isAbsolutePath) {
        String fullPath = null;
        // A non-empty custom path takes priority over the default camera folder.
        if (!TextUtils.isEmpty(customSavePath)) {
            fullPath = generateCustomFilepath(customSavePath, title);
        } else {
            fullPath = generateFilepath(title);
        }
        // The default folder is created even when the picture goes to a custom path.
        File dir = new File(DIRECTORY);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // An absolute path replaces any generated path and is used exactly as given, with no title
        // or extension added.
        if (isAbsolutePath) {
            fullPath = customSavePath;
        }
        if (TextUtils.isEmpty(fullPath)) {
            return null;
        } else {
            File absPath = new File(fullPath);
            Log.i("kqz", "absPath : " + absPath.getAbsolutePath());
            if (!absPath.getParentFile().exists()) {
                absPath.getParentFile().mkdirs();
            }

            // The JPEG is fully decoded into pixels so that it can be rotated, which means the
            // saved file is re-encoded rather than copied byte for byte.
            Bitmap bmp = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            // Front-camera shots are rotated first and then mirrored, so the mirror acts on the
            // already rotated image.
            if (isFrontCamera) {
                bmp = convertBmp(BitmapToolkit.rotateBitmapByDegree(bmp, FNPhotograph.frontCameraRotatedValue));
            } else {
                bmp = BitmapToolkit.rotateBitmapByDegree(bmp, FNPhotograph.backCameraRotatedValue);
            }

            long time = System.currentTimeMillis();
            try {
                FileOutputStream out = new FileOutputStream(fullPath);
                // Re-encoded at fixed quality 80; SaveParams.quality is not consulted here.
                bmp.compress(Bitmap.CompressFormat.JPEG, 80, out);
                out.close();
                BitmapToolkit.setPictureDegreeZero(fullPath, 0);
                Log.i("Debug", "save: " + fullPath);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            System.out.println("=== : " + (System.currentTimeMillis() - time));

            return fullPath;
        }

    }

    /**
     * 翻转照片
     */
    public static Bitmap convertBmp(Bitmap bmp) {
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(-1, 1); // 镜像水平翻转
        // The final true enables filtering while the matrix is applied; width and height are
        // unchanged.
        return Bitmap.createBitmap(bmp, 0, 0, w, h, matrix, true);
    }

    public static void deleteImage(ContentResolver resolver, Uri uri) {
        try {
            resolver.delete(uri, null, null);
        } catch (Throwable th) {
            Log.e(TAG, "Failed to delete image: " + uri);
        }
    }

    public static String generateFilepath(String title) {
        return DIRECTORY + '/' + title + ".jpg";
    }

    public static String generateCustomFilepath(String folderPath, String title) {
        // A folder path that already ends in .jpg or .png is treated as the full file name; for
        // example "/a/b" with title "x" gives "/a/b/x.jpg", while "/a/b/p.png" is returned
        // unchanged.
        if (!TextUtils.isEmpty(folderPath) && (folderPath.endsWith(".jpg") || folderPath.endsWith(".png"))) {
            return folderPath;
        } else {
            return folderPath + '/' + title + ".jpg";
        }
    }

    public static long getAvailableSpace() {
        long space = UNAVAILABLE;
        String state = Environment.getExternalStorageState();
        Log.d(TAG, "External storage state=" + state);
        // MEDIA_CHECKING is tested before MEDIA_MOUNTED so a volume still being prepared reports
        // PREPARING, not UNAVAILABLE.
        if (Environment.MEDIA_CHECKING.equals(state)) {
            return PREPARING;
        }
        if (!Environment.MEDIA_MOUNTED.equals(state)) {
            return UNAVAILABLE;
        }
        File dir = new File(DIRECTORY);
        // The folder is created before it is measured, so a missing folder can still report space;
        // if it is not a writable directory the result stays UNAVAILABLE.
        dir.mkdirs();
        if (dir.isDirectory() && dir.canWrite()) {
            try {
                StatFs stat = new StatFs(DIRECTORY);
                // The cast to long comes before the multiply so large cards do not overflow int;
                // for example 1000 free blocks of 4096 bytes gives 4,096,000.
                space = ((long) stat.getAvailableBlocks()) * stat.getBlockSize();
            } catch (Exception e) {
                Log.i(TAG, "Fail to access external storage", e);
                space = UNKNOWN_SIZE;
            }
        }
        return space;
    }

    public static File getLatestImage() {
        // Starting at -1 lets even an entry whose lastModified is 0 be picked; subfolders count as
        // entries too, and an empty folder returns null.
        long lastest = -1;
        File file = null;
        File dir = new File(DIRECTORY);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        if (dir.listFiles() != null && dir.listFiles().length > 0) {
            for (File f : dir.listFiles()) {
                if (f.lastModified() > lastest) {
                    lastest = f.lastModified();
                    file = f;
                }
            }
        }
        return file;

    }

    public static String readExif(String path) {
        ExifInterface exifReader = null;
        String orientStr = null;
        try {
            // Returns the raw orientation attribute string, null when the tag is absent or the
            // file cannot be read.
            exifReader = new ExifInterface(path);
            orientStr = exifReader.getAttribute(ExifInterface.TAG_ORIENTATION);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return orientStr;
    }

}
