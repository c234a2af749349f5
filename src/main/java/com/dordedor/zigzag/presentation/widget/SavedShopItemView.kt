/*
 * Shows one saved shop as a ConstraintLayout row, using a binding that is handed in from outside,
 * and adjusts that row for edit mode, selection, the new-goods count and a removal animation.
 * Until setBinding is called, every method that reads the binding does nothing. The overlay
 * visibility written by setShopInfo is state that setEditMode, setNewGoods and setSelected all
 * read, so setShopInfo should run before them. The reorder long-click is wired in
 * onAttachedToWindow, so the binding must already be set when the view attaches.
 */
package com.dordedor.zigzag.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.dordedor.zigzag.R
import com.dordedor.zigzag.shared_model.shop.ShopState
import com.dordedor.zigzag.presentation.model.SavedShopListItem
import com.dordedor.zigzag.databinding.SavedShopItemBinding2 as SavedShopItemBinding
import com.pelribex.design.extensions.dpToPx
import com.dordedor.zigzag.util.TextFormatValidator

class SavedShopItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Left margins in dp for priceText, converted with dpToPx: 8 normally and 9 in edit mode.
         */
        const val SIZE_THUMBNAIL_LEFT_MARGIN: Int = 8
        const val SIZE_THUMBNAIL_LEFT_MARGIN_ON_EDIT: Int = 9
    }

    /**
     * 아이템 재정렬 long click block
     */
    private var longClickBlock: ((View) -> Unit)? = null

    /**
     * [SavedShopItemBinding]
     */
    private var binding: SavedShopItemBinding? = null

    /**
     * 샵 메인 도메인
     */
    private var mainDomain: String = ""

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The listener is installed only if the binding exists at attach time. The block is read
        // when the click happens, so setReorderHandlerLongClicked may be called before or after
        // attach.
        binding?.let { b ->
            b.checkIcon.setOnLongClickListener {
                longClickBlock?.invoke(this@SavedShopItemView)
                // Returning true consumes the long click, so no normal click follows it.
                true
            }
        }
    }

    /**
     * Collapses the row from its current height to zero over 300 ms, then runs onEnd through
     * RemoveAnimationListener.
     */
    fun remove(onEnd: (() -> Unit)?) {
        // Captured once so each frame scales from the starting height rather than from the already
        // shrunk one. Example: with a start of 120 px, interpolatedTime 0.5 gives 120 - 60 = 60 px
        // and 1.0 gives 0.
        val height = measuredHeight
        val heightAnimation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                layoutParams.height = height - (height * interpolatedTime).toInt()
                requestLayout()
            }

            // Tells the animation framework that this animation changes the view's bounds, not
            // just its drawing.
            override fun willChangeBounds(): Boolean = true
        }

        heightAnimation.setAnimationListener(RemoveAnimationListener(onEnd))
        heightAnimation.duration = 300
        startAnimation(heightAnimation)
    }

    fun setBinding(binding: SavedShopItemBinding) {
        this.binding = binding
    }

    /**
     * Edit mode 설정
     *
     * @param enabled edit 상태
     * @param isOrdered reorder 가능 상태
     */
    fun setEditMode(enabled: Boolean, isOrdered: Boolean) {
        binding?.let { b ->
            val textLayoutParams = b.priceText.layoutParams as ConstraintLayout.LayoutParams

            val isDisabledShop = b.overlay.isVisible
            // The reorder icon appears only when editing, when reordering is allowed and when the
            // shop has no overlay.
            val isInOrder = enabled && !isDisabledShop && isOrdered
            // In edit mode the row itself stops taking clicks.
            isClickable = !enabled
            b.bookmarkButton.isVisible = enabled
            b.checkIcon.isVisible = isInOrder

            val sizeDiff = (if (enabled) SIZE_THUMBNAIL_LEFT_MARGIN_ON_EDIT else SIZE_THUMBNAIL_LEFT_MARGIN).dpToPx()

            if (textLayoutParams.leftMargin != sizeDiff) {
                textLayoutParams.leftMargin = sizeDiff
            }
        }
    }

    /**
     * 신상품 개수 설정
     *
     * @param newGoods 신상품 개수
     */
    fun setNewGoods(newGoods: Int) {
        binding?.let { b ->
            b.nameText.text = TextFormatValidator.formatCount(newGoods, maxCount = 99)

            val isNormalShop = b.overlay.isGone

            // A count of zero or less, or an overlaid shop, hides nameText.
            b.nameText.isVisible = isNormalShop && newGoods > 0
        }
    }

    /**
     * Reorder handler long clicked 시 응답 처리 설정
     *
     * @param block 응답 block
     */
    fun setReorderHandlerLongClicked(block: (View) -> Unit) {
        longClickBlock = block
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        // dimmedView가 보이지 않을 때만 선택 상태에 따라 배경을 변경.
        binding?.let { b ->
            if (b.overlay.isGone) {
                setBackgroundResource(
                    if (selected) {
                        R.drawable.bg_white
                    } else {
                        R.drawable.bg_white_selectable_item
                    }
                )
            }
        }
    }

    /**
     * 점 정보 세팅
     */

    fun setShopInfo(item: SavedShopListItem.ShopUiModel) {
        mainDomain = item.mainDomain
        binding?.let { b->
            mainDomain = item.mainDomain
            // Restores the full height, because remove() may have shrunk layoutParams.height to 0
            // on this same view.
            layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.shop_list_item_height)

            b.logoView.loadImage(item.logoUrl)
            b.priceText.text = item.name

            // Any state other than NORMAL shows the overlay, and the other setters read this flag.
            b.overlay.isVisible = item.shopStatus != ShopState.NORMAL
        }
    }
}
