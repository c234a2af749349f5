/*
 * Shows the user account form screen, with its layout bound to a Koin-provided view model and the
 * up button closing it. createIntent stores the screen transition in the intent, and start either
 * starts the activity directly or through a caller's launcher so the caller can read its result.
 * After setup, the activity observes the view model. An account change marks the result OK,
 * messages become toasts, and each loader emission opens the pay browser for account
 * authentication and logs a certification button action. When that browser returns, the view model
 * is refreshed.
 */
package com.dordedor.zigzag.presentation.ui.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.PageName
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.UserAccountFormBinding
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayLaunchType
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.util.createActivityResultLauncher
import com.dordedor.zigzag.util.showToast
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.AnalyticsLogger.logNavigationObjectWithData
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserAccountFormActivity : ZigZagBaseActivity() {
    companion object {
        fun createIntent(
            context: Context,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideLeftExitSlideLeft,
        ): Intent {
            return Intent(context, UserAccountFormActivity::class.java).apply {
                // The transition is stored under this literal key, so whatever reads it must use
                // the same string.
                putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
            }
        }

        /**
         * These annotations let Java callers use UserAccountFormActivity.start with one, two or
         * three arguments.
         */
        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideLeftExitSlideLeft,
            launcher: ActivityResultLauncher<Intent>? = null,
        ) {
            val intent = createIntent(context, transitionType)
            // With a plain startActivity the caller gets no result back; only a launcher receives
            // the RESULT_OK set when the account changes.
            when (launcher) {
                null -> context.startActivity(intent)
                else -> launcher.launch(intent)
            }
        }
    }

    private lateinit var binding: UserAccountFormBinding
    private val viewModel by viewModel<UserAccountFormViewModel>()
    /**
     * Its callback refreshes the view model; it is passed to the pay browser launch in
     * observeViewModel.
     */
    private val resultLauncher = createActivityResultLauncher { viewModel.refresh() }

    override fun getNavigationName(): NavigationName2 {
        return PageName.USER_ACCOUNTFORM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.user_account_form)
        // Without a lifecycle owner, data binding does not observe LiveData, so layout expressions
        // on the view model would not update.
        binding.lifecycleOwner = this
        binding.profile = viewModel

        // Must come after setContentView, since both calls use the binding created there.
        setupToolbar()
        observeViewModel()
    }

    private fun setupToolbar() {
        binding.root.applyEdgeToEdgeInsets()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            setHomeActionContentDescription(R.string.navigation_back)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            accountChanged.observe(this@UserAccountFormActivity) {
                // Only sets the result and does not finish, so the caller receives it when the
                // screen closes.
                setResult(Activity.RESULT_OK)
            }
            messages.observe(this@UserAccountFormActivity) { message ->
                message.showToast()
            }
            loader.observe(this@UserAccountFormActivity) {
                ZpayBrowserActivity.launch(
                    this@UserAccountFormActivity,
                    ZpayLaunchType.AccountAuthLaunch,
                    resultLauncher,
                )

                // Reads authenticated as it is at emission time, so null counts as not
                // authenticated and START is logged.
                val buttonAction = if (authenticated.value == true) {
                    ButtonAction.RESET_SELF_CERTIFICATION
                } else {
                    ButtonAction.START_SELF_CERTIFICATION
                }
                // The event is logged against this screen's navigation after the browser launch
                // has been requested.
                LogObject.Button2(buttonAction).createEvent().run {
                    logNavigationObjectWithData(navigation, this)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the up button is handled here; every other item goes to the superclass.
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }
}
