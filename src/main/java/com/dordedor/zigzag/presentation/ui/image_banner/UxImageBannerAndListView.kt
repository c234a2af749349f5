/*
 * Shows a banner image above a horizontal list of goods cards and reports the tracking ids that
 * were rendered. Setting item drives setData, which binds the model and submits the themed product
 * list. Once the list is submitted, it restarts impression tracking and waits for rvGoods' next
 * layout before sending the banner and card ids. initialize supplies the tracker, tracking store
 * and click listener; while these are null, their steps are skipped.
 */
package com.dordedor.zigzag.presentation.ui.image_banner

import com.dordedor.zigzag.presentation.ui.common.MyGoodsStateObserver
import com.dordedor.zigzag.presentation.util.notifyVisibleItemsChanged
import actions.ActionMediator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.databinding.ViewImageBannerAndListBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.GoodsCardUiModel
import com.dordedor.zigzag.presentation.model.ImageBannerAndListUIModel
import com.dordedor.zigzag.presentation.ui.common.decoration.RightSpacingExceptLastItemDecoration
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.util.loadImageUrl
import com.dordedor.zigzag.presentation.util.scrollToTop
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.util.doOnNextLayout
import rendered.trackable.getRenderedTrackingIds
import app.ui.util.findParentRecyclerView

class UxImageBannerAndListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToParent set to true, so the layout becomes this view's child during
     * construction.
     */
    private val binding: ViewImageBannerAndListBinding = ViewImageBannerAndListBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Built from rvGoods in initialize; while null, there is no impression tracking.
     */
    private var goodsTracker: ImpressionTracker? = null
    private var clickListener: ResultCallback? = null
    private var dataLoader: TrackingStore? = null

    var actionMediator: ActionMediator? = null
        set(value) {
            field = value
            // Also hands the mediator to the layout binding, so the bound views can use it.
            binding.actionMediator = value
        }

    var item: ImageBannerAndListUIModel? = null
        set(value) {
            field = value
            // Every assignment, null included, rebinds the whole view.
            setData(value)
        }

    /**
     * Registered on the parent RecyclerView, not on rvGoods, so scrolling the outer list makes the
     * tracker check its pending items.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            goodsTracker?.checkPendingItems()
        }
    }

    private val adapter = object : ComponentAdapter<GoodsCardUiModel, ImageBannerViewHolder>(
        object : DefaultItemBinding() {
            override fun acceptsItem(view: View, item: Any): Boolean {
                // The default acceptance is used only when no mediator is set; otherwise the
                // mediator's answer stands.
                return actionMediator?.acceptsItem(view, item) ?: super.acceptsItem(view, item)
            }

            override fun onItemClicked(view: View, item: Any) {
                // Clicks are dropped while no mediator is set.
                actionMediator?.onItemClicked(view, item)
            }
        },
        ImageBannerViewHolder::class.java
    ) {
        override fun onBindViewHolder(holder: DataBindingViewHolder<GoodsCardUiModel>, position: Int) {
            // Puts the click listener into binding variable 67 before the base bind runs, and only
            // when initialize supplied one.
            clickListener?.let { holder.binding.setVariable(67, it) }
            super.onBindViewHolder(holder, position)
        }
    }

    init {
        with(binding.rvGoods) {
            itemAnimator = null
            addItemDecoration(RightSpacingExceptLastItemDecoration(context.resolveDimensionPixelSize(R.dimen.spacing_2)))
            adapter = this@UxImageBannerAndListView.adapter
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is added on attach and removed on detach; if there is no parent
        // RecyclerView, it is not registered.
        findParentRecyclerView()?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Resets the tracker's logger before the listener is removed.
        goodsTracker?.resetLogger()
        findParentRecyclerView()?.removeOnScrollListener(scrollListener)
    }

    /**
     * If item is set before this call, that bind runs without a tracker, store or listener. The
     * tracker factory receives rvGoods.
     */
    fun initialize(
        viewPool: RecyclerView.RecycledViewPool? = null,
        createGoodsTracker: (RecyclerView) -> ImpressionTracker?,
        trackingStore: TrackingStore?,
        clickListener: ResultCallback?
    ) {
        goodsTracker = createGoodsTracker(binding.rvGoods)
        this.dataLoader = trackingStore
        this.clickListener = clickListener

        // A shared pool lets several of these views reuse card holders; null keeps the own pool of
        // rvGoods.
        viewPool?.let { binding.rvGoods.setRecycledViewPool(it) }
    }

    /**
     * Rebinds the visible goods with the my-goods payload, so their saved marks follow the change.
     */
    fun refreshMyGoodsState() {
        binding.rvGoods.notifyVisibleItemsChanged(MyGoodsStateObserver.MY_GOODS_STATE_CHANGED_EVENT)
    }

    fun resetGoodsView() {
        binding.rvGoods.scrollToTop()
    }

    private fun setData(model: ImageBannerAndListUIModel?) = with(binding) {
        setListModel(model)
        model?.productList?.let { productList ->
            adapter.submitList(productList.map { it.copy(theme = model.theme) }) { restartGoodsTracking() }
        }
        loadBannerImage()
        // The second image shows only when the model has a landing; a null model hides it.
        secondImage.visibility = if (model?.landing != null) View.VISIBLE else View.GONE
    }

    private fun loadBannerImage() = with(binding) {
        // Both callbacks given to loadImageUrl report the list model's tracking provider to
        // clickListener and return false; nothing is reported if either is null.
        firstImage.loadImageUrl(item?.imageUrl, false, {
            listModel?.trackingProvider?.let {
                clickListener?.onResult(it)
            }
            false
        }) {
            listModel?.trackingProvider?.let {
                clickListener?.onResult(it)
            }
            false
        }
    }

    private fun sendGoodsTracking() {
        // A null store counts as not tracking.
        if (dataLoader?.isTracking2() != true) return
        val groupId = item?.groupId ?: return
        // The banner's tracking id, if any, goes first, followed by the rendered card ids; for
        // example, banner A with cards B and C gives [A, B, C].
        val trackingIdList = buildList {
            item?.trackingProvider?.let {
                add(it.trackingId)
            }

            addAll(binding.rvGoods.getRenderedTrackingIds())
        }
        dataLoader?.addAll2(groupId, trackingIdList)
    }

    private fun restartGoodsTracking() {
        goodsTracker?.restart()
        binding.run {
            // Sending waits for the next layout so the new cards are rendered before their ids are
            // read; on an error the send still happens.
            rvGoods.doOnNextLayout(::reloadGoods, ::reloadGoodsOnError)
        }
    }

    private fun reloadGoods() {
        sendGoodsTracking()
    }

    private fun reloadGoodsOnError(it: Throwable) {
        sendGoodsTracking()
    }
}
