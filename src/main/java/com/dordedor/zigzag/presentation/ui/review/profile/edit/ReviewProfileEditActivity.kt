/*
 * Hosts a screen for editing a review profile: the nickname, a public-profile switch, a
 * reply-notification switch and the profile image. The profile arrives as a Parcelable intent
 * extra and becomes the parameter of the Koin-provided view model. That view model's uiState is
 * written to the instance bundle and restored at the end of onCreate, after views and observers
 * are wired. Nickname text and switch toggles flow into view model setters, and toggles are also
 * logged. View model events flow back as toasts and an image dialog, whose pick returns through a
 * fragment result listener.
 */
package com.dordedor.zigzag.presentation.ui.review.profile.edit

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dordedor.zigzag.presentation.util.ScreenTransition as TransitionType
import com.dordedor.zigzag.presentation.util.hideKeyboard
import com.dordedor.zigzag.presentation.util.highlightText as setHighlight
import com.dordedor.zigzag.presentation.util.textChangesFlow
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZag
import com.dordedor.zigzag.domain.model.ProductReviewProfile
import com.dordedor.zigzag.presentation.ui.review.profile.edit.image.ReviewProfileImageEditDialogFragment
import app.analytics.LogParam as ExtraKey
import app.analytics.LogObject as LogEvent
import app.analytics.ButtonAction as LogName
import app.analytics.ContentType as ToggleState
import gi.ReviewProfileEditViewModel
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.logClick
import com.pelribex.logger.ks_log.logExtraDataOf
import events.EventHub as EventBus
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import dialog.AlertDialogBuilder as CommonDialogBuilder
import com.dordedor.zigzag.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.dordedor.zigzag.presentation.util.showText
import com.dordedor.zigzag.databinding.ReviewProfileEditActivityBinding
import app.analytics.PageName as NavigationScreen
import java.util.regex.Pattern

class ReviewProfileEditActivity : BaseActivity() {

    override fun getNavigationName(): NavigationName2 {
        return NavigationScreen.REVIEWER_PROFILE_EDIT
    }

    companion object {
        /**
         * Builds the intent with newIntent and starts it; callers that omit the transition get the
         * slide-left default.
         */
        fun start(
            context: Context,
            reviewProfile: ProductReviewProfile,
            transitionType: TransitionType = TransitionType.EnterSlideLeftExitSlideLeft
        ) {
            context.startActivity(newIntent(context, reviewProfile, transitionType))
        }

        fun newIntent(
            context: Context,
            reviewProfile: ProductReviewProfile,
            transitionType: TransitionType = TransitionType.EnterSlideLeftExitSlideLeft
        ): Intent {
            val intent = Intent(context, ReviewProfileEditActivity::class.java)
            intent.putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
            // This key must match the one read in profileLazy, or the profile resolves to null.
            intent.putExtra("EXTRA_REVIEW_PROFILE", reviewProfile)
            return intent
        }
    }

