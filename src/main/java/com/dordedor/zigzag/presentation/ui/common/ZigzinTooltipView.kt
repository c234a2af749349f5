/*
 * Positions a tooltip above the bottom navigation so that it points at one tab of a TabLayout.
 * showTooltip first sets the text and a maximum width. It then posts the positioning to the target
 * tab so that it runs after layout. The bubble is sized to the measured text, centered on the tab
 * and clamped inside the side margins, and the arrow is placed at the tab's center.
 */
package com.dordedor.zigzag.presentation.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.style.setDebouncedClickListener
import cloud.ixmerio.sdk.common.extension.screenWidth
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.ZigzinTooltipBinding
import com.dordedor.zigzag.util.handleFailure
import com.google.android.material.tabs.TabLayout
import com.pelribex.design.extensions.dpToPx

class ZigzinTooltipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {

        // 탭 아래 arrow 위치 보정 Dp
        private const val arrowOffsetDp = 3

        // 양쪽 끝 margin Dp
        private const val sideMarginDp = 16
    }

    private val binding = ZigzinTooltipBinding.inflate(LayoutInflater.from(context), this, true)

    fun setOnCloseClickListener(listener: () -> Unit) {
        binding.leftIcon.setDebouncedClickListener { listener() }
    }

    fun showTooltip(tabLayout: TabLayout, index: Int, htmlText: CharSequence) {
        applyText(htmlText)
        attachToTab(tabLayout, index)
    }

    private fun applyText(htmlText: CharSequence) {
        binding.message.run {
            text = htmlText
            // E.g. a 1080px screen at 3x density gives 1080 - 96 = 984px, leaving 16dp on each
            // side.
            maxWidth = context.screenWidth() - (sideMarginDp * 2).dpToPx()
        }
    }

    private fun attachToTab(tabLayout: TabLayout, index: Int) {
        runCatching {
            // The first child is treated as the strip holding one view per tab; if it is missing
            // or index is out of range, the tooltip is left unpositioned.
            val tabStrip = tabLayout.getChildAt(0) as? ViewGroup ?: return
            val targetTab = tabStrip.getChildAt(index) ?: return
            targetTab.post {
                (parent as? ViewGroup)?.let { root ->
                    val rootWidth = root.width
                    val tabCenterX = targetTab.x + targetTab.width / 2f
                    val sideMargin = sideMarginDp.dpToPx()

                    // 텍스트 길이에 맞춰 툴팁 너비를 조절 ( 최대: rootWidth - sideMargin * 2 )
                    binding.container.run {
                        val finalWidth = minOf(
                            binding.message.measuredWidth + paddingStart + paddingEnd,
                            rootWidth - sideMargin * 2,
                        )
                        layoutParams = layoutParams.apply { width = finalWidth }
                        // E.g. with a 348px bubble (text plus padding) in a 1080px root with 48px
                        // margins, a tab center of 900 gives 726, which is clamped to 1080 - 348 -
                        // 48 = 684.
                        x = (tabCenterX - finalWidth / 2f).coerceIn(
                            minimumValue = sideMargin.toFloat(),
                            maximumValue = (rootWidth - finalWidth - sideMargin).toFloat(),
                        )
                    }
                    // 툴팁 아래 화살표를 지정한 탭으로 정렬
                    binding.rightIcon.x = tabCenterX - binding.rightIcon.width / 2f
                    // BottomNavi 바로 위치
                    layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        val bottomNaviHeight = resources.getDimensionPixelSize(R.dimen.z_bottom_navigation_height)
                        // Subtracting the arrow offset places the tooltip's bottom slightly below
                        // the top edge of the navigation bar.
                        bottomMargin = bottomNaviHeight - arrowOffsetDp.dpToPx()
                    }
                }
            }
        }.handleFailure()
    }
}
