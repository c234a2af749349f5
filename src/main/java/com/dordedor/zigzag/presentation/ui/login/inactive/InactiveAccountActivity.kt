/*
 * Shows a screen where the user reactivates an inactive account. onCreate binds the layout to the
 * view model, sets up the toolbar and submit button, then starts collecting the view model's
 * uiState. A submit tap asks the view model to activate the account and logs an analytics click. A
 * Success state returns RESULT_OK and closes the screen; a Failure with a message shows a toast
 * and passes that state back to the view model. The companion builds the launch intent and starts
 * it through a result launcher when one is given.
 */
package com.dordedor.zigzag.presentation.ui.login.inactive

import com.pelribex.logger.ks_log.NavigationName2
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.PageName
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.InactiveAccountActivityBinding
import com.dordedor.zigzag.presentation.model.Result
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions
import com.dordedor.zigzag.util.showToast
import com.pelribex.logger.ks_log.NavigationName
import com.pelribex.logger.ks_log.AnalyticsLogger
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

public class InactiveAccountActivity : ZigZagBaseActivity() {
    private val viewModel: InactiveAccountViewModel by viewModel()

    private lateinit var binding: InactiveAccountActivityBinding

    override fun getNavigationName(): NavigationName2 = PageName.INACTIVE_ACCOUNT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.inactive_account_activity)
        // Setting the lifecycle owner lets layout expressions observe lifecycle-aware data from
        // the view model.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        setupViews()
        initObservers()
    }

    private fun setupViews() {
        binding.root.applyEdgeToEdgeInsets()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            setHomeActionContentDescription(R.string.navigation_back)
        }
        // Taps go through the project's single-click helper and end in onConfirmClicked.
        BindingAdapterFunctions.setOnSingleClickListener(binding.submitButton) { onConfirmClicked(it) }
    }

    private fun initObservers() = lifecycleScope.launch {
        // Collection runs only while the activity is at least STARTED, and it restarts on each
        // return to that state. collectLatest cancels the handling of an earlier state when a
        // newer one arrives.
        viewModel.uiState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .collectLatest { state ->
                when (state) {
                    is Result.Success -> {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                    is Result.Failure -> state.errorMessage?.let {
                        showToast(it)
                        viewModel.updateFailure(state)
                    }
                    else -> Unit
                }
            }
    }

    /**
     * The Up arrow finishes without setting a result, so a caller waiting on a launcher receives
     * RESULT_CANCELED.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun onConfirmClicked(view: View) {
        viewModel.activateAccount()
        // The click is logged right after activation is requested, whatever the outcome turns out
        // to be.
        AnalyticsLogger.logObjectClick(navigation, LogObject.Button(ButtonAction.ACTIVATE).build())
    }

    public companion object {
        public fun intent(
            context: Context,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideLeftExitSlideLeft,
        ): Intent {
            // The transition travels as the "EXTRA_ACTIVITY_TRANSITION" extra on the intent.
            return Intent(context, InactiveAccountActivity::class.java)
                .putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
        }

        @JvmStatic
        @JvmOverloads
        public fun start(
            context: Context,
            resultLauncher: ActivityResultLauncher<Intent>? = null,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideLeftExitSlideLeft,
        ) {
            val intent = intent(context, transitionType)
            // Only the launcher path delivers the RESULT_OK set on success back to the caller.
            // Plain startActivity discards that result.
            resultLauncher?.launch(intent) ?: context.startActivity(intent)
        }
    }
}
