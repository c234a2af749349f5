/*
 * Builds a bottom sheet in code from the arguments that show sets. The lazy properties read the
 * catalog product id and the image list from the bundle. onCreateView lays out the images in one
 * row above a confirm button. onResume sends the page view, and confirm logs the button event and
 * dismisses the sheet. Each lazy property caches its first read, so the arguments must be in place
 * before either is touched.
 */
package photoguide

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.ReviewPhotoGuideItemBinding
import com.dordedor.zigzag.domain.model.ProductReviewCreateInfo
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.model.ReviewPhotoGuideItemUIModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.createParamMap
import java.util.HashMap

/**
 * The photo guide shown over the review photo picker: the product's attribute images, each with
 * its title, side by side, and a confirm button. Page view and confirm are logged with the
 * catalog product id, as the writing screen's attachment guide does.
 */
class ReviewPhotoGuideDialog : BottomSheetDialogFragment(), NavigationLoggable {

    /**
     * Null when the dialog has no arguments or no id. The same value feeds both the page-view data
     * and the confirm event.
     */
    private val catalogProductId: String? by lazy { arguments?.getString(ARG_CATALOG_PRODUCT_ID) }

    private val attributeImageList: List<ProductReviewCreateInfo.ProductReviewAttributeImage> by lazy {
        // Without arguments the row is simply empty rather than failing.
        val args = arguments ?: return@lazy emptyList()
        // From API 33 the typed getter is used, and older releases need the untyped one. Either
        // may return null, which orEmpty turns into an empty list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelableArrayList(ARG_ATTRIBUTE_IMAGE_LIST, ProductReviewCreateInfo.ProductReviewAttributeImage::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelableArrayList<ProductReviewCreateInfo.ProductReviewAttributeImage>(ARG_ATTRIBUTE_IMAGE_LIST)
        }.orEmpty()
    }

    /**
     * A plain field behind the two overrides below. It is not kept in saved state, so a recreated
     * dialog starts again at false.
     */
    private var pageViewLogSent = false
    override fun isPageViewLogSent(): Boolean = pageViewLogSent
    override fun setPageViewLogSent(pageViewLogSent: Boolean) {
        this.pageViewLogSent = pageViewLogSent
    }

    override fun getNavigationName(): NavigationName2 = PageName.REVIEW_WRITE_PHOTO_UPLOAD

    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? =
        createParamMap(LogParam.CATALOG_PRODUCT_ID to catalogProductId)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // Used as the outer column's padding on all four sides.
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_16)
        val imageRow = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        // Each image takes an equal share of the row, as in the attachment guide.
        attributeImageList.forEach { image ->
            val itemBinding = ReviewPhotoGuideItemBinding.inflate(inflater, null, false).apply {
                // Each item is inflated without a parent and attached by the addView below, with
                // the layout params given there.
                photo = ReviewPhotoGuideItemUIModel(imageUrl = image.imageUrl, title = TextElement(image.title))
            }
            // A width of 0 with weight 1 gives each image an equal share. For example, three
            // images each take a third of the row's width.
            imageRow.addView(itemBinding.root, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        val confirmButton = Button(context).apply {
            setText(R.string.confirm)
            setOnClickListener { confirm() }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(imageRow, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            addView(confirmButton, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume. Whether a repeat is sent depends on sendPageViewLog and the
        // pageViewLogSent flag.
        sendPageViewLog()
    }

    private fun confirm() {
        // The event is logged before dismissing, while the dialog is still attached to its
        // navigation.
        AnalyticsLogger.logObjectEventWithData(
            navigation = navigation,
            logObject = LogObject.Button2(action = ButtonAction.CONFIRM).createButtonEvent(),
            data = createParamMap(LogParam.CATALOG_PRODUCT_ID to catalogProductId),
        )
        // Unlike dismiss, this does not throw when the tap comes after the activity has saved its
        // state.
        dismissAllowingStateLoss()
    }

    companion object {
        /**
         * The tag under which show finds and replaces an earlier guide.
         */
        private const val TAG = "ReviewPhotoGuideDialog"
        private const val ARG_CATALOG_PRODUCT_ID = "EXTRA_CATALOG_PRODUCT_ID"
        private const val ARG_ATTRIBUTE_IMAGE_LIST = "EXTRA_ATTRIBUTE_IMAGE_LIST"

        /**
         * Shows the guide over [activity], replacing one already shown. The returned instance is
         * attached once the transaction runs.
         */
        fun show(
            activity: FragmentActivity,
            catalogProductId: String,
            attributeImageList: List<ProductReviewCreateInfo.ProductReviewAttributeImage>,
        ): ReviewPhotoGuideDialog {
            val dialog = ReviewPhotoGuideDialog().apply {
                arguments = bundleOf(
                    ARG_CATALOG_PRODUCT_ID to catalogProductId,
                    ARG_ATTRIBUTE_IMAGE_LIST to ArrayList(attributeImageList),
                )
            }
            val fragmentManager = activity.supportFragmentManager
            // The old guide is removed and the new one added in the same transaction, so at most
            // one guide with this tag remains. commitAllowingStateLoss permits this after state is
            // saved, at the cost of the change being lost if the activity is restored.
            fragmentManager.beginTransaction().apply {
                fragmentManager.findFragmentByTag(TAG)?.let { remove(it) }
                add(dialog, TAG)
                commitAllowingStateLoss()
            }
            return dialog
        }
    }
}
