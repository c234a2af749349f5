/*
 * Shows a progress screen while saved invalid products are removed, and closes it only once two
 * things have happened: a matching removal event has arrived from EventHub, and a fixed two-second
 * wait has passed. The event handler sets resultReady and the delayed coroutine sets
 * folderObserved, and finishIfReady checks both flags after each one is set, so whichever comes
 * second closes the screen. The result intent carries the folder id and whether the event was the
 * confirmed subtype. The companion builds the launch intent.
 */
package com.dordedor.zigzag.presentation.ui.saved.product

import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.PageName
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.SavedProductClearOutProgressBinding
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogNavigation
import events.EventHub
import events.RemoveSavedInvalidProductEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class SavedProductClearOutProgressActivity : ZigZagBaseActivity() {
    private lateinit var binding: SavedProductClearOutProgressBinding
    private var clearOutJob: Job? = null

    /**
     * When true, only events whose request folder id equals folderId complete the screen; when
     * false, any removal event does.
     */
    private val observeFolderId by lazy {
        intent.getBooleanExtra(observeFolderIdExtraKey, false)
    }

    private var resultReady: Boolean = false
    /**
     * Set by the delayed coroutine once delayMillis has passed, not by any folder event.
     */
    private var folderObserved: Boolean = false
    private val folderId by lazy {
        // A missing or non-String extra yields null, and a null id still matches an event whose
        // request folder id is null.
        intent.getSerializableExtra(folderIdExtraKey) as? String
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            this.activityTransition?.let { overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, it.enterAnim, it.exitAnim) }
        }
        binding = DataBindingUtil.setContentView(this, R.layout.saved_product_clear_out_progress_activity)
        binding.lifecycleOwner = this
        bindCloseButton()
        bindClearOutEvents()
        // Example: a result event at 0.5 s sets resultReady but waits, and at 2 s this sets
        // folderObserved and finishIfReady closes the screen. An event at 3 s instead finds
        // folderObserved already true and closes immediately.
        clearOutJob = lifecycleScope.launch {
            delay(delayMillis)
            if (clearOutJob?.isActive == true) {
                folderObserved = true
                finishIfReady()
            }
        }
    }

    override fun onDestroy() {
        clearOutJob?.cancel()
        clearOutJob = null
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Applies the pop animations of the same transition on every finish path, including
            // the close button.
            this.activityTransition?.let { overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, it.popEnterAnim, it.popExitAnim) }
        }
    }

    private fun finishIfReady() {
        if (folderObserved && resultReady) {
            finish()
        }
    }

    private fun bindClearOutEvents() {
        val stateFlow = EventHub.stateN
        subscribeManaged(stateFlow) {
            handleClearOutResult(it)
        }
    }

    private fun handleClearOutResult(event: RemoveSavedInvalidProductEvent) {
        // Both branches build the same result, and in observe mode a non-matching event is ignored
        // without setting resultReady.
        if (observeFolderId) {
            if (event.request.folderId == folderId) {
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra(folderIdExtraKey, folderId)
                    // True only for the confirmed subtype, so any other removal event is reported
                    // as not succeeded.
                    putExtra(resultHasSucceedExtraKey, event is RemoveSavedInvalidProductEvent.RemoveSavedInvalidProductConfirmedEvent)
                })
                resultReady = true
                finishIfReady()
            }
        } else {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra(folderIdExtraKey, folderId)
                putExtra(resultHasSucceedExtraKey, event is RemoveSavedInvalidProductEvent.RemoveSavedInvalidProductConfirmedEvent)
            })
            resultReady = true
            finishIfReady()
        }

    }

    private fun bindCloseButton() {
        // The close button finishes at once, bypassing both readiness flags, so no result may have
        // been set yet.
        binding.clearButton.setOnClickListener {
            finish()
            AnalyticsLogger.logObjectClick(
                LogNavigation(name = PageName.SAVED_PRODUCT),
                LogObject.Button2(ButtonAction.DELETE_SOLDOUT_PRODUCT_CONFIRM).toLogObject()
            )
        }
    }

    companion object {
        private const val observeFolderIdExtraKey = "EXTRA_OBSERVE_FOLDER_ID"
        const val folderIdExtraKey = "EXTRA_FOLDER_ID"
        const val resultHasSucceedExtraKey = "RESULT_HAS_SUCCEED"
        private const val delayMillis = 2000L

        fun createIntent(
            context: Context,
            observeFolderId: Boolean,
            folderId: String? = null,
            transitionType: ScreenTransition = ScreenTransition.EnterFadeInExitFadeOut
        ): Intent = Intent(context, SavedProductClearOutProgressActivity::class.java).apply {
            putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
            putExtra(observeFolderIdExtraKey, observeFolderId)
            putExtra(folderIdExtraKey, folderId)
        }

        fun start(
            activity: Activity,
            observeFolderId: Boolean,
            folderId: String? = null,
            launcher: ActivityResultLauncher<Intent>? = null,
            transitionType: ScreenTransition = ScreenTransition.EnterFadeInExitFadeOut
        ) {
            val intent = createIntent(activity, observeFolderId, folderId, transitionType)
            // With a launcher, the result intent reaches the caller's callback; a plain
            // startActivity gives the caller no result.
            launcher?.launch(intent) ?: activity.startActivity(intent)
        }
    }
}
