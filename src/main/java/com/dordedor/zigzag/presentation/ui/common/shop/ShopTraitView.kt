/*
 * Fills four TextViews, found by id among this layout's children, with trait strings in order and
 * hides every slot left unused. Each bind first hides all four views, then moves a cursor from the
 * first view through nextView. The cursor stops advancing at the fourth view, so items beyond four
 * overwrite the fourth slot. With six items, for example, the fourth view shows only the sixth.
 */
package com.dordedor.zigzag.presentation.ui.common.shop

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dordedor.zigzag.R

class ShopTraitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Each lookup runs on first access, so the child views must already exist by the first bind.
     */
    private val tvFirst: TextView by lazy { findViewById<TextView>(R.id.tvFirst) }
    private val tvSecond: TextView by lazy { findViewById<TextView>(R.id.tvSecond) }
    private val tvThird: TextView by lazy { findViewById<TextView>(R.id.tvThird) }
    private val tvFourth: TextView by lazy { findViewById<TextView>(R.id.tvFourth) }

    /**
     * Any view other than the first two maps to the fourth, which is how the cursor stays on the
     * fourth view.
     */
    private fun nextView(current: TextView): TextView =
        when (current) {
            tvFirst -> tvSecond
            tvSecond -> tvThird
            else -> tvFourth
        }

    private fun hideAll() {
        tvFirst.visibility = GONE
        tvSecond.visibility = GONE
        tvThird.visibility = GONE
        tvFourth.visibility = GONE
    }

    private fun setTextIfNotNull(tv: TextView?, text: String) {
        tv?.apply {
            visibility = View.VISIBLE
            this.text = text
        }
    }

    fun bindTraits(
        occasions: List<String>?,
        occupation: String?,
        features: List<String>?
    ) {
        // Hiding everything first clears slots that a longer previous bind had filled.
        hideAll()

        var current: TextView = tvFirst

        occasions?.forEach { occasion ->
            setTextIfNotNull(current, occasion)
            current = nextView(current)
        }

        // A null or empty occupation takes no slot, so the features follow straight after the
        // occasions.
        occupation?.takeIf { it.isNotEmpty() }?.let {
            setTextIfNotNull(current, it)
            current = nextView(current)
        }

        features?.forEach { feature ->
            setTextIfNotNull(current, feature)
            current = nextView(current)
        }
    }

    fun setData(traits: List<String>?) {
        // This is the same walk as bindTraits but over a single list.
        hideAll()

        var current: TextView = tvFirst

        traits?.forEach { trait ->
            setTextIfNotNull(current, trait)
            current = nextView(current)
        }
    }
}
