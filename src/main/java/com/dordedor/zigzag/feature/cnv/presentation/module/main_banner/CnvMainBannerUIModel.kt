/*
 * Turns a main-banner module into the banner UI model. Each entry of the body's banner list
 * becomes a video item or an image item, in list order. Every item gets a lazy loggable model
 * built from its ubl, an ItemLogIndex for its position, and one extra-data map that all items
 * share. The companion extension fromModule is the only way this file builds the model.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.main_banner

import app.analytics.ComponentExtraData
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvMainBannerModuleBody
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.pelribex.logger.ks_log.ExtraKey
import com.pelribex.logger.ks_log.createParamMap
import cnv.log.ItemLogIndex
import cnv.log.LogIndexProvider
import cnv.log.toLazyLoggableModel
import model.MainBannerItem
import ui.RatioBannerUiModel
import app.cnv.util.toImageFoundation
import app.cnv.util.toTextElement

data class CnvMainBannerUIModel(
    override val ratio: Float,
    override val isAutoRolling: Boolean,
    override val bannerItemList: List<MainBannerItem>,
) : RatioBannerUiModel {
    companion object {
        /**
         * Ratio and auto-rolling come from the caller, and only the banner list is derived from
         * the module body.
         */
        fun CnvModule<CnvMainBannerModuleBody>.fromModule(
            ratio: Float,
            isAutoRolling: Boolean,
            logIndexProvider: LogIndexProvider,
        ): CnvMainBannerUIModel {
            // Shared by every banner item of the module
            val extraData = createParamMap(ExtraKey.VIEW_TYPE to "IMAGE").apply {
                // Component extras are merged in after VIEW_TYPE, so if a key appears in both, the
                // component value replaces the earlier one.
                putAll(
                    ComponentExtraData.buildExtraData(
                        ComponentExtraData.ComponentType.MAIN_BANNER,
                        ComponentExtraData.SubcomponentType.ITEM,
                    ),
                )
            }
            return CnvMainBannerUIModel(
                ratio = ratio,
                isAutoRolling = isAutoRolling,
                bannerItemList = body.bannerList.mapIndexed { index, value ->
                    val dataholder = ItemLogIndex(logIndexProvider, index)
                    val ubl = value.ubl
                    // When ubl is null, the item has no lazy loggable model and so reports no
                    // impression data.
                    val lazyLoggableModel = ubl?.toLazyLoggableModel(dataholder, extraData)

                    // An entry plays video only when it has a video with a non-empty url. A video
                    // whose url is "" falls through to the image branch.
                    if (value.video != null && value.video.url.isNotEmpty()) {
                        CnvMainBannerVideoUIModel(
                            block = value,
                            videoUrl = value.video.url,
                            soundEnabled = value.video.isSoundEnabled,
                            image = value.video.thumbnailImage.toImageFoundation(),
                            title1 = value.title?.toTextElement(),
                            title2 = value.title2?.toTextElement(),
                            subtitle = value.subTitle?.toTextElement(),
                            lazyLoggableModel = lazyLoggableModel,
                        )
                    } else {
                        // The image falls back first to the entry's own image, then to the video
                        // thumbnail, then to a placeholder ImageFoundation, so image is never
                        // null.
                        val image = value.image?.toImageFoundation() ?: value.video?.thumbnailImage?.toImageFoundation() ?: ImageFoundation("")
                        CnvMainBannerImageUIModel(
                            block = value,
                            image = image,
                            title1 = value.title?.toTextElement(),
                            title2 = value.title2?.toTextElement(),
                            subtitle = value.subTitle?.toTextElement(),
                            lazyLoggableModel = lazyLoggableModel,
                        )
                    }
                },
            )
        }
    }
}
