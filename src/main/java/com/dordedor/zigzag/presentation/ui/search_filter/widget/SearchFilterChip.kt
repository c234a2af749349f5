/*
 * Renders one search filter chip: its icon, its text for the current state, and a callback once
 * the icon has finished loading. setItem stores the item, starts the icon load and picks the text
 * from the item's own enabled and selected flags. Later setSelected and setEnabled calls pick the
 * text from the view's isEnabled and isChecked instead. Each state has its own text variant in
 * item.name and its own color resource, but the color is applied only to plain text. Both icon
 * paths report the item to renderedListener whether the load succeeds or fails.
 */
package com.dordedor.zigzag.presentation.ui.search_filter.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import app.imageloader.ImageLoaderHolder
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.data.response.model.SearchFilterIcon
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.presentation.model.FilterListItemModel
import com.dordedor.zigzag.presentation.ui.common.decorator.product_card.color_chip.bindFilterIcon
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.pelribex.design.z_components.button.chip.ZChipFilter

class SearchFilterChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.zChipFilterStyle,
) : ZChipFilter(context, attrs, defStyleAttr) {

    /**
     * Null until setItem runs; while null, text updates are skipped and load callbacks report
     * nothing.
     */
    private var item: FilterListItemModel.FilterItemModel? = null
    /**
     * Called with the current item when an icon load ends, whether it succeeded or failed.
     */
    private var renderedListener: ResultCallback? = null

    /**
     * These three fields hold color resource ids, resolved with context.getColor only when
     * applied.
     */
    private val normalTextColor = R.color.color_semantic_text_primary
    private val selectedTextColor = R.color.color_semantic_text_strong_inverse
    private val disabledTextColor = R.color.color_semantic_text_disabled

    private enum class ChipState {
        NORMAL,
        SELECT,
        DISABLED,
    }

    private fun applyTextColor(state: ChipState) {
        // setSelected and setEnabled can run before any item is set, so this returns early.
        val currentItem = item ?: return
        val text = when (state) {
            ChipState.NORMAL -> currentItem.name.normal
            ChipState.SELECT -> currentItem.name.selected
            ChipState.DISABLED -> currentItem.name.disabled
        }
        val textElement = text.uxCommonTextToTextElement()
        val textColor = when (state) {
            ChipState.NORMAL -> normalTextColor
            ChipState.SELECT -> selectedTextColor
            ChipState.DISABLED -> disabledTextColor
        }

        textView.setTextElement(textElement = textElement)
        // Only NormalText gets the state color; other present types keep the colors set by
        // setTextElement.
        if (textElement.presentType is TextElement.PresentType.NormalText) {
            textView.setTextColor(context.getColor(textColor))
        }
    }

    fun setItem(item: FilterListItemModel.FilterItemModel) {
        this.item = item

        if (item.isSetColorChip) bindColorIcon(icon = item.data.icon)
        else bindIcon(icon = item.data.icon)

        // Disabled wins over selected, so an item that is both disabled and selected shows its
        // disabled text.
        applyTextColor(
            if (item.enabled.not()) ChipState.DISABLED
            else if (item.data.selected) ChipState.SELECT
            else ChipState.NORMAL
        )
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Refreshes from isChecked, not from the selected argument.
        refreshTextColor()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Dims the icon to 77 of 255 alpha, about 30 percent, when disabled.
        imageView.imageAlpha = if (enabled) 255 else 77
        refreshTextColor()
    }

    private fun refreshTextColor() {
        applyTextColor(when {
            isEnabled.not() -> ChipState.DISABLED
            isChecked -> ChipState.SELECT
            else -> ChipState.NORMAL
        })
    }

    fun setRenderedListener(listener: ResultCallback?) {
        renderedListener = listener
    }

    fun bindColorIcon(icon: SearchFilterIcon?) {
        val imageView = imageView
        // Forces a square of the color-chip size and clears the padding so the icon fills it.
        val size = imageView.context.resolveDimensionPixelSize(R.dimen.search_filter_color_chip_size)
        imageView.layoutParams = imageView.layoutParams.apply {
            width = size
            height = size
        }
        imageView.setPadding(0, 0, 0, 0)
        // Draws the icon at scale 0.8; both outcomes notify renderedListener and return false.
        bindFilterIcon(
            imageView,
            icon = icon,
            scale = 0.8f,
            onLoad = {
                item?.let { renderedListener?.onResult(it) }
                false
            },
            onFailure = {
                item?.let { renderedListener?.onResult(it) }
                false
            }
        )
    }

    fun bindIcon(icon: SearchFilterIcon?) {
        val imageView = imageView
        val size = imageView.context.resolveDimensionPixelSize(R.dimen.search_filter_color_chip_size)
        imageView.layoutParams = imageView.layoutParams.apply {
            width = size
            height = size
        }
        imageView.setPadding(0, 0, 0, 0)
        // Goes through loadIcon, which may hide the image view and skip the load entirely.
        loadIcon(
            icon = icon,
            onLoadSuccess = {
                item?.let { renderedListener?.onResult(it) }
                false
            },
            onLoadFailed = {
                item?.let { renderedListener?.onResult(it) }
                false
            }
        )
    }

    fun setActionIconListener(clickListener: View.OnClickListener) {
        setOnActionIconClickListener(clickListener)
    }

    private fun loadIcon(
        icon: SearchFilterIcon?,
        onLoadSuccess: ((drawable: Drawable) -> Boolean)? = null,
        onLoadFailed: ((throwable: Throwable?) -> Boolean)? = null,
    ) {
        // A color resource id used as both the placeholder and the error image.
        val placeHolderColorInt = R.color.gray_100
        imageView.apply {
            // The view is hidden when there is neither an image URL nor a normal color, including
            // when icon is null; no load then runs and renderedListener is not called.
            visibility = if (icon?.imageUrl.isNullOrEmpty() && icon?.color?.normal.isNullOrEmpty()) GONE else VISIBLE
            if (visibility == GONE) {
                return
            }

            // The request listener forwards the results to the callers' callbacks, and the image
            // view shows whichever drawable arrives, on success or on failure.
            ImageLoaderHolder.createLoader(context)
                .setFileName(icon?.imageUrl)
                .setErrorRes(placeHolderColorInt)
                .setPlaceholderRes(placeHolderColorInt)
                .setRequestListener(
                    onSuccess = onLoadSuccess,
                    onError = onLoadFailed,
                )
                .load(
                    view = this,
                    onResourceReady = { setImageDrawable(it) },
                    onLoadFailed = { setImageDrawable(it) },
                )
        }
    }

    private companion object
}
