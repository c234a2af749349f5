/*
 * Signals that no network connection is available, with a default message.
 */
package com.dordedor.zigzag.data.exception

class NetworkException(
    message: String = "Network connection not available."
) : Exception(message)
