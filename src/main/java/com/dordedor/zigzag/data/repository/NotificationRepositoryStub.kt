/*
 * Implements NotificationRepository by delegating each override to the wrapped
 * NotificationRepositoryImpl with its arguments in the same order, returning the result unchanged.
 * Several methods take more than one String, such as type and category or topic and topicItem, so
 * the compiler cannot catch a swapped pair and only position keeps them right. No state is held
 * here, and thrown exceptions, including the ServerException declared on
 * setUserNotificationPushAgreed, pass straight through from the wrapped call.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.data.model.AgreeUserNotificationResult
import com.dordedor.zigzag.data.model.SetUserNotificationPushAgreedInput
import com.dordedor.zigzag.data.model.SubscribeTopicNotificationResult
import com.dordedor.zigzag.domain.model.CreateAllSavedShopAlarmResult
import com.dordedor.zigzag.domain.model.NotiStatus
import com.dordedor.zigzag.domain.model.PointNotificationInfo
import com.dordedor.zigzag.domain.model.SetSavedShopAlarmResult
import com.dordedor.zigzag.domain.model.UserNotificationAgreement
import com.dordedor.zigzag.domain.model.UserNotificationMetadata
import com.dordedor.zigzag.domain.model.UserNotificationPushAgreement
import com.dordedor.zigzag.domain.model.UserNotificationStatus
import com.dordedor.zigzag.domain.repository.NotificationRepository
import com.dordedor.zigzag.log.model.CrJson

/**
 * The wrapped implementation is injected once and used by every method; this class adds no
 * mapping, retries or error handling.
 */
class NotificationRepositoryStub(
    private val notificationRepositoryImpl: NotificationRepositoryImpl,
) : NotificationRepository {
	/**
	 * campaignKey goes through unchanged, and the Boolean agreement comes only from the wrapped
	 * call.
	 */
	override suspend fun getIxmeRioNotificationAgreement(campaignKey: String): Boolean {
		return notificationRepositoryImpl.getIxmeRioNotificationAgreement(campaignKey)
	}

	override suspend fun getUserNotificationMetadata(): UserNotificationMetadata {
		return notificationRepositoryImpl.getUserNotificationMetadata()
	}

	/**
	 * Arguments are passed by position, so their order must match the wrapped method's signature.
	 * type and category are both Strings, and swapping them would still compile.
	 */
	override suspend fun getPointNotificationInfo(
        days: Int,
        type: String,
        category: String
    ): PointNotificationInfo = notificationRepositoryImpl.getPointNotificationInfo(
        days,
        type,
        category
    )

    /**
     * The expression-bodied overrides from here on behave the same as the block-bodied ones above;
     * only the syntax differs.
     */
    override suspend fun getUxSavedProductDroppedPriceNotificationKey(): String = notificationRepositoryImpl.getUxSavedProductDroppedPriceNotificationKey()

    override suspend fun getUserNotificationCategoryByDdpComponentId(ddpComponentId: String): String = notificationRepositoryImpl.getUserNotificationCategoryByDdpComponentId(ddpComponentId)

    /**
     * The explicit Unit return type mirrors the wrapped call, and the CrJson payload is handed
     * over as received.
     */
    override suspend fun trackAppPushReceived(json: CrJson): Unit = notificationRepositoryImpl.trackAppPushReceived(json)

    /**
     * The Int result is whatever the wrapped update returns; this method does not interpret it.
     */
    override suspend fun updateReadNotificationById(itemKey: String): Int = notificationRepositoryImpl.updateReadNotificationById(itemKey)

    override suspend fun getUserNotificationStatus(): UserNotificationStatus = notificationRepositoryImpl.getUserNotificationStatus()

    /**
     * type and category are both Strings passed by position. Keep their order aligned with the
     * wrapped method.
     */
    override suspend fun getUserNotificationAgreement(type: String, category: String): Boolean = notificationRepositoryImpl.getUserNotificationAgreement(type, category)

    override suspend fun getUserNotificationAgreementList(): List<UserNotificationAgreement> = notificationRepositoryImpl.getUserNotificationAgreementList()

    override suspend fun getUserNotificationPushAgreementList(): List<UserNotificationPushAgreement> = notificationRepositoryImpl.getUserNotificationPushAgreementList()

    @Throws(ServerException::class)
    override suspend fun setUserNotificationPushAgreed(
        input: SetUserNotificationPushAgreedInput,
    ): Boolean = notificationRepositoryImpl.setUserNotificationPushAgreed(input)

    /**
     * type, category and agreed are forwarded by position, so the two Strings must stay in the
     * wrapped method's order.
     */
    override suspend fun agreeUserNotification(type: String, category: String, agreed: Boolean): AgreeUserNotificationResult = notificationRepositoryImpl.agreeUserNotification(type, category, agreed)

    /**
     * Ad and app status updates take a uuid. The sale status update takes only the status.
     */
    override suspend fun updateUserAdNotiStatus(uuid: String, status: NotiStatus): Boolean = notificationRepositoryImpl.updateUserAdNotiStatus(uuid, status)

    override suspend fun updateUserAppNotiStatus(uuid: String, status: NotiStatus): Boolean = notificationRepositoryImpl.updateUserAppNotiStatus(uuid, status)

    override suspend fun updateUserSaleNotiStatus(status: NotiStatus): Boolean = notificationRepositoryImpl.updateUserSaleNotiStatus(status)

    /**
     * topic, topicItem and the flag are passed by position, in the same order the wrapped method
     * declares them.
     */
    override suspend fun subscribeTopicNotification(topic: String, topicItem: String, agreed: Boolean): SubscribeTopicNotificationResult =
        notificationRepositoryImpl.subscribeTopicNotification(topic, topicItem, agreed)

    /**
     * shopId and enable are forwarded unchanged, so toggling a single shop's alarm depends
     * entirely on the wrapped call.
     */
    override suspend fun setSavedShopAlarm(shopId: String, enable: Boolean): SetSavedShopAlarmResult =
        notificationRepositoryImpl.setSavedShopAlarm(shopId, enable)

    /**
     * Takes no arguments; which shops are affected is decided by the wrapped implementation.
     */
    override suspend fun createAllSavedShopAlarm(): CreateAllSavedShopAlarmResult =
        notificationRepositoryImpl.createAllSavedShopAlarm()
}
