package co.vellezo.offerwall.data

import co.vellezo.offerwall.VellezoInternal
import com.google.gson.annotations.JsonAdapter

/**
 * Display type and priority are each read through their own JSON adapter.
 */
data class Popup(
    val id: Int,
    val buttonText: String?,
    val campaignId: Int?,
    val landingUrl: String,
    @JsonAdapter(PopupDisplayTypeDeserializer::class)
    val popupDisplayTypeId: PopupDisplayType,
    val popupImageAlt: String?,
    val popupImage: String?,
    @JsonAdapter(RandomPriorityAdapter::class)
    val priority: Float,
    val showStatus: ShowStatus
) {
    /**
     * ALL shows to everyone; TESTER shows only in tester mode; any other status
     * hides the popup.
     */
    fun isVisible(): Boolean =
        showStatus == ShowStatus.ALL || (showStatus == ShowStatus.TESTER && VellezoInternal.instance.testerMode)
}
