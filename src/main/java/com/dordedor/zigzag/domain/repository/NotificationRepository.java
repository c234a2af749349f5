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

/**
 * Every method suspends; the Object return is the result or the coroutine-suspended marker, with
 * Boolean and Integer results boxed.
 */
public interface NotificationRepository {

    @Nullable
    Object updateReadNotificationById(@NotNull String notificationId, @NotNull Continuation<? super Integer> continuation);

    @Nullable
    Object updateUserSaleNotiStatus(@NotNull NotiStatus notiStatus, @NotNull Continuation<? super Boolean> continuation);

    /**
     * Unlike updateUserSaleNotiStatus, this takes an explicit userId.
     */
    @Nullable
    Object updateUserAdNotiStatus(@NotNull String userId, @NotNull NotiStatus notiStatus, @NotNull Continuation<? super Boolean> continuation);

    @Nullable
    Object updateUserAppNotiStatus(@NotNull String userId, @NotNull NotiStatus notiStatus, @NotNull Continuation<? super Boolean> continuation);

    @Nullable
    Object createAllSavedShopAlarm(@NotNull Continuation<? super CreateAllSavedShopAlarmResult> continuation);

    /**
     * category precedes channel, as in getUserNotificationAgreement; both are plain Strings, so
     * swapped arguments still compile.
     */
    @Nullable
    Object agreeUserNotification(@NotNull String category, @NotNull String channel, boolean agreed, @NotNull Continuation<? super AgreeUserNotificationResult> continuation);

    /**
     * pointAmount is a primitive int, while category and type are both required Strings in that
     * order.
     */
    @Nullable
    Object getPointNotificationInfo(int pointAmount, @NotNull String category, @NotNull String type, @NotNull Continuation<? super PointNotificationInfo> continuation);

    @Nullable
    Object getUserNotificationStatus(@NotNull Continuation<? super UserNotificationStatus> continuation);

    @Nullable
    Object trackAppPushReceived(@NotNull CrJson crJson, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object setSavedShopAlarm(@NotNull String shopId, boolean enabled, @NotNull Continuation<? super SetSavedShopAlarmResult> continuation);

    /**
     * topicId comes before category; both are Strings, so a swapped call compiles without
     * complaint.
     */
    @Nullable
    Object subscribeTopicNotification(@NotNull String topicId, @NotNull String category, boolean subscribed, @NotNull Continuation<? super SubscribeTopicNotificationResult> continuation);

    @Nullable
    Object getIxmeRioNotificationAgreement(@NotNull String shopId, @NotNull Continuation<? super Boolean> continuation);

    @Nullable
    Object getUserNotificationAgreement(@NotNull String category, @NotNull String channel, @NotNull Continuation<? super Boolean> continuation);

    @Nullable
    Object getUserNotificationAgreementList(@NotNull Continuation<? super List<UserNotificationAgreement>> continuation);

    @Nullable
    Object getUserNotificationPushAgreementList(@NotNull Continuation<? super List<UserNotificationPushAgreement>> continuation);

    /**
     * The only method here declaring ServerException; callers should expect it in addition to the
     * usual failures.
     */
    @Nullable
    Object setUserNotificationPushAgreed(@NotNull SetUserNotificationPushAgreedInput setUserNotificationPushAgreedInput, @NotNull Continuation<? super Boolean> continuation) throws ServerException;

    @Nullable
    Object getUserNotificationMetadata(@NotNull Continuation<? super UserNotificationMetadata> continuation);

    @Nullable
    Object getUserNotificationCategoryByDdpComponentId(@NotNull String ddpComponentId, @NotNull Continuation<? super String> continuation);

    @Nullable
    Object getUxSavedProductDroppedPriceNotificationKey(@NotNull Continuation<? super String> continuation);
}
