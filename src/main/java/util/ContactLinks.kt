package util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayLaunchType
import com.dordedor.zigzag.util.SingleToast
import common.ContactInfo

/**
 * Where the customer center's rows lead: the one-on-one inquiry form (the chat), the list of the
 * user's earlier inquiries, and a mail to the customer center.
 */
object ContactLinks {

    /** A new one-on-one inquiry, the page the contact deep link's chat path opens too. */
    fun startRequestUrl(activity: Activity) {
        ZpayBrowserActivity.start(activity, ZpayLaunchType.OneOnOneInquiryLaunch())
    }

    /** The user's earlier inquiries and their answers. */
    fun startRequestListUrl(activity: Activity) {
        ZpayBrowserActivity.start(activity, ZpayLaunchType.OneOnOneInquiryHistoryLaunch())
    }

    /**
     * Opens the mail app on a mail to [ContactInfo.contactEmail]. With no mail app the user gets
     * a toast and nothing starts.
     */
    fun startContactMailTo(activity: Activity) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${ContactInfo.contactEmail}"))
        if (intent.resolveActivity(activity.packageManager) == null) {
            SingleToast.showToastResId(R.string.the_app_is_not_installed)
            return
        }
        activity.startActivity(intent)
    }
}
