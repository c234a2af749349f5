/*
 * A framed, vertical list of selected products that reports taps to an optional ActionMediator,
 * either as raw list items or as this view's Action objects. The flags set through
 * setIsMandatoryProduct and setPickOne are copied into each TalkLoungeProductUIModel when
 * setProductList maps the list, so set them before submitting products. The button actions read
 * pickOne when tapped instead. setProductState switches between loader, content and retry info
 * only in mandatory mode.
 */
package com.dordedor.zigzag.presentation.ui.talk_lounge.upload.product

import actions.ActionMediator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import annotations.ViewConstructor
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.TalkLoungeProductBinding
import com.dordedor.zigzag.domain.model.EpickSelectedProduct
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.Result
import com.dordedor.zigzag.presentation.model.TalkLoungeProductUIModel
import com.dordedor.zigzag.presentation.ui.common.decoration.RectOffsetItemDecoration
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize

@StabilityInferred(parameters = 0)
class TalkLoungeProductView @ViewConstructor @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    /**
     * Hides the add and thumbnail controls and turns off remove buttons in new list items. It also
     * decides whether setProductState changes anything.
     */
    private var isMandatoryProduct = false
    private val binding = TalkLoungeProductBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The click callback reads actionMediator when a click happens, not when the adapter is built.
     * It works even though the field is declared below and assigned later. While no mediator is
     * set, item clicks are dropped.
     */
    private val adapter = ComponentAdapter<TalkLoungeProductUIModel, BindingItemViewHolder<TalkLoungeProductUIModel>>(object : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            actionMediator?.onAction(view, item)
        }
    })
    private var actionMediator: ActionMediator? = null
    /** 상품 1개초과선택 불가 */
    private var pickOne = false

    init {
        setupViews()
    }

    private fun setupViews() {
        setBackgroundResource(R.drawable.bg_stroke_gray_100_radius_8)
        binding.apply {
            productList.apply {
                // With no item animator, list updates from submitList show without change
                // animations.
                itemAnimator = null
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                // Each item gets a bottom offset of spacing_10 pixels, which separates the rows.
                addItemDecoration(RectOffsetItemDecoration(bottom = context.resolveDimensionPixelSize(R.dimen.spacing_10)))
                adapter = this@TalkLoungeProductView.adapter
            }
            // The thumbnail tap asks for the product list to be removed, the show-all button asks
            // to add a product, and the productInfo view asks for a retry.
            thumbnailImage.setOnClickListener(::onCloseClick)
            showAllButton.setOnClickListener(::onAddClick)
            productInfo.setClickListener(::onRetryClick)
        }
    }

    private fun onCloseClick(view: View) {
        // pickOne is read at tap time, so the action carries the latest setPickOne value.
        actionMediator?.onAction(view, Action.RemoveProductList(isPickOne = pickOne))
    }

    private fun onAddClick(view: View) {
        actionMediator?.onAction(view, Action.AddProduct(isPickOne = pickOne))
    }

    private fun onRetryClick(view: View) {
        actionMediator?.onAction(view, Action.Retry)
    }

    fun setActionMediator(actionMediator: ActionMediator?) {
        this.actionMediator = actionMediator
    }

    /**
     * Only the two views below change right away. Items already in the list keep the
     * isRemoveVisible value they were mapped with until setProductList runs again.
     */
    fun setIsMandatoryProduct(isMandatoryProduct: Boolean) {
        this.isMandatoryProduct = isMandatoryProduct
        binding.apply {
            showAllButton.isVisible = !isMandatoryProduct
            thumbnailImage.isVisible = !isMandatoryProduct
        }
    }

    fun setPickOne(pickOne: Boolean) {
        this.pickOne = pickOne
    }

    /**
     * A null list leaves the adapter's current items in place, and an empty list clears them. For
     * example, two products with pickOne true and mandatory false become models (0, true, p0,
     * remove shown) and (1, true, p1, remove shown).
     */
    fun setProductList(list: List<EpickSelectedProduct>?) {
        list?.mapIndexed { index, epickSelectedProduct ->
            TalkLoungeProductUIModel(index, pickOne, epickSelectedProduct, isRemoveVisible = !isMandatoryProduct )
        }?.also(adapter::submitList)
    }

    fun setProductState(state: Result<Unit>) = binding.run {
        // Outside mandatory mode, visibility is left exactly as it is.
        if (isMandatoryProduct.not()) {
            return@run
        }
        when {
            state.isLoading -> {
                productInfo.root.isVisible = false
                contentGroup.isVisible = false
                loaderView.isVisible = true
            }
            state.isSuccess -> {
                productInfo.root.isVisible = false
                contentGroup.isVisible = true
                loaderView.isVisible = false
            }
            state.isFailure -> {
                productInfo.root.isVisible = true
                contentGroup.isVisible = false
                loaderView.isVisible = false
            }
            // Empty hides the loader, the content and the retry info together.
            state.isEmpty -> {
                productInfo.root.isVisible = false
                contentGroup.isVisible = false
                loaderView.isVisible = false
            }
        }
    }

    fun setTitle(title: String) {
        binding.titleText.text = title
    }

    /**
     * Payloads sent through the mediator. The two list actions carry the pick-one flag that was
     * current at tap time.
     */
    sealed class Action {
        data class RemoveProductList(val isPickOne: Boolean): Action()
        data class AddProduct(val isPickOne: Boolean): Action()
        data object Retry: Action()
    }
}
