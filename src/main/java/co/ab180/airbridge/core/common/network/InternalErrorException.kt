/*
 * Holds an HTTP response code alongside an optional message and cause.
 */
package co.ab180.airbridge.core.common.network

internal class InternalErrorException(
    val responseCode: Int,
    message: String? = null,
    cause: Throwable? = null,
) : Exception(message, cause)
