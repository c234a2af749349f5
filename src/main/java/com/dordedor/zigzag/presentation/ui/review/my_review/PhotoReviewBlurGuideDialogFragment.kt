/*
 * A bottom sheet that explains photo review blurring, filled from a ProductReviewPhotoBlurInfo
 * passed in its arguments. The companion show method adds it under its tag unless one is already
 * present. On creation it applies the sheet style and inflates the binding, then fills the image
 * and text from the lazily read info. On start it forces the sheet fully expanded. Every dismissal
 * records through the activity-scoped MyReviewViewModel that the guide was shown.
 */
package com.dordedor.zigzag.presentation.ui.review.my_review

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.ReviewBlurGuideDialogBinding
import com.dordedor.zigzag.domain.model.ProductReviewPhotoBlurInfo
import com.dordedor.zigzag.presentation.util.loadImage
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import android.content.DialogInterface

class PhotoReviewBlurGuideDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: ReviewBlurGuideDialogBinding
    private val viewModel: MyReviewViewModel by activityViewModel()
    /**
     * Read from the arguments once, on first use in populateViews. It is null if the argument is
     * missing.
     */
    private val blurInfo by lazy { loadBlurInfo() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogStyle
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReviewBlurGuideDialogBinding.inflate(inflater, container, false)
            .apply { this.setLifecycleOwner(viewLifecycleOwner) }

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, so the shown state is saved even when the user swipes the sheet
        // away or taps outside it.
        viewModel.saveShownBlurBottomSheetGuide()
    }

    override fun onStart() {
        super.onStart()

        // Done in onStart because the dialog exists by then. Without it the sheet opens in its
        // default state.
        dialog?.findViewById<View>(R.id.design_bottom_sheet)?.let {
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        populateViews()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.button.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun populateViews() = with(binding) {
        badgeImage.loadImage(blurInfo?.imageUrl.orEmpty())

        // Each text is split on newlines. A title of "A\nB" gives actionText "A" and footerText
        // "B", and a title with no newline leaves footerText empty. Any lines after the second are
        // dropped, and the message fills titleText and descriptionText the same way.
        val titles = blurInfo?.title?.split("\n")
        actionText.text = titles?.getOrElse(0) {""} ?: ""
        footerText.text = titles?.getOrElse(1) {""} ?: ""


        val messages = blurInfo?.message?.split("\n")
        titleText.text = messages?.getOrElse(0) {""} ?: ""
        descriptionText.text = messages?.getOrElse(1) {""} ?: ""
    }

    private fun loadBlurInfo(): ProductReviewPhotoBlurInfo? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // A failing typed lookup yields null.
            runCatching {
                arguments?.getParcelable(ARG_BLUR_GUIDE, ProductReviewPhotoBlurInfo::class.java)
            }.getOrNull()
        } else {
            // Below API 34 the untyped getParcelable is used.
            arguments?.getParcelable(ARG_BLUR_GUIDE)
        }
    }



    companion object {
        const val TAG = "PhotoReviewBlurDialog"

        private const val ARG_BLUR_GUIDE = "EXTRA_PRODUCT_REVIEW_BLUR_GUIDE"
        
        fun show(activity: FragmentActivity, data: ProductReviewPhotoBlurInfo) {
            val manager = activity.supportFragmentManager
            if (manager.findFragmentByTag(TAG) == null) {
                val fragment = PhotoReviewBlurGuideDialogFragment()
                fragment.arguments = bundleOf(ARG_BLUR_GUIDE to data)
                // Allowing state loss avoids an exception if this runs after the activity has
                // saved its state, but the sheet may then not be restored.
                manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
            }
        }
    }
}
