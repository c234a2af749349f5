package cloud.ixmerio.sdk.network.request

/**
 * One player event trace entry: the event's category, name and type (enum names) and its values.
 */
data class IxmeRioPlayerCampaignEventTraceInfo(
    val category: String?,
    val name: String?,
    val type: String?,
    val values: List<Any>? = null
)
