package com.dordedor.zigzag.presentation.braze

import android.view.View
import android.view.animation.Animation
import androidx.compose.runtime.internal.StabilityInferred
import com.braze.configuration.BrazeConfigurationProvider
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.InAppMessageSlideup
import com.braze.ui.inappmessage.IInAppMessageViewWrapper
import com.braze.ui.inappmessage.factories.DefaultInAppMessageViewWrapperFactory
import com.braze.ui.inappmessage.listeners.IInAppMessageViewLifecycleListener

/**
 * Extends the default Braze factory so that only slideup messages get a different wrapper; every
 * other message type keeps the stock behavior.
 */
@StabilityInferred(parameters = 0)
class SlideupViewWrapperFactory : DefaultInAppMessageViewWrapperFactory() {
    override fun createInAppMessageViewWrapper(
        inAppMessageView: View,
        inAppMessage: IInAppMessage,
        inAppMessageViewLifecycleListener: IInAppMessageViewLifecycleListener,
        configurationProvider: BrazeConfigurationProvider,
        animation: Animation?,
        closeAnimation: Animation?,
        view: View?
    ): IInAppMessageViewWrapper {
        // Matches on the runtime type. Anything that is not an InAppMessageSlideup goes to the
        // parent with all seven arguments unchanged, including null animations or a null view.
        return when (inAppMessage) {
            is InAppMessageSlideup ->
                SlideupViewWrapper(
                    inAppMessageView,
                    inAppMessage,
                    inAppMessageViewLifecycleListener,
                    configurationProvider,
                    animation,
                    closeAnimation,
                    view
                )

            else ->
                super.createInAppMessageViewWrapper(
                    inAppMessageView,
                    inAppMessage,
                    inAppMessageViewLifecycleListener,
                    configurationProvider,
                    animation,
                    closeAnimation,
                    view
                )
        }
    }
}
