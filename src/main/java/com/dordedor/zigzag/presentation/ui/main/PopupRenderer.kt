/*
 * Shows a HomePopup either as a dialog with one confirm button or as a non-cancelable bottom sheet
 * with agree and disagree buttons. It then tells the main view model that the popup was shown. A
 * null popup returns early, so that notice is skipped. Title, subtitle and image are set only when
 * they are present.
 */
package com.dordedor.zigzag.presentation.ui.main

import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.PageName
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZSimpleBottomSheet
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZigZagPopupDialog
import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.webkit.HomePopup
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogNavigation

internal fun showHomePopup(activity: MainActivity, popup: HomePopup?) {
    // The later when needs a non-null value; returning here also skips onHomePopupShown.
    if (popup == null) return
    when (popup) {
        is HomePopup.Modal -> {
            ZigZagPopupDialog(activity).also {
                // Missing title or subtitle fields leave that part of the dialog unset.
                popup.title?.let { title -> it.setTitle(title) }
                popup.subtitle?.let { subtitle -> it.setMessage(subtitle) }
                // The listener is empty, so confirm triggers no extra action.
                it.addNormalButton(activity.getString(R.string.confirm), true) {}
                it.show("HomePopup")
            }
        }

        is HomePopup.BottomSheet -> {
            ZSimpleBottomSheet(activity).also {
                // The image height comes from a dimension resource; clipToOutline false leaves the
                // image unclipped.
                popup.imageUrl?.let { imageUrl ->
                    it.setImage(
                        imageUrl,
                        height = activity.resolveDimensionPixelSize(R.dimen.home_popup_bottom_sheet_image_height),
                        clipToOutline = false
                    )
                }
                // The title fills the secondary message slot and the subtitle fills the main
                // message, the opposite of the dialog's mapping.
                popup.title?.let { title -> it.setSecondaryMessage(title) }
                popup.subtitle?.let { subtitle -> it.setMessage(subtitle) }
                // Made non-cancelable; only the two buttons below carry actions.
                it.setCancelable(false)
                // Disagree only logs the rejection event on the onboarding sign-in sheet page and
                // opens nothing.
                it.addNormalButtonResWithListener(R.string.home_popup_signup_benefit_disagree) {
                    AnalyticsLogger.logNavigationObjectWithData(
                        LogNavigation(PageName.ONBOARDING_HOME5_0_SIGNIN_BOTTOM_SHEET),
                        LogObject.Button2(
                            ButtonAction.ONBOARDING_HOME5_0_REJECT_SIGNUP
                        ).createButtonEvent()
                    )
                }
                // Agree logs the signup event first, then opens the login screen marked as coming
                // from onboarding.
                it.addEmphasisButtonWithListener(activity.getString(R.string.home_popup_signup_benefit_agree)) {
                    AnalyticsLogger.logNavigationObjectWithData(
                        LogNavigation(PageName.ONBOARDING_HOME5_0_SIGNIN_BOTTOM_SHEET),
                        LogObject.Button2(ButtonAction.ONBOARDING_HOME5_0_SIGNUP).createButtonEvent()
                    )
                    ZigZagAccountLoginActivity.startWithTransition(activity, isFromOnboarding = true)
                }
                it.show("HomePopup")
            }
        }
    }
    // This runs right after show for either type, not after the user answers.
    getMainViewModelOf(activity).onHomePopupShown()
}
