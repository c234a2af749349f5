/*
 * Shows a bottom-sheet guide during e-pick product upload that the user cannot dismiss by back
 * press or outside tap, and logs a page view on each resume plus clicks on its two controls. The
 * checkbox keeps its on/off state in the view's selected flag rather than a checked state.
 * Confirming passes that flag to the activity-scoped view model and dismisses. The companion's
 * show and close share one fragment tag, so each show replaces any sheet already added under it.
 */
package com.dordedor.zigzag.presentation.ui.epick.upload.select

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.EpickUploadProductGuideDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName2
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.PageName
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.HashMap

class EPickUploadProductGuideDialogFragment : BottomSheetDialogFragment(), NavigationLoggable {

    companion object {
        /**
         * The old fragment under TAG is removed in the same transaction as the add. commit() runs
         * asynchronously, so the returned fragment may not be attached yet when the caller
         * receives it.
         */
        fun show(activity: FragmentActivity): EPickUploadProductGuideDialogFragment {
            val fragment = EPickUploadProductGuideDialogFragment()
            activity.supportFragmentManager.run {
                beginTransaction().apply {
                    findFragmentByTag(TAG)?.let {
                        remove(it)
                    }
                    add(fragment, TAG)
                }.commit()
                return fragment
            }
        }

        /**
         * Removes the sheet that show() added, if it is still attached.
         */
        fun close(activity: FragmentActivity) {
            activity.supportFragmentManager.findFragmentByTag(TAG)?.let {
                (it as? EPickUploadProductGuideDialogFragment)?.dismissAllowingStateLoss()
            }
        }

        private const val TAG = "EPickUploadProductGuideDialogFragment"
    }

    /**
     * activityViewModel resolves the host activity's instance, so the confirm result is written to
     * a view model this sheet shares with the activity rather than owns.
     */
    private val viewModel: EpickUploadSelectingProductViewModel by activityViewModel()
    private lateinit var binding: EpickUploadProductGuideDialogBinding

    /**
     * Backs the NavigationLoggable flag accessors below; it is held only in memory and not saved
     * to the instance state bundle.
     */
    private var pageViewLogSent: Boolean = false

    override fun isPageViewLogSent(): Boolean = pageViewLogSent

    override fun setPageViewLogSent(value: Boolean) {
        pageViewLogSent = value
    }

    override fun getNavigationName(): NavigationName2 {
        return PageName.EPICK_ADD_PRODUCT_DIALOG
    }

    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
        // With the sheet non-cancelable, the confirm button and the companion's close are its only
        // exits.
        setCancelable(false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Sheet setup waits for the show listener, when the dialog's content, including the
            // design_bottom_sheet container, is in place.
            setOnShowListener { dialog -> setupBottomSheet(this, dialog) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = EpickUploadProductGuideDialogBinding.inflate(inflater, container, false).apply {
            // Tying the binding to the view lifecycle lets its expressions observe data only while
            // the view exists.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        binding.unbind()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first one.
        sendPageViewLog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.confirmButton.setOnClickListener {
            completeAndDismiss()
        }
        binding.checkBox.setOnClickListener {
            toggleDismissFor7Days()
        }
    }

    private fun completeAndDismiss() {
        AnalyticsLogger.logClick(navigation, LogObject.Button(ButtonAction.DONE).build())
        // Reflects the net effect of the toggle: one checkbox tap gives true, two taps give false
        // again.
        val isSelected = binding.checkBox.isSelected
        viewModel.updateConfirmProductGuide(isSelected)
        dismiss()
    }

    // Opens the sheet fully expanded as soon as the dialog is shown
    private fun setupBottomSheet(dialog: Dialog, dialogInterface: DialogInterface) {
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.let { it ->
            BottomSheetBehavior.from(it).apply {
                // Keeps the collapsed state reachable when dragged down, while fitToContents
                // limits the expanded height to the content's height.
                setSkipCollapsed(false)
                setFitToContents(true)
                setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
    }

    private fun toggleDismissFor7Days() {
        // Logged only when the option is being switched on
        if (!binding.checkBox.isSelected) {
            AnalyticsLogger.logClick(navigation, LogObject.Button(ButtonAction.DISMISS_7DAYS).build())
        }
        // The flip happens after the log check, so the check above reads the state before the tap.
        binding.checkBox.isSelected = !binding.checkBox.isSelected
    }
}
