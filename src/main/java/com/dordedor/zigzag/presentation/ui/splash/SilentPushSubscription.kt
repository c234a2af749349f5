package com.dordedor.zigzag.presentation.ui.splash

import com.dordedor.zigzag.domain.model.FcmTopic

private suspend fun SplashActivity.subscribeSilentPush() {
    // Initialization must finish first, so the silent push subscription never runs before it.
    awaitInitialization()
    configServiceOf(this).subscribeRequestAfterCheckingStatus(FcmTopic.SILENT_PUSH_V2)
}
