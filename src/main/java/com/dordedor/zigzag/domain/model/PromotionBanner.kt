package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.extension.argbFromLong
import com.dordedor.zigzag.service.MetadataService
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class PromotionBanner(
    /** promotion banner id */
    @SerializedName("id")
    val id: String,

    /** promotion banner message */
    @SerializedName("message")
    val message: String,

    /** promotion banner icon url */
    @SerializedName("icon_url")
    val iconUrl: String?,

    /** promotion banner link url */
    @SerializedName("link_url")
    val linkUrl: String?,

    // --- data, time rules
    /** promotion starting date */
    @SerializedName("date_started")
    val dateStarted: Long?,

    /** promotion ending date */
    @SerializedName("date_ended")
    val dateEnded: Long?,

    /** promotion active status */
    @SerializedName("is_active")
    val isActive: Boolean,

    /** promotion priority */
    @SerializedName("priority")
    val priority: Int?,

    /** promotion banner type */
    @SerializedName("type")
    val type: PromotionBannerType,

    /** promotion created date */
    @SerializedName("date_created")
    val dateCreated: Long,

    /** promotion updated date */
    @SerializedName("date_updated")
    val dateUpdated: Long?,

    /** promotion banner close validation seconds */
    @SerializedName("close_valid_seconds")
    val closeValidSeconds: Long?,

    /** promotion banner background color */
    @SerializedName("background_color")
    val backgroundColor: Long,

    /** promotion 업데이트 되었는지 여부 */
    @SerializedName("need_update")
    val needUpdate: Boolean?,

    /** promotion banner icon 의 왼쪽 img resource url */
    @SerializedName("pre_icon_url")
    val preIconUrl: String?,

    /** promotion banner icon 의 오른쪽 img resource url */
    @SerializedName("post_icon_url")
    val postIconUrl: String?,

    /** promotion banner text color */
    @SerializedName("message_color")
    val messageColor: Long,

    @SerializedName("is_closed_by_product")
    val isClosedByProduct: Boolean?,
) {

    /** 유효한 배너인지 여부 */
    fun isAvailable(): Boolean {
        // Uses the server time from MetadataService rather than the device clock.
        val curTimeMillis = MetadataService.getCurrentServerTimeMillis()

        // Both bounds are inclusive. A null start counts as already started and a null end as
        // never ending. For example, an active banner with start 1000, end null and now 5000 is
        // available.
        return this.isActive &&
                curTimeMillis >= (this.dateStarted ?: 0L) &&
                curTimeMillis <= (this.dateEnded ?: curTimeMillis)
    }

    /**
     * Every type other than BANNER counts as a toast, including any type added later.
     */
    val isToastType: Boolean
        get() = type != PromotionBannerType.BANNER

    fun bannerArgbColor(): Int {
        return argbFromLong(backgroundColor)
    }

    fun msgArgbColor(): Int {
        return argbFromLong(messageColor)
    }
}
