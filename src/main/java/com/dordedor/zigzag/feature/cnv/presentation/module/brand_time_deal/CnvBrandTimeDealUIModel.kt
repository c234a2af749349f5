/*
 * Builds the display state for a brand time-deal module from a CnvModule body and hands it out
 * through the BannerModel interface. The create extension maps the title, band banner,
 * notification button, product cards and bottom button into UI elements. It also passes the
 * schedule through calculateRemainingTime and then createTimerState, turning the schedule and sale
 * state into a zero-padded countdown and a timer color. The clock is passed as a function, so
 * callers decide what "now" is.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.brand_time_deal

import android.text.format.DateUtils
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.CnvSchedule
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvBrandTimeDealModuleBody
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.pelribex.design.R
import com.pelribex.design.z_components.product.model.ProductCardLike
import kotlinx.coroutines.flow.MutableStateFlow
import cnv.log.ItemLogIndex
import cnv.log.LogIndexProvider
import app.cnv.util.toButtonElement
import app.cnv.util.toTextElement
import app.ui.BannerModel
import app.ui.BannerModel.BannerItem
import app.ui.BannerModel.NotificationInfo
import app.ui.BannerModel.TimerState
import app.ui.ProductCardGroupComponent

data class CnvBrandTimeDealUIModel(
    override val title: TextElement,
    val bandBanner: BannerItem?,
    /* 타이머 상태 정보 */
    val timerState: TimerState,
    /* 알림버튼 정보 */
    val notificationInfo: NotificationInfo?,
    val productList: List<ProductCardGroupComponent>,
    val button: ButtonElement?,
    val isRefreshing: Boolean = false
) : BannerModel {
    // BannerModel's names for the fields above.
    override val banner: BannerItem? get() = bandBanner
    override val timer: TimerState get() = timerState
    override val notification: NotificationInfo? get() = notificationInfo
    override val items: List<ProductCardGroupComponent> get() = productList
    override val button3: ButtonElement? get() = button

    /** A deal with no product cards shows the empty view in place of the list. */
    override val isAvailable: Boolean get() = productList.isNotEmpty()

    companion object {
        /** 시간을 시,분,초 와 같이 포멧팅 단위 시간 */
        private const val ONE_SECOND_MILLIS: Long = 1000L

        /** 10분을 밀리초로 표현, 타이머 색상 강조 여부를 알기위해 사용 */
        private const val TEN_MINUTES_MILLIS: Long = 10 * 60 * 1000L

        /**product card aspect ratio 값*/
        private const val PRODUCT_CARD_ASPECT_RATIO: Float = 2.12f

        // Reads currentTime once, through calculateRemainingTime, so every field of the result
        // shares one snapshot of the clock.
        fun CnvModule<CnvBrandTimeDealModuleBody>.create(
            currentTime: () -> Long,
            saleState: SaleState,
            sequence: CharSequence?,
            productCardLikeMap: Map<String, MutableStateFlow<ProductCardLike>>,
            logIndexProvider: LogIndexProvider,
        ): CnvBrandTimeDealUIModel {
            val title = body.title.text.toTextElement()

            val brandBenefit = body.brandBanner
            // The banner is built only when the body has one; otherwise bandBanner stays null.
            val bannerItem = brandBenefit?.let { with(CnvBrandTimeDealBandBannerUIModel) { it.from() } }

            val remainingMillis = calculateRemainingTime(
                currentTime = currentTime,
                saleState = saleState,
                schedule = body.schedule
            )
            val timerState: TimerState = createTimerState(
                saleState = saleState,
                currentTimeMillis = remainingMillis,
                title = body.subTitle?.text?.toTextElement(),
            )

            // The notification is null when the body has no button, even if a notification
            // subtitle exists.
            val notificationInfo = body.notificationButton?.let {
                NotificationInfo(
                    text = it.text.toTextElement(),
                    description = body.notificationSubTitle?.text?.toTextElement()
                )
            }

            // Each card gets a log index from its position, so log order follows list order. The
            // like flow is looked up by product id. If none is found, a fresh flow is seeded from
            // the saved flag, or false when that flag is null. The fresh flow is not added to the
            // map.
            val items = body.productCardList.mapIndexed { index, spec ->
                with(CnvBrandTimeDealProductCardUIModel) { spec.create(
                    logIndexProvider = ItemLogIndex(logIndexProvider, index),
                    saleState = saleState,
                    displaySalesStatus = sequence,
                    productCardLike = productCardLikeMap[spec.productCard.productId]
                        ?: MutableStateFlow(ProductCardLike(selected = spec.productCard.engagement.isSavedProduct ?: false)),
                    columnCount = PRODUCT_CARD_ASPECT_RATIO,
                    descriptionTitle = body.preOpenTitle?.text?.toTextElement(),
                    descriptionSubtitle = body.preOpenDescription?.text?.toTextElement()
                ) }
            }

            val button = body.button?.toButtonElement()

            // isRefreshing is not passed here, so a freshly created model has the default of
            // false.
            return CnvBrandTimeDealUIModel(
                title = title,
                bandBanner = bannerItem,
                timerState = timerState,
                notificationInfo = notificationInfo,
                productList = items,
                button = button
            )
        }

        fun calculateRemainingTime(
            currentTime: () -> Long,
            saleState: SaleState,
            schedule: CnvSchedule
        ): Long {
            // A running sale counts down to its end, while PREPARE and CLOSED count to the start.
            // With a start time already past, the result is negative.
            val targetTime = if (saleState == SaleState.SALE) schedule.dateEnded else schedule.dateStarted
            return targetTime - currentTime()
        }

        // Turns remaining milliseconds into hour, minute and second strings plus a color resource.
        fun createTimerState(
            saleState: SaleState, currentTimeMillis: Long,
            title: TextElement?,
        ): TimerState {
            // One second or less, including any negative value, skips the split and returns only
            // the alert color with the description.
            if (currentTimeMillis <= ONE_SECOND_MILLIS) {
                return TimerState(
                    timerColor = R.color.timer_alert,
                    description = title,
                )
            }

            // Example: 3,725,000 ms gives hours 1, minutes 125,000 / 60,000 = 2 and seconds 5,000
            // / 1,000 = 5, shown as "01", "02", "05". Hours are not capped, so 100 or more keeps
            // all its digits.
            val hours = currentTimeMillis / (DateUtils.HOUR_IN_MILLIS)
            val minutes = (currentTimeMillis % DateUtils.HOUR_IN_MILLIS) / DateUtils.MINUTE_IN_MILLIS
            val seconds = (currentTimeMillis % DateUtils.MINUTE_IN_MILLIS) / ONE_SECOND_MILLIS
            // The alert color is used only while a sale is running with under ten minutes left. A
            // pre-open countdown stays on the default color at any length.
            val timerColor =
                if (currentTimeMillis < TEN_MINUTES_MILLIS && saleState == SaleState.SALE)
                    R.color.timer_alert
                else
                    R.color.timer_default

            val timerState = TimerState(
                hour = hours.toString().padStart(2, '0'),
                minute = minutes.toString().padStart(2, '0'),
                second = seconds.toString().padStart(2, '0'),
                timerColor = timerColor,
                description = title,
            )

            return timerState
        }
    }
}
