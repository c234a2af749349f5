/*
 * Models a metadata payload read with Gson, where each SerializedName maps a JSON key to a
 * property whose name differs from it. Nested data classes model the separate sections of the
 * payload. The two version sections stay private and are read only through derived getters. Those
 * getters pull out each section's "android" entry. DynamicGnbTab adds computed checks over its
 * image, URL, title and tooltip fields.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxOneOffNotificationInfo
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl
import com.dordedor.zigzag.shared_model.ux.UxCommonStatusText
import com.google.gson.annotations.SerializedName
import com.pelribex.design.z_components.product.base.toSpanned

data class Metadata(
    @SerializedName("minimum_version")
    private val minimumVersionData: MinimumVersionData? = null,
    @SerializedName("latest_version")
    private val latestVersionData: LatestVersionData? = null,
    val lastZendeskNoticeId: Long = 0,
    @SerializedName("script")
    val scriptsTime: ScriptsTime = ScriptsTime(),
    @SerializedName("shop_list")
    val shopListDataTime: Long = 1620140581110,
    @SerializedName("urls")
    val urlsDataTime: Long = 1766415600000,
    val serverTime: Long = 0,
    @SerializedName("feature")
    val features: ArrayList<String> = arrayListOf(),
    val signupEventMessage: SignupEventMessage? = null,
    val userSplashNotice: UserSplashNotice? = null,
    @SerializedName("kakao_connect_encourage_message")
    val kakaoSyncBanner: KakaoSyncBanner? = null,
    val shouldShowPreviousBookmarkTab: Boolean = false,
    @SerializedName("ixmerio_info")
    val currentIxmeRioInfo: IxmeRioPip? = null,
    val isCallGaugeBar: Boolean = false,

    @SerializedName("custom_icon")
    val alternativeIcon: AlternativeIcon? = null,

    @SerializedName("activity_mood_bridge")
    val activityMoodBridge: ActivityMoodBridge? = null,

    @SerializedName("dynamic_gnb_tab")
    val dynamicGnbTab: DynamicGnbTab? = null,

    @SerializedName("onboarding")
    val onboardingInfo: Onboarding? = null
) {
    /**
     * Yields an empty string when either the latest_version section or its android entry is
     * missing, so callers never get null here.
     */
    val latestVersion: String
        get() = latestVersionData?.latestVersion ?: ""

    /**
     * Unlike latestVersion, this passes null through when the section or its android entry is
     * absent, so callers must handle the missing case themselves.
     */
    val minimumVersion: String?
        get() = minimumVersionData?.minimumVersion

    /**
     * Only the "android" key of the minimum_version object is read into this class.
     */
    data class MinimumVersionData(
        @SerializedName("android")
        val minimumVersion: String?
    )

    data class LatestVersionData(
        @SerializedName("android")
        val latestVersion: String?
    )

    data class AlternativeIcon(
        val type: String?,
        val start: Long,
        val end: Long
    )

    data class IxmeRioPip(
        val campaignKey: String
    )

    /**
     * Both start and end default to 0 when this class is built in Kotlin without them.
     */
    data class ActivityMoodBridge(
        val deeplink: String?,
        val start: Long = 0L,
        val end: Long = 0L
    )

    data class DynamicGnbTab(
        val imageUrl: UxCommonImageUrl,
        val webUrl: String,
        val title: UxCommonStatusText,
        val tooltip: UxOneOffNotificationInfo,
        val topBarTitle: String,
        val ubl: UxUbl?,
        val tabIndex: Int,
        val weekendStartAt: Long
    ) {
        /**
         * True only when the normal image URL, the web URL and the normal title text are all
         * non-empty, so any one empty value hides the tab.
         */
        val shouldShowDynamicTab: Boolean
            get() = imageUrl.normal.isNotEmpty() && webUrl.isNotEmpty() && title.normal.text.isNotEmpty()

        // Prefers the HTML tooltip text, falling back to the plain text
        val tooltipText: CharSequence
            get() = tooltip.uxCommonText?.html?.normal?.toSpanned() ?: tooltip.uxCommonText?.text ?: ""
    }

    data class Onboarding(
        val webUrl: String,
        val homeDismissibleWebUrl: String,
        val isDarkMode: String,
        val backgroundColor: String
    )
}
