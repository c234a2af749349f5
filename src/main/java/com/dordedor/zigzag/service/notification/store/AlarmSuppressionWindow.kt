package com.dordedor.zigzag.service.notification.store

import com.dordedor.zigzag.data.preference.AppPreference
import com.dordedor.zigzag.service.MetadataService
import java.util.Calendar
import java.util.TimeZone

/**
 * 저장 시점부터 N일 동안 알림 유도를 억제하는 로직.
 * 저장 시점 + N일의 다음 날 0시부터 다시 유도 가능.
 *
 * 예)
 * - 저장: 3월 27일 12시 기준
 * - N일: 14 (즉, 3월 27일 + 14일 = 4월 10일, 4월 11일 0시부터 다시 유도 가능)
 */
class AlarmSuppressionWindow(
    private val preference: AppPreference,
    private val now: () -> Long = { MetadataService.currentServerTimeMillis },
    private val timeZone: TimeZone = TimeZone.getDefault(),
) {
    /** 다시 유도 가능해지는 시점(N일 뒤 다음 날 0시)을 저장한다. */
    fun saveExpiryAt() {
        // Saving at any time on Mar 27 stores Apr 11 00:00 in timeZone.
        val expiryAt = now().startOfDayAfter(daysLater = REMINDER_PERIOD_DAYS, timeZone = timeZone)
        preference.storeEntryAlarmSnoozeUntil = expiryAt
    }

    /**
     * 저장된 만료 시점이 아직 지나지 않았는지(억제 중인지) 여부.
     */
    val isSuppressed: Boolean
        get() = now() < preference.storeEntryAlarmSnoozeUntil

    companion object {
        // 억제 기간(일). 실제 만료는 그 다음 날 0시.
        private const val REMINDER_PERIOD_DAYS = 14

        /**
         * Midnight is taken in the given timeZone, so the stored instant depends on it.
         */
        fun Long.startOfDayAfter(daysLater: Int, timeZone: TimeZone = TimeZone.getDefault()) = Calendar.getInstance(timeZone).apply {
            timeInMillis = this@startOfDayAfter
            // Whole calendar days are added, so month ends roll over: Mar 27 + 15 days gives Apr
            // 11.
            add(Calendar.DAY_OF_MONTH, daysLater + 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }
}
