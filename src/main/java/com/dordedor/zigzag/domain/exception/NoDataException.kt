package com.dordedor.zigzag.domain.exception

import com.dordedor.zigzag.presentation.ErrorType

/**
 * Open so subclasses can pass a message; without one the message is null. [action] is the error
 * type the screen shows for the empty result; null leaves the choice to the screen.
 */
open class NoDataException(
    message: String? = null,
    val action: ErrorType? = null,
) : RuntimeException(message) {
    /**
     * The form most screens throw with: only the error type to show, no message.
     */
    constructor(errorType: ErrorType?) : this(null, errorType)
}
