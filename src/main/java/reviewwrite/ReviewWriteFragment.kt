/*
 * Inflates the review form and ties its widgets to the activity's view model in both directions:
 * the stored rating and text seed the widgets once, and user edits are written back. The order
 * item, the submitting flag and the completed flag are observed for the view's lifetime and drive
 * the product rows, the button state and closing.
 */
package reviewwrite

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.OrderItem
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions
import com.dordedor.zigzag.presentation.ui.review.writing.ReviewWritingViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The review form of ReviewWritingActivity: the ordered product, the star rating and the review
 * text (with the least length the server asks), and the button that creates the review, or saves
 * the edit. It works on the activity's [ReviewWritingViewModel]; once the review is done the screen
 * closes the way its close button does.
 */
class ReviewWriteFragment : Fragment() {

    /**
     * Scoped to the hosting activity, so the rating and text outlive a recreated fragment view and
     * are the same instance the activity works on.
     */
    private val viewModel: ReviewWritingViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.review_write_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val productImage = view.findViewById<ImageView>(R.id.ivProductImage)
        val productName = view.findViewById<TextView>(R.id.tvProductName)
        val productOptions = view.findViewById<TextView>(R.id.tvProductOptions)
        val ratingBar = view.findViewById<RatingBar>(R.id.rbRating)
        val contentsInput = view.findViewById<EditText>(R.id.etContents)
        val contentsCount = view.findViewById<TextView>(R.id.tvContentsCount)
        val submitButton = view.findViewById<Button>(R.id.btSubmit)

        // Every emission of the order item rebinds the product rows and may replace the text hint.
        viewModel.orderItem.observe(viewLifecycleOwner) { item -> bindOrderItem(item, productImage, productName, productOptions, contentsInput) }

        // An unset rating shows as 0 stars.
        ratingBar.rating = (viewModel.rating.value ?: 0).toFloat()
        // Only user changes are written back, so seeding the bar above does not loop; toInt
        // truncates, so 3.5 stars would be stored as 3.
        ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser) viewModel.rating.value = rating.toInt()
        }

        // The saved text is restored before the watcher is attached, so this does not write it
        // back; the counter is therefore set by hand once here.
        contentsInput.setText(viewModel.contents.value)
        contentsCount.text = countText(contentsInput.text?.length ?: 0)
        contentsInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Every edit, clearing included, stores the text (empty when null) and refreshes
                // the counter.
                viewModel.contents.value = s?.toString().orEmpty()
                contentsCount.text = countText(s?.length ?: 0)
            }
        })

        // The label is picked once when the view is created, from whether an existing review is
        // being edited.
        submitButton.setText(if (viewModel.isEditMode) R.string.review_writing_update else R.string.review_writing_submit)
        submitButton.setOnClickListener { viewModel.submit() }
        // Disabled only while the flag is true; null or false leave it enabled, which blocks
        // repeat taps during a submit.
        viewModel.isSubmitting.observe(viewLifecycleOwner) { submitButton.isEnabled = it != true }
        viewModel.completed.observe(viewLifecycleOwner) { done ->
            // The screen's close path returns the result to its caller.
            if (done == true) activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /**
     * Options are hidden when blank; the hint is replaced only when the order item carries a
     * placeholder, otherwise the layout's hint stays.
     */
    private fun bindOrderItem(item: OrderItem, image: ImageView, name: TextView, options: TextView, contents: EditText) {
        BindingAdapterFunctions.loadCenterCropImage(image, item.productInfo.imageUrl, null, null)
        name.text = item.productInfo.name
        options.text = item.productInfo.options
        options.visibility = if (item.productInfo.options.isBlank()) View.GONE else View.VISIBLE
        item.productReviewCreateInfo.reviewContentPlaceholder?.let { contents.hint = it }
    }

    /**
     * Formats the resource with the current length then the minimum, e.g. 12 and 20 for twelve
     * characters against a minimum of twenty.
     */
    private fun countText(length: Int): String =
        getString(R.string.review_writing_input_count, length, viewModel.minContentsLength)

    companion object {
        fun newInstance(): ReviewWriteFragment = ReviewWriteFragment()
    }
}
