package cloud.ixmerio.sdk.network.request

/**
 * Player event trace request DTO.
 */
data class IxmeRioPlayerEventTraceRequest(
    val campaignEventTraceInfos: List<IxmeRioPlayerCampaignEventTraceInfo>?,
    val campaignId: Int?,
    val ixmerioSessionId: String? = null,
    val activityType: String? = null,
    val liveStreamEdgeType: String? = null,
    val env: String = "SDK",
    val osType: String = "a"
)
