package com.dordedor.zigzag.presentation.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.dordedor.zigzag.extension.restartApp
import com.dordedor.zigzag.presentation.ui.OptionBottomSheet
import com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadActivity
import com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadMode
import com.dordedor.zigzag.util.KakaoBankDeepLinks

/**
 * Screen moves a web page asks the browser for.
 */
object NavigationUtil {
    private const val EXTRA_ACTIVITY_TRANSITION = "EXTRA_ACTIVITY_TRANSITION"
    private const val KAKAO_BANK_SCHEME = "kakaobank://"
    private const val KAKAO_BANK_NEWS = "kakaobank://news"

    /** Plays the closing animation of the transition the activity was opened with, if any. */
    fun applyFinishTransition(activity: Activity) {
        (activity.intent?.getSerializableExtra(EXTRA_ACTIVITY_TRANSITION) as? ScreenTransition)?.let {
            activity.overrideTransitionIn(it)
        }
    }

    /** Restarts the main screen on its home tab; the page may hand a home popup with it. */
    @JvmOverloads
    fun goHome(activity: Activity, homePopupJson: String? = null) {
        activity.restartMainWithHome(homePopupJson)
    }

    /** Throws ActivityNotFoundException when no app can view the url; callers catch it. */
    fun openExternalBrowser(context: Context, url: String) {
        context.openInBrowser(url)
    }

    fun isKakaoBankInstalled(context: Context): Boolean =
        KakaoBankDeepLinks.canResolveUrl(context.packageManager, KAKAO_BANK_SCHEME)

    /** Without a post id the editor opens to write a new post, with one to edit that post. */
    fun ePickPostEditorIntent(context: Context, postId: String?): Intent =
        EPickUploadActivity.createIntent(
            context,
            if (postId != null) EPickUploadMode.EPickEditMode(postId) else EPickUploadMode.EPickCreateMode,
        )

    /** Opens the bank app's own page; nothing happens when the app is not installed. */
    fun openKakaoBankDigitalSignature(activity: Activity) {
        runCatching { activity.openInBrowser(KAKAO_BANK_NEWS) }
    }

    fun restartApp(activity: Activity) {
        activity.restartApp()
    }

    /** The page at url, in a sheet over the activity. */
    fun showPopup(activity: FragmentActivity, url: String) {
        OptionBottomSheet.WebDialogFactory.newInstance(url = url)
            .show(activity.supportFragmentManager, OptionBottomSheet.WebDialogFactory.tag())
    }
}
