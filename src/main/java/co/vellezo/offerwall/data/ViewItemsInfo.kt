package co.vellezo.offerwall.data

import com.google.gson.annotations.SerializedName

/**
 * The texts and images of an ad's detail page ("view_items"). The texts may hold macros, which
 * Ad expands when they are read through it.
 */
data class ViewItemsInfo(
    var title: String? = null,
    var subtitle: String? = null,
    @SerializedName(value = "call_to_action")
    var callToAction: String? = null,
    @SerializedName(value = "call_to_action_enabled")
    var callToActionEnabled: Boolean = true,
    @SerializedName(value = "event_notice")
    var eventNotice: String? = null,
    @SerializedName(value = "event_notice_image")
    var eventNoticeImage: String? = null,
    @SerializedName(value = "notice_detail")
    var noticeDetail: String? = null,
    var image: String? = null,
    @SerializedName(value = "title_bar")
    var titleBar: String? = null,
)
