/*
 * Scrollable text tabs in a small variant: each created tab's text gets a caption style, and every
 * measure pass pins the height to a fixed dimension.
 */
package com.pelribex.design.z_components.tab.text.scrollable

import android.content.Context
import android.util.AttributeSet

import androidx.core.widget.TextViewCompat

import com.google.android.material.tabs.TabLayout

import com.pelribex.design.R
import com.pelribex.design.z_components.tab.text.ZTextTabItem

class ZTextTabScrollableSmall @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ZTextTabScrollable(context, attributeSet) {

    private val smallTabHeight =
        resources.getDimensionPixelSize(R.dimen.z_tab_small_height)

    override fun createTab(tabItem: ZTextTabItem): TabLayout.Tab =
        super.createTab(tabItem).apply {
            // Applied after the base tab is built, so it wins over any text appearance set there.
            TextViewCompat.setTextAppearance(tabItem.tabTextView, R.style.Caption_12_SemiBold)
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The incoming heightMeasureSpec is discarded, so the height is always smallTabHeight,
        // whatever the parent allows.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(smallTabHeight, MeasureSpec.EXACTLY)
        )
    }
}
