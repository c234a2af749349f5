/*
 * Hosts a multi-step upload flow in which each step is a fragment swapped into one container,
 * while an injected view model decides which step comes next. The view model is created through
 * Koin with the upload mode taken from the launching intent. The activity collects four view-model
 * flows while started. Two of them restyle the toolbar, and the other two push a step fragment
 * onto the back stack or pop back to a step. Its UI state is saved into the instance bundle and
 * handed back to the view model when the activity is recreated.
 */
package com.dordedor.zigzag.presentation.ui.epick.upload

import com.pelribex.logger.ks_log.NavigationName2
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.PageName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.ActionBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.EpickUploadActivityBinding
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZSimpleBottomSheet
import com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadUIState.UploadStep
import com.dordedor.zigzag.presentation.ui.epick.upload.content.EPickUploadInputContentFragment
import com.dordedor.zigzag.presentation.ui.epick.upload.complete.EPickUploadCompletionFragment
import com.dordedor.zigzag.presentation.ui.epick.upload.photo.EPickUploadAddPhotoFragment
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.dispatchBackPress
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class EPickUploadActivity : ZigZagBaseActivity() {
    companion object {
        const val postIdExtraKey = "EXTRA_POST_ID"
        private const val uploadModeExtraKey = "EXTRA_UPLOAD_MODE"
        private const val uiStateExtraKey = "EXTRA_UI_STATE"
        /**
         * Despite its name, this zero is matched as a menu item id in onOptionsItemSelected, next
         * to android.R.id.home.
         */
        private const val defaultFlags = 0

        fun createIntent(
            context: Context,
            ePickUploadMode: EPickUploadMode,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut,
        ): Intent = Intent(context, EPickUploadActivity::class.java).apply {
            // The mode is read back under uploadModeExtraKey both by resolveUploadMode and by
            // onCreate on first launch.
            putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
            putExtra(uploadModeExtraKey, ePickUploadMode)

        }

        fun launch(
            context: Context,
            ePickUploadMode: EPickUploadMode,
            launcher: ActivityResultLauncher<Intent>? = null,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut,
        ) {
            val intent = createIntent(context, ePickUploadMode, transitionType)
            // With a launcher, the activity starts through it so the caller's result callback
            // fires. Without one, it is a plain startActivity with no result delivered.
            launcher?.let {
                launcher.launch(intent)
            } ?: run {
                context.startActivity(intent)
            }
        }
    }

    /**
     * Resolved once, on first access, which happens when the view model is first created through
     * createKoinParams.
     */
    private val uploadMode: EPickUploadMode by lazy { resolveUploadMode() }
    /**
     * Koin builds the view model with parametersOf(uploadMode), so the first access to this
     * property also resolves the mode from the intent.
     */
    private val viewModel: EPickUploadViewModel by viewModel { createKoinParams() }

    private lateinit var binding: EpickUploadActivityBinding

    /**
     * These three logging hooks report whatever the currently resumed step fragment reports, or
     * null or an empty name when no such fragment is found.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? = findLoggableFragment()?.logExtraData

    override fun getNavigationName(): NavigationName2 = findLoggableFragment()?.navigationName ?: NavigationName2.empty()

    override fun getNavigationSub(): HashMap<LogExtraKey, Any>? = findLoggableFragment()?.navigationSub

    /**
     * An editing session closes the whole activity. A navigable step goes through the normal
     * back-press dispatch. Any other case pops only the top back-stack entry.
     */
    private fun handleClose() {
        if (viewModel.isEditing.value) {
            finish()
        } else if (viewModel.isStepNavigable.value) {
            dispatchBackPress()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    private fun initBinding() {
        binding = DataBindingUtil.setContentView<EpickUploadActivityBinding>(
            this,
            R.layout.epick_upload_activity
        ).apply {
            lifecycleOwner = this@EPickUploadActivity
            viewModel = this@EPickUploadActivity.viewModel
        }
    }

    /**
     * The collectors are launched from onCreate but run only while the activity is at least
     * STARTED. They are cancelled on stop and relaunched on each start.
     */
    private fun startObservers(): Job = lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            with(viewModel) {
                // True shows the close icon and the "close" description, and false shows the back
                // arrow. This replaces the close icon that setupToolbar sets initially.
                isStepNavigable.onEach {
                    supportActionBar?.apply {
                        setHomeAsUpIndicator(
                            if (it) {
                                R.drawable.icon_close_bold_32
                            } else {
                                R.drawable.icon_long_arrow_left_bold_32
                            },
                        )
                        setHomeActionContentDescription(if (it) R.string.navigation_close else R.string.navigation_back)
                    }
                }.launchIn(this@repeatOnLifecycle)
                titleText.onEach {
                    supportActionBar?.title = it
                }.launchIn(this@repeatOnLifecycle)
                // Each step event pushes a new fragment, and each pop event unwinds the back stack
                // relative to the given step.
                stepEventsFlow.onEach { step ->
                    showStep(step)
                }.launchIn(this@repeatOnLifecycle)
                popStepEventsFlow.onEach { step ->
                    navigateBackFrom(step)
                }.launchIn(this@repeatOnLifecycle)
            }
        }
    }

    /**
     * Needs binding to be set already, because the toolbar comes from the inflated layout.
     */
    private fun setupToolbar(): ActionBar? {
        binding.root.applyEdgeToEdgeInsets()
        setSupportActionBar(binding.toolbar)
        return supportActionBar?.also {
            it.setHomeAsUpIndicator(R.drawable.icon_close_bold_32)
            it.setHomeActionContentDescription(R.string.navigation_close)
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Replaces the current step fragment with the given [step] fragment.
     */
    private fun showStep(step: UploadStep) {
        // Any step other than these three maps to null, and then no transaction is made.
        val fragment = when (step) {
            UploadStep.INPUT_CONTENT -> EPickUploadInputContentFragment.newInstance()
            UploadStep.ADD_PHOTO -> EPickUploadAddPhotoFragment.newInstance()
            UploadStep.COMPLETION -> EPickUploadCompletionFragment.createInstance()
            else -> null
        }
        fragment?.let {
            // Only the enter and pop-exit animations are set, and 0 means no animation for the
            // other two. Each entry is named after its step, and navigateBackFrom relies on that
            // name.
            supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_left_enter,
                    0,
                    0,
                    R.anim.slide_right_exit,
                )
                .replace(R.id.flContainer, it)
                .addToBackStack(step.name)
                .commit()
        }
    }

    /**
     * Pops the back stack up to and including the step following [step],
     * or [step] itself when it is the last one.
     */
    private fun navigateBackFrom(step: UploadStep) {
        // The entry named after the step that follows step in declaration order is popped
        // inclusively. For example, a step at ordinal 0 pops the entry named after ordinal 1 and
        // everything above it, which leaves step's fragment on top. For the last step, its own
        // entry is popped instead.
        val steps = UploadStep.values()
        val nextUploadStep = if (step.ordinal + 1 < steps.size) {
            steps[step.ordinal + 1]
        } else {
            steps[step.ordinal]
        }
        // If no entry with that name is on the back stack, nothing is popped.
        supportFragmentManager.popBackStack(
            nextUploadStep.name,
            FragmentManager.POP_BACK_STACK_INCLUSIVE,
        )
    }

    /**
     * This takes the first resumed fragment that is an EPickUploadStateProvider. The safe cast
     * yields null if that fragment is not also NavigationLoggable.
     */
    private fun findLoggableFragment(): NavigationLoggable? =
        supportFragmentManager.fragments
            .firstOrNull { it.isResumed && it is EPickUploadStateProvider } as? NavigationLoggable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This order matters: the toolbar needs the binding, and the collectors configure the
        // support action bar that setupToolbar installs.
        initBinding()
        setupToolbar()
        startObservers()

        // invalidate option menu on back stack change
        supportFragmentManager.addOnBackStackChangedListener { invalidateOptionsMenu() }

        // On first creation the initial content fragment is added without a back-stack entry.
        // Fragments pushed by showStep stack above it, and popping them returns here.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.flContainer, EPickUploadInputContentFragment.newInstance())
                .commit()
            val mode = intent?.extras?.let { bundle: Bundle ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // On API 34 and above, the typed lookup is wrapped so that any failure is
                    // treated as a missing extra.
                    runCatching {
                        bundle.getParcelable(uploadModeExtraKey, EPickUploadMode::class.java)
                    }.getOrNull()
                } else {
                    bundle.getParcelable<EPickUploadMode>(uploadModeExtraKey)
                }
            }
            // A missing or unreadable mode falls back to create mode.
            viewModel.initialize(mode ?: EPickUploadMode.EPickCreateMode)
        } else {
            // On recreation the fragments are restored by the fragment manager, and only the saved
            // UI state is passed back to the view model. If no state can be read, the view model
            // is left as it is.
            val restoredUiState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                runCatching {
                    savedInstanceState.getParcelable(uiStateExtraKey, EPickUploadUIState::class.java)
                }.getOrNull()
            } else {
                savedInstanceState.getParcelable<EPickUploadUIState>(uiStateExtraKey)
            }

            if (restoredUiState != null) {
                viewModel.setState(restoredUiState)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Both the home button and item id 0 go through handleClose, and the selection then
            // returns false.
            defaultFlags, android.R.id.home -> {
                handleClose()
                return false
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This stores the current UI state, which onCreate reads back under the same key.
        outState.putParcelable(uiStateExtraKey, viewModel.uiStateFlow.value)
    }


    /**
     * Logs the "write later" button under the cancel page name, then finishes the activity.
     */
    private fun onWriteLaterClicked(view: View) {
        AnalyticsLogger.logObjectEventWithData(
            navigation = LogNavigation(
                name = PageName.EPICK_WRITE_CANCLE,
            ),
            logObject = LogObject.Button2(
                action = ButtonAction.UPLOAD_WRITE_LATER,
            ).buildEvent(),
        )
        finish()
    }

    /**
     * Logs the close button with the same page name. Unlike onWriteLaterClicked, it does not
     * finish the activity.
     */
    private fun onCloseClicked(view: View) {
        AnalyticsLogger.logObjectEventWithData(
            navigation = LogNavigation(
                name = PageName.EPICK_WRITE_CANCLE,
            ),
            logObject = LogObject.Button2(
                action = ButtonAction.UPLOAD_WRITE_CLOSE,
            ).buildEvent(),
        )
    }

    /**
     * Builds a warning bottom sheet whose emphasized button leads to onWriteLaterClicked and whose
     * normal button leads to onCloseClicked.
     */
    fun showCloseDialog() {
        ZSimpleBottomSheet(this).apply {
            setImageResource(R.drawable.image_common_b_type_warning)
            setSecondaryMessageRes(R.string.epick_upload_close_alert_title)
            setMessageRes(R.string.epick_upload_close_alert_description)
            setButtonOrientation(1)

            addEmphasisButtonResWithListener(
                R.string.epick_upload_close_alert_writing_later,
                ::onWriteLaterClicked,
            )
            addNormalButtonResWithListener(
                R.string.close,
                ::onCloseClicked,
            )
        }.show()

        // The page view is logged each time the sheet is shown, separately from the button events.
        AnalyticsLogger.logNavigationOnlyWithData(
            navigation = LogNavigation(
                name = PageName.EPICK_WRITE_CANCLE
            ),
        )
    }

    /**
     * On API 34 and above, the typed lookup is wrapped so any failure yields null. A null intent,
     * a missing extra or a failed read all fall back to create mode.
     */
    private fun resolveUploadMode(): EPickUploadMode {
        return intent?.let { intent: Intent ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                runCatching {
                    intent.getParcelableExtra(uploadModeExtraKey, EPickUploadMode::class.java)
                }.getOrNull()
            } else {
                intent.getParcelableExtra<EPickUploadMode>(uploadModeExtraKey)
            }
        } ?: EPickUploadMode.EPickCreateMode
    }

    private fun createKoinParams(): ParametersHolder = parametersOf(uploadMode)
}
