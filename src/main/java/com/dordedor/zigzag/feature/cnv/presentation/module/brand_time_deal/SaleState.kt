package com.dordedor.zigzag.feature.cnv.presentation.module.brand_time_deal

import com.dordedor.zigzag.feature.cnv.domain.model.CnvSchedule

/**
 * 세일상태 enum
 * SALE("세일 진행중"),
 * PREPARE("오픈 예정"),
 * CLOSED("세일 종료")
 * */
enum class SaleState {
    SALE,
    PREPARE,
    CLOSED;

    companion object {
        /**현재 시간값을 이용해 CnvSchedule 의 SaleState(오픈예정,진행중,종료) 반환*/
        fun CnvSchedule.resolveState(
            currentTime: () -> Long,
            offsetMillis: Long = 0L
        ): SaleState {
            // offsetMillis shifts the evaluated moment without altering the supplied clock.
            val now = currentTime() + offsetMillis
            return when {
                // Both bounds are inclusive, so now equal to dateStarted or dateEnded counts as
                // SALE.
                now < dateStarted -> PREPARE
                now > dateEnded -> CLOSED
                else -> SALE
            }
        }

        /** [resolveState] of [schedule], for callers that pass the schedule as an argument. */
        @JvmName("resolveStateOf")
        fun resolveState(
            schedule: CnvSchedule,
            currentTime: () -> Long,
            offsetMillis: Long = 0L
        ): SaleState = schedule.resolveState(currentTime, offsetMillis)
    }
}
