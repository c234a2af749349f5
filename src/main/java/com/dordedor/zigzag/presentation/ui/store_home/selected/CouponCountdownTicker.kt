/*
 * Runs a one-second countdown for a representative coupon, pushing a freshly formatted
 * remaining-time TextElement into a Compose MutableState. It tracks the coupon's ubl once, then
 * keeps ticking only while the fragment reports the coupon as expiring within its day limit.
 */
package com.dordedor.zigzag.presentation.ui.store_home.selected

import androidx.compose.runtime.MutableState
import com.dordedor.zigzag.domain.model.RepresentativeCouponV2
import com.dordedor.zigzag.extension.formatRemainingTime
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.paris.foundation.StringFoundation
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.util.trackUbl
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

/**
 * 대표 쿠폰 만료 시간 타이머를 담당하는 클래스입니다.
 * 실시간으로 만료 시간을 업데이트하여 TextElement를 업데이트합니다.
 */
class CouponCountdownTicker(
    private val coupon: RepresentativeCouponV2,
    private val fragment: SelectedStoreHomeFragment,
    private val time: Long,
    private val element: TextElement,
    private val state: MutableState<TextElement>
) {
    /**
     * 타이머 실행
     * - 1초마다 만료 시간 업데이트
     */
    suspend operator fun invoke() {
        coupon.ubl?.let {
            it.trackUbl(fragment.navigation)
        }

        if (SelectedStoreHomeFragment.isExpiringWithinOf(fragment, time, coupon.dayLimit).not()) {
            return
        }

        // The first update happens only after this delay, so the element passed in is shown
        // unchanged for the first second.
        delay(1.seconds)

        // Exits only when the expiry check fails or the calling coroutine is cancelled, which
        // delay honors.
        while (true) {
            SelectedStoreHomeFragment.setElementState(
                state,
                element.copy(
                    text = StringFoundation(
                        value = time.formatRemainingTime(
                            now = MetadataService.getCurrentServerTimeMillis(),
                            dayLimit = coupon.dayLimit
                        )
                    )
                )
            )
            if (SelectedStoreHomeFragment.isExpiringWithinOf(fragment, time, coupon.dayLimit).not()) {
                return
            }
            delay(1.seconds)
        }
    }
}
