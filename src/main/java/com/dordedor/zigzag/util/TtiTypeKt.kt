/*
 * Maps presentation error types and throwables onto the TTI logger's three categories: network,
 * server or app.
 */
package com.dordedor.zigzag.util

import com.dordedor.zigzag.extension.isNetworkError
import com.dordedor.zigzag.extension.isServerOrIoError
import com.dordedor.zigzag.presentation.ErrorType
import com.pelribex.logger.tti.TtiLogType

fun ErrorType.presentationToTtiType(): TtiLogType.TtiCategory {
    return when (this) {
        ErrorType.NETWORK -> TtiLogType.TtiCategory.NetworkCategory
        ErrorType.SERVER -> TtiLogType.TtiCategory.ServerCategory
        else -> {
            TtiLogType.TtiCategory.AppCategory
        }
    }
}

fun Throwable.throwableToTtiType(): TtiLogType.TtiCategory {
    // The network check runs first, so a throwable that is both a network error and a server or IO
    // error is logged as network.
    return when {
        isNetworkError -> TtiLogType.TtiCategory.NetworkCategory

        isServerOrIoError -> TtiLogType.TtiCategory.ServerCategory

        else -> TtiLogType.TtiCategory.AppCategory
    }
}
