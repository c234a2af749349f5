/*
 * Routes an ActionLink to a handler picked by its type, but only when its command has the class
 * that type expects; otherwise the result is null and nothing runs. Bookmark, coupon,
 * notification-agreement and reward-preload work is launched as coroutines, on the caller's scope
 * or on this object's own main-thread scope. Topic and user-notification flows are handed straight
 * to NotificationManager2. Callbacks receive Result.success with the original DeepLink, or a
 * failure carrying the underlying exception or a substituted one.
 */
package com.dordedor.zigzag.presentation.deep_link

import android.app.Activity
import app.analytics.LogObject
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.domain.usecase.IssueCouponUseCase
import com.dordedor.zigzag.presentation.deep_link.model.ActionLink
import com.dordedor.zigzag.presentation.deep_link.model.AdPopcornRewardCommand
import com.dordedor.zigzag.presentation.deep_link.model.AgreeUserNotificationCommand
import com.dordedor.zigzag.presentation.deep_link.model.AgreementDeepLink
import com.dordedor.zigzag.presentation.deep_link.model.BookmarkCommand
import com.dordedor.zigzag.presentation.deep_link.model.CouponDeepLink
import com.dordedor.zigzag.presentation.deep_link.model.DeepLink
import com.dordedor.zigzag.presentation.deep_link.model.DeepLinkType
import com.dordedor.zigzag.presentation.deep_link.model.TopicItemDeepLink
import com.dordedor.zigzag.presentation.model.adpopcorn.AdPopcornDeepLinkData
import com.dordedor.zigzag.presentation.util.CurrentActivity
import com.dordedor.zigzag.service.NotificationManager2
import com.dordedor.zigzag.service.bookmark.BookmarkService
import com.dordedor.zigzag.util.AdPopcornManager
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.createParamMap
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object ActionLinkHandler: KoinComponent {
    /**
     * SupervisorJob keeps one failing child from cancelling its siblings, and Dispatchers.Main
     * runs handler bodies on the main thread; used whenever handleActionLink gets no scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    // Services
    private val bookmarkService: BookmarkService by inject()
    private val useCase: IssueCouponUseCase by inject()
    private val navigator: NotificationManager2 by inject()

    /**
     * Returns what the chosen handler returns: a Job for coroutine-based types, the navigator's
     * value for topic notifications, Unit for agree-user-notification, or null when the cast
     * fails. Example: type COUPON with a BookmarkCommand gives null and the callback is never
     * invoked.
     */
    fun handleActionLink(
        activity: Activity,
        actionLink: ActionLink,
        deepLink: DeepLink,
        shouldLogin: Boolean = true,
        scope: CoroutineScope? = null,
        callback: ((result: Result<DeepLink>) -> Unit)? = null,
    ): Any? = when (actionLink.type) {
        DeepLinkType.BOOKMARKS -> (actionLink.command as? BookmarkCommand)?.let {
            launchBookmarks(
                it,
                deepLink,
                shouldLogin,
                scope ?: this.scope,
                callback,
            )
        }

        DeepLinkType.COUPON -> (actionLink.command as? CouponDeepLink)?.let {
            launchCoupon(
                it,
                deepLink,
                shouldLogin,
                scope ?: this.scope,
                callback,
            )
        }

        DeepLinkType.NOTIFICATION -> (actionLink.command as? AgreementDeepLink)?.let {
            launchNotification(
                activity,
                it,
                deepLink,
                shouldLogin,
                scope ?: this.scope,
                callback,
            )
        }

        // No scope is passed here; the navigator call happens directly on the calling thread.
        DeepLinkType.AGREE_USER_NOTIFICATION -> (actionLink.command as? AgreeUserNotificationCommand)
            ?.let {
                launchAgreeUserNotification(
                    activity,
                    it,
                    deepLink,
                    shouldLogin,
                    callback,
                )
            }

        DeepLinkType.TOPIC_NOTIFICATION -> (actionLink.command as? TopicItemDeepLink)?.let {
            launchTopicNotification(activity, it, deepLink, shouldLogin, callback)
        }

        // Gets neither activity nor callback; the activity is looked up later inside the coroutine
        // and no outcome is reported.
        DeepLinkType.AD_POPCORN_REWARD -> (actionLink.command as? AdPopcornRewardCommand)
            ?.let {
                launchAdPopcornReward(it, scope ?: this.scope)
            }
    }

    private fun launchBookmarks(
        command: BookmarkCommand,
        link: DeepLink,
        shouldLogin: Boolean,
        scope: CoroutineScope,
        callback: ((Result<DeepLink>) -> Unit)?,
    ) = scope.launch {
        when (command) {
            is BookmarkCommand.AddBookmark -> {
                val shopId = command.shopId
                // The scope and shouldLogin go to the service; the trailing lambda handles the
                // service's Result.
                bookmarkService.addShopOrRequestLogin(
                    shopId,
                    shouldLogin,
                    scope,
                ) { result ->
                    if (result.isSuccess) {
                        // Starts from createParamMap and merges the link's logs into it, so a key
                        // in link.logs replaces one of the same name; the same map feeds both the
                        // LogObject attributes and the event data.
                        val params = createParamMap()

                        link.logs?.let { params.putAll(it) }

                        AnalyticsLogger.logObjectViewWithData(
                            link.navigation,
                            LogObject.Shop2(shopId).fromAttributes(params),
                            params,
                        )

                        callback?.invoke(Result.success(link))
                    } else {
                        // If the failed Result holds no exception, a ServerException is
                        // substituted so the callback always receives a Throwable.
                        callback?.invoke(
                            Result.failure(
                                result.exceptionOrNull() ?: ServerException("Failed to add bookmark")
                            )
                        )
                    }
                }
            }
        }
    }

    private fun launchCoupon(
        command: CouponDeepLink,
        link: DeepLink,
        shouldLogin: Boolean,
        scope: CoroutineScope,
        callback: ((Result<DeepLink>) -> Unit)?,
    ) = scope.launch {
        // The use case's success value is discarded; the callback gets the original link instead.
        useCase(command, shouldLogin)
            .onSuccess { callback?.invoke(Result.success(link)) }
            .onFailure { callback?.invoke(Result.failure(it)) }
    }

    private fun launchNotification(
        activity: Activity,
        command: AgreementDeepLink,
        link: DeepLink,
        shouldLogin: Boolean,
        scope: CoroutineScope,
        callback: ((Result<DeepLink>) -> Unit)?,
    ) = scope.launch {
        // Only AgreementDeepLink.Agree enables notifications; every other value takes the disable
        // path.
        if (command == AgreementDeepLink.Agree) {
            requestEnableNotifications(activity, link, shouldLogin, callback)
        } else {
            requestDisableNotifications(activity, link, shouldLogin, callback)
        }
    }

    /**
     * Not wrapped in a coroutine; the outcome arrives only through the onSuccess and onError
     * lambdas.
     */
    private fun launchTopicNotification(
        activity: Activity,
        command: TopicItemDeepLink,
        link: DeepLink,
        shouldLogin: Boolean,
        callback: ((Result<DeepLink>) -> Unit)?,
    ) = navigator.launchTopicNotification(
        activity,
        command.topic,
        command.topicItem,
        command.isAgreed,
        command.isSkipFlow,
        shouldLogin,
        onSuccess = { callback?.invoke(Result.success(link)) },
        onError = { callback?.invoke(Result.failure(it)) },
    )

    /**
     * A failed result without an exception is reported as a bare IOException.
     */
    private fun requestEnableNotifications(
        activity: Activity,
        link: DeepLink,
        shouldLogin: Boolean,
        callback: ((Result<DeepLink>) -> Unit)?,
    ) = navigator.launchAdNotiFlow(
        activity,
        enabled = true,
        shouldLogin,
        callback = { result ->
            if (result.isSuccess) {
                callback?.invoke(Result.success(link))
            } else {
                callback?.invoke(Result.failure(result.exceptionOrNull() ?: IOException()))
            }
        }
    )

    /**
     * Same reporting as requestEnableNotifications, with enabled set to false.
     */
    private fun requestDisableNotifications(
        activity: Activity,
        link: DeepLink,
        shouldLogin: Boolean,
        callback: ((Result<DeepLink>) -> Unit)?,
    ) = navigator.launchAdNotiFlow(
        activity,
        enabled = false,
        shouldLogin,
        callback = { result ->
            if (result.isSuccess) {
                callback?.invoke(Result.success(link))
            } else {
                callback?.invoke(Result.failure(result.exceptionOrNull() ?: IOException()))
            }
        }
    )


    private fun launchAgreeUserNotification(
        activity: Activity,
        command: AgreeUserNotificationCommand,
        link: DeepLink,
        shouldLogin: Boolean,
        callback: ((Result<DeepLink>) -> Unit)?,
    ) {
        navigator.launchNotificationJob(
            activity,
            command.type,
            command.category,
            command.agreed,
            command.skipFlow,
            shouldLogin,
            onSuccess = { callback?.invoke(Result.success(link)) },
            onError = { callback?.invoke(Result.failure(it)) },
        )
    }

    private fun launchAdPopcornReward(
        command: AdPopcornRewardCommand,
        scope: CoroutineScope,
    ) = scope.launch {
        // Each elvis return ends the coroutine silently: no resumed activity, a command other than
        // Load, or a null displayPageType.
        val activity = CurrentActivity.resumedActivity?.get() ?: return@launch
        val loadCommand = command as? AdPopcornRewardCommand.Load ?: return@launch
        val displayPageType = loadCommand.displayPageType ?: return@launch
        // Falls back to the string resource when the command carries no id; Load(displayPageType =
        // d, advertisingId = null) preloads with d and the resource value.
        val advertisingId = loadCommand.advertisingId
            ?: activity.getString(R.string.adpopcorn_reward_advertising_id)

        AdPopcornManager.preloadAd(
            activity = activity,
            adData = AdPopcornDeepLinkData(displayPageType, advertisingId),
        )
    }

    /**
     * Cancels only the object's own scope. Since the object is a singleton, later calls that fall
     * back to it launch nothing, while coroutines on caller-supplied scopes are unaffected.
     */
    fun cancel() {
        scope.cancel()
    }
}
