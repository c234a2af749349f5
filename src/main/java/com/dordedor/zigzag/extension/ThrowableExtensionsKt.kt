/*
 * Turns any Throwable, including null, into a user-facing message and classifies it as a network
 * error, a server or IO error, or a coroutine timeout. Messages come from ServerException fields,
 * from the exception's own message, or from string resources loaded through the context that
 * ResourceUtils provides. isNetworkError chooses the network branch in both errorMessage and
 * resolveErrorMessage.
 */
package com.dordedor.zigzag.extension

import androidx.annotation.StringRes
import com.dordedor.zigzag.data.exception.NetworkException
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.presentation.util.ResourceUtils
import resource.getString
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException

/**
 * An IOException counts as a network error only when its message equals this text exactly, with
 * case mattering.
 */
private const val TIMEOUT_MESSAGE = "timeout"

val Throwable?.errorMessage: String
    get() = if (this is ServerException) {
        // A ServerException with no messageText falls back to the network error string, not to the
        // server error string.
        messageText ?: getString(ResourceUtils.getContext(), com.dordedor.zigzag.R.string.network_error)
    } else if (this.isNetworkError) {
        getString(ResourceUtils.getContext(), com.dordedor.zigzag.R.string.network_error)
    } else {
        getString(ResourceUtils.getContext(), com.dordedor.zigzag.R.string.server_error)
    }

fun Throwable?.getErrorMessageRes(@StringRes errorMessage: Int = com.dordedor.zigzag.R.string.server_error): String {
    // Passes serverErrorForced as false, so for an exception that is neither a server nor a
    // network error, its own message is ignored in favor of the given resource.
    return this.resolveErrorMessage(errorMessage, false)
}

/**
 * The message resolveErrorMessage gives, followed by the server error code in parentheses when
 * there is one and showErrorCode is true.
 */
fun Throwable?.getErrorMessage(showErrorCode: Boolean = true): String {
    val message = resolveErrorMessage()
    val code = (this as? ServerException)?.code
    // For example, message "Failed" with code "E01" gives "Failed (E01)". A null or empty code
    // gives just the message.
    return if (showErrorCode && !code.isNullOrEmpty()) "$message ($code)" else message
}

fun Throwable?.resolveErrorMessage(
    @StringRes errorMessage: Int = com.dordedor.zigzag.R.string.server_error, serverErrorForced: Boolean = true
) = run {
    val exMessage = this?.message
    // The network check comes first, so every network error gets the network string whatever its
    // message says. A null receiver falls through to the errorMessage resource.
    when {
        this.isNetworkError -> getString(ResourceUtils.getContext(), com.dordedor.zigzag.R.string.network_error)
        // Precedence is title, then the exception message, then the errorMessage resource.
        this is ServerException -> title ?: (
                // 서버오류 메시지가 있는 경우 execution message 사용
                exMessage
                    ?: getString(ResourceUtils.getContext(), errorMessage)
                )
        else -> {
            if (exMessage != null && serverErrorForced) {
                exMessage
            } else {
                getString(ResourceUtils.getContext(), errorMessage)
            }
        }
    }
}

val Throwable?.isNetworkError: Boolean
    get() = when (this) {
        is NetworkException, is UnknownHostException, is ConnectException, is SSLHandshakeException, is SocketTimeoutException -> true
        is IOException -> {
            // Other IOExceptions qualify only through an exact match on TIMEOUT_MESSAGE.
            this.message == TIMEOUT_MESSAGE
        }
        else -> false
    }

/**
 * A null receiver matches no branch and yields false.
 */
val Throwable?.isServerOrIoError: Boolean
    get() = when (this) {
        is ServerException, is IOException, is HttpException -> true
        else -> false
    }

val Throwable?.isTimeoutCancellation: Boolean
    get() = this is kotlinx.coroutines.TimeoutCancellationException
