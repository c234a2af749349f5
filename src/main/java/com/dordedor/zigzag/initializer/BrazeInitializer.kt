/*
 * Hooks the app's own display rule into the Braze in-app message manager. initialize first
 * subscribes the manager to in-app message events for the application. It then installs a listener
 * that passes each message to the given function and returns that function's answer unchanged.
 */
package com.dordedor.zigzag.initializer

import android.app.Application
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener

object BrazeInitializer {

    /**
     * Each in-app message asks [operation] whether to show now, later or never.
     */
    fun initialize(application: Application, operation: (IInAppMessage) -> InAppMessageOperation) {
        val manager = BrazeInAppMessageManager.getInstance()
        manager.ensureSubscribedToInAppMessageEvents(application)
        manager.setCustomInAppMessageManagerListener(object : IInAppMessageManagerListener {
            override fun beforeInAppMessageDisplayed(inAppMessage: IInAppMessage): InAppMessageOperation =
                operation(inAppMessage)
        })
    }
}
