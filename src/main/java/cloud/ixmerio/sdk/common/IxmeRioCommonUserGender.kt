package cloud.ixmerio.sdk.common

import androidx.annotation.Keep

/**
 * A user's gender as sent to the server; text is the value put in the user map and the JWT.
 */
@Keep
enum class IxmeRioCommonUserGender(val text: String) {
    Female("f"),
    Male("m"),
    Neutral("n")
}
