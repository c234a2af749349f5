/*
 * Renders a content carousel group from a ContentUIModel: a header element with its own button and
 * icon, a product list sized by a column count, and an action button with a loader. setItem binds
 * the background, header, products and action button in that order, then points the action
 * button's click at the model's action. Rendered-item tracking reads groupId and
 * trackingIdDelegate, which callers set outside setItem.
 */
package com.dordedor.zigzag.component.presentation.view.product_carousel_group

import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding2.CarouselHeaderBinding
import com.dordedor.zigzag.atf.TrackingStore as CarouselTrackingParams
import com.dordedor.zigzag.atf.RecyclerViewScrollListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.component.presentation.view.product_carousel.ProductCarouselView
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.paris.extensions.parseColorCompat
import com.dordedor.zigzag.paris.extensions.setButtonElement
import com.dordedor.zigzag.paris.extensions.setHeaderElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import rendered.trackable.trackRenderedItems
import tracking2.Refreshable
import app.ui.CnvCarouselItem
import app.ui.ContentUIModel

class LegacyProductCarouselGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), Refreshable {

    private val binding: CarouselHeaderBinding = CarouselHeaderBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Forwarded to the carousel as its item click listener before it is stored. The click lambdas
     * read the field only when a click happens.
     */
    var listener: Listener? = null
        set(value) {
            binding.carouselView.setItemClickListener(value)
            field = value
        }

    /**
     * Not taken from the model. The scroll listener reads it when a scroll happens, so tracking
     * receives null until a caller sets it.
     */
    var groupId: String? = null
    var trackingIdDelegate: CarouselTrackingParams? = null

    /**
     * The carousel's adapter is attached at construction only in the layout editor preview.
     */
    init {
        if (isInEditMode) {
            binding.carouselView.attachAdapter()
        }
    }

    private fun bindProductList(totalColumnCount: Float?, itemList: List<CnvCarouselItem>, scrollListener: RecyclerViewScrollListener) {
        binding.carouselView.apply {
            // The column count is set before the products are submitted, and a null count is
            // passed on unchanged.
            setColumnCount(totalColumnCount)
            submitProducts(itemList, scrollListener)
        }
    }

    private fun setBackgroundColor(backgroundColor: ColorFoundation?) {
        val backgroundRealColor = backgroundColor?.parseColorCompat() ?: Color.TRANSPARENT
        setBackgroundColor(backgroundRealColor)
    }

    /**
     * While loading, the button's text is cleared instead of binding the element. The button's
     * visibility depends only on actionButton, and the loader's only on isLoading, so
     * isLoading=true with actionButton=null gives a hidden button and a visible loader.
     */
    private fun bindActionButton(isLoading: Boolean, actionButton: ButtonElement?) {
        binding.button.apply {
            if (isLoading) {
                setText("")
            } else {
                setButtonElement(actionButton)
            }
            visibility = if (actionButton != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        binding.loaderView.visibility = if (isLoading) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * The header's button reports header.button through onHeaderButtonClick, and its icon reports
     * primaryButton through onActionButtonClick. Each callback is skipped when its element is
     * null.
     */
    private fun bindHeader(header: HeaderElement, isVariableHeader: Boolean, primaryButton: ButtonElement?) {
        binding.header.setHeaderElement(
            foundation = header,
            defaultAlignRight = isVariableHeader,
            buttonFoundation = primaryButton,
            onButtonClick = { view ->
                header.button?.let { listener?.onHeaderButtonClick(view, it) }
            },
            onIconClick = { view ->
                primaryButton?.let { listener?.onActionButtonClick(view, it) }
            },
            onSubTitleButtonClickListener = null,
        )
    }

    fun saveRecyclerState(): Parcelable? {
        return binding.carouselView.saveLayoutState()
    }

    fun restoreRecyclerState(state: Parcelable?) {
        binding.carouselView.restoreLayoutState(state)
    }

    override fun refresh() {
        binding.carouselView.refresh()
    }

    fun setItem(data: ContentUIModel?) {
        if (data == null) return
        setBackgroundColor(data.backgroundColor)
        bindHeader(data.header, data.isVisible, data.primaryButton)
        bindProductList(
            data.columnCount,
            data.itemList,
            object : RecyclerViewScrollListener {
                override fun onRecyclerViewScrolled(recyclerView: RecyclerView) {
                    recyclerView.trackRenderedItems(trackingIdDelegate, groupId)
                }
            }
        )
        bindActionButton(data.isLoading, data.actionButton)
        // Replaced on every bind so that clicks carry this model's action, reported as
        // onProductClick. A null action sends nothing.
        binding.button.setOnClickListener { v ->
            data.action?.let {
                listener?.onProductClick(v, it)
            }
        }
    }

    fun setProductTracker(productTracker: ((RecyclerView) -> ImpressionTracker)?) {
        binding.carouselView.setProductTracker(productTracker)
    }

    fun setRecycledViewPool(recycledViewPool: RecyclerView.RecycledViewPool) {
        binding.carouselView.setRecycledViewPool(recycledViewPool)
    }

    fun setRenderedListener(renderedListener: ResultCallback?) {
        binding.carouselView.setRenderedListener(renderedListener)
    }

    interface Listener : ProductCarouselView.ItemListener {
        fun onProductClick(view: View, action: ContentUIModel.ContentItem.Action)
        fun onActionButtonClick(view: View, buttonElement: ButtonElement)
        fun onHeaderButtonClick(view: View, buttonElement: ButtonElement)
    }
}
