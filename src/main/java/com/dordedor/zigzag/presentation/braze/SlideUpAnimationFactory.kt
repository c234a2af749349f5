/*
 * Supplies custom open and close animations for slide-up in-app messages that carry a subtitle
 * extra, and defers to the default factory for every other message. Both animations move only
 * vertically, by the message's own height. Opening slides the message in from the edge named by
 * slideFrom to its resting place, and closing slides it back out to that edge.
 */
package com.dordedor.zigzag.presentation.braze

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import com.braze.enums.inappmessage.SlideFrom
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.InAppMessageSlideup
import com.braze.ui.inappmessage.factories.DefaultInAppMessageAnimationFactory

class SlideUpAnimationFactory : DefaultInAppMessageAnimationFactory() {
    override fun getClosingAnimation(inAppMessage: IInAppMessage): Animation? {
        return if (!inAppMessage.isSlideUpWithSubtitle || inAppMessage !is InAppMessageSlideup) {
            super.getClosingAnimation(inAppMessage)
        } else {
            // A top slide uses -1 so the view moves one full height upward out of view; any other
            // side uses 1, moving it down.
            val yPoint: Float = if (inAppMessage.slideFrom === SlideFrom.TOP) -1f else 1f
            val slideAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, yPoint
            )
            // Closing takes 200 ms with easing at both ends, half the 400 ms decelerating opening.
            slideAnimation.setDuration(200)
            slideAnimation.setInterpolator(AccelerateDecelerateInterpolator())
            slideAnimation
        }
    }

    override fun getOpeningAnimation(inAppMessage: IInAppMessage): Animation? {
        return if (!inAppMessage.isSlideUpWithSubtitle || inAppMessage !is InAppMessageSlideup) {
            super.getOpeningAnimation(inAppMessage)
        } else {
            val yPoint: Float = if (inAppMessage.slideFrom === SlideFrom.TOP) -1f else 1f
            val slideAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_SELF, yPoint,
                Animation.RELATIVE_TO_SELF, 0f
            )
            slideAnimation.setDuration(400)
            slideAnimation.setInterpolator(DecelerateInterpolator())
            slideAnimation
        }
    }
}
