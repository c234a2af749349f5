/*
 * Overlays a blur view on a product card's thumbnail while a blur model is bound, and hides it
 * otherwise. Binding reuses a ThumbnailBlurView already inside the thumbnail or creates one pinned
 * to all four parent edges. It then applies the model's column ratio and wires the cancel button.
 * A cancel tap goes through the listener from setListener, which is read at tap time, so the
 * listener may be set before or after decorate.
 */
package decorator.productcard

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import actions.ActionMediator
import com.dordedor.zigzag.component.presentation.view.common.ThumbnailBlurView
import com.dordedor.zigzag.presentation.model.GoodsCardUIModel as GoodsGridItem
import com.pelribex.design.z_components.product.base.ProductBase

class ThumbnailBlurDecorator : Decorator<GoodsGridItem.ProductThumbnailBlurUIModel> {

    private var viewId = View.NO_ID
    private var model: GoodsGridItem.ProductThumbnailBlurUIModel? = null
    /**
     * Read only when cancel is tapped; while it is null, taps are ignored.
     */
    private var listener: ActionMediator? = null

    /**
     * Returns null when the model has no cancelButtonTap; no click listener is set on that pass,
     * so a reused view keeps whatever listener it already had.
     */
    private fun bindThumbnailBlur(target: ProductBase): Unit? {
        val view = target.thumbnailView
        val blurView = (view.children.firstOrNull { it is ThumbnailBlurView }
                as? ThumbnailBlurView)
                ?.apply { visibility = View.VISIBLE }
                ?: run {
                    val view = ThumbnailBlurView(target.context)
                    viewId = View.generateViewId()

                    // A MATCH_CONSTRAINT size, together with the four parent-edge constraints
                    // below, makes the overlay fill the thumbnail area.
                    if (view.layoutParams == null) {
                        view.layoutParams =
                            ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                            )
                    }
                    view.id = viewId

                    // The block runs against the thumbnail's ConstraintSet, and the id has to be
                    // assigned before it because every connect call is keyed by view.id.
                    target.thumbnailView.addCustomView(view) {
                        constrainBlurView(view, this)
                    }
                    view
                }

        // A null column count leaves the reused view's earlier ratio in place.
        model?.columnCount?.let {
            blurView.applyRatio(it)
        }

        return model?.cancelButtonTap?.let { cancelButtonTap ->
            blurView.setCancelButtonClickListener { view ->
                onCancelClicked(cancelButtonTap, view)
            }
        }
    }

    private fun constrainBlurView(view: View, constraintSet: ConstraintSet) {
        constraintSet.connect(
            view.id,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START
        )

        constraintSet.connect(
            view.id,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END
        )

        constraintSet.connect(
            view.id,
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP
        )

        constraintSet.connect(
            view.id,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM
        )
    }

    private fun onCancelClicked(cancelButtonTap: GoodsGridItem.CancelButtonTap, view: View) {
        listener?.onCancelClicked(
            view,
            cancelButtonTap
        )
    }

    private fun hideThumbnailBlur(target: ProductBase) {
        // Only the first blur view is hidden, and nothing happens if none was ever added.
        target.thumbnailView.children.firstOrNull { it is ThumbnailBlurView }
            ?.visibility = View.GONE
    }


    override fun setModel(model: GoodsGridItem.ProductThumbnailBlurUIModel?) {
        this.model = model
    }

    fun setListener(listener: ActionMediator?) {
        this.listener = listener
    }

    override fun decorate(target: ProductBase) {
        if (model == null) {
            hideThumbnailBlur(target)
        } else {
            bindThumbnailBlur(target)
        }
    }

}
