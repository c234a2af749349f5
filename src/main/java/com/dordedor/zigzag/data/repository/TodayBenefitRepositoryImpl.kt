/*
 * Keeps a daily scroll count for the viewed-product mission in ZigZagPreference and passes benefit
 * and mission calls on to GraphRemoteDataSource. saveLastScrollCount stamps the count with the
 * current server time, and getLastScrollCount returns the count only while that stamp falls on the
 * same server day, so each new day starts from 0. Each remote method builds a request body from
 * its query, unwraps the response and maps or returns its nullable result.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.graphql.todaybenefit.GetDalmeLinQuery
import com.dordedor.zigzag.data.graphql.todaybenefit.GetTodayBenefitImagesQuery
import com.dordedor.zigzag.data.graphql.todaybenefit.UpdateBehaveDailyMission
import com.dordedor.zigzag.data.model.BehaveDailyMissionInput
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.response.TodayBenefitImagesResponse
import com.dordedor.zigzag.data.response.model.ViewedProductDailyMissionMetaResponse
import com.dordedor.zigzag.domain.model.TodayBenefit
import com.dordedor.zigzag.extension.unwrapData
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.util.DateFormatUtils
import com.dordedor.zigzag.service.scrollmision.model.ViewedProductDailyMissionMeta
import com.dordedor.zigzag.service.MetadataService
import x9.TodayBenefitRepository

class TodayBenefitRepositoryImpl(
    private val preference: ZigZagPreference,
    private val remoteDataSource: GraphRemoteDataSource
) : TodayBenefitRepository {

    /**
     * Both times are cut to a yy.MM.dd string, so only the calendar day counts: a count saved late
     * one day reads back as 0 at any time on the next day, while a count saved earlier the same
     * day is returned as stored.
     */
    override suspend fun getLastScrollCount(): Long {
        val prevDate = DateFormatUtils.formatMillis("yy.MM.dd", preference.lastDalmeLinBehaviorTime)
        val today = DateFormatUtils.formatMillis("yy.MM.dd", MetadataService.getCurrentServerTimeMillis())
        return if (prevDate == today) preference.dalmeLinCount else 0L
    }

    override val lastDalmeLinBehaviorTime: Long
        get() = preference.lastDalmeLinBehaviorTime

    override suspend fun getTodayBenefitImageList(): TodayBenefit? {
        val query = GetTodayBenefitImagesQuery.toRequestBody()
        // A null result gives a null TodayBenefit rather than an error.
        val response: TodayBenefitImagesResponse? = remoteDataSource.getTodayBenefitImages(query).unwrapData().result
        return response?.toDomain()
    }

    override suspend fun getViewedProductDailyMissionMeta(): ViewedProductDailyMissionMeta? {
        val query = GetDalmeLinQuery.toRequestBody()
        val response: ViewedProductDailyMissionMetaResponse? = remoteDataSource.getViewedProductDailyMissionMeta(query).unwrapData().result
        return response?.toDomain()
    }

    override fun saveLastScrollCount(scrollCount: Long) {
        // The stamp is written together with the count, which lets getLastScrollCount tell which
        // day the count belongs to.
        preference.lastDalmeLinBehaviorTime = MetadataService.getCurrentServerTimeMillis()
        preference.dalmeLinCount = scrollCount
    }

    /**
     * This is a member extension, usable only inside this class, and it reduces the nested button
     * text to its text field.
     */
    fun ViewedProductDailyMissionMetaResponse.toDomain(): ViewedProductDailyMissionMeta {
        val behaviorCompleteButtonText = behaviorCompleteButtonText.text
        return ViewedProductDailyMissionMeta(
            buttonText = behaviorCompleteButtonText,
            landingUrl = landingUrl,
            targetViewSeconds = targetViewSeconds
        )
    }

    override suspend fun updateBehaveDailyMission(behavior: String): Boolean? {
        val input = BehaveDailyMissionInput(behavior)
        val query = UpdateBehaveDailyMission(input).toRequestBody()
        return remoteDataSource.updateBehaveDailyMission(query).unwrapData().result
    }
}
