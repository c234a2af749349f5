/*
 * Turns a domain ad banner card module into a UI model for the card view. The companion extension
 * fromModule converts each banner card field to its element type, computes the image's
 * height-to-width ratio and wraps the optional logging data. The class then exposes its own fields
 * under the CnvUIModel names it overrides.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.ad_banner_card

import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvAdBannerCardModuleBody
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.paris.foundation.ColorSourceFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import cnv.log.EmptyLoggable
import cnv.log.LogIndexProvider
import cnv.log.toLazyLoggableModel
import app.ui.CnvUIModel
import app.ui.ColumnCount
import app.cnv.util.toButtonElement
import app.cnv.util.toColorSourceFoundation
import app.cnv.util.toImageFoundation
import app.cnv.util.toTextElement

/**
 * Impression data is delegated to loggableModel, or to EmptyLoggable when it is null. The delegate
 * is chosen once, at construction.
 */
internal data class CnvAdBannerCardUIModel(
    override val image: ImageFoundation?,
    val imageDimensionRatio: Float,
    override val title: TextElement,
    val title2: TextElement?,
    override val subTitle: TextElement?,
    override val backgroundColor: ColorSourceFoundation?,
    val moreButton: ButtonElement?,
    override val columnCount: ColumnCount,
    private val loggableModel: ImpressionData? = null,
) : CnvUIModel, ImpressionData by loggableModel ?: EmptyLoggable {
    /**
     * moreButton, title2 and imageDimensionRatio are exposed under the interface names
     * actionButton, description and columnRatio.
     */
    override val actionButton: ButtonElement?
        get() = moreButton
    override val description: TextElement?
        get() = title2
    override val columnRatio: Float
        get() = imageDimensionRatio

    companion object {
        private const val DEFAULT_RATIO = 1.2f

        /**
         * Must be called on a module whose body holds a banner card. columnCount is stored
         * unchanged.
         */
        internal fun CnvModule<CnvAdBannerCardModuleBody>.fromModule(
            columnCount: ColumnCount,
            logIndexProvider: LogIndexProvider,
        ): CnvAdBannerCardUIModel {
            val bannerCard = body.bannerCard
            val image = bannerCard.image
            // Height-to-width ratio of the image; falls back to DEFAULT_RATIO when the size is unknown or invalid.
            val imageDimension = image?.size?.let { size ->
                if (size.width <= 0) return@let null
                size.width to size.height
            }
            // For an image 300 wide and 450 tall this gives 450 / 300 = 1.5. A missing image, a
            // missing size or a width of zero or less gives 1.2.
            val ratio = if (imageDimension == null) DEFAULT_RATIO else imageDimension.second.toFloat() / imageDimension.first
            // Only title is required. The other source fields stay null when absent, and ubl
            // becomes lazy impression data only when present.
            return CnvAdBannerCardUIModel(
                image = image?.toImageFoundation(),
                imageDimensionRatio = ratio,
                title = bannerCard.title.toTextElement(),
                title2 = bannerCard.title2?.toTextElement(),
                subTitle = bannerCard.subTitle?.toTextElement(),
                backgroundColor = bannerCard.backgroundColor?.toColorSourceFoundation(),
                moreButton = bannerCard.moreButton?.toButtonElement(),
                columnCount = columnCount,
                loggableModel = bannerCard.ubl?.toLazyLoggableModel(logIndexProvider),
            )
        }
    }
}
