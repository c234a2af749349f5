package com.dordedor.zigzag.domain.exception

/**
 * Open so subclasses can pass a message; without one the message is null.
 */
open class NoDataException(
    message: String? = null,
) : RuntimeException(message)
