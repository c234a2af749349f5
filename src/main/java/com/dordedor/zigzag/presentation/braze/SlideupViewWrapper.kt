package com.dordedor.zigzag.presentation.braze

import android.view.View
import android.view.animation.Animation
import com.braze.configuration.BrazeConfigurationProvider
import com.braze.models.inappmessage.InAppMessageSlideup
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.listeners.IInAppMessageViewLifecycleListener

/**
 * The wrapper [SlideupViewWrapperFactory] gives slideup messages. It takes only an
 * [InAppMessageSlideup] and shows, animates and dismisses the view the way Braze's default
 * wrapper does, with the view itself as the clickable area when no other is given.
 */
class SlideupViewWrapper(
    inAppMessageView: View,
    inAppMessage: InAppMessageSlideup,
    inAppMessageViewLifecycleListener: IInAppMessageViewLifecycleListener,
    configurationProvider: BrazeConfigurationProvider,
    openingAnimation: Animation?,
    closingAnimation: Animation?,
    clickableInAppMessageView: View?
) : DefaultInAppMessageViewWrapper(
    inAppMessageView,
    inAppMessage,
    inAppMessageViewLifecycleListener,
    configurationProvider,
    openingAnimation,
    closingAnimation,
    clickableInAppMessageView ?: inAppMessageView
)
