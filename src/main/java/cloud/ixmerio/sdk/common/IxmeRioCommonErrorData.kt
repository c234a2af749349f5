/*
 * Lists the SDK's own errors; IxmeRioCommonError's second constructor copies a constant's code and
 * message into the thrown error.
 */
package cloud.ixmerio.sdk.common

import androidx.annotation.Keep

/**
 * Errors the SDK raises itself, each with its code and message.
 */
@Keep
enum class IxmeRioCommonErrorData(val code: Int, val message: String) {
    /**
     * Codes 1001 to 1004 are missing setup, 2001 and 2002 are request failures, and 9999 is
     * everything else.
     */
    NOT_INITIALIZED_ACCESS_KEY(1001, "Access key is not initialized."),
    NOT_INITIALIZED_CAMPAIGN_KEY(1002, "Campaign key is not initialized."),
    NOT_INITIALIZED_CONFIG(1003, "Config is not initialized."),
    NOT_INITIALIZED_SHARE_URL(1004, "Share URL is not initialized."),
    FAILED_NETWORK(2001, "Network request failed."),
    FAILED_JSON_PARSING(2002, "Failed to parse the JSON response."),
    UNEXPECTED_ERROR(9999, "Unexpected error."),
}
