// Stand-in for the Kakao SDK v2 share models (com.kakao.sdk:v2-share, not served): the results of an
// image upload and of a share request. Minified getters are those the callers use.
package com.kakao.sdk.share.model

import android.content.Intent

class ImageUploadResult(private val infos: ImageInfos) {
    fun d(): ImageInfos = infos
}

class ImageInfos(val original: ImageInfo)

class ImageInfo(private val url: String, private val width: Int, private val height: Int) {
    fun l(): String = url

    fun m(): Int = width

    fun j(): Int = height
}

class SharingResult(private val intent: Intent) {
    fun g(): Intent = intent
}
