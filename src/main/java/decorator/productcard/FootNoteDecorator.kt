/*
 * Shows, fills or hides a footnote row in a product card's metadata area, based on the model given
 * to setModel before decorate runs. With a model, decorate reuses a FootNoteView already among the
 * metadata children or creates one; without a model, it hides that existing view. A newly created
 * view goes one slot after the review row, so later calls on the same card find it again by type
 * instead of adding a second one.
 */
package decorator.productcard

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.dordedor.zigzag.presentation.model.FootNoteUIModel
import com.dordedor.zigzag.presentation.ui.common.decorator.product_card.foot_note.FootNoteView
import com.pelribex.design.z_components.product.base.ProductBase
import com.pelribex.design.z_components.product.base.ZProductCardMetadata

class FootNoteDecorator : Decorator<FootNoteUIModel> {

    /**
     * Holds the id generated for the most recently created FootNoteView; it stays View.NO_ID until
     * one is created.
     */
    private var viewId: Int = View.NO_ID
    private var model: FootNoteUIModel? = null

    private fun bindFootNote(target: ProductBase) {
        val view = target.metadataView
        // Looking up by type rather than id lets a recycled card reuse the footnote it already
        // holds, and setting VISIBLE undoes an earlier hideFootNote.
        val outerLinkView = (view.children.firstOrNull { it is FootNoteView }
                as? FootNoteView)
                ?.apply {
                    visibility = View.VISIBLE
                }
                ?: run {
                    val view = FootNoteView(target.context)
                    viewId = View.generateViewId()
                    if (view.layoutParams == null) {
                        view.layoutParams = ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.MATCH_PARENT,
                                ConstraintLayout.LayoutParams.WRAP_CONTENT)
                    }
                    view.id = viewId

                    // Placed directly below the review row
                    target.metadataView.addMetadataView(
                            view,
                            target.metadataView.getMetadataViewFor(ZProductCardMetadata.MetadataType.REVIEW).plus(1))
                    view
                }
        // Without a model, maxLine and text are set to null so a reused view keeps no old
        // footnote.
        model?.footNote?.let {
            outerLinkView.setMaxLine(it.textLineNumber)
            outerLinkView.setGnText(it.text)
        } ?: run {
            outerLinkView.setMaxLine(null)
            outerLinkView.setGnText(null)
        }
    }

    private fun hideFootNote(target: ProductBase) {
        // Only the first FootNoteView is hidden; if none was ever added, nothing happens.
        target.metadataView.children.firstOrNull { it is FootNoteView }
            ?.visibility = View.GONE
    }

    override fun setModel(model: FootNoteUIModel?) {
        this.model = model
    }

    override fun decorate(target: ProductBase) {
        model?.let {
            bindFootNote(target)
        } ?: run {
            hideFootNote(target)
        }
    }

}
