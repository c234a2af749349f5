/*
 * Backs the talk lounge screens with two sources. Remote calls each build a GraphQL query object,
 * send its request body through the remote data source, and unwrap the typed response before
 * returning the domain value. Two local flags live in the preference store: whether the reward
 * guide was seen, and when the pick-one tooltip was last closed. Each flag is read by taking the
 * current value of a preference flow with first(). The tooltip close time is written and compared
 * using server time from MetadataService, so both sides of the comparison use the same clock.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.graphql.CreateTalkLoungeTalkQuery
import com.dordedor.zigzag.data.graphql.GetMyPageMileageMenu
import com.dordedor.zigzag.data.graphql.GetTalkLoungeEditingInfoQuery
import com.dordedor.zigzag.data.graphql.GetTalkLoungePresignedImageUrlListQuery
import com.dordedor.zigzag.data.graphql.GetUserAccountPointInfoQuery
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.preference.AppPreferenceStore
import com.dordedor.zigzag.data.response.model.CreateTalkLoungeTalkResponse
import com.dordedor.zigzag.data.response.model.MyPageMileageResponse
import com.dordedor.zigzag.data.response.model.TalkLoungeEditingInfoResponse
import com.dordedor.zigzag.data.response.model.TalkLoungePresignedImageUrlListResponse
import com.dordedor.zigzag.data.response.model.UserAccountPointInfoResponse
import com.dordedor.zigzag.domain.model.CreateTalkLoungeInput
import com.dordedor.zigzag.domain.model.CreatedTalkLoungeInfo
import com.dordedor.zigzag.domain.model.PresignedUrlInfo
import com.dordedor.zigzag.domain.model.TalkLoungeEditingInfo
import com.dordedor.zigzag.domain.repository.TalkLoungeRepository
import com.dordedor.zigzag.extension.unwrapData
import com.dordedor.zigzag.service.MetadataService
import kotlinx.coroutines.flow.first
import java.util.concurrent.TimeUnit

class TalkLoungeRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,
    private val prefDataStore: AppPreferenceStore
) : TalkLoungeRepository {

    override suspend fun getTalkLoungeEditingInfo(
        targetType: String?,
        targetId: String?
    ): TalkLoungeEditingInfo {
        val query = GetTalkLoungeEditingInfoQuery(
            targetType = targetType,
            targetId = targetId
        )
        return remoteDataSource.getTalkLoungeEditingInfo(query.toRequestBody())
            .unwrapData<TalkLoungeEditingInfoResponse>()
            .toDomain()
    }

    override suspend fun createTalkLoungeTalk(input: CreateTalkLoungeInput): CreatedTalkLoungeInfo {
        return remoteDataSource.createTalkLoungeTalk(CreateTalkLoungeTalkQuery(input).toRequestBody())
            .unwrapData<CreateTalkLoungeTalkResponse>()
            .createTalkLoungeTalk
    }

    override suspend fun getTalkLoungePresignedImageUrlList(extensionList: List<String>): List<PresignedUrlInfo> {
        val query = GetTalkLoungePresignedImageUrlListQuery(extensionList)
        return remoteDataSource.getTalkLoungePresignedImageUrlList(query.toRequestBody())
            .unwrapData<TalkLoungePresignedImageUrlListResponse>()
            .getTalkLoungePresignedImageUrlList.itemList
    }

    /**
     * The result is a non-null Int, so a missing point info object is not handled here.
     */
    override suspend fun getAvailablePoint(): Int {
        return remoteDataSource.getUserAccountPointInfo(GetUserAccountPointInfoQuery.INSTANCE.toRequestBody())
            .unwrapData<UserAccountPointInfoResponse>()
            .userAccountPointInfo
            .availablePointOfUse
    }

    /**
     * Returns null when the response has no mileage object, so callers must handle a missing
     * balance.
     */
    override suspend fun getAvailableMileage(): Int? {
        return remoteDataSource.getMyPageMileageMenu(GetMyPageMileageMenu.INSTANCE.toRequestBody())
            .unwrapData<MyPageMileageResponse>()
            .myPageMileage?.availableMileage
    }

    override suspend fun isCheckedRewardGuide(): Boolean {
        // first() reads the stored value once instead of collecting updates, and a value that was
        // never saved (null) counts as not checked.
        return prefDataStore.talkLoungeRewardGuideChecked.first() ?: false
    }

    override suspend fun saveCheckedRewardGuide() {
        prefDataStore.setTalkLoungeRewardGuideChecked(true)
    }

    // The tooltip shows again once the given number of days has passed since it was closed
    override suspend fun canShowPickOneTooltip(): Boolean {
        // A null close date means the tooltip was never closed, so it can be shown at once.
        val saveCloseDate = prefDataStore.talkLoungePickOneTooltipCloseDate.first() ?: return true
        val currentDate = MetadataService.currentServerTimeMillis
        val diff = currentDate - saveCloseDate
        // toDays truncates the difference. For example, 9.9 days gives 9, which returns false, and
        // exactly 10 days gives 10, which returns true. A negative difference, from a server time
        // earlier than the saved one, also returns false.
        return TimeUnit.MILLISECONDS.toDays(diff) >= PICK_ONE_TOOLTIP_EXPIRED_DAYS
    }

    override suspend fun saveClosePickOneTooltip() {
        // Saving server time rather than device time keeps this value comparable with the time
        // read in canShowPickOneTooltip.
        prefDataStore.setTalkLoungePickOneTooltipCloseDate(MetadataService.currentServerTimeMillis)
    }

    companion object {
        /**
         * This is the number of whole days that must pass after a close before the tooltip shows
         * again.
         */
        private const val PICK_ONE_TOOLTIP_EXPIRED_DAYS = 10L
    }
}
