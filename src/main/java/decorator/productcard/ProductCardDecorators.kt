/*
 * Applies a product card's decorations with one decorator per kind (thumbnail blur badge, tooltip,
 * foot note), each created on first need and then reused. Each bind method stores the model on its
 * decorator and decorates the card, so a null model goes through the same path as a real one. The
 * action listener must be set before bindBadge and bindTooltip run, because those decorators
 * receive it when they are created; the companion binder sets it first for that reason.
 */
package decorator.productcard

import actions.ActionMediator
import actions.ItemClickMediators
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.ItemClickHandler
import com.dordedor.zigzag.presentation.model.ProductCardDecorationStateHolder
import com.dordedor.zigzag.presentation.model.FootNoteUIModel
import com.dordedor.zigzag.presentation.model.GoodsCardUIModel.ProductThumbnailBlurUIModel
import com.dordedor.zigzag.presentation.model.GoodsCardUIModel.ProductTooltipUIModel
import com.dordedor.zigzag.util.oneoff.OneOffManager
import com.pelribex.design.z_components.product.base.ProductBase

class ProductCardDecorators(private val target: ProductBase) {

    /**
     * Created on the first bindBadge call that has a listener; stays null until then.
     */
    private var badgeDecorator: ThumbnailBlurDecorator? = null
    private var tooltipDecorator: TooltipDecorator? = null
    private var overlayDecorator: FootNoteDecorator? = null
    private var listener: ActionMediator? = null

    fun setListener(listener: ActionMediator?) {
        this.listener = listener
    }

    fun bindOfferwall(footNote: FootNoteUIModel?) {
        if (overlayDecorator == null) overlayDecorator = FootNoteDecorator()
        overlayDecorator?.apply {
            setModel(footNote)
            decorate(target)
        }
    }

    fun bindBadge(model: ProductThumbnailBlurUIModel?) {
        // With no listener the badge is neither created nor updated, so an existing badge keeps
        // its previous model.
        listener?.let {
            if (badgeDecorator == null) badgeDecorator = ThumbnailBlurDecorator().apply { setListener(listener) }
            badgeDecorator?.apply {
                setModel(model)
                decorate(target)
            }
        }
    }

    fun bindTooltip(model: ProductTooltipUIModel?) {
        if (tooltipDecorator == null) {
            // Created only when the one-off check allows it; otherwise it is left null and checked
            // again on the next bind, so a later bind can still create it.
            tooltipDecorator =
                if (OneOffManager.shouldShow(TooltipDecorator.MORE_BUTTON_TOOLTIP_ONE_OFF_ID)) {
                    TooltipDecorator().apply { setHost(listener) }
                } else {
                    null
                }
        }
        tooltipDecorator?.apply {
            setModel(model)
            decorate(target)
        }
    }

    companion object {
        /**
         * Applies a card's decoration state: the thumbnail blur badge, the more-button tooltip and
         * the foot note. One [ProductCardDecorators] is kept on the card (view tag) and reused
         * across binds; the listener gets the badge's taps. A null state clears the decorations.
         */
        @JvmStatic
        fun bindProductCardDecoration(
            view: ProductBase,
            listener: ItemClickHandler?,
            state: ProductCardDecorationStateHolder.DecorationState?,
        ) {
            val decorators = view.getTag(R.id.product_card_decorators) as? ProductCardDecorators
                ?: ProductCardDecorators(view).also { view.setTag(R.id.product_card_decorators, it) }
            decorators.setListener(ItemClickMediators.mediatorOf(listener))
            decorators.bindBadge(state?.thumbnailBlurModel)
            decorators.bindTooltip(state?.tooltipUiModel)
            decorators.bindOfferwall(state?.footNoteUIModel)
        }
    }
}
