/*
 * Data binding adapters that copy UI model fields into custom views and send taps to an optional
 * ActionMediator as dispatch(view, payload). Data binding chooses an adapter by the view type and
 * the type of "item", so the two QuaneTecView adapters share attribute names but take different
 * models. Taps dispatch either the whole model or a tap or log payload from it. Adapters that take
 * a renderedListener pass it the bound model from the image-load callbacks. Adapters that parse a
 * background color clear the background when parsing yields null.
 */
package com.dordedor.zigzag.presentation.util

import actions.ActionMediator
import android.view.View
import androidx.databinding.BindingAdapter
import app.ui.BannerItem
import app.ui.ColumnCount
import app.ui.style.setDebouncedClickListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.component.presentation.view.AdBannerCardView
import com.dordedor.zigzag.component.presentation.view.BenefitsCardView
import com.dordedor.zigzag.component.presentation.view.PromotionTCView
import com.dordedor.zigzag.component.presentation.view.SelectionAndSortingButtonView
import com.dordedor.zigzag.component.presentation.view.SelectionAndSortingView
import com.dordedor.zigzag.component.presentation.view.QuaneTecView
import com.dordedor.zigzag.component.presentation.view.TextAndMoreButtonView
import com.dordedor.zigzag.extension.uxCommonColorToColorFoundation
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.model.SelectionAndSortingButtonUIModel
import com.dordedor.zigzag.presentation.model.SelectionAndSortingUiModel
import com.dordedor.zigzag.presentation.model.TextAndMoreButtonUIModel
import com.dordedor.zigzag.presentation.model.UxAdBannerCardUIModel
import com.dordedor.zigzag.presentation.model.UxBenefitsCardUIModel
import com.dordedor.zigzag.presentation.model.UxPromotionTCUIModel
import com.dordedor.zigzag.presentation.model.XMidBannerUiModel
import com.dordedor.zigzag.util.ColorUtils
import com.dordedor.zigzag.util.GridSpanUtils
import com.pelribex.design.z_components.product.base.toSpanned
import filter.FilterItemModel

@BindingAdapter(
    "item",
    "actionMediator",
)
/**
 * When moreButtonTap is null, onClick is null and no listener object is built; otherwise the tap
 * payload is captured and dispatched with the clicked view.
 */
fun TextAndMoreButtonView.bindTextAndMoreButton(item: TextAndMoreButtonUIModel, actionMediator: ActionMediator?) {
    bind(
        data = item,
        onClick = item.moreButtonTap?.let { tap -> View.OnClickListener { actionMediator?.dispatch(it, tap) } }
    )
}

@BindingAdapter(
    "item",
    "actionMediator",
    "renderedListener",
)
fun BenefitsCardView.bindBenefitsCard(
    item: UxBenefitsCardUIModel,
    actionMediator: ActionMediator?,
    renderedListener: ResultCallback? = null,
) {
    // A card tap dispatches the whole model, while the button at the end dispatches only
    // moreButtonLogData, so the two taps carry different payloads.
    setOnClickListener { actionMediator?.dispatch(this, item) }
    // The trailing lambda given to setImage reports the item to renderedListener; a null listener
    // makes it a no-op.
    setImage(item.imageUrl, item.imageRatio, animate = true) {
        renderedListener?.onResult(item)
    }
    setMainTitle(item.mainTitle)
    setSubTitle(item.subTitle)
    setButton(item.moreButton) { actionMediator?.dispatch(this, item.moreButtonLogData) }
}

@BindingAdapter(
    value = ["item", "actionMediator", "renderedListener"],
)
fun QuaneTecView.bindQuaneTec(
    item: XMidBannerUiModel?,
    actionMediator: ActionMediator?,
    renderedListener: ResultCallback? = null,
) {
    // A null item returns before any setter runs, so the view keeps whatever an earlier binding
    // set.
    if (item == null) return
    // A click listener is installed only when a mediator is present; with a null mediator this
    // binding sets none.
    actionMediator?.also {
        setDebouncedClickListener { actionMediator.dispatch(this, item) }
    }
    // A missing or unparseable normal color gives null, and the background is then removed rather
    // than left as an earlier color.
    val color = ColorUtils.parseColorOrNull(item.data.backgroundColor.normal)
    if (color != null) {
        setBackgroundColor(color)
    } else {
        background = null
    }
    // Success and error both report the item, so a listener waiting for rendering hears back even
    // when the image fails; a null imageUrl passes a null ImageFoundation.
    setImage(
        imageFoundation = item.data.imageUrl?.run(::ImageFoundation),
        animate = true,
        onSuccess = {
            renderedListener?.onResult(item)
            false
        },
        onError = {
            renderedListener?.onResult(item)
            false
        }
    )
    setIvGradient(item.data.backgroundColor.uxCommonColorToColorFoundation())
    // Only the first copy line is filled here; the second is passed as null.
    setMainCopy(item.data.mainCopy.run(::TextElement), null)
    setTvSubCopy(item.data.subCopy?.run(::TextElement))
}

@BindingAdapter(
    value = ["item", "actionMediator", "renderedListener"],
    requireAll = false,
)
/**
 * With requireAll = false the adapter runs when only some of the three attributes are set, and the
 * unset ones arrive as null.
 */
