/*
 * Shows one shop row of a ranking: the shop's header, its rank and rank-change badge, and a nested
 * RecyclerView of that shop's ranking items. setUp must run before bindItem, because setUp creates
 * the list adapter and the goods impression tracker; without it bindItem changes the bound data
 * but submits no list and starts no tracking. bindItem fills the nested list and tracks its
 * impressions once the list is applied, and bindStoreRanking fills the rank area. Impressions are
 * rechecked on every scroll of the enclosing RecyclerView, whose listener lives only while this
 * view is attached.
 */
package com.dordedor.zigzag.presentation.ui.shops.ranking.shop

import actions.ActionMediator
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.databinding.ShopsRakingViewBinding
import com.dordedor.zigzag.domain.model.ShopRankingVariance
import com.dordedor.zigzag.domain.model.ShopRankingVarianceType
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.GoodsCarouselListUIModel as CarouselUIModel
import com.dordedor.zigzag.presentation.model.RankingItemUIModel
import com.dordedor.zigzag.presentation.model.ShopRankingItemModel
import com.dordedor.zigzag.presentation.model.ShopUiModel
import com.dordedor.zigzag.presentation.model.StoreInfo
import com.dordedor.zigzag.presentation.ui.common.decoration.CornerRadiusDecoration
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.util.TextFormatValidator
import app.ui.decoration.GridEdgeItemDecoration
import rendered.trackable.trackRenderedItems
import app.ui.util.findParentRecyclerView

class ShopsRankingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Created only once, by the first setUp call; null before that, so bindItem submits nothing.
     */
    private var adapter: ShopsRankingItemAdapter? = null

    private var goodsTracker: ImpressionTracker? = null
    private var trackingReferrer: TrackingStore? = null

    private val binding = ShopsRakingViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Passed to the nested adapter as its ActionMediator, so every child click comes here and is
     * sent on to binding.data.
     */
    private val itemClickListener = object : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            // A carousel "more" tap is sent on as the last MoreUIModel in the current items; if
            // there is none, the click is dropped.
            if (item is CarouselUIModel.CarouselMoreUIModel.CarouselMoreTap) {
                binding.items?.filterIsInstance<RankingItemUIModel.MoreUIModel>()?.lastOrNull()?.let { more ->
                    binding.data?.onClick(view, more)
                }
            } else {
                binding.data?.onClick(view, item)
            }
        }
    }

    private var pageInfo: ResultCallback? = null

    /**
     * Scrolling the outer list moves this row on screen, so pending goods impressions are
     * rechecked on each outer scroll.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            goodsTracker?.checkPendingItems()
        }
    }

    /**
     * Kept as a field so bindItem can update its lastIndex for each new item list.
     */
    private val cornerDecoration = CornerRadiusDecoration(context, R.dimen.corner_radius_8)

    init {
        // No item animations run when submitList changes the nested list's contents.
        binding.list.itemAnimator = null
        binding.list.addItemDecoration(
            GridEdgeItemDecoration(
                context = context,
                outerSpacing = 0,
                innerSpacing = resolveDimensionPixelSize(context, R.dimen.spacing_1)
            )
        )
        binding.list.addItemDecoration(cornerDecoration)
        // A tap on the row itself sends the bound shop to binding.data; before bindItem sets
        // binding.sort, the tap does nothing.
        setOnClickListener {
            binding.sort?.let { shopItem ->
                binding.data?.onClick(it, shopItem)
            }
        }
    }

    /**
     * Returns null when setUp has not created the adapter, otherwise the result of submitList.
     */
    fun bindItem(
        shop: ShopRankingItemModel.ShopUIModel,
        bookmark: ShopUiModel,
        items: List<RankingItemUIModel>?
    ): Unit? {
        binding.tracker = pageInfo
        binding.sort = shop
        binding.viewModel = bookmark
        binding.items = items
        // The tracker is reset before the new list goes in and restarted in the commit callback,
        // so impressions are counted only against the applied contents.
        goodsTracker?.reset()

        // Index of the last goods item: for [Goods, Goods, More] this is 1, with no goods it is
        // -1, and with null items it is null.
        cornerDecoration.lastIndex = items?.indexOfLast { it is RankingItemUIModel.GoodsUIModel }

        return adapter?.submitList(items) {
            goodsTracker?.restart()
            binding.list.trackRenderedItems(
                tracker = trackingReferrer,
                trackingKey = shop.groupId,
                additionalTrackingIdList = listOf(shop.data.trackingId)
            )
        }
    }

    /**
     * Can be called again on a reused row: the tracker, pageInfo and referrer are replaced each
     * time, but the adapter keeps the pageInfo from the first call.
     */
    fun setUp(
        actionMediator: ActionMediator?,
        pageInfo: ResultCallback? = null,
        createGoodsTracker: (RecyclerView) -> ImpressionTracker,
        trackingReferrer: TrackingStore? = null
    ) {
        binding.data = actionMediator
        goodsTracker = createGoodsTracker(binding.list)
        this.pageInfo = pageInfo
        this.trackingReferrer = trackingReferrer
        if (adapter == null) {
            adapter = ShopsRankingItemAdapter(itemClickListener, pageInfo).also {
                binding.list.adapter = it
            }
        }
    }

    /**
     * Returns null when variance is null and Unit otherwise. With ranking 3, no ad and not best
     * shops, the rank text shows "3" with letter spacing -0.3.
     */
    fun bindStoreRanking(
        storeInfo: StoreInfo,
        variance: ShopRankingVariance?,
        ranking: Int,
        adPlaced: Boolean,
        isBestShops: Boolean = false
    ): Unit? {
        // An ad placement shows the title and hides both the rank number and the variance area;
        // best shops hide only the rank number.
        binding.title.visibility = if (adPlaced) View.VISIBLE else View.GONE
        binding.price.visibility =
            if (adPlaced || isBestShops) View.GONE else View.VISIBLE

        if (binding.price.visibility == View.VISIBLE) {
            binding.price.text =
                TextFormatValidator.letterSpace(ranking.toString(), -0.3f)
        }

        binding.content.shopLogo.loadImage(storeInfo.typicalImageUrl, pageInfo)

        // When an ad is placed but variance is non-null, the badge below is still filled in, only
        // hidden.
        binding.layout.visibility = if (adPlaced || variance == null) View.GONE else View.VISIBLE
        if (variance == null) return null
        when (variance.type) {
            ShopRankingVarianceType.NEW -> {
                binding.image.visibility = View.GONE
                binding.badge.text = context.getString(R.string.shops_ranking_new)
                binding.badge.setTextColor(ContextCompat.getColor(context, R.color.pink_300))
            }
            ShopRankingVarianceType.UP -> {
                binding.image.visibility = View.VISIBLE
                binding.image.setImageDrawable(
                    ResourcesCompat.getDrawable(resources, R.drawable.icon_arrow_up_solid_8, null)?.also {
                        // mutate gives this drawable its own state, so the tint does not change
                        // other drawables loaded from the same resource.
                        it.mutate()
                        it.setTint(ContextCompat.getColor(context, R.color.red_300))
                    }
                )
                binding.badge.text = variance.value.toString()
                binding.badge.setTextColor(ContextCompat.getColor(context, R.color.red_300))
            }
            // Hides the variance area even for rows without an ad.
            ShopRankingVarianceType.ZERO -> {
                binding.layout.visibility = View.GONE
            }
            else -> {
                binding.image.visibility = View.VISIBLE
                binding.image.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.icon_arrow_down_solid_8,
                        null
                    )?.also {
                        it.mutate()
                        it.setTint(ContextCompat.getColor(context, R.color.gray_200))
                    }
                )
                binding.badge.setTextColor(ContextCompat.getColor(context, R.color.gray_200))
                binding.badge.text = variance.value.toString()
            }
        }
        return Unit
    }

    /**
     * Null when the nested list has no layout manager.
     */
    fun saveScrollState(): Parcelable? {
        return binding.list.layoutManager?.onSaveInstanceState()
    }

    fun restoreScrollState(state: Parcelable?) {
        binding.list.layoutManager?.let {
            // A null state scrolls back to the start. The scroll is posted so it runs after the
            // pending layout; a saved state is restored at once.
            if (state == null) {
                post { it.scrollToPosition(0) }
            } else {
                it.onRestoreInstanceState(state)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Added on attach and removed on detach, so a detached row no longer reacts to outer
        // scrolling.
        findParentRecyclerView()?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The logger is reset on detach, before the scroll listener is removed.
        goodsTracker?.resetLogger()
        findParentRecyclerView()?.removeOnScrollListener(scrollListener)
    }
}
