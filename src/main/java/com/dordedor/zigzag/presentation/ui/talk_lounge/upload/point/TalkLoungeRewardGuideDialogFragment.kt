/*
 * Shows a bottom sheet that explains talk-lounge reward points, built from a parcelable info
 * component, a request type and a closable flag passed in the fragment arguments. The companion
 * builds that argument bundle and adds the fragment by tag. The fragment reads the arguments
 * lazily and dismisses itself in onCreate if the info cannot be read. Pressing the button calls
 * the view model's confirm. Each URL the view model then emits logs a button event, posts a
 * fragment result keyed by the request type name and dismisses the sheet. The request type also
 * picks the page name for the view log and the gravity of the first text view.
 */
package com.dordedor.zigzag.presentation.ui.talk_lounge.upload.point

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.PageName
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.TalkLoungeRewardGuideBinding
import com.dordedor.zigzag.domain.model.TalkLoungeInfoComponent
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.ui.BaseBottomSheetDialogFragment
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName2
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TalkLoungeRewardGuideDialogFragment : BaseBottomSheetDialogFragment(), NavigationLoggable {
    override val isFitToContents: Boolean = true
    /**
     * Comes from the same argument as isCancelable, so both follow the closable flag given to
     * newInstance.
     */
    override val isSkipCollapsed: Boolean by lazy { isClosable }
    /**
     * The info component, which may be null, is passed to the view model as a Koin parameter.
     */
    val viewModel: RewardGuideViewModel by viewModel(
        parameters = { parametersOf(info) },
    )
    private val info: TalkLoungeInfoComponent? by lazy {
        arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // On API 34 and up the typed getParcelable is used, and any exception it throws
                // becomes null instead of a crash, which makes onCreate dismiss the sheet.
                runCatching { getParcelable(ARG_INFO, TalkLoungeInfoComponent::class.java) }.getOrNull()
            } else {
                @Suppress("DEPRECATION")
                getParcelable<TalkLoungeInfoComponent>(ARG_INFO)
            }
        }
    }
    private val isClosable: Boolean by lazy { arguments?.getBoolean(ARG_IS_CLOSABLE) ?: false }
    /**
     * Uses the localized confirm string when the info has no button text.
     */
    private val confirmText: TextElement by lazy { info?.button?.text ?: TextElement(getString(R.string.confirm)) }

    // Unknown or missing request types fall back to POINT_GUIDE.
    private val requestType: RequestType by lazy {
        val name = arguments?.getString(ARG_REQUEST_TYPE)
        val type = if (name != null) {
            try {
                // valueOf throws IllegalArgumentException for any name that matches neither
                // constant, and that case falls through to the default below.
                RequestType.valueOf(name)
            } catch (e: IllegalArgumentException) {
                null
            }
        } else {
            null
        }
        type ?: RequestType.POINT_GUIDE
    }

    /**
     * Set through the NavigationLoggable contract when sendPageViewLog runs in onResume. It is a
     * plain field and is not saved in instance state, so it starts false again if the fragment is
     * recreated.
     */
    private var pageViewLogSent: Boolean = false

    override fun isPageViewLogSent(): Boolean = pageViewLogSent

    override fun setPageViewLogSent(value: Boolean) {
        pageViewLogSent = value
    }

    override fun getNavigationName(): NavigationName2 = when (requestType) {
            RequestType.POINT_GUIDE -> PageName.TALK_LOUNGE_POST_WRITE_REWARDED_QUESTION_AGREE
            RequestType.NOT_ENOUGH_POINT -> PageName.TALK_LOUNGE_POST_WRITE_REWARDED_QUESTION_LACK_REWARD
        }

    private lateinit var binding: TalkLoungeRewardGuideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no info there is nothing to show, so the sheet dismisses itself and skips the style
        // and cancelable setup.
        if (info == null) return dismiss()
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogStyle)
        // When the sheet is not closable, back presses and outside touches do not cancel the
        // dialog.
        isCancelable = isClosable
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TalkLoungeRewardGuideBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.infoComponent = info
        binding.textElement = confirmText
        binding.clickListener = View.OnClickListener { onCloseClicked(it) }
        // The local binding shadows the property, so the assignment needs the qualified this.
        // applyGravity later reads the property in onViewCreated.
        this@TalkLoungeRewardGuideDialogFragment.binding = binding
        return binding.root
    }

    private fun onCloseClicked(view: View) {
        viewModel.confirm()
    }

    override fun onResume() {
        super.onResume()
        sendPageViewLog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyGravity()
        initObservers()
    }

    private fun finishWithResult(redirectUrl: String?) {
        AnalyticsLogger.logObjectEventWithData(
            navigation,
            LogObject.Button2(
                when (requestType) {
                    RequestType.POINT_GUIDE -> ButtonAction.AGREE
                    RequestType.NOT_ENOUGH_POINT -> ButtonAction.GO_TO_DAILY_MISSION
                },
            ).buildEvent(),
        )
        // Callers must listen with the enum name as the key, for example "NOT_ENOUGH_POINT". The
        // redirect URL in the bundle may be null.
        setFragmentResult(
            requestKey = requestType.name,
            result = bundleOf(RESULT_REDIRECT_URL_KEY to redirectUrl),
        )
        dismiss()
    }

    private fun initObservers() = viewLifecycleOwner.lifecycleScope.launch {
        // The inner launchIn job is cancelled when the view drops below STARTED and relaunched
        // when it returns, so emissions are handled only while the view is started.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.landingUrlFlow.onEach { finishWithResult(it) }.launchIn(this)
        }
    }

    enum class RequestType {
        POINT_GUIDE,
        NOT_ENOUGH_POINT,
    }

    companion object {
        private const val ARG_INFO = "EXTRA_INFO"
        private const val ARG_IS_CLOSABLE = "EXTRA_IS_CLOSABLE"
        private const val ARG_REQUEST_TYPE = "EXTRA_REQUEST_TYPE"

        fun newInstance(info: TalkLoungeInfoComponent, requestType: RequestType, isClosable: Boolean = false) = TalkLoungeRewardGuideDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_INFO, info)
                putString(ARG_REQUEST_TYPE, requestType.name)
                putBoolean(ARG_IS_CLOSABLE, isClosable)
            }
        }

        fun show(activity: FragmentActivity, info: TalkLoungeInfoComponent, requestType: RequestType, isClosable: Boolean = false) = newInstance(info, requestType, isClosable).apply {
            // commitAllowingStateLoss lets show be called after the activity has saved its state,
            // but then the added dialog can be lost when that state is restored.
            activity.supportFragmentManager.beginTransaction().add(this, TAG).commitAllowingStateLoss()
        }

        const val TAG = "TalkLoungeRewardGuideDialogFragment"
        const val RESULT_REDIRECT_URL_KEY = "RESULT_REDIRECT_URL"
    }

    private fun applyGravity() {
        // Runs after onCreateView has set the binding, so the lateinit property is initialized
        // here.
        binding.textView1.gravity = when (requestType) {
            RequestType.POINT_GUIDE -> Gravity.START
            RequestType.NOT_ENOUGH_POINT -> Gravity.CENTER_HORIZONTAL
        }
    }
}