    private lateinit var binding: ReviewProfileEditActivityBinding
    /**
     * Read on first access, which comes in onCreate when the view model is built. On API 34 and up
     * the typed call is used; below that a safe cast turns a missing or mismatched extra into null
     * instead of an exception.
     */
    private val profileLazy = lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent?.getParcelableExtra(
                "EXTRA_REVIEW_PROFILE",
                ProductReviewProfile::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent?.getParcelableExtra<Parcelable>("EXTRA_REVIEW_PROFILE") as? ProductReviewProfile
        }
    }
    /**
     * Passes the possibly null profile to the view model as its only parameter.
     */
    private val viewModelLazy: ReviewProfileEditViewModel by viewModel {
        parametersOf(profile)
    }
    /**
     * Compiled once, on first use. The pattern accepts one or more characters from ASCII letters,
     * digits, Hangul syllables and jamo, and a few listed code points. An empty string never
     * matches.
     */
    private val nicknamePatternLazy = lazy {
        Pattern.compile("^[a-zA-Z0-9가-힣ㄱ-ㅎㅏ-ㅣ\\u318D\\u119E\\u11A2\\u2022\\u2025a\\u00B7\\uFE55]+$")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.review_profile_edit_activity)
        binding.lifecycleOwner = this
        // Reading viewModel here is the first access, so the view model and the intent profile are
        // resolved at this point.
        binding.vm = viewModel
        // The result listener is registered before any event can open the image dialog.
        registerResultListener()
        initViews()
        initObservers()

        // Runs last, so restored state overrides what the view model built from the intent
        // profile. If there is no bundle or no saved entry, nothing is restored.
        savedInstanceState?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                bundle.getParcelable("EXTRA_UI_STATE", ReviewProfileEditUIState::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<ReviewProfileEditUIState>("EXTRA_UI_STATE")
            }?.let {
                viewModel.restore(it)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button logs BACK, then takes the same path as the system back button.
        return if (item.itemId == android.R.id.home) {
            logClick(navigation, LogEvent.Button(LogName.BACK).createEvent())
            onBackRequested()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the key that onCreate restores from.
        outState.putParcelable("EXTRA_UI_STATE", viewModel.uiState.value)
    }

    /**
     * Runs in lifecycleScope. The nickname flow is launched once and lives as long as that scope.
     * The command flows are collected only while STARTED, and are cancelled on stop and relaunched
     * on start.
     */
    private fun initObservers() = lifecycleScope.launch {
        // Input variables
        with(binding.etNickName) {
            textChangesFlow().onEach {
                viewModel.setNickName(it?.toString())
            }.launchIn(this@launch)
        }

        // Output variable(Commands)
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.showToastEvent.onEach {
                showText(it)
                // Every toast event is also sent on the event bus as a profile-changed signal.
                EventBus.reviewProfileChanged.onNext(ZigZag.NULL)
            }.launchIn(this)
            viewModel.openProfileImageSelectionDialogEvent.onEach {
                showProfileImageDialog(it)
            }.launchIn(this)
        }
    }

    private fun initViews() {
        // System back goes through onBackRequested, so it gets the same unsaved-nickname check as
        // the toolbar home button.
        onBackPressedDispatcher.addCallback { onBackRequested() }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.also { ab ->
            ab.setDisplayShowTitleEnabled(true)
            ab.setDisplayHomeAsUpEnabled(true)
            ab.setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
        }

        setupNicknameInput()

        // The emphasis string is inserted into the description format and then highlighted in that
        // same text with purple and the semibold font.
        with(binding.tvProfilePublicDisagreeDesc) {
            val highlightText = getString(R.string.review_profile_edit_profile_public_disagree_desc_emphasis)
            text = getString(R.string.review_profile_edit_profile_public_disagree_desc, highlightText)
            setHighlight(
                highlightText,
                R.color.purple_500,
                ResourcesCompat.getFont(context, R.font.pretendard_semibold)
            )
        }

        binding.btSave.setOnClickListener {
            onDoneClicked()
        }
        binding.swReplyNotification.setOnCheckedChangeListener { _, isChecked ->
            handleReplyNotificationChange(isChecked)
        }
        binding.swProfilePublic.setOnCheckedChangeListener { _, isChecked ->
            handleProfilePublicChange(isChecked)
        }
    }

    private fun onBackRequested() {
        hideKeyboard()
        clearBindingFocus()

        // Only a changed nickname triggers the prompt. Switch and image changes close the screen
        // at once.
        if (viewModel.isNickNameChanged) {
            showCloseAlert()
        } else {
            finish()
        }
    }

    private fun clearBindingFocus() {
        binding.root.clearFocus()
    }

    private fun showCloseAlert() {
        CommonDialogBuilder(this).apply {
            setIcon(R.drawable.image_common_b_type_warning)
            setTitle(R.string.review_profile_close_alert_title)
            setMessage(R.string.review_profile_close_alert_description)
            // Only the exit button finishes the activity; the continue button has no action
            // attached here.
            addNormalButton(R.string.exit) {
                finish()
            }
            addEmphasisButton(R.string.continue_writing)
        }.show()
    }

    private fun handleProfilePublicChange(isChecked: Boolean) {
        // The switch state is logged as on or off before the view model is updated.
        logClick(
            navigation,
            LogEvent.Button(LogName.REVIEW_OPEN).createEvent(),
            logExtraDataOf(
                ExtraKey.IS_TOGGLED to isChecked.toStateText()
            )
        )
        viewModel.setProfilePublicChecked(isChecked)
    }

    private fun handleReplyNotificationChange(isChecked: Boolean) {
        logClick(
            navigation,
            LogEvent.Button(LogName.REVIEW_ALARM).createEvent(),
            logExtraDataOf(
                ExtraKey.IS_TOGGLED to isChecked.toStateText()
            )
        )
        viewModel.setReplyNotificationChecked(isChecked)
    }

    private fun onDoneClicked() {
        hideKeyboard()
        clearBindingFocus()

        logClick(
            navigation,
            LogEvent.Button(LogName.DONE).createEvent()
        )
        // Keyboard and focus are cleared first, so the save reads the nickname after editing has
        // ended.
        viewModel.saveNickName()
    }

    private fun showProfileImageDialog(profileImageUrl: String?) {
        hideKeyboard()
        clearBindingFocus()

        // Posted to the view's queue, so the dialog opens on a later pass after the keyboard hide
        // and focus clear. The default image list is read when the post runs.
        binding.root.post {
            ReviewProfileImageEditDialogFragment.show(
                this,
                viewModel.uiState.value.defaultImageList,
                profileImageUrl
            )
        }
    }

    private fun registerResultListener() {
        // The request key must match the key the dialog fragment uses for its result. With this
        // activity as owner, results are delivered only while it is at least started. A result
        // whose selected image has no URL is ignored.
        supportFragmentManager.setFragmentResultListener(
            "ReviewProfileImageSelectingDialogFragment",
            this
        ) { _, bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                bundle.getParcelable(
                    "RESULT_SELECTING",
                    ReviewProfileImageEditDialogFragment.ProfileImageSelectingResult::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<ReviewProfileImageEditDialogFragment.ProfileImageSelectingResult>("RESULT_SELECTING")
            }?.let {
                it.selectedImage.getImageUrl()?.let { url ->
                    viewModel.setProfileImageUrl(url)
                }
            }
        }
    }

    private fun setupNicknameInput() {
        with(binding.etNickName) {
            // 기존 input filters 와 닉네임 패턴 체크
            filters =
                filters + InputFilter { source, _, _, _, _, _ ->
                    if (!nicknamePattern.matcher(source).matches()) {
                        ""
                    } else {
                        null
                    }
                }
            // 현재 닉네임 설정
            setText(viewModel.uiState.value.nickname)
        }
    }

    private fun Boolean.toStateText(): String {
        // Maps the flag to the lowercased enum name, e.g. true gives "on".
        return if (this) ToggleState.ON.name.lowercase() else ToggleState.OFF.name.lowercase()
    }

    private val profile: ProductReviewProfile?
        get() = profileLazy.value

    private val nicknamePattern: Pattern
        get() = nicknamePatternLazy.value

    /**
     * Returns the Koin-delegated instance; the first read creates it using profile.
     */
    private val viewModel: ReviewProfileEditViewModel
        get() = viewModelLazy
}
