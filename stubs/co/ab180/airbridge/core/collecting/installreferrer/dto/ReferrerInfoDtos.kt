// Stand-in for classes of the Airbridge SDK that the tree lacks (co.ab180.airbridge.core.collecting.
// installreferrer.dto.*ReferrerInfoDto; the SDK is not served): the install referrer each store gave.
package co.ab180.airbridge.core.collecting.installreferrer.dto

internal data class GoogleReferrerInfoDto(
    val installReferrer: String,
    val referrerClickTimestampSeconds: Long,
    val referrerClickTimestampServerSeconds: Long,
    val installBeginTimestampSeconds: Long,
    val installBeginTimestampServerSeconds: Long,
    val googlePlayInstantParam: Boolean,
    val installVersion: String?,
)

internal data class HuaweiReferrerInfoDto(
    val installReferrer: String?,
    val referrerClickTimestampSeconds: Long,
    val installBeginTimestampSeconds: Long,
)

internal data class GalaxyStoreReferrerInfoDto(
    val installReferrer: String,
    val referrerClickTimestampSeconds: Long,
    val installBeginTimestampSeconds: Long,
)

internal data class MetaReferrerInfoDto(
    val installReferrer: String?,
    val actualTimestampSeconds: Long?,
    val isCT: Boolean?,
    val error: String? = null,
)

internal data class OneStoreReferrerInfoDto(
    val oneStorePID: String,
    val installReferrer: String,
    val referrerClickTimestampSeconds: Long,
    val installBeginTimestampSeconds: Long,
)
