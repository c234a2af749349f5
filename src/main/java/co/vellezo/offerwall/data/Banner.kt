package co.vellezo.offerwall.data

import co.vellezo.offerwall.VellezoInternal
import com.google.gson.annotations.JsonAdapter

data class Banner(
    val id: Int,
    val backgroundColor: String,
    @JsonAdapter(BannerDisplayTypeDeserializer::class)
    val bannerDisplayTypeId: BannerDisplayType,
    val bannerImage: String?,
    val bannerImageAlt: String?,
    val campaignId: Int?,
    val landingUrl: String,
    @JsonAdapter(RandomPriorityAdapter::class)
    val priority: Float,
    val showStatus: ShowStatus,
){
    /**
     * ALL always shows. TESTER shows only in tester mode. Any other status hides.
     */
    fun isVisible(): Boolean {
        // Because && short-circuits, testerMode is read only for TESTER banners.
        val tester = showStatus == ShowStatus.TESTER &&
                VellezoInternal.instance.testerMode
        return showStatus == ShowStatus.ALL || tester
    }
}
