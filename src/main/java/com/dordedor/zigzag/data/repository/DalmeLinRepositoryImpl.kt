/*
 * Keeps a daily scroll count in preferences, tied to the server clock, and reads and updates a
 * daily mission over GraphQL. saveLastScrollCount stores the count together with the current
 * server time. getLastScrollCount gives that count back only while the stored time falls on the
 * same formatted day as now. The remote methods each build a query object and turn it into a
 * request body. They send it through remoteDataSource, unwrap the response and read its result.
 */
package com.dordedor.zigzag.data.repository

import app.dalmelin.DalmeLinRepository
import com.dordedor.zigzag.data.graphql.scroll_mission.GetDalmeLinQuery
import com.dordedor.zigzag.data.graphql.scroll_mission.UpdateBehaveDailyMission
import com.dordedor.zigzag.data.model.BehaveDailyMissionInput
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.data.response.model.ViewedProductDailyMissionMetaResponse
import com.dordedor.zigzag.extension.unwrapData
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.service.scrollmision.model.ViewedProductDailyMissionMeta
import com.dordedor.zigzag.util.DateFormatUtils

class DalmeLinRepositoryImpl(
    private val preference: ZigZagPreference,
    private val remoteDataSource: GraphRemoteDataSource
) : DalmeLinRepository {
    // The stored count only counts while it was saved on the current (server) day
    override suspend fun getLastScrollCount(): Long {
        // Both times become "yy.MM.dd" strings, so only the date parts are compared. A count saved
        // at 23:59 and read at 00:01 the next day gives two different strings, and the method
        // returns 0.
        if (
            DateFormatUtils.formatMillis("yy.MM.dd", preference.lastDalmeLinBehaviorTime) ==
            DateFormatUtils.formatMillis("yy.MM.dd", MetadataService.getCurrentServerTimeMillis())
        ) {
            return preference.dalmeLinCount
        }
        return 0
    }

    override fun getLastDalmeLinBehaviorTime(): Long {
        return preference.lastDalmeLinBehaviorTime
    }

    override suspend fun getViewedProductDailyMissionMeta(): ViewedProductDailyMissionMeta? {
        return GetDalmeLinQuery.INSTANCE
            .toRequestBody()
            .let { remoteDataSource.getViewedProductDailyMissionMeta(it).unwrapData().result?.toDomain() }
    }

    override fun saveLastScrollCount(count: Long) {
        // The time is taken from the server clock, as in getLastScrollCount, so both sides of the
        // day comparison use the same source.
        preference.lastDalmeLinBehaviorTime = MetadataService.getCurrentServerTimeMillis()
        preference.dalmeLinCount = count
    }

    /**
     * This extension is a member, so it can only be called inside this class. The button label
     * comes from the text field of behaviorCompleteButtonText.
     */
    fun ViewedProductDailyMissionMetaResponse.toDomain() = ViewedProductDailyMissionMeta(
        buttonText = behaviorCompleteButtonText.text,
        landingUrl = landingUrl,
        targetViewSeconds = targetViewSeconds
    )

    /**
     * Returns the server's Boolean result as it is. A missing result comes back as null.
     */
    override suspend fun updateBehaveDailyMission(behaviorType: String): Boolean? {
        return UpdateBehaveDailyMission(
            BehaveDailyMissionInput(behaviorType)
        ).toRequestBody()
            .let { remoteDataSource.updateBehaveDailyMission(it).unwrapData().result }
    }
}
