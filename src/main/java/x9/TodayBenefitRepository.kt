package x9

import com.dordedor.zigzag.domain.model.TodayBenefit
import com.dordedor.zigzag.service.scrollmision.model.ViewedProductDailyMissionMeta

/**
 * Today's benefit: its images and the viewed-product daily mission, with the scroll count kept
 * for the current day (members: what data.repository.TodayBenefitRepositoryImpl implements).
 */
interface TodayBenefitRepository {
    /** The scroll count saved today, or 0 when it was saved on another day. */
    suspend fun getLastScrollCount(): Long

    /** When the last scroll count was saved (server time, millis). */
    val lastDalmeLinBehaviorTime: Long

    suspend fun getTodayBenefitImageList(): TodayBenefit?

    suspend fun getViewedProductDailyMissionMeta(): ViewedProductDailyMissionMeta?

    fun saveLastScrollCount(scrollCount: Long)

    suspend fun updateBehaveDailyMission(behavior: String): Boolean?
}
