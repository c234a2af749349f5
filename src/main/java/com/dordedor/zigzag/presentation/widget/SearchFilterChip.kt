/*
 * A search filter chip that shows an item's icon and sends taps on its action view to a presenter.
 * setItem stores the item and uses a flag to pick one of two icon binders. Both binders size the
 * icon view from dimension resources, then load the icon, reporting the stored item to the
 * rendered listener from the loading and failure callbacks. The presenter and listener stay set
 * until replaced, and action taps do nothing until setItem has run.
 */
package com.dordedor.zigzag.presentation.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.response.SearchFilterIcon
import com.pelribex.design.z_components.button.chip.ZChipFilter
import ez.ImageLoader
import gn.ContextDimens
import actions.ActionMediator as ItemClickListener
import na.SearchFilters
import nn.setColorChip
import wb.CardListener

class SearchFilterChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.zChipFilterStyle
) : ZChipFilter(context, attrs, defStyle) {
    private var presenter: ItemClickListener? = null
    private var renderedListener: CardListener? = null
    /**
     * Null until setItem is called; the click handler and both load callbacks skip their work
     * while it is null.
     */
    private var item: SearchFilters.Item? = null

    init {
        actionView.setOnClickListener { this.onActionIconClick(it) }
    }

    fun setItem(item: SearchFilters.Item) {
        this.item = item
        // The action view takes taps only for a selected filter, so an unselected chip never
        // reaches onActionIconClick through it.
        actionView.isClickable = item.data.selected

        // The flag picks the setColorChip path or the ImageLoader path.
        if (item.isSetColorChip) {
            bindIcon(item.data.icon)
        } else {
            bindNewIcon(item.data.icon)
        }
    }

    fun setPresenter(presenter: ItemClickListener?) {
        this.presenter = presenter
    }

    fun setRenderedListener(renderedListener: CardListener?) {
        this.renderedListener = renderedListener
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // 77 out of 255 leaves the icon at about 30% opacity while disabled.
        imageView.imageAlpha = if (enabled) 255 else 77
    }

    fun bindIcon(icon: SearchFilterIcon?) {
        val iconImageView = imageView
        val iconShapeSize = ContextDimens.getDimen(
            iconImageView.context,
            R.dimen.search_filter_color_chip_size
        )
        val iconShapeMarginEnd = ContextDimens.getDimen(
            iconImageView.context,
            R.dimen.search_filter_color_chip_margin
        )

        iconImageView.layoutParams = iconImageView.layoutParams.apply {
            width = iconShapeSize
            height = iconShapeSize
        }

        // The cast throws ClassCastException if the parent gives layout params without margins.
        iconImageView.layoutParams = (iconImageView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            this.marginEnd = iconShapeMarginEnd
        }

        // Zero padding lets the drawable fill the whole sized box.
        iconImageView.setPadding(0, 0, 0, 0)

        // The callbacks read item when they fire, not at bind time, so they report whatever item
        // is current then.
        iconImageView.setColorChip(
            item = icon,
            borderAlpha = 0.8f,
            onImageLoading = {
                item?.also { renderedListener?.rendered(it) }
                return@setColorChip false
            },
            onImageFailure = {
                item?.also { renderedListener?.rendered(it) }
                return@setColorChip false
            })
    }

    fun bindNewIcon(icon: SearchFilterIcon?) {
        val iconImageView = imageView
        val iconShapeSize = ContextDimens.getDimen(
            iconImageView.context,
            R.dimen.search_filter_color_chip_size
        )
        val iconShapeMarginEnd = ContextDimens.getDimen(
            iconImageView.context,
            R.dimen.search_filter_color_chip_margin
        )

        iconImageView.layoutParams = iconImageView.layoutParams.apply {
            width = iconShapeSize
            height = iconShapeSize
        }

        iconImageView.layoutParams = (iconImageView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            this.marginEnd = iconShapeMarginEnd
        }

        iconImageView.setPadding(0, 0, 0, 0)

        loadIconImage(icon = icon, onImageLoading = {
            item?.also { renderedListener?.rendered(it) }
            return@loadIconImage false
        }, onImageFailure = {
            item?.also { renderedListener?.rendered(it) }
            return@loadIconImage false

        })
    }

    private fun loadIconImage(
        icon: SearchFilterIcon?,
        onImageLoading: (Drawable?) -> Boolean,
        onImageFailure: (Throwable?) -> Boolean
    ) {
        val iconImageView = imageView
        // Hidden when the icon has neither an image URL nor a color
        iconImageView.isVisible =
            !(icon?.imageUrl.isNullOrEmpty() && icon?.color?.normal.isNullOrEmpty())

        // A hidden icon returns before loading, so this path never calls the rendered listener for
        // it.
        if (!iconImageView.isVisible) return

        // The placeholder and error both use gray_100, and both outcomes set the delivered
        // drawable on the view.
        ImageLoader.create(iconImageView.context)
            .setImageUrl(icon?.imageUrl)
            .setPlaceHolder(R.color.gray_100)
            .setError(R.color.gray_100)
            .setRequestListener(onImageLoading, onImageFailure)
            .load(
                onSuccess = { iconImageView.setImageDrawable(it) },
                onFailure = { iconImageView.setImageDrawable(it) }
            )
    }

    private fun onActionIconClick(view: View) {
        item?.also {
            // Sends the tapped view and the item's removeTap to the presenter.
            presenter?.onClick(view, it.removeTap)
        }
    }

    fun setActionIconListener(clickListener: View.OnClickListener) {
        this.setOnActionIconClickListener(clickListener)
    }
}
