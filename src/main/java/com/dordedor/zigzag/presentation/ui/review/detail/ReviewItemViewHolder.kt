/*
 * Binds review detail rows, covering both the review body and reply rows, and reports them for
 * product view tracking. The tracking methods branch on whether the binding is the review content
 * layout. Only that layout reports the REVIEW section, the content text view, a catalog product
 * and review and reviewer extras. Reply rows get REVIEW_REPLY, the root view, and empty or null
 * values. The holder also watches its own layout and tells an optional listener its adapter
 * position and height whenever either one changes.
 */
package com.dordedor.zigzag.presentation.ui.review.detail

import android.view.View
import androidx.databinding.ViewDataBinding
import app.analytics.ComponentType
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.ObjectSection
import com.dordedor.zigzag.databinding.ReviewDetailContentBinding
import com.dordedor.zigzag.presentation.model.ReviewDetailUIModel
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.product_tracking.ProductTrackable
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createParamMap

/**
 * 리뷰 상세 화면의 리뷰/댓글 아이템 ViewHolder
 */
public class ReviewItemViewHolder(binding: ViewDataBinding) : BindingItemViewHolder<ReviewDetailUIModel>(binding), ProductTrackable {
    /**
     * A product holder is reported under its tracking path (ProductTrackable), not its root tag.
     */
    public override fun id(): Any? = super<ProductTrackable>.id()

    public override fun getSection(): ObjectSection {
        return if (this.binding is ReviewDetailContentBinding) ComponentType.REVIEW else ComponentType.REVIEW_REPLY
    }

    public override fun getItemView(): View {
        if (this.binding is ReviewDetailContentBinding) {
            // For review content, the review's text view is tracked instead of the whole row.
            return (this.binding as ReviewDetailContentBinding).contentText
        }
        return this.binding.root
    }

    public override fun getCatalogProductIdModel(): LogObject.Product? {
        if (this.binding is ReviewDetailContentBinding) {
            val catalogProductId = (this.binding as ReviewDetailContentBinding).viewModel?.productIdentifier?.catalogProductId
            // The product object is built even when catalogProductId is null.
            return LogObject.Product2(catalogProductId)
        }
        return null
    }

    public override fun getTrackingIndex(): Int {
        // Every row reports index 0, whatever its position.
        return 0
    }

    public override fun extraData(): HashMap<LogExtraKey, Any> {
        if (this.binding !is ReviewDetailContentBinding) {
            return createParamMap()
        }
        return (this.binding as ReviewDetailContentBinding).let {
            it.viewModel?.currentReview?.value
        }?.let {
            // A missing reviewer id is sent as an empty string, and when there is no current
            // review the map is empty.
            createParamMap(LogParam.PRODUCT_REVIEW_ID to it.id, LogParam.REVIEWER_ID to (it.reviewer.reviewerId ?: ""))
        } ?: createParamMap()
    }

    public fun setOnSizeChangedListener(listener: Function3<ReviewItemViewHolder, Int, Int, Unit>?) {
        onSizeChangedListener = listener
    }

    private var onSizeChangedListener: Function3<ReviewItemViewHolder, Int, Int, Unit>? = null

    /**
     * -1 means nothing has been reported yet, so the first layout at a real adapter position
     * always notifies the listener.
     */
    private var lastAdapterPosition: Int = -1

    init {
        // 높이나 어댑터 위치가 바뀐 경우에만 리스너에 알린다
        itemView.addOnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
            val height = bottom - top
            val position = absoluteAdapterPosition
            // For example, a row that was laid out from 0 to 100 and is now 0 to 120 has height
            // 120. That differs from 100, so the listener receives (this, position, 120).
            if (oldBottom - oldTop != height || lastAdapterPosition != position) {
                lastAdapterPosition = position
                onSizeChangedListener?.invoke(this, position, height)
            }
        }
    }
}
