/*
 * Holds an advertising identifier and whether limited ad tracking is enabled.
 */
package co.ab180.airbridge.core.thirdparty.huawei.identifier

data class AdvertisingInfo(
    val id: String,
    val limitAdTrackingEnabled: Boolean
)
