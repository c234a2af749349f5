/*
 * Shows a user account form whose layout is data-bound to UserAccountViewModel, and reacts to that
 * view model's LiveData events. An account change marks the activity result as OK, and toast
 * messages are shown as text. An authentication request opens the Zpay browser home page through
 * transitionLauncher and logs a click, choosing the start or reset action from the current
 * authentication state. When the browser screen returns, the launcher callback calls fetch on the
 * view model again. The companion builds the intent with a transition type and starts it either
 * through a caller-supplied launcher or with startActivity.
 */
package com.dordedor.zigzag.ui.my_page

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserPage
import app.analytics.LogObject as LogObjectFactory
import com.dordedor.zigzag.service.log.SelfCertificationAction
import cp.UserAccountViewModel
import gn.TransitionType
import gn.setIndentForLines
import ho.AppNavigationName
import com.dordedor.zigzag.util.createActivityResultLauncher
import ip.showText
import j9.BaseActivity
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.logClick
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.dordedor.zigzag.databinding.UserAccountFormBinding

class UserAccountFormActivity : BaseActivity() {
    private val viewModel: UserAccountViewModel by viewModel()
    private lateinit var binding: UserAccountFormBinding

    /**
     * After the browser screen opened for authentication returns, this callback re-fetches the
     * view model data.
     */
    private val transitionLauncher =
        createActivityResultLauncher {
            viewModel.fetch()
        }

    override fun getNavigationName(): NavigationName2 {
        return AppNavigationName.USER_ACCOUNTFORM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting lifecycleOwner lets LiveData used in layout expressions update the views.
        // binding must be assigned here before initViews, which reads binding.toolbar.
        binding = DataBindingUtil.setContentView<UserAccountFormBinding>(this, R.layout.user_account_form).apply {
            lifecycleOwner = this@UserAccountFormActivity
            vm = viewModel
        }

        initViews()
        observeViewModel()
    }

    private fun initViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            setDisplayHomeAsUpEnabled(true)
        }

        // The tvNameGuide lines are indented relative to the bullet marker.
        binding.tvNameGuide.setIndentForLines(
            listOf("•")
        )
    }

    private fun observeViewModel() = viewModel.run {
        userAccountChanged.observe(this@UserAccountFormActivity) {
            // The result is set to OK only once a change has been reported, so a caller that gets
            // no change event sees the default result.
            setResult(Activity.RESULT_OK)
        }

        toastMessage.observe(this@UserAccountFormActivity) {
            it.showText()
        }

        openAuthentication.observe(this@UserAccountFormActivity) {
            ZpayBrowserActivity.start(this@UserAccountFormActivity, ZpayBrowserPage.ZpayBrowserHome, transitionLauncher)
            // isAuthenticated is read when the event fires; null or false both log
            // START_SELF_CERTIFICATION.
            val action = if (viewModel.isAuthenticated.value == true) {
                SelfCertificationAction.RESET_SELF_CERTIFICATION
            } else {
                SelfCertificationAction.START_SELF_CERTIFICATION
            }
            logClick(
                navigation,
                LogObjectFactory.Builder(action).get()
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow just finishes, returning whatever result has been set so far.
            android.R.id.home -> {
                finish()
                true
            }
            else ->
                super.onOptionsItemSelected(item)
        }
    }

    companion object {
        fun newIntent(context: Context, transitionType: TransitionType = TransitionType.EnterSlideLeftExitSlideLeft): Intent {
            return Intent(context, UserAccountFormActivity::class.java).apply {
                // The transition type is stored under this extra key for the started activity to
                // read.
                putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
            }
        }

        @JvmStatic
        @JvmOverloads
        fun start(context: Context, transitionType: TransitionType = TransitionType.EnterSlideLeftExitSlideLeft, launcher: ActivityResultLauncher<Intent>? = null) {
            newIntent(context, transitionType).run {
                // launch returns Unit, never null, so the elvis fallback runs only when no
                // launcher is given; in that case no result reaches the caller.
                launcher?.launch(this) ?: context.startActivity(this)
            }
        }
    }
}
