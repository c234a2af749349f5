/*
 * Shows a reward ad and reports whether its reward was recorded. It reads the deep link data
 * parcelled into its intent, registers itself with AdPopcornManager as a listener keyed by
 * advertisingId and a per-instance sessionId, and asks the manager to load and show the ad. When
 * the reward completes, the view model is asked to record it. Its UiState then drives the loader,
 * a retry sheet on failure and an EventHub broadcast of the result. onDestroy removes the reward
 * ad and listener under the same advertisingId and sessionId pair used to register them.
 */
package com.dordedor.zigzag.presentation.ui.adpopcorn

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.AdpopcornActivityBinding
import com.dordedor.zigzag.domain.model.adpopcorn.ParticipateAdPopcornInput
import com.dordedor.zigzag.presentation.model.adpopcorn.AdPopcornDeepLinkData
import com.dordedor.zigzag.presentation.model.js.AdPopcornFrontCallbackData
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZAlertBottomSheet
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.showWithTag
import com.dordedor.zigzag.presentation.util.showText
import com.dordedor.zigzag.util.AdListener
import com.dordedor.zigzag.util.AdPopcornManager
import events.EventHub
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

class AdPopcornActivity : ZigZagBaseActivity(), AdListener {
    /**
     * Random per instance, so registrations made by this screen are keyed apart from another
     * instance's registrations for the same advertisingId.
     */
    private val sessionId = UUID.randomUUID().toString()

    private val viewModel: AdPopcornViewModel by viewModel()
    private lateinit var binding: AdpopcornActivityBinding

    /**
     * The returned handler receives the default back action but never invokes it, so back presses
     * do nothing on this screen.
     */
    override fun getBackPressedHandler(): ((() -> Unit) -> Unit)? = { callback -> ignoreCallback(callback) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.adpopcorn_activity)

        // On API 34 and above the typed overload is used inside runCatching, so a throw becomes
        // null and the screen finishes; older versions use the deprecated untyped form.
        val deeplinkData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            runCatching {
                intent.getParcelableExtra(deeplinkDataKey, AdPopcornDeepLinkData::class.java)
            }.getOrNull()
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<AdPopcornDeepLinkData>(deeplinkDataKey)
        }

        // finish() runs before advertisingId is assigned, so onDestroy's isInitialized check skips
        // the manager cleanup on this path.
        if (deeplinkData == null) {
            finish()

            return
        }

        // Must be assigned before registerTracking, which reads this lateinit field and would
        // throw if it were unset.
        advertisingId = deeplinkData.advertisingId

        registerTracking()
        observeState()

        // A new AdPopcornDeepLinkData is built from the two parcelled fields, and sessionId ties
        // this load to the listener registered just above.
        AdPopcornManager.initAndLoad(
            activity = this@AdPopcornActivity,
            data = AdPopcornDeepLinkData(
                displayPageType = deeplinkData.displayPageType,
                advertisingId = deeplinkData.advertisingId,
            ),
            activityKey = sessionId,
            showAfterLoad = true,
            notifyListeners = true,
            onRewardCompleted = createParticipateCallback(),
            onInterstitialFailed = createFailureCallback(),
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        // Guards the early-finish path in onCreate, where advertisingId was never assigned.
        if (::advertisingId.isInitialized) {
            AdPopcornManager.removeRewardAd(advertisingId, sessionId)
            AdPopcornManager.removeListener(advertisingId, sessionId)
        }
    }

    override fun onAdLoadingChanged(isLoading: Boolean) {
        // Both this listener callback and the view model states in handleState set the same loader
        // view, so whichever runs last decides its visibility.
        binding.loaderView.isVisible = isLoading
    }

    override fun onAdClosed() {
        finish()
    }

    private lateinit var advertisingId: String

    private fun createParticipateCallback(): (ParticipateAdPopcornInput) -> Unit = { input ->
        participate(input)
    }

    private fun createFailureCallback(): () -> Unit = {
        showFailureAndFinish()
    }

    private fun participate(input: ParticipateAdPopcornInput) {
        viewModel.completeRewardAd(input = input)
    }

    private fun showFailureAndFinish() {
        showText(getString(R.string.adpopcorn_interstitial_ad_failed_toast_message))
        finish()
    }

    private fun registerTracking() {
        AdPopcornManager.addListener(advertisingId, sessionId, this)
    }

    // Back presses are ignored on this screen.
    private fun ignoreCallback(callback: () -> Unit) {
    }

    private fun observeState() {
        viewModel.state.observe(this@AdPopcornActivity) { state ->
            handleState(state)
        }
    }

    private fun handleState(state: AdPopcornViewModel.UiState) {
        when (state) {
            is AdPopcornViewModel.UiState.Loading -> {
                binding.loaderView.isVisible = true
            }
            is AdPopcornViewModel.UiState.Failure -> {
                binding.loaderView.isVisible = false
                showRetryDialog(state)
                // On failure the result is published with isSuccess false but the screen stays
                // open behind the retry sheet; on success it is published with isSuccess true and
                // the screen finishes.
                EventHub.popcornData.onNext(AdPopcornFrontCallbackData(isSuccess = false, advertisingId = state.advertisingId, displayPageType = state.displayPageType))
            }
            is AdPopcornViewModel.UiState.Success -> {
                binding.loaderView.isVisible = false
                EventHub.popcornData.onNext(AdPopcornFrontCallbackData(isSuccess = true, advertisingId = state.advertisingId, displayPageType = state.displayPageType))
                finish()
            }
        }
    }
    private fun showRetryDialog(state: AdPopcornViewModel.UiState.Failure) {
        ZAlertBottomSheet(this@AdPopcornActivity).run {
            setImageResource(R.drawable.image_common_b_type_warning)
            // Title and body from the failure state take precedence, and the string resources are
            // used only when they are null.
            setSecondaryMessage(state.errorContentsTitle ?: getString(R.string.adpopcorn_retry_dialog_title))
            setMessage(state.errorContentsBody ?: getString(R.string.adpopcorn_retry_dialog_message))
            // Not cancelable, so the sheet closes only through one of its two buttons.
            setCancelable(false)
            addNormalButtonWithListener(getString(R.string.adpopcorn_retry_dialog_btn_cancel)) {
                onCancelClick(it)
            }
            addEmphasisButtonWithListener(getString(R.string.adpopcorn_retry_dialog_btn_confirm)) {
                onConfirmClick(state, it)
            }
            showWithTag()
        }
    }

    private fun onCancelClick(view: View) {
        finish()
    }

    /**
     * Retry rebuilds the input from the failure state's displayPageType and advertisingId and
     * calls completeRewardAd again without reloading the ad.
     */
    private fun onConfirmClick(state: AdPopcornViewModel.UiState.Failure, view: View) {
        viewModel.completeRewardAd(
            input = ParticipateAdPopcornInput(displayPageType = state.displayPageType, advertisingId = state.advertisingId),
        )
    }

    companion object {
        const val deeplinkDataKey = "ad_popcorn_deeplink_data"
        /**
         * Builds the intent that onCreate expects, with the data parcelled under deeplinkDataKey;
         * displayPageType may be null.
         */
        fun createIntent(
            context: Context,
            displayPageType: String?,
            advertisingId: String,
        ): Intent {
            return Intent(context, AdPopcornActivity::class.java).apply {
                putExtra(deeplinkDataKey, AdPopcornDeepLinkData(displayPageType, advertisingId))
            }
        }
    }
}
