/*
 * Lays out up to four trait labels in a fixed order of child text views, filling them one after
 * another and hiding the rest. Each setData call first hides all four, then walks a cursor from
 * tvFirst through nextTextView, showing one value per step. The three-argument form fills company
 * traits, then the style trait, then look traits; the one-argument form fills a single list.
 */
package com.dordedor.zigzag.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.dordedor.zigzag.R

class ShopTraitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved on first use, so the child views with these ids must exist by then or the !!
     * throws.
     */
    private val tvFirst by lazy { findViewById<TextView>(R.id.tvFirst)!! }
    private val tvSecond by lazy { findViewById<TextView>(R.id.tvSecond)!! }
    private val tvThird by lazy { findViewById<TextView>(R.id.tvThird)!! }
    private val tvFourth by lazy { findViewById<TextView>(R.id.tvFourth)!! }

    /**
     * The cursor stops at tvFourth, so every value past the fourth overwrites it and the fourth
     * view shows the last one given.
     */
    private fun nextTextView(textView: TextView) = when {
        textView === tvFirst -> tvSecond
        textView === tvSecond -> tvThird
        else -> tvFourth
    }

    private fun hideAll() {
        tvFirst.isVisible = false
        tvSecond.isVisible = false
        tvThird.isVisible = false
        tvFourth.isVisible = false
    }

    private fun showText(textView: TextView?, text: String) {
        textView?.apply {
            visibility = VISIBLE
            this.text = text
        }
    }

    fun setData(
        companyTraits: List<String>?,
        styleTrait: String?,
        lookTrait: List<String>?
    ) {
        // Hiding first clears labels from an earlier bind, so fewer traits this time leave no
        // stale text.
        hideAll()
        var nextTv = tvFirst
        companyTraits?.forEach {
            showText(nextTv, it)
            nextTv = nextTextView(nextTv)
        }

        // A null or empty style trait takes no slot; empty strings inside the lists still take
        // one.
        if (!styleTrait.isNullOrEmpty()) {
            showText(nextTv, styleTrait)
            nextTv = nextTextView(nextTv)
        }

        lookTrait?.forEach {
            showText(nextTv, it)
            nextTv = nextTextView(nextTv)
        }
    }

    fun setData(
        traits: List<String>?
    ) {
        hideAll()
        var nextTv = tvFirst
        traits?.forEach {
            showText(nextTv, it)
            nextTv = nextTextView(nextTv)
        }
    }
}
