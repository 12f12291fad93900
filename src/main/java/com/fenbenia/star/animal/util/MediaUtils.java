/*
 * Makes an existing image file visible in the system gallery by several steps in turn: a
 * MediaScannerConnection scan, a scan-file broadcast for its file URI, insertion into MediaStore,
 * and a final scan or mount broadcast chosen by API level. Each step runs regardless of how the
 * earlier ones went, and fileName is used only as the MediaStore title.
 */
package com.fenbenia.star.animal.util;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * 保存图片到系统相册的工具类
 */
public class MediaUtils {

    /*
     * 把一张图片加入系统图库中
     * */
    public static void saveImageToGallery(final Context context, File file, String
            fileName) {

        // The connection gets no client callback, and scanFile is only tried when isConnected() is
        // already true at this point.
        MediaScannerConnection msc = new MediaScannerConnection(context, null);
        msc.connect();
        if (msc.isConnected()) {
            msc.scanFile(file.getAbsolutePath(), "image/png");
        }
        msc.disconnect();
        Uri uri = Uri.fromFile(file);
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        //把文件插入到系统图库
        try {
            // Adds a MediaStore image entry from the file at this path, titled fileName with no
            // description; a FileNotFoundException only prints its stack trace and the method goes
            // on.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // 最后通知图库更新
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From KITKAT on, the static scanFile handles the connection itself, and when the scan
            // finishes the listener broadcasts a scan intent for the URI it got back.
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()},
                    null, new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            Intent mediaScanIntent = new Intent(Intent
                                    .ACTION_MEDIA_SCANNER_SCAN_FILE);
                            mediaScanIntent.setData(uri);
                            context.sendBroadcast(mediaScanIntent);
                        }
                    });
        } else {
            // Before KITKAT, a media-mounted broadcast for the file's parent folder is sent
            // instead of scanning the single file.
            String relationDir = file.getParent();
            File parentDir = new File(relationDir);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile
                    (parentDir.getAbsoluteFile())));
        }
    }


}
