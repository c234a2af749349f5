/*
 * Shows a best-product carousel made of a content header, a category list driven by ProductAdapter
 * and a product carousel view. Callers wire it with setActionMediator and setupCarousel, then bind
 * data with setUiModel. setUiModel pushes categories to the adapter and the selected goods to the
 * carousel, and remembers the selected category id between calls to decide whether to scroll back.
 * The header receives the mediator as it is when setUiModel runs, so setActionMediator should come
 * first. Clicks read the actionMediator field when they happen and are dropped while it is null.
 */
package com.dordedor.zigzag.presentation.ui.component.best_product_carousel

import actions.ActionMediator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.network.CarouselLogger
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore as CarouselTrackingParams
import com.dordedor.zigzag.component.presentation.view.product_carousel.ProductCarouselView
import com.dordedor.zigzag.databinding.BestProductCarouselContentBinding
import com.dordedor.zigzag.presentation.model.GoodsCarouselListUIModel as CarouselUIModel
import com.dordedor.zigzag.presentation.model.UxBestProductCarouselUIModel
import com.dordedor.zigzag.presentation.ui.common.decoration.RightSpacingExceptLastItemDecoration
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.util.bindContentHeader
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import rendered.trackable.trackRenderedItems
import app.ui.CnvMoreButtonItem
import app.ui.ProductCarouselItem

class UxBestProductCarouselView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Lets the adapter, built at construction before any mediator exists, reach whichever mediator
     * is set later; long clicks from categories are always reported as not handled.
     */
    private inner class ActionMediatorDelegate : ActionMediator {
        override fun onLongClick(view: View, item: Any): Boolean {
            return false
        }

        override fun onItemClick(view: View, item: Any) {
            actionMediator?.onItemClick(view, item)
        }
    }

    /**
     * attachToParent is true, so the inflated views become children of this layout itself.
     */
    val binding = BestProductCarouselContentBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var actionMediator: ActionMediator? = null
    private var tracker: CarouselTrackingParams? = null
    /**
     * Selected category id from the last non-null setUiModel call, starting as null.
     */
    private var previousId: String? = null
    private var uiModel: UxBestProductCarouselUIModel? = null

    private val adapter = ProductAdapter(mediatorDelegate = ActionMediatorDelegate())

    init {
        binding.recyclerView.apply {
            addItemDecoration(
                RightSpacingExceptLastItemDecoration(
                    context.resolveDimensionPixelSize(dimenRes = R.dimen.spacing_8)
                )
            )
            // The this@ label is needed because inside apply a bare adapter would mean the
            // RecyclerView's own adapter property.
            adapter = this@UxBestProductCarouselView.adapter
        }
    }

    fun setActionMediator(actionMediator: ActionMediator) {
        this.actionMediator = actionMediator
    }

    /**
     * The tracker field is overwritten on each call and is later read when rendered items are
     * tracked in setUiModel.
     */
    fun setupCarousel(
        renderedListener: ResultCallback?,
        atfTracker: CarouselTrackingParams?,
        productTracker: ((RecyclerView) -> ImpressionTracker)?
    ) {
        tracker = atfTracker
        binding.carouselView.setRenderedListener(renderedListener)
        binding.carouselView.setProductTracker(productTracker)
        binding.carouselView.setItemClickListener(object : ProductCarouselView.ItemListener {
            override fun onHeaderClick(view: View, item: CnvMoreButtonItem) {
                (item as? CarouselUIModel.CarouselMoreUIModel)?.tap?.let {
                    actionMediator?.onItemClick(view, it)
                }
            }

            override fun onItemImpression(view: View, item: ProductCarouselItem) {
                (item as? CarouselUIModel.CarouselGoodsCardUIModel)?.toBookmarkTap()?.let {
                    actionMediator?.onItemClick(view, it)
                }
            }

            override fun onItemClick(view: View, item: ProductCarouselItem) {
                actionMediator?.onItemClick(view, item)
            }

            override fun onItemLongClick(view: View, item: ProductCarouselItem): Boolean {
                // Without a mediator the long click is reported as not consumed.
                return actionMediator?.onLongClick(view, item) ?: false
            }
        })
    }

    fun setUiModel(value: UxBestProductCarouselUIModel?) {
        val previousBinding = binding
        uiModel = value
        // A null model is still stored but leaves header, categories and products as last bound.
        value ?: return

        // Example: previous id "a" and new id "b" give true, so the carousel returns to the start;
        // binding "b" again gives false and keeps the scroll position.
        val isCategoryChanged = previousId != value.selectedCategoryId
        previousId = value.selectedCategoryId

        previousBinding.header.bindContentHeader(
            value.header,
            iconTarget = value.headerButton,
            mediator = actionMediator
        )
        // Category selection flags are used as given in the model and are not computed here.
        adapter.submitList(value.categoryList)

        previousBinding.carouselView.apply {
            // Falls back to 3.2 columns when the model gives none.
            setColumnCount(value.selectedColumnCount ?: 3.2f)
            // The callback receives the carousel's RecyclerView and captures isCategoryChanged and
            // value from this call.
            submitProducts(value.selectedGoods.toList()) {
                // Scroll back to the start only when another category was selected
                if (isCategoryChanged) {
                    it.scrollToPosition(0)
                }
                // Tracks under the model's group id with whatever tracker setupCarousel last
                // stored, which may be null.
                it.trackRenderedItems(tracker, value.groupId)
            }
        }
    }

    /**
     * Category list adapter whose click events go to the given listener, here the
     * ActionMediatorDelegate.
     */
    class ProductAdapter(
        mediatorDelegate: ActionMediator,
    ) : ComponentAdapter<
            UxBestProductCarouselUIModel.BestProductCarouselCategoryUIModel,
            BindingItemViewHolder<UxBestProductCarouselUIModel.BestProductCarouselCategoryUIModel>
            >(listener = mediatorDelegate)
}
