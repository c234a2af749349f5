/*
 * Shows a bottom-sheet guide for a page whose id travels in the fragment arguments, and logs each
 * user action against that page. Callers go through show(), which builds the fragment with
 * create() and adds it without a container. In the sheet, the title opens a consent and privacy
 * page in an in-app browser. The toggle in the layout only logs its checked state. The confirm
 * button records that the guide was shown and then closes the sheet.
 */
package com.dordedor.zigzag.presentation.ui.lens

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.databinding.LensShareLinkGuideBottomSheetDialogBinding
import com.dordedor.zigzag.presentation.ui.BaseBottomSheetDialogFragment
import com.dordedor.zigzag.presentation.ui.simple_browser.SimpleBrowserActivity
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.createMap
import com.pelribex.logger.ks_log.logExtraDataOf
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.HashMap

class LensShareLinkGuideBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {
        private const val pageIdKey: String = "EXTRA_PAGE_ID"

        /**
         * Stores the page id in the arguments bundle and attaches the dismiss listener directly to
         * the new instance.
         */
        fun create(pageId: String, dismissListener: DialogInterface.OnDismissListener?): LensShareLinkGuideBottomSheetDialogFragment {
            return LensShareLinkGuideBottomSheetDialogFragment().also {
                it.setDismissListener(dismissListener)
                it.arguments = Bundle().apply {
                    putString(pageIdKey, pageId)
                }
            }
        }

        /**
         * The class simple name is the fragment tag; commit() is asynchronous, so the sheet
         * appears once the transaction runs.
         */
        fun show(context: AppCompatActivity, pageId: String, dismissListener: DialogInterface.OnDismissListener? = null) {
            val fragment = create(pageId, dismissListener)
            context.supportFragmentManager.beginTransaction()
                .add(fragment, LensShareLinkGuideBottomSheetDialogFragment::class.java.simpleName)
                .commit()
        }
    }

    private val viewModel by viewModel<LensViewModel>()

    private val preferences by inject<ZigZagPreference>()

    /**
     * Lazy, so the arguments are read on first use, after create() has filled them; a missing key
     * yields an empty string.
     */
    private val pageId by lazy { readPageIdFromArguments() }

    private lateinit var binding: LensShareLinkGuideBottomSheetDialogBinding

    private fun bindClickListeners() {
        binding.title.setOnClickListener { openConsentPrivacy() }
        binding.confirmButton.setOnClickListener { onConfirmClicked() }
    }

    private fun openConsentPrivacy() {
        // Returns before opening or logging anything if the fragment is no longer attached.
        val context = context ?: return
        SimpleBrowserActivity.start(context, "https://cdn.shop.example/terms/user/ko/image_search_consent_privacy.html")
        AnalyticsLogger.logNavigationObject(navigation, LogObject.Button(ButtonAction.SEE_MORE).toLogObject())
    }

    private fun onConfirmClicked() {
        // Within this class, only the confirm button sets this flag; closing the sheet any other
        // way leaves it unchanged.
        preferences.setShownLensShareGuide(true)
        AnalyticsLogger.logNavigationObject(navigation, LogObject.Button(ButtonAction.DONE).toLogObject())
        dismiss()
    }

    /**
     * Bound to the layout as onToggle; a checked box logs "true" and an unchecked one "false", and
     * nothing else changes.
     */
    private fun onCheckChanged(checked: Boolean) {
        AnalyticsLogger.logNavigationObjectWithData(
            navigation,
            LogObject.Button(ButtonAction.CONSENT_PRIVACY).toLogObject(),
            logExtraDataOf(LogParam.CHECK_BUTTON to checked.toString())
        )
    }

    private fun readPageIdFromArguments(): String {
        return arguments?.getString(pageIdKey) ?: ""
    }

    override fun getNavigationName(): NavigationName2 {
        return PageName.IMAGE_SHARE_GUIDE
    }

    /**
     * Adds the page id to the navigation data, which forces the lazy read of the arguments.
     */
    override fun getNavigationSub(): HashMap<LogExtraKey, Any> = createMap(LogParam.PAGE_ID to pageId)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LensShareLinkGuideBottomSheetDialogBinding.inflate(inflater, container, false).apply {
            viewModel = this@LensShareLinkGuideBottomSheetDialogFragment.viewModel
            // Lets the binding observe LiveData from the view model for as long as the view
            // exists.
            lifecycleOwner = viewLifecycleOwner
            onToggle = this@LensShareLinkGuideBottomSheetDialogFragment::onCheckChanged
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run after onCreateView, because touching the lateinit binding earlier throws.
        bindClickListeners()
    }
}
