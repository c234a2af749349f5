/*
 * Models the items of a rolling image banner as a sealed family, each variant wrapping one
 * BannerParameter and passing its own layout resource up to the base class. The variants turn the
 * shared parameter into view-facing values: grid span, text and divider visibility, dimming and
 * corner radius. Each variant's trackingId is the group key of the parameter's logIndex. The base
 * class also decides whether the media is a video by mapping the URL's file extension to a MIME
 * type.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner

import android.webkit.MimeTypeMap
import androidx.annotation.LayoutRes
import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.util.isVideoMimeType
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.StringResourceItem
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.dordedor.zigzag.util.groupKeyOfLogIndex
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import java.util.HashMap

@StabilityInferred(parameters = 1)
sealed class RollingImageBannerItem private constructor(
    @LayoutRes
    private val labelRes: Int,
) : StringResourceItem(labelRes), ItemDiffCallback.DiffItem, Trackable.TrackableItem {
    /**
     * Grid spans returned by spanSize in the two default variants.
     */
    companion object {
        const val SMALL_SPAN = 35
        const val LARGE_SPAN = 54
    }

    /**
     * Each variant overrides this as its constructor property, so data-class equality covers the
     * whole parameter, including the onClick lambda, which compares by reference.
     */
    abstract val parameter: BannerParameter

    /** True when the banner's media URL names a video file, judged by its extension. */
    val isVideo: Boolean
        get() = MimeTypeMap.getFileExtensionFromUrl(parameter.imageUrl)
            ?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }
            ?.isVideoMimeType() == true

    /**
     * Holds everything a banner view reads; dimmed is nullable and DefaultUIModel treats null as
     * not dimmed.
     */
    data class BannerParameter(
        val id: String,
        val imageRatio: Float,
        val firstTitle: String,
        val secondTitle: String?,
        val caption: String?,
        val imageUrl: String,
        val landingUrl: String?,
        val onClick: (String) -> Unit,
        val logObject: LogObject? = null,
        val log: HashMap<LogExtraKey, Any>? = null,
        val adjustedByTabs: Boolean,
        val logIndex: LogIndex,
        val dimmed: Boolean?,
        val hasCornerRadius: Boolean = true
    )

    /**
     * Returns the layout resource each subclass passed to the constructor.
     */
    override fun getStringRes(): Int = labelRes

    @StabilityInferred(parameters = 0)
    data class DefaultOldUIModel(override val parameter: BannerParameter) : RollingImageBannerItem(R.layout.ddp_component_rolling_image_banner_item_old) {

        /**
         * A ratio at or below 1 gives the small span: 0.75 gives 35, while 1.5 gives 54.
         */
        fun spanSize(): Int {
            return if(parameter.imageRatio <= 1f) SMALL_SPAN else LARGE_SPAN
        }

        /** Spacing below the banner in dp; the layout's default of none, as the model holds no spacing. */
        val spacing: Int = 0

        /** The divider under the image separates it from the text block, so it shows only when there is text. */
        fun isDividerVisible(): Boolean = hasText()

        /**
         * Only null makes secondTitle count as absent, so an empty secondTitle still counts as
         * text; caption is ignored.
         */
        fun hasText(): Boolean {
            return parameter.firstTitle.isNotEmpty() || parameter.secondTitle != null
        }

        /**
         * Computed once, when the item is built.
         */
        override val trackingId: String = groupKeyOfLogIndex(parameter.logIndex)
    }

    @StabilityInferred(parameters = 0)
    data class DefaultUIModel(override val parameter: BannerParameter) : RollingImageBannerItem(R.layout.ddp_component_rolling_image_banner_item) {

        fun spanSize(): Int {
            return if(parameter.imageRatio <= 1f) SMALL_SPAN else LARGE_SPAN
        }

        /** Bottom margin of the card in px; the layout's default of no margin, as the model holds no spacing. */
        val bottomMargin: Float = 0f

        /**
         * Only an explicit true dims; null and false both give false.
         */
        fun isDimmed(): Boolean {
            return parameter.dimmed == true
        }

        /**
         * Tab-adjusted banners get square corners; otherwise the spacing_16 dimension is read from
         * the resource provider on each call.
         */
        fun cornerRadius(): Float {
            return if (parameter.adjustedByTabs) {
                0f
            } else {
                ResourceUtils.resourceProvider.getDimension(R.dimen.spacing_16)
            }
        }

        override val trackingId: String = groupKeyOfLogIndex(parameter.logIndex)
    }

    /**
     * Adds no view helpers; only its layout and tracking id differ.
     */
    @StabilityInferred(parameters = 0)
    data class SelectedUIModel(
        override val parameter: BannerParameter
    ) : RollingImageBannerItem(R.layout.ddp_component_selected_rolling_image_banner_item) {

        override val trackingId: String = groupKeyOfLogIndex(parameter.logIndex)
    }
}
