/*
 * Classifies a MIME type string as image or video by its case-sensitive prefix.
 */
package com.dordedor.zigzag.presentation.util

fun String.isImageMimeType(): Boolean {
    return startsWith("image/")
}

fun String.isVideoMimeType(): Boolean {
    return startsWith("video/")
}
