/*
 * Shows one shop of a ranking: data binding holds the shop, its bookmark and its goods list, while
 * setData fills in the rank and rank change. A host calls initialize first, which stores the
 * presenter, builds the goods tracker and creates the adapter once; initBindingData then binds a
 * shop and submits its goods. Taps on the card and on goods go to the bound presenter. While the
 * view is attached, scrolling of the nearest ancestor RecyclerView drives goods tracking, and
 * detaching sends the collected events.
 */
package com.dordedor.zigzag.presentation.widget

import adapter.GoodsListAdapter
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.ShopRankingVariance
import com.dordedor.zigzag.domain.model.ShopRankingVarianceType
import com.dordedor.zigzag.presentation.model.Bookmark
import com.dordedor.zigzag.presentation.model.GoodsItemModel
import com.dordedor.zigzag.presentation.model.GoodsUiModel
import com.dordedor.zigzag.presentation.model.ShopRankingModel
import com.dordedor.zigzag.databinding.ShopsRankingItemBinding
import extensions.findRecyclerViewInParents
import extensions.getDimen
import itemdecoration.CornerRadiusItemDecoration
import itemdecoration.GridSpacingItemDecoration
import listener.ClickListenerBase
import actions.ActionMediator as ItemClickListener
import render.CardListener
import com.dordedor.zigzag.presentation.model.StoreInfo
import tracker.GoodsCarouselTracker
import tracking.GroupCollector
import utils.applyLetterSpacing
import utils.doneGroupCollectingWhenRendered

/**
 * 샵 랭킹 아이템 뷰
 */
class ShopsRankingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ShopsRankingItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A Header click is sent as the first GoodsUiModel.Goods of the bound list, and is dropped
     * when the list has none; any other item goes to the presenter unchanged.
     */
    private val clickListener = object : ClickListenerBase() {
        override fun onClick(view: View, item: Any) {
            if (item is GoodsItemModel.Goods.Header) {
                val goods = binding.goodsUIModelList
                    .orEmpty()
                    .filterIsInstance<GoodsUiModel.Goods>()
                    .firstOrNull() ?: return
                binding.presenter?.onClick(view, goods)
            } else {
                binding.presenter?.onClick(view, item)
            }
        }
    }

    /**
     * Built by initialize from rvGoodsList; it is cleared on each bind and told of data changes
     * after each submit.
     */
    private var goodsTracker: GoodsCarouselTracker? = null

    private var renderedListener: CardListener? = null

    private var binding2: GoodsListAdapter? = null

    private var trackingGroup: GroupCollector? = null

    /**
     * Kept so initBindingData can set lastIndex for each goods list.
     */
    private val decoration: CornerRadiusItemDecoration

    init {
        with(binding.rvGoodsList) {
            itemAnimator = null
            addItemDecoration(
                GridSpacingItemDecoration(
                    context,
                    0,
                    context.getDimen(R.dimen.spacing_1)
                )
            )
            decoration = CornerRadiusItemDecoration(context, R.dimen.corner_radius_8)
            addItemDecoration(decoration)
        }
        // A tap on the card forwards the bound shop, and does nothing until both item and
        // presenter are bound.
        setOnClickListener { dispatchClick(it) }
    }

    private fun dispatchClick(view: View) {
        val shop = binding.item ?: return
        val presenter = binding.presenter ?: return
        presenter.onClick(view, shop)
    }

    /**
     * Returns null when rvGoodsList has no layout manager yet.
     */
    fun onSaveLayoutManagerState(): Parcelable? {
        val layoutManager = binding.rvGoodsList.layoutManager ?: return null
        return layoutManager.onSaveInstanceState()
    }

    fun onRestoreLayoutManagerState(state: Parcelable?) {
        val layoutManager = binding.rvGoodsList.layoutManager ?: return
        // A null state resets the goods list to its start; the scroll is posted to the view's
        // queue rather than run during the current call.
        if (state == null) {
            post {
                layoutManager.scrollToPosition(0)
            }
        } else {
            layoutManager.onRestoreInstanceState(state)
        }
    }

    /**
     * Returns null and submits nothing when initialize has not yet created the adapter; otherwise
     * onListSubmitted runs once the adapter has applied the list.
     */
    fun initBindingData(
        shop: ShopRankingModel.Shop,
        bookmark: Bookmark,
        goodsUIModelList: List<GoodsUiModel>?
    ): Unit? {
        binding.renderedListener = renderedListener
        binding.item = shop
        binding.bookmark = bookmark
        binding.goodsUIModelList = goodsUIModelList

        goodsTracker?.clear()
        // 마지막 Footer의 위치, 없으면 -1
        decoration.lastIndex = goodsUIModelList?.let {
            // Walks back from the end: for [Goods, Goods, Footer] the first previous() returns the
            // Footer, and nextIndex() then gives 2. A null list sets lastIndex to null rather than
            // -1.
            goodsUIModelList.listIterator(goodsUIModelList.size).run {
                var position = -1
                while (hasPrevious()) {
                    if (previous() !is GoodsUiModel.Footer) continue
                    position = nextIndex()
                    break
                }
                position
            }
        }
        return binding2?.submitList(goodsUIModelList) {
            onListSubmitted(shop)
        }
    }

    /**
     * Can be called again on a reused view: presenter, tracker, renderedListener and trackingGroup
     * are replaced each time, but the adapter keeps the listeners from its first creation.
     */
    fun initialize(
        presenter: ItemClickListener?,
        renderedListener: CardListener? = null,
        createGoodsTracker: (RecyclerView) -> GoodsCarouselTracker,
        trackingGroup: GroupCollector? = null
    ) {
        binding.presenter = presenter

        goodsTracker = createGoodsTracker(binding.rvGoodsList)
        this.renderedListener = renderedListener
        this.trackingGroup = trackingGroup
        if (binding2 == null) {
            binding2 = GoodsListAdapter(clickListener, renderedListener)
            binding.rvGoodsList.adapter = binding2
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // With no ancestor RecyclerView no listener is added, so scrolling does not drive
        // tracking.
        val rootRV = findRecyclerViewInParents() ?: return
        rootRV.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Sent before the ancestor lookup, so events go out even when no parent RecyclerView is
        // found.
        goodsTracker?.sendEvents()
        val rootRV = findRecyclerViewInParents() ?: return
        rootRV.removeOnScrollListener(scrollListener)
    }

    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            goodsTracker?.tracking()
        }
    }

    private fun onListSubmitted(shopRankingModel: ShopRankingModel.Shop) {
        // Runs from the submitList callback; the shop's trackingId is the only uri reported for
        // its groupId.
        goodsTracker?.willChangeDataSet()
        binding.rvGoodsList.doneGroupCollectingWhenRendered(
            trackingGroup,
            shopRankingModel.groupId,
            uris = listOf(shopRankingModel.data.trackingId)
        )
    }

    /**
     * An ad shows tvAdRanking and hides both the rank number and the rank change; hideRanking
     * hides only the number.
     */
    fun setData(
        storeInfo: StoreInfo,
        shopRankingVariance: ShopRankingVariance?,
        rank: Int,
        isAd: Boolean,
        hideRanking: Boolean = false
    ) = with(binding) {
        tvAdRanking.isVisible = isAd
        tvRanking.isVisible = !isAd && !hideRanking
        if (tvRanking.isVisible) {
            // A rank of 12 shows as "12" with letter spacing -0.3.
            tvRanking.text = rank.toString().applyLetterSpacing(-0.3f)
        }
        vStoreInfo.shopLogoView.loadImage(
            storeInfo.typicalImageUrl,
            renderedListener
        )
        // Shown for non-ads with a variance; the ZERO branch below hides it again.
        llRankingUpDown.isVisible = !isAd && shopRankingVariance != null

        shopRankingVariance?.let { variance ->
            when (variance.type) {
                ShopRankingVarianceType.NEW -> {
                    ivRankingUpDown.isVisible = false
                    tvRankingUpDown.text = context.getString(R.string.shops_ranking_new)
                    tvRankingUpDown.setTextColor(ContextCompat.getColor(context, R.color.pink_300))
                }
                ShopRankingVarianceType.ZERO -> {
                    llRankingUpDown.isVisible = false
                }
                ShopRankingVarianceType.UP -> {
                    ivRankingUpDown.isVisible = true
                    ivRankingUpDown.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.icon_arrow_up_solid_8,
                            null
                        )?.apply {
                            // mutate gives this drawable its own state, so the tint does not reach
                            // other drawables loaded from the same resource.
                            mutate()
                            setTint(ContextCompat.getColor(context, R.color.red_300))
                        }
                    )
                    tvRankingUpDown.text = variance.value.toString()
                    tvRankingUpDown.setTextColor(ContextCompat.getColor(context, R.color.red_300))
                }
                else -> {
                    ivRankingUpDown.isVisible = true
                    ivRankingUpDown.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.icon_arrow_down_solid_8,
                            null
                        )?.apply {
                            mutate()
                            setTint(ContextCompat.getColor(context, R.color.gray_200))
                        }
                    )
                    tvRankingUpDown.setTextColor(ContextCompat.getColor(context, R.color.gray_200))
                    tvRankingUpDown.text = variance.value.toString()
                }
            }
        }
    }
}
