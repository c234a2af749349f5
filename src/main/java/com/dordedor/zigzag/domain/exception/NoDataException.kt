package com.dordedor.zigzag.domain.exception

/**
 * Open so subclasses can pass a message, which is never null.
 */
open class NoDataException(
    message: String,
) : RuntimeException(message)
