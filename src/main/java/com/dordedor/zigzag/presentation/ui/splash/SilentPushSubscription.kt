package com.dordedor.zigzag.presentation.ui.splash

import com.dordedor.zigzag.domain.model.FcmTopic
import com.dordedor.zigzag.service.FcmTopicSubscriptionService

private suspend fun SplashActivity.subscribeSilentPush() {
    // Initialization must finish first, so the silent push subscription never runs before it.
    awaitInitialization()
    configServiceOf(this).subscribeRequestAfterCheckingStatus(FcmTopic.SILENT_PUSH_V2)
}

/**
 * The activity's topic-subscription service, resolved through the same Koin definition as
 * SplashActivity.configService (FcmTopicSubscriptionProvider).
 */
private fun configServiceOf(activity: SplashActivity): FcmTopicSubscriptionService =
    FcmTopicSubscriptionProvider(activity, null, null)()
