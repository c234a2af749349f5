/*
 * A ConstraintLayout that shows a panel with a code and a display name, and passes taps on five of
 * its child views to one optional listener.
 */
package itemcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.binding2.SummaryPanelBinding
import ui.CodeAndDisplayName
import com.pelribex.design.R

class ItemCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the panel layout with this view as its parent.
     */
    private val binding =
        SummaryPanelBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundColor(
            ResourcesCompat.getColor(resources, R.color.S5, null)
        )
        // The listener is read at tap time, so it can be set after construction; while it is null,
        // taps do nothing. The views do not map to callbacks in order: textView3 calls onFifth.
        binding.textView3.setOnClickListener {
            clickListener?.onFifth()
        }
        binding.textView19.setOnClickListener {
            clickListener?.onThird()
        }
        binding.textView14.setOnClickListener {
            clickListener?.onFourth()
        }
        binding.buttonFirst.setOnClickListener {
            clickListener?.onFirst()
        }
        binding.buttonSecond.setOnClickListener {
            clickListener?.onSecond()
        }
    }

    /**
     * Overwrites both labels on every call, so the card can be reused for another item.
     */
    fun setItem(item: CodeAndDisplayName) {
        binding.textView17.text = item.displayName
        binding.textView8.text = item.code
    }


    var clickListener: ItemCardListener? = null

    /**
     * One callback for each tappable child view.
     */
    interface ItemCardListener {
        fun onFirst()
        fun onSecond()
        fun onThird()
        fun onFourth()
        fun onFifth()
    }
}
