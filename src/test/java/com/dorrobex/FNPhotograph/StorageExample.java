/*
 * Runs Storage end to end on a JPEG named on the command line. It fakes a mounted external volume
 * with free space, then saves the bytes twice: once as a back-camera shot into the camera folder,
 * and once as a mirrored front-camera shot into the folder given by -Dfolder. For each saved file
 * it prints the pixel size and EXIF orientation, then the newest file in the camera folder and the
 * free space.
 */
package com.dorrobex.FNPhotograph;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The library in use, as a camera screen would use it, with Robolectric standing in for the device:
 * mvn -q test -Dtest=StorageExample -Dphoto=IN.jpg -Dfolder=OUT
 * Not a test: it asserts nothing, and its name keeps it out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StorageExample {

    @Test
    public void run() throws IOException {
        File in = new File(System.getProperty("photo", ""));
        // When -Dphoto is missing, the path is empty and names no file, so the method prints usage
        // and returns without touching storage.
        if (!in.isFile() || !in.canRead()) {
            System.out.println("Pass a readable JPEG and an output folder: -Dphoto=IN.jpg -Dfolder=OUT");
            return;
        }
        // The device's part: external storage is mounted and has some free space.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Sets 2,000,000 total, 1,000,000 free and 1,000,000 available blocks for the camera
        // folder, which getAvailableSpace reads.
        ShadowStatFs.registerStats(Storage.DIRECTORY, 2_000_000, 1_000_000, 1_000_000);

        Context context = RuntimeEnvironment.getApplication();
        byte[] jpeg = Files.readAllBytes(in.toPath());
        show(Storage.addImage(context, "back", jpeg, null, false, false));
        // If -Dfolder is omitted, the folder is null and this shot also goes to the camera folder,
        // as front.jpg.
        show(Storage.addImage(context, "front", jpeg, System.getProperty("folder"), true, false));
        System.out.println("newest in the camera folder: " + Storage.getLatestImage());
        System.out.println("free space: " + Storage.getAvailableSpace() + " bytes");
    }

    private static void show(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds, only the header is read: outWidth and outHeight are filled in
        // and no pixels are allocated.
        BitmapFactory.decodeFile(path, options);
        System.out.println("saved " + path + ": " + options.outWidth + "x" + options.outHeight
                + ", EXIF orientation " + Storage.readExif(path));
    }
}
