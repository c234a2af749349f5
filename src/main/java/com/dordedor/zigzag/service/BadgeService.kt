/*
 * Refreshes the unseen notification count on a main-thread scope of its own, so callers do not
 * wait for it.
 */
package com.dordedor.zigzag.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class BadgeService(private val myNotificationService: MyNotificationService) {

    /**
     * The SupervisorJob keeps one failed refresh from cancelling later ones.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Reloads the counts the app's badges show. */
    fun refresh() {
        scope.launch { myNotificationService.refreshUnseenCount() }
    }
}
