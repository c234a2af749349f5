/*
 * Pairs a short URL with its original URL.
 */
package co.vellezo.offerwall.data

data class ShareLink(val shortUrl:String, val originUrl:String)
