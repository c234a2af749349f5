package cloud.ixmerio.sdk

import androidx.annotation.Keep
import cloud.ixmerio.sdk.common.IxmeRioCommonUserGender

/**
 * The host-facing gender of IxmeRioUser; each maps to the common gender of the same name.
 */
@Keep
enum class IxmeRioUserGender {
    Female,
    Male,
    Neutral;

    fun toCommonUserGender(): IxmeRioCommonUserGender = IxmeRioCommonUserGender.valueOf(name)
}
