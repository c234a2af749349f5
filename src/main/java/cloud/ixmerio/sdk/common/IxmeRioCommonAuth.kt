package cloud.ixmerio.sdk.common

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Who the SDK talks to the server as. IxmeRioCommon replaces it with copy() one field at a time,
 * and it is saved into a Bundle across process death.
 */
@Keep
@Parcelize
data class IxmeRioCommonAuth(
    val accessKey: String? = null,
    val userId: String? = null,
    val userJWT: String? = null,
    val generatedJWT: String? = null,
    val guestUid: String? = null,
    val anonId: String? = null,
    val ceId: String? = null,
    val uniqueId: String? = null,
    val utmSource: String? = null,
    val utmMedium: String? = null,
    val utmCampaign: String? = null,
    val utmContent: String? = null,
) : Parcelable
