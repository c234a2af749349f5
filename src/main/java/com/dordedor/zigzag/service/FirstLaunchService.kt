package com.dordedor.zigzag.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Work done once after installation, before the splash loads its data.
 */
class FirstLaunchService(private val topicSubscriptionService: FcmTopicSubscriptionService) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Subscribes the push topics, then runs onComplete on the main thread; a failed subscription
     * does not hold the start back.
     */
    fun runSetup(onComplete: () -> Unit) {
        scope.launch {
            runCatching { topicSubscriptionService.syncTopics() }
            onComplete()
        }
    }
}
