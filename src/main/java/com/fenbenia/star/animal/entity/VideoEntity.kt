/*
 * Plain holder for a video's title, image and playback path.
 */
package com.fenbenia.star.animal.entity

class VideoEntity(
    var title: String = "",
    var image: String = "",
    var path: String = ""
)
