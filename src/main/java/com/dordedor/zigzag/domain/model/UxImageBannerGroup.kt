/*
 * Models a group of image banners sharing an aspect ratio, a rolling interval and an auto-rolling
 * flag, with Gson mapping the snake_case keys onto the fields. Parcelize lets the group and its
 * banners be passed inside Android bundles. Each banner adds derived values for video, title text,
 * tracking, server logging and list diffing.
 */
package com.dordedor.zigzag.domain.model

import app.analytics.LogParam
import android.os.Parcelable
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.atf.TrackableItem
import com.dordedor.zigzag.data.response.model.UxImageBannerUiTypeResponse
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.google.gson.annotations.SerializedName
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createParamMap
import kotlinx.parcelize.Parcelize
import log.ext.toLogExtras

@Parcelize
open class UxImageBannerGroup(
        open val id: String,
        @SerializedName("aspect_ratio") open val ratio: Float,
        @SerializedName("update_interval") open val interval: Int,
        open val isAutoRolling: Boolean,
        @SerializedName("item_list") open val items: List<UxImageBanner>?,
) : UxItem, Parcelable {
    @Parcelize
    data class UxImageBanner(
            val id: String,
            val imageUrl: String?,
            val backgroundImageUrl: String?,
            val landingUrl: String?,
            val log: String?,
            val groupPosition: Int = 0,
            val mainTitleFirst: String?,
            val mainTitleSecond: String?,
            val subTitle: String?,
            val uiType: UiType = UiType.BASIC,
            val videoUrl: String?,
            val updateInterval: Int?,
            val soundEnabled: Boolean?,
            val ubl: UxUbl? = null,
            val dimmed: Boolean? = false,
            val shopId: String? = null
    ) : Parcelable, ItemDiffCallback.DiffItem, TrackableItem {
        /**
         * True only when videoUrl is neither null nor empty.
         */
        val hasVideo: Boolean
            get() = videoUrl.isNullOrEmpty().not()

        /**
         * Always joins both parts with one newline, e.g. "Big" and "Sale" give "Big\nSale".
         */
        val mainTitle: String
            get() = listOf(mainTitleFirst, mainTitleSecond).joinToString("\n")

        override val trackingId: String
            get() = id

        /**
         * Null when log is null; otherwise a map with one SERVER_LOG entry holding the extras
         * parsed from log.
         */
        val serverLog: HashMap<LogExtraKey, Any>?
            get() = log?.let { createParamMap(LogParam.SERVER_LOG to it.toLogExtras()) }

        /**
         * Two banners count as the same item when their ids match, even if other fields differ;
         * other item types use the interface default.
         */
        override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean =
            if (other is UxImageBanner) id == other.id else super.areItemsTheSame(other)

        @Parcelize
        enum class UiType : Parcelable {
            BASIC, FULL_WIDTH, CLP_FULL_WIDTH;

            // True only when the name resolves to CLP and this constant is FULL_WIDTH, so "CLP" on
            // CLP_FULL_WIDTH returns false; name lookup is case-sensitive.
            fun isClpImageBanner(uiType: String?): Boolean {
                // Unknown or missing names are treated as no match
                val responseType = uiType?.let {
                    try {
                        enumValueOf<UxImageBannerUiTypeResponse>(it)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                }
                return responseType == UxImageBannerUiTypeResponse.CLP &&
                        this == FULL_WIDTH
            }
        }
    }

    /**
     * False both when items is null and when it is empty.
     */
    val hasBanners: Boolean get() = items.isNullOrEmpty().not()
}
