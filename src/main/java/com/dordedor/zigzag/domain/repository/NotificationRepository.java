/*
 * Declares notification status, agreement, alarm and tracking operations, all suspending: each
 * takes a Continuation and returns Object, resuming with a Boolean, Integer, String, Unit, list or
 * result model. Status updates take a NotiStatus, and agreement reads and writes take a type and
 * category String pair. The single shop alarm and the topic subscription take their own ids with a
 * primitive boolean switch.
 */
package com.dordedor.zigzag.domain.repository;

import com.dordedor.zigzag.data.exception.ServerException;
import com.dordedor.zigzag.data.model.AgreeUserNotificationResult;
import com.dordedor.zigzag.data.model.SetUserNotificationPushAgreedInput;
import com.dordedor.zigzag.data.model.SubscribeTopicNotificationResult;
import com.dordedor.zigzag.domain.model.CreateAllSavedShopAlarmResult;
import com.dordedor.zigzag.domain.model.NotiStatus;
import com.dordedor.zigzag.domain.model.PointNotificationInfo;
import com.dordedor.zigzag.domain.model.SetSavedShopAlarmResult;
import com.dordedor.zigzag.domain.model.UserNotificationAgreement;
import com.dordedor.zigzag.domain.model.UserNotificationMetadata;
import com.dordedor.zigzag.domain.model.UserNotificationPushAgreement;
import com.dordedor.zigzag.domain.model.UserNotificationStatus;
import com.dordedor.zigzag.log.model.CrJson;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NotificationRepository {

    /**
     * Resumes with an Integer, unlike the Boolean results of the status updates that follow.
     */
    Object updateReadNotificationById(@NotNull String notificationId, @NotNull Continuation<? super Integer> continuation);

    Object updateUserSaleNotiStatus(@NotNull NotiStatus notiStatus, @NotNull Continuation<? super Boolean> continuation);

    /**
     * Unlike updateUserSaleNotiStatus, this takes an explicit uuid.
     */
    Object updateUserAdNotiStatus(@NotNull String uuid, @NotNull NotiStatus notiStatus, @NotNull Continuation<? super Boolean> continuation);

    /**
     * Identical parameter list to updateUserAdNotiStatus, so calling the wrong one of the two
     * compiles and still resumes with a Boolean.
     */
    Object updateUserAppNotiStatus(@NotNull String uuid, @NotNull NotiStatus notiStatus, @NotNull Continuation<? super Boolean> continuation);

    Object createAllSavedShopAlarm(@NotNull Continuation<? super CreateAllSavedShopAlarmResult> continuation);

    /**
     * type precedes category, as in getUserNotificationAgreement; both are plain Strings, so
     * swapped arguments still compile.
     */
    Object agreeUserNotification(@NotNull String type, @NotNull String category, boolean agreed, @NotNull Continuation<? super AgreeUserNotificationResult> continuation);

    /**
     * days is a primitive int, while type and category are both required Strings in that
     * order.
     */
    Object getPointNotificationInfo(int days, @NotNull String type, @NotNull String category, @NotNull Continuation<? super PointNotificationInfo> continuation);

    Object getUserNotificationStatus(@NotNull Continuation<? super UserNotificationStatus> continuation);

    /**
     * Takes a CrJson payload and resumes with Unit, so the caller learns only that the call
     * completed or failed.
     */
    Object trackAppPushReceived(@NotNull CrJson crJson, @NotNull Continuation<? super Unit> continuation);

    /**
     * shopId targets one shop, while createAllSavedShopAlarm takes no id; enabled is a required
     * primitive boolean.
     */
    Object setSavedShopAlarm(@NotNull String shopId, boolean enabled, @NotNull Continuation<? super SetSavedShopAlarmResult> continuation);

    /**
     * topic comes before topicItem; both are Strings, so a swapped call compiles without
     * complaint.
     */
    Object subscribeTopicNotification(@NotNull String topic, @NotNull String topicItem, boolean subscribed, @NotNull Continuation<? super SubscribeTopicNotificationResult> continuation);

    /**
     * Keyed by a single campaign key String, unlike getUserNotificationAgreement, which needs both
     * type and category.
     */
    Object getIxmeRioNotificationAgreement(@NotNull String campaignKey, @NotNull Continuation<? super Boolean> continuation);

    /**
     * Same type-then-category order as agreeUserNotification; a swapped call compiles and queries
     * the wrong pair.
     */
    Object getUserNotificationAgreement(@NotNull String type, @NotNull String category, @NotNull Continuation<? super Boolean> continuation);

    Object getUserNotificationAgreementList(@NotNull Continuation<? super List<UserNotificationAgreement>> continuation);

    /**
     * Resumes with push agreement entries, a separate model from the general agreements that
     * getUserNotificationAgreementList returns.
     */
    Object getUserNotificationPushAgreementList(@NotNull Continuation<? super List<UserNotificationPushAgreement>> continuation);

    /**
     * The only method in this interface with a throws clause, so ServerException is part of its
     * declared contract.
     */
    Object setUserNotificationPushAgreed(@NotNull SetUserNotificationPushAgreedInput setUserNotificationPushAgreedInput, @NotNull Continuation<? super Boolean> continuation) throws ServerException;

    Object getUserNotificationMetadata(@NotNull Continuation<? super UserNotificationMetadata> continuation);

    Object getUserNotificationCategoryByDdpComponentId(@NotNull String ddpComponentId, @NotNull Continuation<? super String> continuation);

    Object getUxSavedProductDroppedPriceNotificationKey(@NotNull Continuation<? super String> continuation);
}
