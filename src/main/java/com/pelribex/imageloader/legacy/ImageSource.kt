/*
 * Names an image's request URL and a fallback URL, both nullable.
 */
package com.pelribex.imageloader.legacy

interface ImageSource {
    val requestUrl: String?

    val fallbackUrl: String?
}
