/*
 * A single segment of a segmented tab: a ConstraintLayout that inflates a one-text layout into
 * itself. It takes its label from the text attribute, falling back to the SegmentedTabItem style,
 * fills its parent and draws the segment background. Its selection state is copied onto the inner
 * TextView, so text selectors follow the segment.
 */
package design.tab

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding.SingleTextBinding
import com.pelribex.design.R

class SegmentedTabItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.segmentedTabItemStyle,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Property initializers run before init, so the binding already exists when init calls
     * setText.
     */
    private val binding: SingleTextBinding = SingleTextBinding.inflate(LayoutInflater.from(context), this)

    val textView: TextView get() = binding.text

    init {
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.SegmentedTabItemView,
            defStyleAttr,
            R.style.SegmentedTabItem,
        )
        // getText keeps any styling spans; an unset attribute gives null, which leaves the label
        // empty.
        setText(typedArray.getText(R.styleable.SegmentedTabItemView_text))
        typedArray.recycle()
        configure()
    }

    private fun configure() {
        // These params are replaced if a parent later adds the view with its own params.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        background = ContextCompat.getDrawable(context, R.drawable.segmented_tab_item_background)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Without this, a color selector on the text would not change when the tab is selected.
        textView.isSelected = selected
    }

    fun setText(text: CharSequence?) {
        textView.text = text
    }
}
