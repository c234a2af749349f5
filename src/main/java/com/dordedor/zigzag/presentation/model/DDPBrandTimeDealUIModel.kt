/*
 * Turns one brand time-deal carousel into the data a banner needs. It holds a countdown, product
 * cards, a title, a button and an optional band banner, all exposed through BannerModel.
 * createUiModel is the entry point. It asks getRemainingMillis for the time left before the date
 * that matters for the given SaleState. It then formats that time with createTimerState and maps
 * the carousel entries to cards. The caller supplies the SaleState, usually from getSalesState,
 * and every step reads the same server clock from MetadataService.
 */
package com.dordedor.zigzag.presentation.model

import app.ui.BannerModel
import app.ui.ProductCardGroupComponent
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPCatalogCarouselBrandTimeDeal
import com.dordedor.zigzag.component.domain.model.DDPDateRange
import com.dordedor.zigzag.extension.uxCommonButtonToButtonElement
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.paris.extensions.toColorSourceFoundation
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.presentation.ui.ddp.DdpTab
import com.dordedor.zigzag.presentation.ui.ddp.component.brand_time_deal.DDPBrandTimeDealBandBannerUIModel
import com.dordedor.zigzag.presentation.ui.ddp.component.brand_time_deal.DDPBrandTimeDealBandBannerUIModel.Companion.fromBanner
import com.dordedor.zigzag.presentation.ui.ddp.component.brand_time_deal.DDPBrandTimeDealProductCardUIModel
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.dordedor.zigzag.service.MetadataService

/**
 * timerState is fixed when the model is built, so a ticking countdown needs a new copy each time;
 * itemPosition is kept private and used only to index the band banner.
 */
data class DDPBrandTimeDealUIModel(
    val item: DDPCatalogCarouselBrandTimeDeal,
    val timerState: BannerModel.TimerState,
    private val itemPosition: Int,
    val productList: List<DDPBrandTimeDealProductCardUIModel>,
    val notificationInfo: BannerModel.NotificationInfo?,
    val isRefreshing: Boolean = false,
) : BannerModel {
    // BannerModel's names for the fields above.
    override val timer: BannerModel.TimerState get() = timerState
    override val notification: BannerModel.NotificationInfo? get() = notificationInfo
    override val items: List<ProductCardGroupComponent> get() = productList
    /**
     * A getter rather than a stored value, so it reads button after the body has initialized it.
     */
    override val button3: ButtonElement? get() = button

    /** A deal with no product cards shows the empty view in place of the list. */
    override val isAvailable: Boolean get() = productList.isNotEmpty()

    companion object {
        private const val ONE_SECOND_MILLIS = 1_000L
        private const val TEN_MINUTES_MILLIS = 600_000L

        // Splits the remaining time into hour/minute/second; the last ten minutes of a sale use the accent color.
        @OptIn(ExperimentalStdlibApi::class)
        fun createTimerState(saleState: SaleState, remains: Long, description: TextElement?): BannerModel.TimerState {
            // One second or less, including negative values once the target date has passed, gives
            // a timer with only a description and no digit fields set.
            return if (remains > ONE_SECOND_MILLIS) {
                // Hours are not wrapped at 24, so 90,000,000 ms shows "25"; 3,725,000 ms gives 1
                // h, 125,000 / 60,000 = 2 min and 5,000 / 1,000 = 5 s, shown as "01", "02", "05".
                val leftHours = remains / 3600000
                val leftMinutes = remains % 3600000 / 60000
                val leftSeconds = remains % 60000 / 1000
                val colorRes: Int
                val descriptionColor: Int
                // Only a running sale turns accented; a PREPARE countdown to the start keeps the
                // strong text color even under ten minutes.
                if (remains < TEN_MINUTES_MILLIS && saleState == SaleState.SALE) {
                    val resourceProvider = ResourceUtils.getResourceProvider()
                    colorRes = R.color.color_semantic_accent_primary
                    // colorRes stays a resource id for the digits, while the description needs the
                    // resolved color int, which is written as eight ARGB hex digits after "#".
                    descriptionColor = resourceProvider.getColor(R.color.color_semantic_accent_primary)
                } else {
                    descriptionColor = ResourceUtils.getResourceProvider().getColor(R.color.gray_700)
                    colorRes = R.color.color_semantic_text_strong
                }
                BannerModel.TimerState(
                    hour = leftHours.toString().padStart(2, '0'),
                    minute = leftMinutes.toString().padStart(2, '0'),
                    second = leftSeconds.toString().padStart(2, '0'),
                    timerColor = colorRes,
                    description = description?.copy(color = ColorFoundation("#${descriptionColor.toHexString()}").toColorSourceFoundation())
                )
            } else {
                val colorId = ResourceUtils.getResourceProvider().getColor(R.color.gray_700)

                return BannerModel.TimerState(
                    description = description?.copy(color = ColorFoundation("#${colorId.toHexString()}").toColorSourceFoundation())
                )
            }
        }

        fun DDPCatalogCarouselBrandTimeDeal.createUiModel(
            saleState: SaleState,
            displayedPage: DdpTab,
            index: Int,
        ): DDPBrandTimeDealUIModel {
            // Negative once the chosen date is in the past.
            val remains = getRemainingMillis(saleState, schedule)
            return DDPBrandTimeDealUIModel(
                item = this,
                timerState = createTimerState(saleState, remains, header.subtitle?.uxCommonTextToTextElement()),
                itemPosition = index,
                productList = carousel?.mapIndexed { i, product ->
                    with(DDPBrandTimeDealProductCardUIModel) {
                        product.create(
                            index = index,
                            bannerId = bandBanner?.ubl?.ublObject?.id,
                            subIndex = i,
                        )
                    }
                } ?: emptyList(),
                notificationInfo = null,
            )
        }

        fun getRemainingMillis(saleState: SaleState, schedule: DDPDateRange): Long {
            // SALE counts down to the end; PREPARE and also CLOSED count to the start, which for
            // CLOSED is past, so it falls to the description-only timer.
            val endDate = if (saleState == SaleState.SALE) {
                schedule.dateEnded
            } else {
                schedule.dateStarted
            }
            return endDate - MetadataService.getCurrentServerTime()
        }
    }

    enum class SaleState {
        SALE,
        PREPARE,
        CLOSED,
        ;

        companion object {
            /**
             * A positive offset checks the state that far in the future; an instant exactly at
             * dateStarted or dateEnded counts as SALE.
             */
            fun DDPDateRange.getSalesState(offset: Long = 0L): SaleState {
                return when {
                    MetadataService.getCurrentServerTime() + offset < dateStarted -> PREPARE
                    MetadataService.getCurrentServerTime() + offset > dateEnded -> CLOSED
                    else -> SALE
                }
            }
        }
    }

    override val title: TextElement = item.header.title.uxCommonTextToTextElement()

    val button: ButtonElement? = item.button?.uxCommonButtonToButtonElement()

    /**
     * Relies on itemPosition, which the constructor has already set before the body runs.
     */
    override val banner: DDPBrandTimeDealBandBannerUIModel? =
        item.bandBanner?.let { it.fromBanner(itemPosition) }
}
