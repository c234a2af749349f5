/*
 * Compound view that shows a rolling image-banner pager and a "current / total" page counter.
 * setBannerData loads the banners into a lazily created NewStoreHomeImageBannerAdapter, and a
 * page-change listener keeps the counter, the adapter's entry animation and an external callback
 * in sync. Auto-rolling runs only while the view is attached, visible to the user and inside the
 * viewport. Each change to those flags goes through updateRollingState.
 */
package com.dordedor.zigzag.presentation.ui.store_home.new_store_home.image_banner

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import actions.ActionMediator
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.databinding.StoreHomeImageBannerBinding2
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.presentation.model.BannerUIModel
import com.dordedor.zigzag.presentation.model.StoreHomeBannerUIModel

@StabilityInferred(parameters = 0)
class StoreHomeImageBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    private var actionMediator: ActionMediator? = null
    private var renderedListener: ResultCallback? = null
    private var trackingListener: TrackingStore? = null

    private var externalPageSelectedListener: ((Int, BannerUIModel?) -> Unit)? = null

    private var bannerData: StoreHomeBannerUIModel? = null

    fun setBannerData(bannerData: StoreHomeBannerUIModel?) {
        // A null argument returns early and keeps the previously shown data.
        this.bannerData = bannerData ?: return

        bannerData.run {
            // Auto-rolling needs both the model's isAutoRolling and isRollingActive to be true.
            binding.bannerPager.setAutoRolling(isAutoRolling && isRollingActive)

            bannerAdapter.replaceItems(bannerList)

            // With more than one item, the pager jumps without animation to the adapter's middle
            // position, so it can be swiped in both directions.
            if (bannerAdapter.hasMultipleItems())
                binding.bannerPager.setCurrentItem(bannerAdapter.getMiddlePosition(), false)

            // The page counter is hidden for zero or one banner.
            binding.bannerLayout.isVisible = bannerList?.size.unboxOrZero() > 1

            updatePageNumber(0, bannerList?.size.unboxOrZero())
            // Posted so that it runs after the pager has laid out its pages. Then the first page's
            // entry animation, the external listener and the tracking of the first banner's
            // trackingId under groupId can take effect.
            post {
                bannerAdapter.onPageSelected(0)
                externalPageSelectedListener?.invoke(0, bannerAdapter.getItem(0))
                trackingListener?.run {
                    addAll2(groupId, bannerList?.firstOrNull()?.trackingId?.let { listOf<String>(it) } ?: emptyList())
                }
            }
        }
    }

    fun setExternalPageSelectedListener(listener: (Int, BannerUIModel?) -> Unit) {
        externalPageSelectedListener = listener
    }

    // 뷰포트 노출 여부
    private var isViewPortVisible: Boolean = false
        set(value) {
            field = value
            updateRollingState()
        }

    fun setIsViewPortVisible(isViewPortVisible: Boolean) {
        this.isViewPortVisible = isViewPortVisible
    }

    // 사용자 노출 여부
    private var isVisibleToUser: Boolean = true
        set(value) {
            field = value
            updateRollingState()
        }

    /**
     * Last state computed by updateRollingState, used to detect transitions.
     */
    private var isRollingActive = false

    private var isAttached = false

    private val binding = StoreHomeImageBannerBinding2.inflate(LayoutInflater.from(context), this, true)
    /**
     * The adapter captures actionMediator and renderedListener at first access. setListeners must
     * run before then, or the adapter keeps the earlier (possibly null) values.
     */
    private val bannerAdapter by lazy {
        NewStoreHomeImageBannerAdapter(actionMediator, renderedListener).also {
            binding.bannerPager.setAdapter(it)
        }
    }
    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            updatePageNumber(position, bannerData?.bannerList?.size.unboxOrZero())
            bannerAdapter.onPageSelected(position)
            // The external listener receives the wrapped real position, not the raw pager
            // position.
            externalPageSelectedListener?.invoke(bannerAdapter.toRealPosition(position), bannerAdapter.getItem(position))
        }
    }

    fun setListeners(
        actionMediator: ActionMediator?,
        renderedListener: ResultCallback?,
        trackingListener: TrackingStore?,
    ) {
        this.actionMediator = actionMediator
        this.renderedListener = renderedListener
        this.trackingListener = trackingListener
    }

    fun onHidden() {
        isVisibleToUser = false
    }

    fun onShown() {
        isVisibleToUser = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        isAttached = true
        updateRollingState()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        isAttached = false
        updateRollingState()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The page-change listener is registered only here, on finishing inflation.
        binding.bannerPager.addOnPageChangeListener(pageChangeListener)
    }

    /**
     * 화면/탭 가시화 여부 반영
     */
    private fun updateRollingState() {
        // Rolling needs all three conditions. Any change to one of them re-evaluates this.
        val rolling = isAttached && isVisibleToUser && isViewPortVisible
        // Returns early when nothing changed, so the pager and adapter are told only on
        // transitions.
        if (rolling != isRollingActive) {
            isRollingActive = rolling
        } else {
            return
        }

        binding.bannerPager.setAutoRolling(isRollingActive)

        if (isRollingActive) {
            bannerAdapter.resumeRolling()
        } else {
            bannerAdapter.pauseRolling()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updatePageNumber(position: Int, totalCount: Int) {
        // Shows a 1-based index. For example, with 3 items, pager position 4 gives 4 % 3 = 1, so
        // the title shows "2" and the subtitle shows "3".
        val realPosition = position % bannerAdapter.getItemCount()
        binding.titleView.text = (realPosition + 1).toString()
        binding.subtitleView.text = totalCount.toString()
    }
}
