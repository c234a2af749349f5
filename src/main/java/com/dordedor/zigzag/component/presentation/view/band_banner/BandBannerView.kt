/*
 * Shows a band of image banners in a ViewPager with a page indicator. The height comes from the
 * bound group or from a default dimension. setItem pushes the group's items into BandBannerAdapter
 * and sets the indicator total. It then calls the page listener for the first page, so the
 * indicator and the logging stay in step. The listener divides by the indicator total, so the
 * total must be set before any page is reported.
 */
package com.dordedor.zigzag.component.presentation.view.band_banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import app.binding2.BandBannerBinding
import com.dordedor.zigzag.R as R2
import ui.ImageBannerGroupItem
import ui.ImageBannerItem
import com.pelribex.design.extensions.dpToPx
import com.pelribex.design.extensions.getDimenPixelSize as getDimensionPixelSize2

/**
 * 밴드형 배너 렌더링 담당 뷰.
 */
class BandBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = BandBannerBinding.inflate(LayoutInflater.from(context), this)

    private val adapter = BandBannerAdapter()
    private val defaultHeight by lazy {
        context.getDimensionPixelSize2(R2.dimen.single_band_banner_height)
    }

    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(oldPosition: Int) {
            super.onPageSelected(oldPosition)
            val total = binding.pagination.getTotalCount()
            if (total != 0) {
                // The pager position is folded back into the item range. With 3 banners, position
                // 7 gives index 1, and the indicator shows 2. The zero check above prevents
                // division by an empty total.
                val selectedPosition = oldPosition % total

                binding.pagination.setCurrentPosition(selectedPosition + 1)
                logListener?.onPageSelected(selectedPosition, adapter.getItem(selectedPosition))
            }
        }
    }

    var logListener: LogListener? = null

    init {
        binding.vpBanner.setAdapter(adapter)
        binding.vpBanner.addOnPageChangeListener(pageChangeListener)
        binding.pagination.setPaginationBackground(R2.drawable.indicator_background)
    }

    private fun setPageTotalCount(pageTotalCount: Int) {
        binding.pagination.setTotalCount(pageTotalCount)
    }

    private fun applyHeight(height: Float?) {
        (binding.vpBanner.layoutParams as LayoutParams).apply {
            // The height arrives in dp and is converted to pixels, while the default is already in
            // pixels and is resolved only on first use.
            this.height = height?.dpToPx() ?: defaultHeight
            binding.vpBanner.layoutParams = this
        }
    }

    fun setItem(item: ImageBannerGroupItem?) {
        // A null group is ignored, and the banners already bound stay on screen.
        if (item != null) {
            val isRolling = item.isAutoRolling
            applyHeight(item.height)
            binding.vpBanner.setAutoRolling(isRolling)

            adapter.replaceItems(item.imageBannerList)
            logListener?.onBannerBound(item)

            val size = item.imageBannerList.size
            setPageTotalCount(size)
            if (size > 0) {
                // The listener is called directly so the indicator starts at 1 and the first page
                // is logged right after binding. An empty list skips this call.
                pageChangeListener.onPageSelected(0)
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        adapter.itemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, item: ImageBannerItem)
    }

    /**
     * 밴드형 배너 로깅 이벤트 수신 리스너입니다.
     */
    interface LogListener {
        /**
         * 배너 아이템 설정 시 호출되는 로깅 콜백입니다.
         */
        fun onBannerBound(item: ImageBannerGroupItem)

        /**
         * 밴드 배너 페이지가 선택될 때 호출되는 로깅 콜백입니다.
         */
        fun onPageSelected(position: Int, item: ImageBannerItem)
    }
}
