/*
 * Bundles an HTTP response's status code, status message and body text.
 */
package co.ab180.airbridge.core.common.network

internal data class Response(
    val responseCode: Int,
    val responseMessage: String,
    val responseBody: String
)
