/*
 * A bottom sheet that asks for the saved-product notification agreement. It is opened only through
 * show, which passes the type as an argument and the callback and log navigation as fields. The
 * primary button logs AGREE and asks the view model to store the agreement; the view model's agree
 * event then runs the callback, and its dismiss event closes the sheet. The secondary button logs
 * CLOSE and dismisses the sheet directly.
 */
package com.dordedor.zigzag.presentation.ui.saved.noti_agree

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.analytics.ButtonAction
import app.analytics.LogObject
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.SavedNotificationAgreeDialogBinding
import com.dordedor.zigzag.presentation.ui.BaseBottomSheetDialogFragment
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Asks for the app-level saved-product notification agreement. The primary button agrees (and runs
 * the show call's onAgreed once the agreement is stored), the secondary button closes the sheet.
 */
class SavedNotiAgreeBottomSheet : BaseBottomSheetDialogFragment() {

    /** Where the sheet is asked from; logged with the button taps. */
    enum class Type {
        SAVED_TAB_TYPE,
    }

    /**
     * The sheet opens fully expanded, sized to its content, with no collapsed stop in between.
     */
    override val isSkipCollapsed: Boolean = true
    override val isFitToContents: Boolean = true

    private lateinit var binding: SavedNotificationAgreeDialogBinding

    private val viewModel: SavedNotificationAgreeViewModel by viewModel()

    // Set by show(); a sheet restored by the system has no caller left to tell.
    private var onAgreed: (() -> Unit)? = null
    /**
     * Like onAgreed, this is set only by show; a restored sheet has none, so its taps are not
     * logged.
     */
    private var logNavigation: LogNavigation? = null

    private val type: Type by lazy {
        // The ordinal stored in the arguments maps back to a Type; missing arguments read as 0,
        // and an ordinal out of range falls back to SAVED_TAB_TYPE.
        Type.entries.getOrNull(arguments?.getInt(ARG_TYPE) ?: 0) ?: Type.SAVED_TAB_TYPE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SavedNotificationAgreeDialogBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.setText(R.string.saved_product_notification_agree_popup_title)
        binding.descriptionText.setText(R.string.saved_product_notification_agree_popup_message)
        binding.primaryButton.setText(R.string.saved_product_notification_agree_popup_positive_text)
        binding.secondaryButton.setText(R.string.saved_product_notification_agree_popup_negative_text)
        binding.primaryButton.setOnClickListener {
            logButton(ButtonAction.AGREE)
            // The sheet stays open here; closing waits for the view model's agree and dismiss
            // events.
            viewModel.requestUserNotificationPushAgreed(shouldNotifyAgreed = true)
        }
        binding.secondaryButton.setOnClickListener {
            logButton(ButtonAction.CLOSE)
            dismissAllowingStateLoss()
        }
        // When onAgreed is null, the agree event does nothing in this sheet.
        viewModel.agreeLiveData.observe(viewLifecycleOwner) { onAgreed?.invoke() }
        viewModel.dismissLiveData.observe(viewLifecycleOwner) { dismissAllowingStateLoss() }
    }

    private fun logButton(action: ButtonAction) {
        val navigation = logNavigation ?: return
        AnalyticsLogger.logObjectClick(navigation, LogObject.Button(action).toLogObject())
    }

    companion object {
        private const val TAG = "SavedNotiAgreeBottomSheet"
        private const val ARG_TYPE = "ARG_TYPE"

        fun show(
            fragmentManager: FragmentManager,
            navigation: LogNavigation,
            type: Type,
            onAgreed: () -> Unit,
        ) {
            // While a sheet is already added under TAG, further calls return at once, so repeated
            // taps show only one sheet.
            if (fragmentManager.findFragmentByTag(TAG) != null) return
            SavedNotiAgreeBottomSheet().apply {
                // Only the ordinal goes into the arguments, so the type is the only value that
                // survives recreation.
                arguments = bundleOf(ARG_TYPE to type.ordinal)
                this.onAgreed = onAgreed
                this.logNavigation = navigation
            }.show(fragmentManager, TAG)
        }
    }
}
