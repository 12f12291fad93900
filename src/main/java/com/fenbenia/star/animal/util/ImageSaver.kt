/*
 * Downloads an image from a URL into the app's pictures directory and reports the outcome through
 * ImageDownloadListener. saveImage hands the read and write storage permissions and a d_2 callback
 * to the object from j_2.h; when a is called with all true, it builds a timestamped .png path and
 * enqueues an OkHttp request. The response body is streamed to that file, which is then passed to
 * MediaUtils.saveImageToGallery. Every outcome reaches the listener through
 * activity.runOnUiThread, and each failure also shows a long toast.
 */
package com.fenbenia.star.animal.util

import android.Manifest
import android.app.Activity
import android.widget.Toast
import com.fenbenia.star.animal.App
import g.b.a.d_2
import g.b.a.j_2
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class ImageSaver {
    companion object {
        /**
         * Returns at once; the result reaches the listener later, after the permission callback
         * and, if needed, the download.
         */
        fun saveImage(activity: Activity, sourceUrl: String, listener: ImageDownloadListener) {
            val permissionRequest = j_2.h(activity)
            permissionRequest.e(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            permissionRequest.f(object : d_2 {
                override fun a(list: List<String?>, all: Boolean) {
                    if (all) {
                        val picturesDirectory = App.getInstance().picturesDirectory
                        val fileDir = File(picturesDirectory)
                        if (!fileDir.exists()) {
                            fileDir.mkdirs()
                        }
                        // Named by the current time in milliseconds, so a call at millisecond
                        // 1234567 targets 1234567.png whatever format the server sends.
                        val fileName = System.currentTimeMillis().toString() + ".png"
                        val destFileDir = fileDir.path + File.separator + fileName
                        val destFile = File(destFileDir)
                        // The name is new unless another save used the same millisecond; an
                        // existing file is reported as ready without downloading.
                        if (destFile.exists()) {
                            activity.runOnUiThread { listener.onImageReady(destFileDir) }
                        } else {
                            val request: Request = Request.Builder().url(sourceUrl).build()
                            val call = OkHttpClient().newCall(request)
                            // OkHttp runs these callbacks on a background thread, which is why
                            // every listener call and toast goes through runOnUiThread.
                            call.enqueue(object : Callback {
                                override fun onFailure(call: Call, e: IOException) {
                                    activity.runOnUiThread {
                                        listener.onImageError()
                                        Toast.makeText(App.getInstance(), "下载失败", Toast.LENGTH_LONG).show()
                                    }
                                }

                                override fun onResponse(call: Call, response: Response) {
                                    var input: InputStream? = null
                                    val buf: ByteArray = ByteArray(2048)
                                    var len = 0
                                    var fos: FileOutputStream? = null
                                    try {
                                        // Taken before the status check so the finally block
                                        // closes the body stream even when the check throws.
                                        input = response.body()?.byteStream()
                                        // An error status such as 404 fails before any file is written.
                                        if (!response.isSuccessful) throw IOException("HTTP " + response.code())
                                        fos = FileOutputStream(destFile)
                                        // The also call stores each read count in len; read
                                        // returning -1 at end of stream ends the loop, and each
                                        // pass writes just the first len bytes of the 2048-byte
                                        // buffer.
                                        while (input?.read(buf)?.also { len = it } != -1&&len!=-1) {
                                            fos.write(buf, 0, len)
                                        }
                                        fos.flush()
                                        // Runs only after every chunk is written, and any
                                        // exception it throws lands in the catch below like a
                                        // download error.
                                        MediaUtils.saveImageToGallery(activity, destFile, fileName)
                                        activity.runOnUiThread { listener.onImageReady(destFileDir) }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        activity.runOnUiThread {
                                            listener.onImageError()
                                            Toast.makeText(App.getInstance(), "下载失败", Toast.LENGTH_LONG).show()
                                        }
                                    } finally {
                                        try {
                                            input?.close()
                                        } catch (e: IOException) {
                                            e.printStackTrace()
                                        }
                                        try {
                                            fos?.close()
                                        } catch (e: IOException) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            })
                        }
                    } else {
                        // Reached when the permission callback reports all as false.
                        activity.runOnUiThread {
                            listener.onImageError()
                            Toast.makeText(App.getInstance(), "无法访问本地文件夹", Toast.LENGTH_LONG).show()
                        }
                    }
                }

                // Gives the listener the same error and toast as the a branch does when all is
                // false.
                override fun b(list: List<String?>, never: Boolean) {
                    activity.runOnUiThread {
                        listener.onImageError()
                        Toast.makeText(App.getInstance(), "无法访问本地文件夹", Toast.LENGTH_LONG).show()
                    }
                }
            })
        }
    }
}
