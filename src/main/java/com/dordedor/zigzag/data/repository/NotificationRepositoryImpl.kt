/*
 * Implements the notification repository by sending GraphQL requests through
 * GraphRemoteDataSource. Each method either builds an operation object from its arguments or uses
 * a shared INSTANCE when there are no arguments. It converts that object with toRequestBody,
 * passes it to the matching data source call, then calls unwrapData and walks down to the one
 * field the caller needs. The class holds no state besides the data source, so the calls are
 * independent and can run in any order. Whatever the data source or unwrapData throws passes
 * through, with the exceptions noted on the last three write methods.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.data.graphql.AgreeUserNotification
import com.dordedor.zigzag.data.graphql.CreateAllSavedShopAlarmQuery
import com.dordedor.zigzag.data.graphql.GetPointNotificationInfo
import com.dordedor.zigzag.data.graphql.GetShpLiveNotificationAgreement
import com.dordedor.zigzag.data.graphql.GetUserNotificationAgreement
import com.dordedor.zigzag.data.graphql.GetUserNotificationAgreementList
import com.dordedor.zigzag.data.graphql.GetUserNotificationCategoryByDdpComponentId
import com.dordedor.zigzag.data.graphql.GetUserNotificationMetadataQuery
import com.dordedor.zigzag.data.graphql.GetUserNotificationPushAgreementList
import com.dordedor.zigzag.data.graphql.GetUserNotificationStatus
import com.dordedor.zigzag.data.graphql.MarkUserNotificationAsReadInputQuery
import com.dordedor.zigzag.data.graphql.SetSavedShopAlarmQuery
import com.dordedor.zigzag.data.graphql.SetUserNotificationPushAgreed
import com.dordedor.zigzag.data.graphql.SubscribeTopicNotificationQuery
import com.dordedor.zigzag.data.graphql.TrackAppPushReceived
import com.dordedor.zigzag.data.graphql.UpdateUserAdNotiStatus
import com.dordedor.zigzag.data.graphql.UpdateUserAppNotiStatus
import com.dordedor.zigzag.data.graphql.UpdateUserSaleNotiStatus
import com.dordedor.zigzag.data.graphql.UxSavedProductDroppedPriceNotificationKey
import com.dordedor.zigzag.data.model.AgreeUserNotificationInput
import com.dordedor.zigzag.data.model.AgreeUserNotificationResult
import com.dordedor.zigzag.data.model.MarkUserNotificationAsReadInput
import com.dordedor.zigzag.data.model.SetSavedShopAlarmInput
import com.dordedor.zigzag.data.model.SetUserNotificationPushAgreedInput
import com.dordedor.zigzag.data.model.SubscribeTopicNotificationInput
import com.dordedor.zigzag.data.model.SubscribeTopicNotificationResult
import com.dordedor.zigzag.data.model.TrackAppPushReceivedInput
import com.dordedor.zigzag.data.model.UpdateNotiStatusInput
import com.dordedor.zigzag.data.model.UpdateNotiStatusInputInSale
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.domain.model.CreateAllSavedShopAlarmResult
import com.dordedor.zigzag.domain.model.NotiStatus
import com.dordedor.zigzag.domain.model.PointNotificationInfo
import com.dordedor.zigzag.domain.model.SetSavedShopAlarmResult
import com.dordedor.zigzag.domain.model.UserNotificationAgreement
import com.dordedor.zigzag.domain.model.UserNotificationMetadata
import com.dordedor.zigzag.domain.model.UserNotificationPushAgreement
import com.dordedor.zigzag.domain.model.UserNotificationStatus
import com.dordedor.zigzag.domain.repository.NotificationRepository
import com.dordedor.zigzag.extension.unwrapData
import com.dordedor.zigzag.log.model.CrJson

/**
 * Keeps no mutable fields; every call builds a fresh request body, so one instance can serve many
 * callers.
 */
class NotificationRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,
) : NotificationRepository {
    /**
     * The input is filled positionally as type, category, agreed. Type and category are both
     * Strings, so swapping them still compiles but sends the wrong values.
     */
    override suspend fun agreeUserNotification(type: String, category: String, agreed: Boolean): AgreeUserNotificationResult {
        return remoteDataSource.agreeUserNotification(
            AgreeUserNotification(
                AgreeUserNotificationInput(
                    type,
                    category,
                    agreed,
                ),
            ).toRequestBody(),
        )
            .unwrapData()
            .result
    }

    /**
     * Takes no arguments, so the shared INSTANCE is sent as the request. The server result is
     * returned as it comes.
     */
    override suspend fun createAllSavedShopAlarm(): CreateAllSavedShopAlarmResult {
        return remoteDataSource.createAllSavedShopAlarm(
            CreateAllSavedShopAlarmQuery.INSTANCE.toRequestBody(),
        )
            .unwrapData()
            .result
    }

    /**
     * Unlike the other reads, the unwrapped data itself is the PointNotificationInfo, with no
     * further field access. The arguments go in the order days, type, category.
     */
    override suspend fun getPointNotificationInfo(days: Int, type: String, category: String): PointNotificationInfo {
        return remoteDataSource.getPointNotificationInfo(
            GetPointNotificationInfo(
                days,
                type,
                category,
            ).toRequestBody(),
        )
            .unwrapData()
    }

    /**
     * Only campaignKey is sent. Everything in the result except the agreed flag is dropped.
     */
    override suspend fun getIxmeRioNotificationAgreement(campaignKey: String): Boolean {
        return remoteDataSource.getIxmeRioNotificationAgreement(
            GetShpLiveNotificationAgreement(
                campaignKey,
            ).toRequestBody(),
        )
            .unwrapData()
            .result
            .agreed
    }

    /**
     * Reads three levels down, result.agreement.agreed, so the caller only sees the Boolean. Type
     * and category are passed positionally, as in agreeUserNotification.
     */
    override suspend fun getUserNotificationAgreement(type: String, category: String): Boolean {
        return remoteDataSource.getUserNotificationAgreement(
            GetUserNotificationAgreement(
                type,
                category,
            ).toRequestBody(),
        )
            .unwrapData()
            .result
            .agreement
            .agreed
    }

    /**
     * The response is grouped, with an outer itemList whose entries each hold their own itemList.
     * flatMap joins them in order into one flat list and loses the grouping. For example, groups
     * [a, b] and [c] become [a, b, c], and an empty group adds nothing.
     */
    override suspend fun getUserNotificationAgreementList(): List<UserNotificationAgreement> {
        return remoteDataSource.getUserNotificationAgreementList(
            GetUserNotificationAgreementList.INSTANCE.toRequestBody(),
        )
            .unwrapData()
            .userNotificationAgreementList
            .itemList
            .flatMap { it.itemList }
    }

    /**
     * Returns the category string exactly as the server's result holds it, with no mapping or
     * validation.
     */
    override suspend fun getUserNotificationCategoryByDdpComponentId(ddpComponentId: String): String {
        return remoteDataSource.getUserNotificationCategoryByDdpComponentId(
            GetUserNotificationCategoryByDdpComponentId(
                ddpComponentId,
            ).toRequestBody(),
        )
            .unwrapData()
            .result
    }

    /**
     * Takes no arguments. Returns the userNotificationMetadata field of the unwrapped data.
     */
    override suspend fun getUserNotificationMetadata(): UserNotificationMetadata {
        return remoteDataSource.getUserNotificationMetadata(
            GetUserNotificationMetadataQuery.INSTANCE.toRequestBody(),
        )
            .unwrapData()
            .userNotificationMetadata
    }

    /**
     * Unlike the agreement list, this response has only one level of itemList, so it is returned
     * without flattening.
     */
    override suspend fun getUserNotificationPushAgreementList(): List<UserNotificationPushAgreement> {
        return remoteDataSource.getUserNotificationPushAgreementList(
            GetUserNotificationPushAgreementList.INSTANCE.toRequestBody(),
        )
            .unwrapData()
            .userNotificationPushAgreementList
            .itemList
    }

    /**
     * Takes no arguments. Returns the server's result as the domain UserNotificationStatus.
     */
    override suspend fun getUserNotificationStatus(): UserNotificationStatus {
        return remoteDataSource.getUserNotificationStatus(
            GetUserNotificationStatus.INSTANCE.toRequestBody(),
        )
            .unwrapData()
            .result
    }

    /**
     * The data source method has no "get" prefix. The key is returned as the raw result string.
     */
    override suspend fun getUxSavedProductDroppedPriceNotificationKey(): String {
        return remoteDataSource.uxSavedProductDroppedPriceNotificationKey(
            UxSavedProductDroppedPriceNotificationKey.INSTANCE.toRequestBody(),
        )
            .unwrapData()
            .result
    }

    /**
     * Shop id and agreed flag are wrapped in SetSavedShopAlarmInput, and the server's result
     * object is returned unchanged.
     */
    override suspend fun setSavedShopAlarm(shopId: String, agreed: Boolean): SetSavedShopAlarmResult {
        return remoteDataSource.setSavedShopAlarm(
            SetSavedShopAlarmQuery(
                SetSavedShopAlarmInput(
                    shopId,
                    agreed,
                ),
            ).toRequestBody(),
        )
            .unwrapData()
            .result
    }

    /**
     * A false result is turned into ServerException. A normal return therefore always yields true,
     * and callers must catch the exception rather than test the Boolean.
     */
    override suspend fun setUserNotificationPushAgreed(input: SetUserNotificationPushAgreedInput): Boolean {
        val isSuccess = remoteDataSource.setUserNotificationPushAgreed(
            SetUserNotificationPushAgreed(input).toRequestBody(),
        )
            .unwrapData()
            .result

        if (!isSuccess) {
            throw ServerException()
        }

        return isSuccess
    }

    /**
     * Topic, topicItem and agreed go positionally into SubscribeTopicNotificationInput. Topic and
     * topicItem are both Strings, so their order matters.
     */
    override suspend fun subscribeTopicNotification(topic: String, topicItem: String, agreed: Boolean): SubscribeTopicNotificationResult {
        return remoteDataSource.subscribeTopicNotification(
            SubscribeTopicNotificationQuery(
                SubscribeTopicNotificationInput(
                    topic,
                    topicItem,
                    agreed,
                ),
            ).toRequestBody(),
        )
            .unwrapData()
            .result
    }

    /**
     * Follows the same pattern as setUserNotificationPushAgreed but returns nothing. Success is
     * silent, and a false result surfaces only as ServerException.
     */
    override suspend fun trackAppPushReceived(payload: CrJson) {
        val isSuccess = remoteDataSource.trackAppPushReceived(
            TrackAppPushReceived(
                TrackAppPushReceivedInput(
                    payload,
                ),
            ).toRequestBody(),
        )
            .unwrapData()
            .result

        if (!isSuccess) {
            throw ServerException()
        }
    }

    /**
     * The input takes a list, so the single id is wrapped in a one-element list. The returned Int
     * is the server's totalUnseenCount after the update, not the number of items marked.
     */
    override suspend fun updateReadNotificationById(id: String): Int {
        return remoteDataSource.markUserNotificationAsRead(
            MarkUserNotificationAsReadInputQuery(
                MarkUserNotificationAsReadInput(
                    listOf(id),
                ),
            ).toRequestBody(),
        )
            .unwrapData()
            .markUserNotificationAsRead
            .totalUnseenCount
    }

    /**
     * Has the same shape as updateUserAppNotiStatus; only the operation and data source call
     * differ. Reads result.success.
     */
    override suspend fun updateUserAdNotiStatus(uuid: String, status: NotiStatus): Boolean {
        return remoteDataSource.updateUserAdNotiStatus(
            UpdateUserAdNotiStatus(
                UpdateNotiStatusInput(
                    uuid,
                    status,
                ),
            ).toRequestBody(),
        )
            .unwrapData()
            .result
            .success
    }

    /**
     * Sends uuid and status in UpdateNotiStatusInput and returns only the success flag of the
     * result.
     */
    override suspend fun updateUserAppNotiStatus(uuid: String, status: NotiStatus): Boolean {
        return remoteDataSource.updateUserAppNotiStatus(
            UpdateUserAppNotiStatus(
                UpdateNotiStatusInput(
                    uuid,
                    status,
                ),
            ).toRequestBody(),
        )
            .unwrapData()
            .result
            .success
    }

    /**
     * Unlike the ad and app variants, this one sends no uuid, only the status in
     * UpdateNotiStatusInputInSale. The flag comes from the updateUserSaleNotiStatus field rather
     * than from result.
     */
    override suspend fun updateUserSaleNotiStatus(status: NotiStatus): Boolean {
        // A server error is reported as "not updated" instead of being thrown
        return try {
            remoteDataSource.updateUserSaleNotiStatus(
                UpdateUserSaleNotiStatus(
                    UpdateNotiStatusInputInSale(
                        status,
                    ),
                ).toRequestBody(),
            )
                .unwrapData()
                .updateUserSaleNotiStatus
                .success
        } catch (e: ServerException) {
            // Only ServerException is mapped to false. Any other exception type thrown by the data
            // source or unwrapData still propagates to the caller.
            false
        }
    }
}
