/*
 * MIME wildcard constants and checks for whether a file chooser's accept types ask for images or
 * videos.
 */
package com.dordedor.zigzag.util

object MimeTypes {
    const val IMAGE = "image/*"

    const val VIDEO = "video/*"

    const val ANY = "*/*"

    /**
     * Any entry containing the substring "image" matches; an empty array gives false.
     */
    fun containsImage(acceptTypes: Array<String>): Boolean {
        var good = false
        for (mime in acceptTypes) {
            if (mime.contains("image")) {
                good = true
                break
            }
        }
        return good
    }

    fun containsVideo(acceptTypes: Array<String>): Boolean {
        var good = false
        for (mime in acceptTypes) {
            if (mime.contains("video")) {
                good = true
                break
            }
        }
        return good
    }
}
