package cloud.ixmerio.sdk.common

import androidx.annotation.Keep

/**
 * Error handed to IxmeRioHandler.onError and thrown into suspended network calls. code is either an
 * IxmeRioCommonErrorData code or the HTTP status / player code the error came with.
 */
@Keep
class IxmeRioCommonError(
    val code: Int,
    message: String?,
    cause: Throwable? = null,
) : Exception(message, cause) {

    constructor(errorData: IxmeRioCommonErrorData, errorCause: Throwable? = null) :
        this(errorData.code, errorData.message, errorCause)

    override fun toString(): String = "IxmeRioCommonError(code=$code, message=$message)"
}
