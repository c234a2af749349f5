/*
 * Two nullable host strings with no defaults, so both must be given.
 */
package cloud.ixmerio.sdk.network.response

data class IxmeRioCampaignHostConfig(
    val conversionTrackingHost: String?,
    val eventTraceHost: String?
)
