/*
 * Custom layout for a product card tooltip with a title, message and close icon. Its binding is
 * inflated lazily on first access and attached to this view. The close icon is shown only after a
 * non-null click listener is set.
 */
package ui.product.tooltip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dordedor.zigzag.databinding.ProductCardTooltipViewBinding
import annotations.ViewConstructor

class ProductCardTooltipView @ViewConstructor @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Because this is lazy, inflation happens on first use of any accessor or setter, not in the
     * constructor.
     */
    private val binding: ProductCardTooltipViewBinding by lazy { inflateBinding(context, this) }

    val messageView: TextView
        get() = binding.tvMessage

    val titleView: TextView
        get() = binding.tvTitle

    fun setCancelButtonClickListener(listener: OnClickListener?) {
        // A null listener sets the icon to GONE, so it also takes no space in the layout.
        if (listener != null) {
            binding.ivClose.visibility = View.VISIBLE
            binding.ivClose.setOnClickListener(listener)
        } else {
            binding.ivClose.visibility = View.GONE
        }
    }

    fun setTitleAndMessage(title: String, message: String) {
        binding.tvTitle.text = title
        binding.tvMessage.text = message
    }

    companion object {
        @JvmStatic
        private fun inflateBinding(context: Context, view: ProductCardTooltipView): ProductCardTooltipViewBinding =
            ProductCardTooltipViewBinding.inflate(LayoutInflater.from(context), view, true)
    }
}
