/*
 * Creates the views shown for in-app messages. Slide-ups with a subtitle extra get an inflated
 * data-binding layout. Every other message gets whatever the manager's default factory for its
 * type builds, which may be null. Either result then passes one shared step that sets the text
 * zoom of HTML message web views to 100 percent.
 */
package com.dordedor.zigzag.presentation.braze

import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import com.braze.Braze
import com.braze.enums.BrazeViewBounds
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.InAppMessageSlideup
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.IInAppMessageViewFactory
import com.braze.ui.inappmessage.views.InAppMessageBaseView
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.ViewBrazeSlideUpInAppMessageBinding

class SlideUpInAppMessageViewFactory : IInAppMessageViewFactory {
    private fun createSlideUpView(activity: Activity, inAppMessage: InAppMessageSlideup): View {
        val slideUpBinding =
            DataBindingUtil.inflate<ViewBrazeSlideUpInAppMessageBinding>(
                /* inflater = */ activity.getLayoutInflater(),
                /* layoutId = */ R.layout.view_braze_slide_up_in_app_message,
                /* parent = */ null,
                /* attachToParent = */ false,
            )
        // The binding receives the message itself, so the layout reads the message's fields
        // through the binding; only the image is loaded here.
        slideUpBinding.setInAppMessage(inAppMessage)

        val imageUrl: String? = InAppMessageBaseView.getAppropriateImageUrl(inAppMessage)
        // Loading is skipped when the message has no image URL, which leaves the image view as
        // inflated.
        if (!imageUrl.isNullOrEmpty()) {
            Braze.getInstance(activity).imageLoader.renderUrlIntoInAppMessageView(
                activity, inAppMessage, imageUrl, slideUpBinding.ivImage, BrazeViewBounds.IN_APP_MESSAGE_SLIDEUP
            )
        }

        return slideUpBinding.getRoot()
    }

    override fun createInAppMessageView(activity: Activity, inAppMessage: IInAppMessage): View? {
        val view: View? = if (!inAppMessage.isSlideUpWithSubtitle ||
            inAppMessage !is InAppMessageSlideup
        ) {
            val defaultViewFactory = BrazeInAppMessageManager.getInstance()
                .getDefaultInAppMessageViewFactory(inAppMessage)
            defaultViewFactory?.createInAppMessageView(activity, inAppMessage)
        } else {
            createSlideUpView(activity, inAppMessage)
        }

        if (view is InAppMessageHtmlBaseView) {
            // Sets the web view's text zoom to 100 percent, so page text is drawn at its unscaled
            // size.
            view.messageWebView?.settings?.textZoom = 100
        }

        return view
    }
}
