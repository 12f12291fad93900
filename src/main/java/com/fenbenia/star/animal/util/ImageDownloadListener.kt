/*
 * Callbacks through which ImageSaver reports either the saved file's path or a failure, in both
 * cases on the UI thread.
 */
package com.fenbenia.star.animal.util

interface ImageDownloadListener {
    fun onImageReady(imagePath: String?)
    fun onImageError()
}
