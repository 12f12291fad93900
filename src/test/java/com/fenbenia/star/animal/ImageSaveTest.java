/*
 * Drives ImgDetailActivity's download and set-wallpaper buttons against a local MockWebServer that
 * serves the launcher icon's PNG bytes. It waits with Robo.await for the toast the app shows once
 * the background work ends. Each test opens the viewer on a one-image list, taps one button, and
 * checks the loading dialog, the toast text, and either the Pictures folder or the wallpaper. The
 * last test captures standard output to check which request codes reach the base activity and
 * fragment permission callbacks.
 */
package com.fenbenia.star.animal;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import com.fenbenia.star.animal.activity.FeedbackActivity;
import com.fenbenia.star.animal.activity.ImgDetailActivity;
import com.fenbenia.star.animal.activity.MainActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/** Saving to the gallery decodes the image with ImageDecoder, which runs in native graphics only. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageSaveTest extends Robo {
    /**
     * The device's wallpaper service. Robolectric 4.18.1's own shadow names an SDK 36 class and
     * cannot load on SDK 35, so this one keeps the image it is given.
     */
    @Implements(WallpaperManager.class)
    public static class WallpaperService {
        /**
         * Static, so the test can read the decoded image after the call without holding the shadow
         * instance.
         */
        static Bitmap wallpaper;

        @Implementation
        protected int setStream(InputStream stream, Rect visibleCropHint, boolean allowBackup, int which) {
            wallpaper = BitmapFactory.decodeStream(stream);
            // Any nonzero id works here, because the test looks only at the kept bitmap.
            return 1;
        }
    }

    /**
     * Each test instance gets its own server, and stopServer shuts it down after every test.
     */
    private final MockWebServer server = new MockWebServer();
    private final byte[] png;

    public ImageSaveTest() throws IOException {
        // The path is relative to the working directory, so the tests must run from a folder whose
        // parent holds src.
        png = Files.readAllBytes(Paths.get("../src/main/res/mipmap-xxhdpi/ic_launcher.png"));
    }

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    private ImgDetailActivity viewer(String image) {
        // Starts the viewer at position 0 from a plain host activity, then opens the intent it
        // asked for, as a real caller's start would.
        ImgDetailActivity.start(host(), 0, new ArrayList<>(Collections.singletonList(image)));
        return open(ImgDetailActivity.class, next());
    }

    private String served() {
        // The viewer shows the image too, so every request gets it
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every request, whatever its path, gets the same PNG bytes with the default
                // success status.
                return new MockResponse().setBody(new Buffer().write(png));
            }
        });
        // Storage permissions are granted only here, so a test that skips served runs without
        // them.
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        return server.url("/wallpaper.png").toString();
    }

    private static boolean toast(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadSavesTheImageUnderPicturesBehindTheLoadingDialog() throws Exception {
        ImgDetailActivity viewer = viewer(served());
        click(viewer.findViewById(R.id.ivDownload));
        Dialog loading = ShadowDialog.getLatestDialog();
        // The loading dialog must already be a showing QMUITipDialog right after the click, before
        // the download finishes.
        assertTrue(loading instanceof QMUITipDialog && loading.isShowing());
        // await keeps running the main looper until the toast appears, so the download's result
        // can reach the UI thread.
        await(() -> toast("下载成功"));
        assertFalse(loading.isShowing());
        File folder = new File(app.getPicturesDirectory());
        // The target is an app-named folder under Pictures. After one download it must hold
        // exactly one file whose bytes equal the served PNG.
        assertTrue(folder.getPath().endsWith("/Pictures/" + app.getString(R.string.app_name)));
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        assertArrayEquals(png, Files.readAllBytes(saved[0].toPath()));
    }

    @Test
    public void downloadThatCannotConnectFails() throws Exception {
        String image = served();
        // Shutting the server down after taking its URL makes the connection fail. The app must
        // show the failure toast and close the loading dialog.
        server.shutdown();
        ImgDetailActivity viewer = viewer(image);
        click(viewer.findViewById(R.id.ivDownload));
        await(() -> toast("下载失败"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void downloadAnsweredWithAnErrorStatusFailsAndSavesNothing() throws Exception {
        String image = served();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // A 404 with a body must be reported as a failure, not saved.
                return new MockResponse().setResponseCode(404).setBody("not found");
            }
        });
        click(viewer(image).findViewById(R.id.ivDownload));
        await(() -> toast("下载失败"));
        File[] saved = new File(app.getPicturesDirectory()).listFiles();
        // The folder may not exist when nothing was saved, and listFiles then returns null, which
        // is counted as zero files.
        assertEquals(0, saved == null ? 0 : saved.length);
    }

    @Test
    public void downloadWithoutStoragePermissionCannotReachTheFolder() {
        // No server is set up and no permissions are granted here.
        ImgDetailActivity viewer = viewer("https://example.org/zoo/wallpaper.png");
        click(viewer.findViewById(R.id.ivDownload));
        // Checked without await, so the missing folder access must be reported on the main thread
        // before any download starts.
        assertTrue(toast("无法访问本地文件夹"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    @Config(shadows = WallpaperService.class)
    public void setAsWallpaperDownloadsTheImageThenSetsIt() throws Exception {
        ImgDetailActivity viewer = viewer(served());
        click(viewer.findViewById(R.id.ivSetting));
        await(() -> toast("设置成功"));
        // The expected width must match the served PNG's width, which ties the wallpaper to the
        // downloaded bytes.
        assertEquals(96, WallpaperService.wallpaper.getWidth());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void permissionSettingsResultReachesTurnSystemPermissionBack() {
        FeedbackActivity activity = open(FeedbackActivity.class);
        MainActivity main = open(MainActivity.class);
        // Standard output is swapped for a buffer and restored in finally, because the callbacks
        // report only by printing.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            // Code 1024 must not reach the callback. Code 1025 must reach both the activity's
            // callback and the first fragment's.
            activity.onActivityResult(1024, Activity.RESULT_OK, null);
            assertFalse(printed.toString().contains("turnSystemPermissionBack"));
            activity.onActivityResult(1025, Activity.RESULT_OK, null);
            main.getSupportFragmentManager().getFragments().get(0).onActivityResult(1025, Activity.RESULT_OK, null);
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("BaseActivity-turnSystemPermissionBack"));
        assertTrue(printed.toString().contains("BaseFragment-turnSystemPermissionBack"));
    }
}
