/*
 * Turns a DDPRollingImageBanner domain object into the banner UI model. toUiModel fixes the layout
 * settings and passes each domain banner, with its position, to toBannerItem. That produces a
 * DDPHomeBannerItemUIModel carrying text elements and impression data tagged with both the
 * component and item indexes.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner

import app.analytics.LogObject
import app.analytics.LogParam
import com.dordedor.zigzag.component.domain.model.DDPBanner
import com.dordedor.zigzag.domain.model.DDPRollingImageBanner
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import com.pelribex.logger.ks_log.createParamMap
import model.MainBannerItem
import model.MainBannerModel

internal data class DDPHomeBannerUIModel(
    override val heightRatio: Float,
    override val isAutoScrollEnabled: Boolean,
    override val banners: List<MainBannerItem>,
    val showButton: Boolean,
) : MainBannerModel {
    companion object {
        /**
         * The height ratio and auto-scroll are fixed here, and a null showButton counts as false.
         */
        fun DDPRollingImageBanner.toUiModel(componentIndex: Int): DDPHomeBannerUIModel {
            return DDPHomeBannerUIModel(
                heightRatio = 1.16f,
                isAutoScrollEnabled = true,
                banners = itemList.mapIndexed { index, entry -> toBannerItem(entry, componentIndex, index) },
                showButton = showButton == true,
            )
        }

        /**
         * Only the first title is dropped when its text is empty. The second title and subtitle
         * become elements for any non-null text, even an empty one.
         */
        private fun toBannerItem(banner: DDPBanner, componentIndex: Int, itemIndex: Int): MainBannerItem {
            val ubl = banner.ubl
            val ublObject = ubl?.ublObject
            return DDPHomeBannerItemUIModel(
                image = ImageFoundation(url = banner.image.url),
                title = banner.titleFirst.text.takeIf { it.isNotEmpty() }?.let { TextElement(text = it) },
                secondTitle = banner.titleSecond?.text?.let { TextElement(text = it) },
                subtitle = banner.subtitle?.text?.let { TextElement(text = it) },
                impressionLoggable = ublObject?.let {
                    // Impression data exists only when the banner has a ubl object. For example,
                    // the third banner of component 4 logs ITEM_IDX 2 and COMPONENT_IDX 4, plus
                    // SERVER_LOG when the ubl carries one.
                    ImpressionData.create(
                        LogObject.createEventWithSectionIndex(it, componentIndex),
                        createParamMap(
                            LogParam.ITEM_IDX to itemIndex,
                            LogParam.COMPONENT_IDX to componentIndex,
                        ).also { params ->
                            banner.ubl?.serverLog?.let { value ->
                                params[LogParam.SERVER_LOG] = value
                            }
                        },
                    )
                },
            )
        }
    }
}
