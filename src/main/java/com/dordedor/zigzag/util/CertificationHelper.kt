package com.dordedor.zigzag.util

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.presentation.ui.re_auth.ReAuthenticationActivity
import com.dordedor.zigzag.presentation.util.NavigationUtil
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Answers the account and certification requests of the in-app browsers' web pages (the bridge
 * calls getUserAccount, deleteAccountCompleted and reVerifyCertification).
 */
object CertificationHelper : KoinComponent {

    /**
     * Hands the stored account (the connected Kakao app user id and the third-party provision
     * agreement) to the page's onUserAccount handler. [webViewContainer] holds the page's WebView.
     */
    fun requestUserAccount(webViewContainer: ViewGroup) {
        val preference = get<ZigZagPreference>()
        WebViewHelper.evaluateJavascript(
            webViewContainer,
            WebViewScript.userAccountScript(preference.userAccount, preference.thirdProvideAgree),
        )
    }

    /** The account is gone: the app restarts on the home screen and the browser closes. */
    fun onDeleteAccountCompleted(activity: Activity) {
        NavigationUtil.goHome(activity)
        activity.finish()
    }

    /**
     * Opens the self-certification screen for [certificationType] (its access page); the screen
     * goes on to [redirectUrl] once the user is certified again.
     */
    fun reVerifyCertification(context: Context, certificationType: String, redirectUrl: String) {
        ReAuthenticationActivity.startForResult(context, certificationType, redirectUrl)
    }
}
