/*
 * Shows the customer-center screen. ContactViewModel's LiveData feeds a list of contact options
 * into ContactAdapter, and a separate chat card sits beside the list. Each option is routed to a
 * handler that opens chat, email, a dial prompt, a browser page, or a list that requires login.
 * onCreate must create the adapter before initViews and observeItems, because both read the
 * lateinit adapter. The order and request lists check AccountStore first; logged-out users get the
 * login screen, whose launcher retries the same action on RESULT_OK.
 */
package com.dordedor.zigzag.presentation.ui.contact

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import dialog.AlertDialogBuilder as DialogBuilder
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity
import com.dordedor.zigzag.presentation.ui.order.OrderListActivity
import com.dordedor.zigzag.presentation.util.ScreenTransition as TransitionType
import com.dordedor.zigzag.presentation.util.openSimpleBrowserWithTransition as startSimpleBrowser
import util.ContactLinks
import com.dordedor.zigzag.util.createActivityResultLauncher
import com.dordedor.zigzag.util.handleFailure as ignoreFailure
import com.dordedor.zigzag.BaseActivity
import common.ContactInfo
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding as ClickListenerBase
import com.pelribex.logger.ks_log.NavigationName2
import app.analytics.PageName as AppNavigationName
import model.ContactItem
import databinding.ContactActivityBinding
import com.dordedor.zigzag.service.AccountManager as AccountStore
import contactlist.ContactAdapter
import contactlist.ContactViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

/**
 * 고객센터
 *
 */
class ContactActivity : BaseActivity() {

    companion object {

        /**
         * Puts the chosen transition into the intent under "EXTRA_ACTIVITY_TRANSITION"; when no
         * transition is passed, EnterSlideUpExitFadeOut is used.
         */
        fun newIntent(
            context: Context,
            transitionType: TransitionType = TransitionType.EnterSlideUpExitFadeOut
        ): Intent {
            return Intent(context, ContactActivity::class.java)
                .putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
        }

        /**
         * Starts this screen from another activity, using the same intent and transition extra as
         * newIntent.
         */
        fun start(
            activity: Activity,
            transitionType: TransitionType = TransitionType.EnterSlideUpExitFadeOut
        ) {
            activity.startActivity(newIntent(activity, transitionType))
        }

    }

    /**
     * Both are assigned in onCreate; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ContactActivityBinding
    private lateinit var adapter: ContactAdapter

    private val accountStore: AccountStore by inject()
    private val contactViewModel by viewModel<ContactViewModel>()

    private fun initViews() {
        // Both the chat card and the chat row of the list end up in openChat.
        binding.cvOpenChat.setOnClickListener(::onChatClicked)

        // Item animations are turned off, so list updates appear without animation.
        binding.rvList.itemAnimator = null
        binding.rvList.adapter = adapter
        binding.rvList.layoutManager = LinearLayoutManager(this)
    }

    private fun observeItems() {
        // Each emitted list replaces the adapter's contents through submitList; observing with
        // this activity ties delivery to its lifecycle.
        contactViewModel.liveData.observe(this) {
            adapter.submitList(it)
        }
    }

    private fun onChatClicked(v: View?) {
        openChat()
    }

    private fun openEmail() {
        ContactLinks.startContactMailTo(this)
    }

    // Opens the order list again once the user has logged in
    private val ordersLoginLauncher = createActivityResultLauncher { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only a RESULT_OK from login retries; a cancelled login leaves the user on this
            // screen.
            openOrders()
        }
    }

    /**
     * A logged-in user goes straight to the order list. Otherwise login starts with
     * ordersLoginLauncher, which calls back here on success, so the second pass finds isLoggedIn
     * true.
     */
    private fun openOrders() {
        if (accountStore.isLoggedIn()) {
            OrderListActivity.start(this)
        } else {
            ZigZagAccountLoginActivity.startWithTransition(
                context = this,
                activityResultLauncher = ordersLoginLauncher
            )
        }

    }

    /**
     * Asks before dialing: the normal button only closes the dialog, and the emphasis button calls
     * dialPhone.
     */
    private fun showPhoneConfirm() {
        DialogBuilder(this).apply {
            setMessage(R.string.contact_phone_confirm_dialog_message)
            addNormalButton(R.string.cancel)
            addEmphasisButton(R.string.contact_phone_confirm_dialog_call) {
                dialPhone()
            }
        }.show()
    }

    private fun dialPhone() {
        // Builds a tel: URI from ContactInfo.contactPhoneNumber with Locale.KOREA fixed, so the
        // device locale does not change the formatting. ACTION_DIAL opens the dialer with the
        // number filled in and does not place the call.
        val intent = Intent(
            Intent.ACTION_DIAL,
            Uri.parse(String.format(Locale.KOREA, "tel:%s", ContactInfo.contactPhoneNumber))
        )
        // If no app handles ACTION_DIAL, startActivity throws; runCatching catches this and hands
        // the failure to ignoreFailure instead of crashing the screen.
        runCatching { startActivity(intent) }
            .ignoreFailure()
    }

    // Opens the request list again once the user has logged in
    private val requestsLoginLauncher = createActivityResultLauncher { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            openRequests()
        }
    }


    /**
     * Follows the same login-then-retry pattern as openOrders, using requestsLoginLauncher.
     */
    private fun openRequests() {
        if (accountStore.isLoggedIn()) {
            ContactLinks.startRequestListUrl(this)
        } else {
            ZigZagAccountLoginActivity.startWithTransition(
                context = this,
                activityResultLauncher = requestsLoginLauncher
            )
        }

    }

    private fun openSellerEntry() {
        // Opens the partners page in the simple browser, titled with the contact_seller_entry
        // string.
        startSimpleBrowser(
            getString(R.string.contact_seller_entry),
            "https://official.store.example/partners/"
        )
    }

    private fun openChat() {
        ContactLinks.startRequestUrl(this)
    }

    /**
     * Gives BaseActivity CONTACT as this screen's navigation name.
     */
    override fun getNavigationName(): NavigationName2 {
        return AppNavigationName.CONTACT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.contact_activity)
        binding.lifecycleOwner = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32);
        }

        // Clicks arrive with the item typed as Any; only ContactItem.Type values are dispatched,
        // and any other item returns early.
        adapter = ContactAdapter(object : ClickListenerBase() {
            override fun onClick(view: View, item: Any) {
                when (item as? ContactItem.Type ?: return) {
                    ContactItem.Type.requests -> openRequests()
                    ContactItem.Type.email -> openEmail()
                    ContactItem.Type.chat -> openChat()
                    ContactItem.Type.phone -> showPhoneConfirm()
                    ContactItem.Type.sellerEntry -> openSellerEntry()
                    ContactItem.Type.orders -> openOrders()
                    else -> Unit
                }
            }
        })

        initViews()
        observeItems()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the adapter so the RecyclerView no longer holds it once the activity is
        // destroyed.
        binding.rvList.adapter = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow finishes this screen and reports the event as handled.
            android.R.id.home -> {
                finish()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

}
