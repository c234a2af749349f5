/*
 * Shows a bottom sheet that introduces photo uploading, logs a page view on each resume and a
 * button event for each action, and passes the user's choice to the upload view model shared with
 * the host activity. The done button reads the toggled state of the check box, hands it to
 * updateTitleGuide and closes the sheet. The guide button opens a page and leaves the sheet open.
 * The companion show function replaces any existing instance that has the same tag.
 */
package com.dordedor.zigzag.presentation.ui.epick.upload.photo

import com.pelribex.logger.ks_log.NavigationName2
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.EpickUploadPhotoGuideDialogBinding
import com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadViewModel
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName

import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.PageName

import org.koin.androidx.viewmodel.ext.android.activityViewModel

class EPickUploadPhotoGuideDialogFragment :
    BottomSheetDialogFragment(),
    NavigationLoggable {
    private lateinit var binding: EpickUploadPhotoGuideDialogBinding
    private val viewModel: EPickUploadViewModel by activityViewModel()
    /**
     * Backs the NavigationLoggable flag through the two overrides below; it lives only as long as
     * this fragment instance.
     */
    private var pageViewLogSent: Boolean = false

    override fun isPageViewLogSent(): Boolean = pageViewLogSent

    override fun setPageViewLogSent(pageViewLogSent: Boolean) {
        this.pageViewLogSent = pageViewLogSent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
        // Back presses and outside taps do not close the sheet, so the done button's call to
        // dismiss is how this code closes it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            EpickUploadPhotoGuideDialogBinding.inflate(inflater, container, false).apply {
                // Ties data-binding updates to the view lifecycle rather than the fragment, so
                // bindings stop when the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
            }
        return binding.root
    }

    override fun onDestroyView() {
        // Releases the binding before the view goes away; binding is not reset, so it must not be
        // used after this point.
        binding.unbind()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the opened guide page.
        sendPageViewLog()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet view exists only once the dialog is shown, so its behavior is set up in the
        // show listener.
        dialog.setOnShowListener { configureBottomSheet(dialog, it) }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.primaryButton.setOnClickListener { onDoneClicked(it) }
        binding.tertiaryButton.setOnClickListener { onGuideClicked(it) }
        // The check box is driven by its selected state, which toggleDismissSelection flips by
        // hand.
        binding.checkBox.setOnClickListener { onDismissClicked(it) }
    }

    private fun onDoneClicked(view: View) {
        submitSelection()
    }

    private fun onGuideClicked(view: View) {
        openGuide("https://guide.example/photo-upload")
    }

    private fun onDismissClicked(view: View) {
        toggleDismissSelection()
    }

    private fun submitSelection() {
        AnalyticsLogger.logObjectEventWithData(
            navigation = navigation,
            logObject = LogObject.Button2(action = ButtonAction.DONE).buildEvent(),
        )
        // Reads isSelected, the state that toggleDismissSelection maintains, not the check box's
        // checked state.
        val isChecked = binding.checkBox.isSelected
        viewModel.updateTitleGuide(isChecked)
        dismiss()
    }

    // Shows the sheet fully expanded as soon as the dialog appears
    private fun configureBottomSheet(
        dialog: Dialog,
        it: DialogInterface
    ) {
        // Exits without changes if the dialog has no standard bottom sheet container.
        val bottomSheet = dialog
            .findViewById<View>(R.id.design_bottom_sheet) ?: return
        BottomSheetBehavior.from(bottomSheet).apply {
            setSkipCollapsed(false)
            setFitToContents(true)
            setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    private fun toggleDismissSelection() {
        // Only log when the option is being turned on
        if (!binding.checkBox.isSelected) {
            AnalyticsLogger.logObjectEventWithData(
                navigation = navigation,
                logObject = LogObject.Button2(action = ButtonAction.DISMISS_7DAYS).buildEvent(),
            )
        }
        // Flips after logging, so the check above sees the old state: off before the click logs
        // DISMISS_7DAYS, on before the click logs nothing.
        binding.checkBox.isSelected = !binding.checkBox.isSelected
    }

    /**
     * Returns null and neither logs nor opens anything when the fragment has no attached activity.
     */
    private fun openGuide(url: String) = activity?.let {
        AnalyticsLogger.logObjectEventWithData(
            navigation = navigation,
            logObject = LogObject.Button2(action = ButtonAction.SEE_GUIDE).buildEvent(),
        )
        it.openUrlWithNavigation(navigation = navigation, url = url)
    }

    override fun getNavigationName(): NavigationName2 = PageName.EPICK_WRITE_ONBOARDING_DIALOG

    /**
     * No extra log fields are sent for this page.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any?>? = null

    companion object {
        private const val TAG = "EPickUploadPhotoGuideDialogFragment"

        fun show(activity: FragmentActivity): EPickUploadPhotoGuideDialogFragment {
            val dialog = EPickUploadPhotoGuideDialogFragment()
            activity.supportFragmentManager.beginTransaction().apply {
                // Drops any older instance under the same tag in the same transaction, so a
                // repeated call replaces the sheet rather than stacking a second one.
                activity.supportFragmentManager.findFragmentByTag(TAG)?.let {
                    remove(it)
                }
                add(dialog, TAG)
                // Plain commit is asynchronous and throws if the activity has already saved its
                // state.
                commit()
            }
            return dialog
        }
    }
}
