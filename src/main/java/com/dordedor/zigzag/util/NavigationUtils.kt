package com.dordedor.zigzag.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dordedor.zigzag.BuildConfig2
import com.dordedor.zigzag.presentation.ui.global_navigation_page.GlobalNavigationPageActivity
import com.dordedor.zigzag.presentation.ui.main.MainActivity
import com.dordedor.zigzag.presentation.ui.main.MainTabNavigator
import com.dordedor.zigzag.presentation.ui.simple_browser.NotificationActivity
import com.dordedor.zigzag.presentation.ui.simple_browser.ZendeskBrowserActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayLaunchType

/**
 * Opens the app's fixed screens: help desk pages, notices, the one-on-one inquiry and the main
 * screens that deep links lead to. A null context or activity opens nothing.
 */
object NavigationUtils {

    /** The help desk's questions page in the in-app help browser. */
    @JvmStatic
    fun openFaq(context: Context?) {
        context ?: return
        context.startActivity(ZendeskBrowserActivity.createIntent(context, BuildConfig2.ZENDESK_URL))
    }

    /** The help desk home, in the same in-app help browser as the questions page. */
    @JvmStatic
    fun openHelpCenter(context: Context?) {
        openFaq(context)
    }

    /** The notice list, in the same browser screen as the notifications. */
    @JvmStatic
    fun openNotices(context: Context?) {
        context ?: return
        context.startActivity(NotificationActivity.createAltIntent(context))
    }

    /** The one-on-one inquiry form. */
    @JvmStatic
    fun openInquiry(activity: Activity?) {
        activity ?: return
        ZpayBrowserActivity.start(activity, ZpayLaunchType.OneOnOneInquiryLaunch())
    }

    /** Contact from the login screens goes to the same one-on-one inquiry form. */
    @JvmStatic
    fun openContact(activity: Activity?) {
        openInquiry(activity)
    }

    @JvmStatic
    fun createNavigationIntent(context: Context): Intent =
        GlobalNavigationPageActivity.createIntent(context)

    @JvmStatic
    fun createMyPageIntent(context: Context): Intent =
        MainActivity.createIntent(context, MainTabNavigator.MyPage)
}
