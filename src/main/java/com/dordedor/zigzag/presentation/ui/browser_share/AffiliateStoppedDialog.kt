/*
 * Shows a fixed-width dialog with no title whose two buttons only dismiss it, and takes part in
 * navigation logging with an empty navigation name and no extra data. The style is set in onCreate
 * and the layout is inflated through view binding in onCreateView. Click handlers are attached
 * once the view exists, and the window width is applied in onStart from a dimension resource.
 */
package com.dordedor.zigzag.presentation.ui.browser_share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.AffiliateStoppedDialogBinding
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName2

@StabilityInferred(parameters = 0)
class AffiliateStoppedDialog : AppCompatDialogFragment(), NavigationLoggable {

    companion object {
        private const val TAG = "AffiliateStoppedDialog"
    }

    /**
     * Backing flag for the NavigationLoggable page-view contract, read and written only through
     * the two overrides below; it starts false for each new instance.
     */
    private var isPageViewLogSent: Boolean = false

    private lateinit var binding: AffiliateStoppedDialogBinding

    /**
     * Read lazily because resources are only reachable once the fragment is attached; the first
     * read happens in onStart, so the value stays fixed for this instance.
     */
    private val dialogWidth: Int by lazy { measureDialogWidth() }

    override fun getNavigationName(): NavigationName2 = NavigationName2.empty()

    private fun measureDialogWidth(): Int {
        return resources.getDimensionPixelSize(R.dimen.affiliate_stopped_dialog_width)
    }

    private fun bindClickListeners() {
        binding.primaryButton.setOnClickListener { dismiss() }
        binding.closeButton.setOnClickListener { dismiss() }
    }

    /**
     * Adds the dialog under the constant tag, so the same tag can be used to look it up in the
     * manager.
     */
    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is built, which is why it is set here and not in
        // onCreateView.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TransparentDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = AffiliateStoppedDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; the height follows the content
        // while the width comes from the dimension resource.
        dialog?.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    override fun isPageViewLogSent(): Boolean = isPageViewLogSent

    override fun setPageViewLogSent(value: Boolean) {
        isPageViewLogSent = value
    }

    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? = null
}
