/*
 * Shows a banner image above a list of goods cards and reports what was shown. Setting item gives
 * each product the group's theme and submits the list to the adapter. Once the list has rendered,
 * the banner's and the cards' tracking ids go to the group collector, while the banner loads on
 * its own and tells the render listener when it finishes or fails. Call initialize before item is
 * set, so the tracker, collector and render listener exist for that first bind. The scroll
 * listener is added to the enclosing RecyclerView on attach and drives goodsTracker until detach,
 * when pending events are sent.
 */
package com.dordedor.zigzag.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cardlist.BaseListAdapter
import cardlist.CardListener
import com.dordedor.zigzag.presentation.model.GoodsCardItem
import com.dordedor.zigzag.presentation.model.ImageBannerAndListUIModel
import databinding.UxImageBannerAndListViewBinding
import goodstracking.GoodsCarouselTracker
import impression.GroupCollector
import itembinding.GoodsCardItemBinding
import itemclick.BindingViewHolder
import itemclick.ClickListenerBase
import itemclick.ItemClickListener
import trackingid.getSingleTrackingIdListFromAdapter
import units.px
import views.findRecyclerViewInParents
import com.dordedor.zigzag.presentation.util.loadImage
import views.notifyVisibleItemRangeChanged
import views.whenRendered

class UxImageBannerAndListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with attachToParent true makes the layout's views children of this
     * ConstraintLayout, so no extra addView is needed.
     */
    private val binding = UxImageBannerAndListViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var trackingCollector: GroupCollector? = null
    private var renderListener: CardListener? = null

    /**
     * The value goes to the layout binding for the banner's clicks, and the card adapter reads
     * this field on every click, so replacing it also affects cards that are already bound.
     */
    var presenter: ItemClickListener? = null
        set(value) {
            field = value
            binding.presenter = value
        }

    /**
     * Each assignment rebinds everything, including null; null still reloads the banner and clears
     * binding.item.
     */
    var item: ImageBannerAndListUIModel? = null
        set(value) {
            field = value
            setData(value)
        }

    private var goodsTracker: GoodsCarouselTracker? = null // createGoodsTracker 의 결과로 초기화
    /**
     * This is registered on the parent RecyclerView, not rvGoods, so scrolling the containing list
     * is what triggers goodsTracker.tracking().
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            goodsTracker?.tracking()
        }
    }

    private val adapter = object : BaseListAdapter<GoodsCardItem, GoodsCardItemBinding>(
        object : ClickListenerBase() {
            override fun onClick(view: View, item: Any) {
                presenter?.onClick(view, item)
            }

            override fun onLongClick(view: View, item: Any): Boolean {
                // When no presenter is set, the base class decides whether the long click is
                // consumed.
                return presenter?.onLongClick(view, item) ?: super.onLongClick(view, item)
            }
        },
        GoodsCardItemBinding::class.java
    ) {
        // The listener variable is set before the base class binds the item, so it is present on
        // the card binding during that bind.
        override fun onBindViewHolder(holder: BindingViewHolder<GoodsCardItem>, position: Int) {
            renderListener?.let {
                // binding variable id of the card listener
                holder.binding.setVariable(71, it)
            }
            super.onBindViewHolder(holder, position)
        }
    }

    init {
        // No item animator, so rebinds such as onMyGoodsStateChanged update cards without change
        // animations.
        binding.rvGoods.itemAnimator = null
        binding.rvGoods.adapter = adapter
        binding.ibRefresh.setOnClickListener {
            loadBanner()
        }
        setPadding(0, 0, 0, 24.px)
    }

    /**
     * Reports only while the collector is collecting and the item has a groupId. The banner id
     * comes first: banner b with cards c1, c2 gives [b, c1, c2].
     */
    private fun reportGroupCollecting() {
        trackingCollector?.let { collector ->
            if (collector.isCollecting()) {
                val cg = item?.groupId ?: return@let
                val trackingList: List<String?> = mutableListOf<String?>().apply {
                    item?.imageBannerRenderItem?.let { add(it.trackingId) }
                    addAll(binding.rvGoods.getSingleTrackingIdListFromAdapter())
                }
                collector.doneGroupCollecting(cg, trackingList)
            }
        }
    }

    /**
     * The refresh button is hidden for each attempt. Both callbacks report the banner as rendered,
     * and only the failure callback shows the refresh button again, whose click calls this method.
     */
    private fun loadBanner() {
        binding.ibRefresh.visibility = View.GONE
        binding.ivBanner.loadImage(
            item?.imageUrl,
            false,
            {
                binding.item?.imageBannerRenderItem?.let {
                    renderListener?.rendered(it)
                }
                false
            },
            {
                binding.item?.imageBannerRenderItem?.let {
                    renderListener?.rendered(it)
                }
                binding.ibRefresh.visibility = View.VISIBLE
                false
            }
        )
    }

    /**
     * If data or its productList is null, submitList is not called and the adapter keeps its
     * previous cards.
     */
    private fun setData(data: ImageBannerAndListUIModel?) {
        data?.let { group ->
            group.productList?.let { products ->
                adapter.submitList(products.map {
                    it.copy(theme = group.theme)
                }) {
                    // The commit callback runs after the new list is applied, so the tracker is
                    // told about the change before the render report.
                    goodsTracker?.willChangeDataSet()
                    // Both callbacks report, so the group is reported whichever path whenRendered
                    // takes.
                    binding.rvGoods.whenRendered(
                        { reportGroupCollecting() },
                        { reportGroupCollecting() }
                    )
                }
            }
        }
        loadBanner()
        binding.item = data
    }

    /**
     * A shared pool lets several instances reuse card view holders. The tracker is built around
     * rvGoods, so it must be created here and not before inflation.
     */
    fun initialize(
        pool: RecyclerView.RecycledViewPool? = null,
        createGoodsTracker: (goodsList: RecyclerView) -> GoodsCarouselTracker,
        trackingCollector: GroupCollector?,
        renderListener: CardListener?
    ) {
        goodsTracker = createGoodsTracker(binding.rvGoods)
        this.trackingCollector = trackingCollector
        this.renderListener = renderListener
        pool?.let {
            binding.rvGoods.setRecycledViewPool(it)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // With no enclosing RecyclerView, no scroll listener is added and scroll-driven tracking
        // does not run.
        findRecyclerViewInParents()?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Events are sent before the listener is removed, while goodsTracker is still set.
        goodsTracker?.sendEvents()
        findRecyclerViewInParents()?.removeOnScrollListener(scrollListener)
    }

    fun onMyGoodsStateChanged() {
        // Only visible cards are rebound, to show changed saved-goods state.
        binding.rvGoods.notifyVisibleItemRangeChanged()
    }
}
