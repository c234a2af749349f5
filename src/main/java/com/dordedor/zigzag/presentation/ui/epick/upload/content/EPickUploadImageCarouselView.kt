/*
 * A horizontal carousel of upload image items that reports the page the user snaps to, scrolls to
 * a page the caller selects, and passes item actions on to listeners. Clicks from bound items
 * reach CarouselClickHandler, which sends TogglePin and Remove actions to the item-click listener
 * and sends DragPin and RemovePin, with the pin view's current products, to the products listener.
 * currentPosition is shared by snap reporting and setSelectedPosition, so a page the carousel is
 * already on is not scrolled to again. Events that arrive while no listener is set are dropped.
 */
package com.dordedor.zigzag.presentation.ui.epick.upload.content

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.presentation.view.multiline_carousel.MultiLineLinearSnapHelper
import com.dordedor.zigzag.component.presentation.view.multiline_carousel.MultilineCarouselHelper
import com.dordedor.zigzag.component.presentation.view.multiline_carousel.MultilineCarouselSnapListener
import com.dordedor.zigzag.domain.model.EpickSelectedProduct
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.LayoutItemModel
import com.dordedor.zigzag.presentation.model.LayoutItemModel.UploadImageItem.PickAction
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.ui.epick.upload.photo.EPickUploadImagePinView
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.presentation.util.setPaddingHorizontal
import app.ui.decoration.HorizontalSpacingItemDecoration

class EPickUploadImageCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle)  {

    /**
     * The handler is an inner class, so it reads the listener fields at click time; listeners set
     * after construction still receive events.
     */
    private val adapter = CarouselAdapter(CarouselClickHandler())
    /**
     * The last page reported by snapping or requested by setSelectedPosition; it starts at 0, so a
     * request for page 0 before any scroll does nothing.
     */
    private var currentPosition: Int = 0
    /**
     * Kept as one instance so setData can remove exactly this decoration before adding it again;
     * otherwise each call would stack another copy of the spacing.
     */
    private var spacingDecoration = HorizontalSpacingItemDecoration(
        edgeSpacing = context.resolveDimensionPixelSize(R.dimen.spacing_0),
        itemSpacing = context.resolveDimensionPixelSize(R.dimen.spacing_4),
        includeEdge = true
    )

    init {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // No item animations run when a new list is submitted.
        itemAnimator = null
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        setAdapter(adapter)
        setHasFixedSize(true)

        // Report the snapped page only once scrolling has settled
        MultilineCarouselHelper.attach(
            this,
            MultiLineLinearSnapHelper(context),
            MultilineCarouselSnapListener.Mode.NOTIFY_ON_SCROLL_STATE_IDLE,
            ::dispatchPageChange
        )
    }

    /**
     * currentPosition is updated before the listener is notified, so a listener that calls
     * setSelectedPosition with the same position causes no extra scroll.
     */
    private fun dispatchPageChange(position: Int) {
        currentPosition = position
        onPageChangeListener?.onPageChanged(position)
    }

    private fun scrollToPositionIfChanged(position: Int) {
        if (currentPosition != position) {
            currentPosition = position
            scrollToPosition(position)
        }
    }

    /**
     * A list with more than one item gets spacing_16 side padding and spacing_4 between items
     * (edge spacing 0); a list with zero or one item gets no padding and no decoration. For
     * example, 3 items gives padding plus decoration, and a later call with 1 item removes both.
     */
    fun setData(itemList: List<LayoutItemModel>) {
        removeItemDecoration(spacingDecoration)
        if (itemList.size > 1) {
            setPaddingHorizontal(resources.getDimensionPixelSize(R.dimen.spacing_16))
            addItemDecoration(spacingDecoration)
        } else {
            setPaddingHorizontal(resources.getDimensionPixelSize(R.dimen.spacing_0))
        }
        adapter.submitList(itemList)
    }

    private var onPageChangeListener: PageChangeListener? = null

    fun setOnPageChange(listener: PageChangeListener?) {
        this.onPageChangeListener = listener
    }

    fun interface PageChangeListener {
        fun onPageChanged(position: Int)
    }

    private var onProductsUpdateListener: ProductsUpdateListener? = null

    private var onItemClickListener: ItemClickListener? = null

    fun setOnItemClick(listener: ItemClickListener?) {
        this.onItemClickListener = listener
    }

    fun setOnProductsUpdate(listener: ProductsUpdateListener?) {
        this.onProductsUpdateListener = listener
    }

    fun setSelectedPosition(position: Int) {
        // The scroll is posted to a later main-thread pass rather than run in the middle of the
        // caller's current work; the position comparison happens only when the posted block runs.
        post {
            scrollToPositionIfChanged(position)
        }
    }

    interface ItemClickListener {
        fun onItemClick(view: View, action: PickAction)
    }

    interface ProductsUpdateListener {
        fun onPinDragged(position: Int, products: List<EpickSelectedProduct>)
        fun onPinRemoved(position: Int, products: List<EpickSelectedProduct>)
    }

    inner class CarouselClickHandler : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            // DragPin and RemovePin are forwarded only when the clicked view is an
            // EPickUploadImagePinView, because the products come from that view; any other item
            // type is ignored.
            if (item is PickAction.TogglePin || item is PickAction.Remove) {
                onItemClickListener?.onItemClick(view, (item as PickAction))
            } else if (item is PickAction.DragPin) {
                if (view is EPickUploadImagePinView) {
                    onProductsUpdateListener?.onPinDragged(item.position, view.getProducts())
                }

            } else if (item is PickAction.RemovePin) {
                if (view is EPickUploadImagePinView) {
                    onProductsUpdateListener?.onPinRemoved(item.position, view.getProducts())
                }
            }
        }

    }

    class CarouselAdapter(listener: CarouselClickHandler) :
        ComponentAdapter<LayoutItemModel, BindingItemViewHolder<LayoutItemModel>>(listener)

}
