/*
 * Wraps a single ShareLink in a container object.
 */
package co.vellezo.offerwall.data

data class ShareLinkResult(val shareLink: ShareLink)
