/*
 * Pairs a nullable advertising ID with its limit-ad-tracking flag; the Google and Huawei runners
 * build it.
 */
package co.ab180.airbridge.core.collecting.advertisementid.dto

internal data class IdentifierInfoDto(
    val uuid: String?,
    val limitAdTracking: Boolean,
) {
    override fun toString(): String {
        return "IdentifierInfoDto(uuid=$uuid, limitAdTracking=$limitAdTracking)"
    }
}
