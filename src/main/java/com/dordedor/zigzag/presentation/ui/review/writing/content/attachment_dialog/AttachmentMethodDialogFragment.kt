/*
 * Shows a bottom sheet with recommended photo and video guide images. When its view model reports
 * confirmation, it logs a confirm event and closes itself. newInstance puts a catalog product id
 * and the recommended content into the arguments and adds the fragment to the activity's fragment
 * manager. Both arguments are read lazily on first use. The recommended content reaches the view
 * model through Koin parameters, and the view model is bound to the layout. onViewCreated adds one
 * weighted child view per image item before it starts observing state.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.content.attachment_dialog

import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.ReviewPhotoGuideItemBinding
import com.dordedor.zigzag.databinding.ReviewWritingAttachmentMethodLayoutBinding
import com.dordedor.zigzag.domain.model.UxReviewWriteRecommendedPhotoVideoBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.createParamMap
import java.util.HashMap
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class AttachmentMethodDialogFragment :
    BottomSheetDialogFragment(),
    NavigationLoggable {

    /**
     * Assigned in onCreateView, so addImageItems and any other use must come after it. Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ReviewWritingAttachmentMethodLayoutBinding

    /**
     * Read from arguments on first access; a fragment without arguments yields null.
     */
    private val catalogProductId: String? by lazy(::readCatalogProductIdArgument)
    private val recommendedPhotoVideo: UxReviewWriteRecommendedPhotoVideoBottomSheet? by lazy(::readRecommendedPhotoVideoArgument)
    /**
     * The parameter lambda runs only when the view model is first created. That is the moment
     * recommendedPhotoVideo is read from the arguments.
     */
    private val viewModel: AttachmentMethodViewModel by viewModel { createViewModelParams() }

    /**
     * Backing value for the NavigationLoggable accessors below, which sendPageViewLog relies on.
     */
    private var pageViewLogSent = false
    override fun isPageViewLogSent(): Boolean = pageViewLogSent
    override fun setPageViewLogSent(isPageViewLogSent: Boolean) {
        this.pageViewLogSent = isPageViewLogSent
    }

    override fun getNavigationName(): NavigationName2 = PageName.REVIEW_WRITE_PHOTO_UPLOAD

    /**
     * No extra data is attached to navigation logs for this page.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the dialog is built after this point, so the style must already
        // be in place.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ReviewWritingAttachmentMethodLayoutBinding.inflate(inflater, container, false)
        // Lets bound observable values in the layout update with the view's lifecycle rather than
        // the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // Exposes the view model to the layout as the attachmentDialog variable.
        binding.attachmentDialog = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Image views are added before observing starts, so the layout is filled before a
        // confirmed state can dismiss the sheet.
        addImageItems()
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        sendPageViewLog()
    }

    private fun readCatalogProductIdArgument(): String? {
        val args = arguments ?: return null
        return args.getString(ARG_CATALOG_PRODUCT_ID)
    }

    private fun readRecommendedPhotoVideoArgument(): UxReviewWriteRecommendedPhotoVideoBottomSheet? {
        val args = arguments ?: return null
        return when {
            // API 34+ offers the type-safe getParcelable overload
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                // Any exception thrown by the typed lookup is turned into null by runCatching, so
                // the view model receives no content instead of crashing.
                runCatching { args.getParcelable(ARG_RECOMMENDED_PHOTO_VIDEO, UxReviewWriteRecommendedPhotoVideoBottomSheet::class.java) }.getOrNull()
            }
            else -> {
                @Suppress("DEPRECATION")
                args.getParcelable(ARG_RECOMMENDED_PHOTO_VIDEO)
            }
        }
    }

    private fun createViewModelParams(): ParametersHolder {
        return parametersOf(recommendedPhotoVideo)
    }

    private fun initObservers() = with(viewModel) {
        viewLifecycleOwner.lifecycleScope.launch {
            // StateFlow hands the current value to each new collector. A state that is already
            // confirmed when collection starts still logs and dismisses. Collection stops once the
            // view lifecycle falls below CREATED.
            state
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .collect { uiState ->
                    if (uiState.isConfirm) {
                        logConfirmAndDismiss()
                    }
                }
        }
    }

    private fun addImageItems() {
        with(viewModel) {
            for (imageItem in imageItems) {
                // Inflated without a parent; the layout params are supplied when the view is added
                // below.
                val imageItemBinding = ReviewPhotoGuideItemBinding.inflate(layoutInflater, null, false).apply {
                    photo = imageItem
                }
                // Width 0 with weight 1 gives every item an equal share of methodLayout. With
                // three items, each takes one third of the width. An empty list adds nothing.
                binding.methodLayout.addView(
                    imageItemBinding.root,
                    LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f),
                )
            }
        }
    }

    private fun logConfirmAndDismiss() {
        AnalyticsLogger.logObjectEventWithData(
            navigation = navigation,
            logObject = LogObject.Button2(action = ButtonAction.CONFIRM).createButtonEvent(),
            data = createParamMap(LogParam.CATALOG_PRODUCT_ID to catalogProductId),
        )
        // Allowing state loss keeps the dismissal from throwing if the instance state has already
        // been saved.
        dismissAllowingStateLoss()
    }

    companion object {
        const val TAG: String = "AttachmentMethodDialog"
        private const val ARG_CATALOG_PRODUCT_ID: String = "EXTRA_CATALOG_PRODUCT_ID"
        private const val ARG_RECOMMENDED_PHOTO_VIDEO: String = "EXTRA_RECOMMENDED_PHOTO_VIDEO"

        /**
         * Creates the fragment and also shows it, so callers must not add it again.
         * commitAllowingStateLoss lets the add go through after state is saved, at the risk of the
         * transaction being lost on restore.
         */
        fun newInstance(
            activity: FragmentActivity,
            catalogProductId: String?,
            recommendedPhotoVideo: UxReviewWriteRecommendedPhotoVideoBottomSheet,
        ): AttachmentMethodDialogFragment {
            val fragment = AttachmentMethodDialogFragment().apply {
                arguments = bundleOf(
                    ARG_CATALOG_PRODUCT_ID to catalogProductId,
                    ARG_RECOMMENDED_PHOTO_VIDEO to recommendedPhotoVideo,
                )
            }

            with(activity.supportFragmentManager) {
                beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
            }

            return fragment
        }
    }
}
