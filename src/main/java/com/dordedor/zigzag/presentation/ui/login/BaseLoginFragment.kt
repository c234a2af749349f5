/*
 * Base for login screens. Once the view exists, it gives the layout's toolbar a back arrow whose
 * taps go to the activity's back dispatch. It also stores the toolbar so that subclasses can add
 * an inquiry action to it. addInquiryMenuItem does nothing before onViewCreated, or when the
 * layout has no R.id.toolbar view, because the stored toolbar is then null.
 */
package com.dordedor.zigzag.presentation.ui.login

import app.analytics.ButtonAction
import app.analytics.LogObject
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.presentation.util.dispatchBackPress
import com.dordedor.zigzag.util.NavigationUtils
import com.pelribex.logger.ks_log.AnalyticsLogger

abstract class BaseLoginFragment : ZigZagSupportFragment() {
    private var toolbar: Toolbar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)?.apply {
            navigationIcon = ResourcesCompat.getDrawable(resources, R.drawable.icon_long_arrow_left_bold_32, null)
            navigationContentDescription = resources.getString(R.string.navigation_back)
            setNavigationOnClickListener {
                // activity is null once the fragment is detached, so a late tap does nothing.
                activity?.dispatchBackPress()
            }
        }

        this.toolbar = toolbar
    }

    /**
     * Called on each inquiry tap, after the inquiry screen is opened and before the event is
     * logged.
     */
    open fun onInquiryRequested() {}

    fun addInquiryMenuItem() {
        toolbar?.apply {
            val menuItem = menu.add(0, 0, 0, R.string.zigzag_email_inquiries)
            val view = View.inflate(this@BaseLoginFragment.context, R.layout.toolbar_inquiries_menu_item, null)
            view.contentDescription = view.resources.getString(R.string.account_base_survey_talkback)
            // With an action view set, taps reach the view's listener below instead of
            // onOptionsItemSelected.
            menuItem.actionView = view
            menuItem.actionView?.setOnClickListener {
                NavigationUtils.openInquiry(activity)
                onInquiryRequested()

                AnalyticsLogger.logObjectEventWithData(
                    navigation,
                    LogObject.createButtonEvent(LogObject.Button2(ButtonAction.CONTACT))
                )
            }
            // Keeps the item on the toolbar instead of in the overflow menu.
            menuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS or MenuItem.SHOW_AS_ACTION_WITH_TEXT)
        }
    }
}
