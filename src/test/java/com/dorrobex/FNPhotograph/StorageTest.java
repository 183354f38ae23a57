/*
 * Checks Storage under Robolectric. It covers where addImage saves, how it turns and mirrors a
 * 60x30 JPEG, and when it returns null. It also covers writeFile, deleteImage and readExif with
 * their logged failures, path building, free-space and volume-state reporting, and picking the
 * newest file. Each test builds its own input, and per-test files go under the TemporaryFolder
 * rule.
 */
package com.dorrobex.FNPhotograph;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.stream.Stream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    /** A 60x30 camera JPEG, white with a blue top-left corner. */
    private static byte[] cameraJpeg() {
        // The image is landscape and the blue 12x12 block covers x 0-11, y 0-11. Where that block
        // lands after saving shows both the turn and any mirroring.
        Bitmap bmp = Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.WHITE);
        for (int x = 0; x < 12; x++) {
            for (int y = 0; y < 12; y++) {
                bmp.setPixel(x, y, Color.BLUE);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100 keeps the block's colour close enough to pass the isBlue thresholds.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }

    private static boolean isBlue(Bitmap bmp, int x, int y) {
        int c = bmp.getPixel(x, y);
        // Thresholds are used instead of exact equality because JPEG shifts colours. White fails
        // because its red channel is 255.
        return Color.blue(c) > 200 && Color.red(c) < 60;
    }

    /** Decodes the photo saved at path, which must stand upright: 30x60. */
    private static Bitmap savedUpright(String path) {
        Bitmap saved = BitmapFactory.decodeFile(path);
        assertEquals(30, saved.getWidth());
        assertEquals(60, saved.getHeight());
        return saved;
    }

    /** True while this process holds a file under folder open (Linux's /proc). */
    private static boolean holdsOpenFileUnder(File folder) throws IOException {
        // The path is canonical so it matches the resolved link targets, and the trailing slash
        // keeps a sibling such as folder2 from matching.
        String prefix = folder.getCanonicalPath() + "/";
        try (Stream<Path> fds = Files.list(Paths.get("/proc/self/fd"))) {
            return fds.anyMatch(fd -> {
                try {
                    return Files.readSymbolicLink(fd).toString().startsWith(prefix);
                } catch (IOException e) {
                    // A descriptor closed between listing and reading counts as not holding the
                    // folder.
                    return false;
                }
            });
        }
    }

    private static boolean logged(String message) {
        // Only an exact message logged under the CameraStorage tag counts.
        return ShadowLog.getLogsForTag("CameraStorage").stream().anyMatch(item -> item.msg.equals(message));
    }

    @Test
    public void addImageSavesABackCameraShotUprightInTheCameraFolder() {
        String path = Storage.addImage(context, "back", cameraJpeg(), null, false, false);

        assertEquals(Storage.DIRECTORY + "/back.jpg", path);
        Bitmap saved = savedUpright(path);
        // Turning 90 degrees clockwise moves (x, y) to (29 - y, x), so the block lands at x 18-29,
        // y 0-11: (26, 3) is blue and (3, 3) is white.
        assertTrue(isBlue(saved, 26, 3));
        assertFalse(isBlue(saved, 3, 3));
        // After turning the pixels, the saved file carries orientation 0.
        assertEquals("0", Storage.readExif(path));
    }

    @Test
    public void addImageMirrorsAFrontCameraShotIntoANewCustomFolder() throws IOException {
        // This nested folder does not exist yet, so addImage has to create it.
        String folder = tmp.getRoot() + "/new/folder";

        String path = Storage.addImage(context, "selfie", cameraJpeg(), folder, true, false);

        // Fails if addImage left its output file open.
        assertFalse(holdsOpenFileUnder(tmp.getRoot()));
        assertEquals(folder + "/selfie.jpg", path);
        Bitmap saved = savedUpright(path);
        // A 270-degree turn alone would put the block at x 0-11, y 48-59. Finding it at x 18-29
        // shows the shot was also mirrored.
        assertTrue(isBlue(saved, 26, 56));
        assertFalse(isBlue(saved, 3, 56));
    }

    @Test
    public void addImageTakesAnAbsolutePathAsTheFileName() {
        String path = tmp.getRoot() + "/shots/photo.bin";

        assertEquals(path, Storage.addImage(context, "t", cameraJpeg(), path, false, true));
        // The missing shots folder is created, and the given name and extension are kept.
        assertTrue(new File(path).isFile());
    }

    @Test
    public void addImageGivesNullWithoutAPathOrWhenTheFileCannotBeOpened() throws IOException {
        assertNull(Storage.addImage(context, "t", cameraJpeg(), "", false, true));
        String plainFile = tmp.newFile("plain").getPath();
        // The plain file has no extension, so it is treated as a folder. t.jpg would then sit
        // inside a regular file, so opening fails and null is returned.
        assertNull(Storage.addImage(context, "t", cameraJpeg(), plainFile, false, false));
    }

    @Test
    public void writeFileLeavesTheBytesInTheFile() throws IOException {
        File file = new File(tmp.getRoot(), "data.bin");

        Storage.writeFile(file.getPath(), new byte[] {1, 2, 3});

        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void writeFileLogsAPathInAMissingFolder() {
        // The missing parent folder is not created; writeFile logs the failure instead of
        // throwing.
        Storage.writeFile(tmp.getRoot() + "/missing/data.bin", new byte[] {1});

        assertTrue(logged("Failed to write data"));
    }

    @Test
    public void deleteImageHandsTheDeleteToTheResolver() {
        ContentResolver resolver = context.getContentResolver();
        Uri uri = Uri.parse("content://media/external/images/media/7");

        Storage.deleteImage(resolver, uri);

        // Robolectric's resolver records deletes even with no provider registered.
        assertEquals(Collections.singletonList(uri), shadowOf(resolver).getDeletedUris());
    }

    @Test
    public void deleteImageLogsAFailingProvider() {
        // Routes the "failing" authority to FailingProvider, whose delete throws; deleteImage must
        // log the failure, not propagate it.
        Robolectric.setupContentProvider(FailingProvider.class, "failing");

        Storage.deleteImage(context.getContentResolver(), Uri.parse("content://failing/1"));

        assertTrue(logged("Failed to delete image: content://failing/1"));
    }

    @Test
    public void filepathsAreBuiltFromTheFolderAndTitle() {
        assertEquals(Storage.DIRECTORY + "/t.jpg", Storage.generateFilepath("t"));
        assertEquals("/a/b/x.jpg", Storage.generateCustomFilepath("/a/b", "x"));
        // A folder argument ending in .jpg or .png is returned unchanged and the title is ignored.
        assertEquals("/a/b.jpg", Storage.generateCustomFilepath("/a/b.jpg", "x"));
        assertEquals("/a/b.png", Storage.generateCustomFilepath("/a/b.png", "x"));
    }

    @Test
    public void availableSpaceIsTheAvailableBlocksTimesTheBlockSize() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Storage.DIRECTORY, 2_000_000, 1_000_000, 1_000_000);

        // 1,000,000 available blocks at 4096 bytes each makes 4,096,000,000, which is beyond int
        // range, so the result is a long.
        assertEquals(4_096_000_000L, Storage.getAvailableSpace());
    }

    @Test
    public void availableSpaceTellsAPreparingOrMissingVolume() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_CHECKING);
        // A volume still being checked reports PREPARING; a removed one reports UNAVAILABLE.
        assertEquals(Storage.PREPARING, Storage.getAvailableSpace());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        assertEquals(Storage.UNAVAILABLE, Storage.getAvailableSpace());
    }

    @Test
    public void latestImageIsTheLastModifiedFileOrNull() {
        // Other tests save into the camera folder too.
        File dir = new File(Storage.DIRECTORY);
        // mkdirs comes first because listFiles returns null for a folder that does not exist.
        dir.mkdirs();
        for (File f : dir.listFiles()) {
            f.delete();
        }
        assertNull(Storage.getLatestImage());
        File older = new File(Storage.DIRECTORY, "a.jpg");
        File newer = new File(Storage.DIRECTORY, "b.jpg");
        // The newer file is written first, so only the timestamps set below can decide the result.
        Storage.writeFile(newer.getPath(), new byte[] {1});
        Storage.writeFile(older.getPath(), new byte[] {1});
        older.setLastModified(1_000_000_000_000L);
        newer.setLastModified(1_500_000_000_000L);

        assertEquals(newer, Storage.getLatestImage());
    }

    @Test
    public void readExifGivesTheOrientationOrNullForAnUnreadableFile() {
        String path = tmp.getRoot() + "/o.jpg";
        Storage.writeFile(path, cameraJpeg());
        BitmapToolkit.setPictureDegreeZero(path, 6);

        assertEquals("6", Storage.readExif(path));
        // A missing file gives null instead of an exception.
        assertNull(Storage.readExif(tmp.getRoot() + "/missing.jpg"));
    }

    /**
     * Only delete does anything: it throws. The other methods return empty defaults to meet
     * ContentProvider's abstract contract.
     */
    public static class FailingProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            throw new IllegalStateException("provider gone");
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
