/*
 * Adds a nullable referrer to an image source's two URLs.
 */
package com.pelribex.imageloader.legacy

interface ReferrerImageSource : ImageSource {
    val referrer: String?
}