fun QuaneTecView.bindLegacyQuaneTec(
    item: BannerItem?,
    actionMediator: ActionMediator?,
    renderedListener: ResultCallback? = null,
) {
    if (item == null) return
    actionMediator?.also {
        setDebouncedClickListener { actionMediator.dispatch(this, item) }
    }
    // The legacy banner always clears the background and, below, the gradient, as BannerItem
    // carries no background color.
    background = null
    setImage(
        imageFoundation = item.image,
        animate = true,
        onSuccess = {
            renderedListener?.onResult(item)
            false
        },
        onError = {
            renderedListener?.onResult(item)
            false
        }
    )
    setIvGradient(null)
    // Unlike the newer banner, both copy lines are filled, from primaryText and secondaryText.
    setMainCopy(line1 = item.primaryText, textElement2 = item.secondaryText)
    setTvSubCopy(item.badge)
}

@BindingAdapter(
    "item",
    "actionMediator",
    "renderedListener",
)
fun AdBannerCardView.bindAdBannerCard(
    item: UxAdBannerCardUIModel?,
    actionMediator: ActionMediator?,
    renderedListener: ResultCallback?,
) {
    if (item == null) return
    setOnClickListener { actionMediator?.dispatch(this, item) }
    // backgroundColor may itself be null; the safe call then passes null to the parser and the
    // background is cleared.
    val color = ColorUtils.parseColorOrNull(item.backgroundColor?.normal)
    if (color != null) {
        setBackgroundColor(color)
    } else {
        background = null
    }
    bindImage(item.imageUrl, item.imageRatio, crop = true) {
        renderedListener?.onResult(item)
    }
    // Three or more columns use the three-column layout, anything less the two-column one.
    (if (item.columnCount >= 3) ColumnCount.THREE else ColumnCount.TWO).also { countEnum ->
        bindTitle(countEnum, item.mainTitle)
        bindSubTitle(countEnum, item.subTitle)
        // The button dispatches moreButtonElement, while a tap on the card dispatches the whole
        // item.
        bindButton(countEnum, item.moreButton) { actionMediator?.dispatch(this, item.moreButtonElement) }
    }
}

@BindingAdapter(
    "item",
    "actionMediator",
)
fun SelectionAndSortingButtonView.bindSelectionAndSortingButton(
    item: SelectionAndSortingButtonUIModel,
    actionMediator: ActionMediator?,
) {
    // paddingTop and paddingBottom are dimension resource ids turned into pixels; start and end
    // padding are forced to zero.
    setPaddingRelative(0, context.resources.getDimensionPixelSize(item.paddingTop), 0, context.resources.getDimensionPixelSize(item.paddingBottom))
    // The title is the name of the first selected selection item, or null when none is selected.
    setTitleText(
        text = item.data.selectionItems.firstOrNull { it.selected }?.name,
        onClick = { actionMediator?.dispatch(it, item.selectionTap) },
    )
    // The badge tap and the tooltip tap below dispatch the same updatedInfoTap payload.
    setBadge(
        text = item.data.updateText?.run {
            // Plain text when there is no HTML, otherwise the parsed HTML text.
            text.takeIf { html == null } ?: html?.normal?.toSpanned()
        },
        color = item.data.updateText?.color?.normal,
        onClick = { actionMediator?.dispatch(it, item.updatedInfoTap) }
    )
    // Without an updateTooltip a null listener is passed; with one, taps dispatch updatedInfoTap.
    setUpdatedInfo(item.data.updateTooltip?.run {
        View.OnClickListener { actionMediator?.dispatch(it, item.updatedInfoTap) }
    })
    setDescription(
        text = item.data.sortingItems.firstOrNull { it.selected }?.name,
        onClick = { actionMediator?.dispatch(it, item.sortingTap) },
    )
}

@BindingAdapter(
    "item",
    "actionMediator",
)
fun SelectionAndSortingView.bindSelectionAndSortingView(
    item: SelectionAndSortingUiModel,
    actionMediator: ActionMediator?,
) {
    // The clicked position indexes data.selectionItems, so a position past its end throws
    // IndexOutOfBoundsException.
    onItemClick = { clickedView, position ->
        actionMediator?.dispatch(
            clickedView,
            FilterItemModel.DefaultItem.Tap(
                position = position,
                data = item.data.selectionItems[position]
            )
        )
    }
    submitItems(item.sortingUIList)
    // The action text shows the first selected sorting item's name, or null when none is selected.
    setActionText(
        text = item.data.sortingItems.firstOrNull { it.selected }?.name,
        listener = { actionMediator?.dispatch(it, item.sortingTap) },
    )
}

@BindingAdapter(
    value = [
        "item",
        "actionMediator",
    ],
)
fun PromotionTCView.bindPromotionTC(
    item: UxPromotionTCUIModel?,
    actionMediator: ActionMediator?,
) {
    // component3() is the third constructor property of the model; a null item passes null.
    setItem(item?.component3())
    val header = item?.headerUIModel
    // The click lambda captures this binding's header and dispatches only when the header, its
    // element and its button are all non-null.
    setHeaderElement(header?.element) {
        header?.element?.button?.let { buttonElement ->
            actionMediator?.dispatch(it, buttonElement)
        }
    }
}
