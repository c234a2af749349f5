/*
 * Bottom bar that shows the selected products in a horizontal list with a confirm button labelled
 * with the count. Callers push the whole selection through setItemList, which rebuilds indexed row
 * models, hides the bar when empty and scrolls to the newest item. Row clicks map back through the
 * adapter's current list to the remove listener, and the confirm button calls the confirm
 * listener. A tooltip can appear for small selections when enabled via setShouldShowTooltip.
 */
package com.dordedor.zigzag.presentation.ui.epick.upload.select.add.bottom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.EpickUploadSelectedProductBottomViewBinding
import com.dordedor.zigzag.domain.model.EpickSelectedProduct
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.ui.common.decoration.LeftSpacingExceptFirstItemDecoration
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize

class EpickUploadSelectedProductBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent true adds the layout to this view on first access, which
     * happens in init.
     */
    private val binding: EpickUploadSelectedProductBottomViewBinding by lazy {
        EpickUploadSelectedProductBottomViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val adapter = ComponentAdapter<EpickUploadSelectedProductBottomUiModel, BindingItemViewHolder<EpickUploadSelectedProductBottomUiModel>>(object : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            if (item is EpickUploadSelectedProductBottomUiModel) {
                dispatchRemoveProduct(item.index)
            }
        }
    })

    /**
     * Checked only inside setItemList, so it must be set before the list arrives for the tooltip
     * to show.
     */
    private var shouldShowTooltip: Boolean = false

    // The tooltip is shown at most once per view
    private var isTooltipVisible: Boolean = false

    private var onClickConfirmListener: (() -> Unit)? = null
    private var onRemoveProductListener: ((EpickSelectedProduct) -> Unit)? = null

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.surface))
        binding.recyclerView.apply {
            // Disables change animations so the list redraws directly when the selection changes.
            itemAnimator = null
            this.adapter = this@EpickUploadSelectedProductBottomView.adapter

            addItemDecoration(LeftSpacingExceptFirstItemDecoration(context.resolveDimensionPixelSize(R.dimen.spacing_12)))
        }
        binding.buttonPrimaryLarge.setOnClickListener(::onConfirmClicked)
        binding.llTooltipArea.setOnClickListener(::hideTooltip)
    }

    private fun dispatchRemoveProduct(index: Int) {
        // The row index equals its adapter position because setItemList assigns indexes from the
        // submitted order.
        onRemoveProductListener?.invoke(adapter.currentList[index].product)
    }

    private fun scrollToLastPosition(itemList: List<EpickSelectedProduct>) {
        // Runs as the submitList commit callback, so the last row already exists when scrolling.
        binding.recyclerView.scrollToPosition(itemList.lastIndex)
    }

    private fun updateTooltipVisibility(itemList: List<EpickSelectedProduct>) {
        // With 3 items the tooltip shows. With 5 it is hidden, and a later count of 2 does not
        // show it again because isTooltipVisible stays true.
        if (itemList.count() in 1..4) {
            if (!isTooltipVisible) {
                binding.llTooltipArea.visibility = View.VISIBLE
                isTooltipVisible = true
            }
        } else {
            binding.llTooltipArea.visibility = View.GONE
        }
    }

    private fun onConfirmClicked(view: View) {
        onClickConfirmListener?.invoke()
    }

    fun setItemList(itemList: List<EpickSelectedProduct>) {
        if (itemList.isNotEmpty()) {
            binding.buttonPrimaryLarge.text = context.getString(R.string.epick_upload_selected_product_count, itemList.count())

            // On an empty list the text and tooltip are left as they were, and the whole bar is
            // hidden below.
            if(shouldShowTooltip) {
                updateTooltipVisibility(itemList)
            }
        }

        setVisibility(if (itemList.isEmpty()) View.GONE else View.VISIBLE)

        // Indexes are reassigned on every call: [A, B, C] become 0, 1, 2, and after B is removed
        // and the list resubmitted, C becomes 1.
        adapter.submitList(itemList.mapIndexed { index, epickSelectedProduct ->
            EpickUploadSelectedProductBottomUiModel(index, epickSelectedProduct)
        }
        ) { scrollToLastPosition(itemList) }
    }

    fun setOnClickConfirmListener(action: () -> Unit) {
        onClickConfirmListener = action
    }

    fun setOnRemoveProduct(action: (EpickSelectedProduct) -> Unit) {
        onRemoveProductListener = action
    }

    fun setShouldShowTooltip(shouldShowTooltip: Boolean) {
        this.shouldShowTooltip = shouldShowTooltip
    }

    private fun hideTooltip(view: View) {
        // The clicked view is the tooltip area itself. isTooltipVisible is not cleared, so it
        // stays hidden.
        view.visibility = View.GONE
    }
}
