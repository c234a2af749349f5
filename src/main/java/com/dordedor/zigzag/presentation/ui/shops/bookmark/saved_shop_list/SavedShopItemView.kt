/*
 * A ConstraintLayout row for one saved shop that works entirely through a SavedShopItemBinding2
 * handed in by setBinding; until then most methods do nothing. setShopInfo fills in the logo and
 * name and shows an overlay for any status other than NORMAL. setNewGoods and updateReorderState
 * then read that overlay to decide what to show. A long click on checkIcon calls the handler the
 * adapter registers, and animateHeight collapses the row to zero height.
 */
package com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.SavedShopItemBinding2
import com.dordedor.zigzag.presentation.model.SavedShopListItem
import com.dordedor.zigzag.shared_model.shop.ShopState
import com.dordedor.zigzag.util.DpUtils
import com.dordedor.zigzag.util.TextFormatValidator

class SavedShopItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var mainDomain: String = ""
    private var viewBinding: SavedShopItemBinding2? = null

    private var reorderHandlerLongClicked: ((View) -> Unit)? = null

    /**
     * The listener is installed only on attach, so a binding set after the view is attached takes
     * effect at the next attach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewBinding?.checkIcon?.setOnLongClickListener {
            reorderHandlerLongClicked?.invoke(this)
            // Returning true consumes the long click so no normal click follows.
            true
        }
    }

    fun setBinding(binding: SavedShopItemBinding2) {
        viewBinding = binding
    }

    fun setNewGoods(newCount: Int) {
        viewBinding?.let { viewBinding ->
            viewBinding.priceText.text =
                TextFormatValidator.formatCount(newCount, maxCount = 99)

            // Shows the count only when there is no overlay and the count is positive; a count of
            // 0 hides it.
            val showNewCount =
                viewBinding.overlay.isGone && newCount > 0

            viewBinding.priceText.isVisible = showNewCount
        }
    }

    fun setReorderHandlerLongClicked(block: (View) -> Unit) {
        reorderHandlerLongClicked = block
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        viewBinding?.also {
            // Rows with an overlay keep their current background whatever the selection state.
            if (it.overlay.isGone) {
                setBackgroundResource(
                    if (selected) R.drawable.bg_white else R.drawable.bg_white_selectable_item
                )
            }
        }
    }

    fun setShopInfo(item: SavedShopListItem.ShopUiModel) {
        mainDomain = item.mainDomain
        viewBinding?.also { binding ->
            mainDomain = item.mainDomain
            // Restores the fixed row height on every bind, which also undoes a collapse that
            // animateHeight left on a recycled row.
            layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.shop_list_item_height)

            binding.logoView.loadImage(item.logoUrl)

            binding.priceText.text = item.name
            binding.overlay.isVisible = item.shopStatus != ShopState.NORMAL
        }
    }

    fun animateHeight(onAnimationEnd: (() -> Unit)?) {
        // Shrinks linearly from the measured height; with 200px, halfway gives 200 - 100 = 100 and
        // the end gives 0.
        val initHeight = measuredHeight
        val a = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                layoutParams.height = initHeight - (initHeight * interpolatedTime).toInt()
                requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        a.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) { }

            override fun onAnimationEnd(animation: Animation) {
                onAnimationEnd?.invoke()
            }

            override fun onAnimationRepeat(animation: Animation) { }
        })
        a.duration = 300L
        startAnimation(a)
    }

    fun updateReorderState(isEditMode: Boolean, canReorder: Boolean) {
        val viewBinding = viewBinding ?: return

        val priceTextLayoutParam = viewBinding.priceText.layoutParams as LayoutParams
        // The drag handle appears only in edit mode, with reorder allowed, on a row without an
        // overlay.
        val dragMode = isEditMode && viewBinding.overlay.isVisible.not() && canReorder

        isClickable = isEditMode.not()
        viewBinding.bookmarkButton.isVisible = isEditMode
        viewBinding.checkIcon.isVisible = dragMode
        viewBinding.infoContainer.isClickable = viewBinding.overlay.isVisible.not()

        // Uses 9dp in edit mode and 8dp otherwise, writing the layout params only when the value
        // differs.
        val leftMargin = if (isEditMode) DpUtils.dpToPx(9) else DpUtils.dpToPx(8)
        if (priceTextLayoutParam.leftMargin != leftMargin) {
            priceTextLayoutParam.leftMargin = leftMargin
        }
    }

    companion object {
        const val HORIZONTAL_MARGIN = 8

        const val DRAGGING_MARGIN = 9
    }
}
