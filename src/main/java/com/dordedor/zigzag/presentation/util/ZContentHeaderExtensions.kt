package com.dordedor.zigzag.presentation.util

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import actions.ActionMediator
import app.imageloader.ImageLoaderHolder
import app.imageloader2.CrossFadeMode
import options.SamplingStrategy as SizeMode
import com.dordedor.zigzag.R
import com.dordedor.zigzag.paris.extensions.toCharSequence
import com.dordedor.zigzag.presentation.model.HeaderModel
import com.pelribex.design.z_components.header.content.ZContentHeader

@BindingAdapter(value = ["contentHeader"])
fun ZContentHeader.bindMenuHeader(menu: HeaderModel.MenuHeaderModel?) {
    // A null model or element returns before any setter, leaving the view's previous content in
    // place.
    val headerElement = menu?.headerElement ?: return
    val line1 = headerElement.line1.toCharSequence(context)
    val line2 = headerElement.subTitle?.toCharSequence(context)

    setLine1Text(line1)
    setLine2Text(line2)
    setTitleIconUrl(null)

    // With no selected filter, the function returns before setButton, so any button already on the
    // view stays.
    val filterItem = menu.filterListOrNull?.firstOrNull { it.selected } ?: return
    setButton(filterItem.name, ResourcesCompat.getDrawable(resources, menu.iconResId, context.theme)) {
        menu.onFilterClickedCallback.invoke()
    }
}

/**
 * Unlike the other binders, a null model does not return early. Lines and subtext are set to null,
 * which clears them.
 */
fun ZContentHeader.bindIconHeader(
    model: HeaderModel.IconHeaderModel?,
    onTitleIconClick: ((View) -> Unit)? = null,
    onTextClick: ((View) -> Unit)? = null,
    onIconClick: ((View) -> Unit)? = null
) {
    val headerElement = model?.headerElement
    val line1 = headerElement?.line1?.toCharSequence(context)
    val line2 = headerElement?.line2?.toCharSequence(context)
    val subTitle = headerElement?.subTitle?.toCharSequence(context)

    setLine1Text(line1)
    setLine2Text(line2)
    setSubText(subTitle)

    // titleIcon
    model?.titleIconOrNull?.let { resId ->
        val drawable = ResourcesCompat.getDrawable(context.resources, resId, context.theme)
        setTitleIcon(drawable) {
            // The title icon view itself is passed, not the header, so the dispatched action
            // receives the tapped view.
            onTitleIconClick?.invoke(binding.ivTitleIcon)
        }
    }

    // button; a missing resource leaves the button without an icon
    val buttonText = headerElement?.takeIf { it.button != null }?.button?.text?.text?.value
    // When model is null the id is 0, which getDrawable cannot resolve; the failure is caught
    // here.
    val buttonDrawable = runCatching {
        ResourcesCompat.getDrawable(context.resources, model?.defaultTextIconResId ?: 0, context.theme)
    }.getOrNull()
    setButton(buttonText, buttonDrawable) {
        onTextClick?.invoke(this)
    }

    // titleIconButton
    if (model?.titleIconButtonOrNull != null) {
        val icon = model.titleIconButtonOrNull?.image?.value
        setTitleIconUrl(icon) {
            onTitleIconClick?.invoke(binding.ivTitleIcon)
        }
    } else if (model?.titleIconOrNull == null) {
        setTitleIconUrl(null)
    }

    // defaultIcon
    if (model?.headerElement?.button != null) {
        val text = model.headerElement.button?.text?.text?.value
        if (text.isNullOrEmpty()) {
            setIconImage(ResourcesCompat.getDrawable(context.resources, model.defaultIconResId, context.theme)) {
                onTextClick?.invoke(this)
            }
            setButton(null)
        }
    }

    // iconButton
    if (model?.iconButtonOrNull != null) {
        val image = model.iconButtonOrNull?.image
        setIconImageUrl(image?.value) {
            onIconClick?.invoke(this)
        }
    }
}

@BindingAdapter(value = ["contentHeader"])
fun ZContentHeader.bindSimpleHeader(model: HeaderModel.SimpleHeaderModel?) {
    val headerElement = model?.headerElement ?: return
    val line1 = headerElement.line1.toCharSequence(context)
    val line2 = headerElement.subTitle?.toCharSequence(context)

    setLine1Text(line1)
    setLine2Text(line2)
    setTitleIconUrl(null)
    setButton(null)
}

@BindingAdapter(value = ["contentHeader"])
fun ZContentHeader.bindTwoLineHeader(model: HeaderModel.TwoLineHeaderModel?) {
    val headerElement = model?.headerElement ?: return
    val line1 = headerElement.line1.toCharSequence(context)
    val line2 = headerElement.line2?.toCharSequence(context)

    setLine1Text(line1)
    setLine2Text(line2)
    setButton(null)
}

@BindingAdapter(value = ["contentHeader"])
fun ZContentHeader.bindThumbnailHeader(model: HeaderModel.ThumbnailHeaderModel?) {
    val headerElement = model?.headerElement ?: return
    val line1 = headerElement.line1.toCharSequence(context)
    val line2 = headerElement.subTitle?.toCharSequence(context)

    setLine1Text(line1)
    setLine2Text(line2)
    setTitleIconUrl(null)

    val thumbnail = model.thumbnailOrNull

    if (thumbnail != null) {
        // The tracking id is registered before the image load starts, and only when both the group
        // and the item are present.
        if (model.childGroupTrackableOrNull != null && model.singleRenderItemOrNull != null) {
            model.trackingIdDelegateOrNull?.add2(
                groupKey = model.childGroupTrackableOrNull!!.groupKey,
                pageTrackId = model.childGroupTrackableOrNull!!.pageTrackId,
                idList = listOf(model.singleRenderItemOrNull!!.trackingId)
            )
        }

        // Without a rendered listener or tracking delegate, the thumbnail loads by URL with no
        // render callback.
        if (model.renderedListenerOrNull == null || model.trackingIdDelegateOrNull == null) {
            setThumbnailUrl(thumbnail.value)
        } else {
            ImageLoaderHolder.createLoader(context)
                .setFileName(thumbnail.value)
                .setErrorRes(R.color.gray_100)
                .setTransition(CrossFadeMode.CROSS_FADE)
                .setSizeMode(SizeMode.AT_MOST)
                .load(binding.ivThumbnail, { drawable ->
                    setThumbnail(drawable)
                    // The listener fires on success and on failure alike, so every loaded item is
                    // reported once either way.
                    model.singleRenderItemOrNull?.let { item ->
                        model.renderedListenerOrNull?.onResult(item)
                    }
                }, {
                    setThumbnail(ResourcesCompat.getDrawable(resources, R.drawable.image_logo_zigzag_basic_82, context.theme))

                    model.singleRenderItemOrNull?.let { item ->
                        model.renderedListenerOrNull?.onResult(item)
                    }
                })
        }
    }
}

@BindingAdapter(value = ["contentHeader", "actionMediator"], requireAll = false)
fun ZContentHeader.bindActionHeader(
    model: HeaderModel.ActionHeaderModel?,
    onClick: () -> Unit = {}
) {
    val header = model?.headerElement ?: return
    val line1 = header.line1.toCharSequence(context)
    val line2 = header.subTitle?.toCharSequence(context)

    setLine1Text(line1)
    setLine2Text(line2)
    // Marks the header as an ad; onClick is the tap handler passed in by bindContentHeader.
    setAd(true, onClick)
    setSubText(null)
    setButton(null)
    setIconImage(null)
    setTitleIconUrl(null)
}

@BindingAdapter(value = ["contentHeader", "actionMediator"], requireAll = false)
fun ZContentHeader.bindActionButtonHeader(
    model: HeaderModel.ActionButtonHeaderModel?,
    onClick: () -> Unit = {}
) {
    val header = model?.headerElement ?: return
    val line1 = header.line1.toCharSequence(context)
    val line2 = header.line2?.toCharSequence(context)

    setLine1Text(line1)
    setLine2Text(line2)
    setAd(true, onClick)
    setSubText(null)
    setButton(null)
    setIconImage(null)
}

fun ZContentHeader.bindButtonHeader(
    model: HeaderModel.ButtonHeaderModel?,
    onClick: () -> Unit
) {
    val headerElement = model?.headerElement ?: return
    val line1 = headerElement.line1.toCharSequence(context)
    val line2 = headerElement.subTitle?.toCharSequence(context)

    setLine1Text(line1)
    setLine2Text(line2)
    setTitleIconUrl(null)

    val button = headerElement.button ?: return

    // All three branches below use the same drawable, so it is resolved once.
    val iconDrawable = ResourcesCompat.getDrawable(context.resources, model.iconResId, context.theme)
    val buttonText = button.text?.text?.value

    when {
        // A non-empty or null text shows a text button. An empty string falls through to the
        // icon-only branches, e.g. text "" with iconColorOrNull null goes to setIconImage.
        button.text != null && (buttonText == null || buttonText.isNotEmpty()) -> {
            // The tint is applied to the drawable only on the text-button path. The setIcon branch
            // receives the color separately.
            model.iconColorOrNull?.let { iconDrawable?.setTint(ContextCompat.getColor(context, it)) }
            setButton(text = buttonText, icon = iconDrawable, onClick = onClick)
        }
        model.iconColorOrNull == null -> {
            setIconImage(iconDrawable, onClick = onClick)
        }
        else -> setIcon(iconDrawable, model.iconColorOrNull, onClick)
    }
}

/**
 * With requireAll = false, unset attributes arrive as null. The matching taps then dispatch
 * nothing.
 */
@BindingAdapter(
    value = ["contentHeader", "onTapTitleIcon", "onTapIcon", "onTapText", "actionMediator"],
    requireAll = false
)
fun ZContentHeader.bindContentHeader(
    model: HeaderModel?,
    titleIconTarget: HeaderModel.IconHeaderModel.TitleIconTarget? = null,
    iconTarget: HeaderModel.IconHeaderModel.IconTarget? = null,
    textTarget: HeaderModel.IconHeaderModel.TextTarget? = null,
    mediator: ActionMediator? = null
) {
    when (model) {
        // A null model leaves the view unchanged.
        null -> { /* no-op */ }
        is HeaderModel.SimpleHeaderModel -> bindSimpleHeader(model)
        is HeaderModel.TwoLineHeaderModel -> bindTwoLineHeader(model)
        is HeaderModel.ButtonHeaderModel -> bindButtonHeader(model) { dispatchButtonTap(model, mediator, this) }
        is HeaderModel.MenuHeaderModel -> bindMenuHeader(model)
        is HeaderModel.ThumbnailHeaderModel -> bindThumbnailHeader(model)
        is HeaderModel.ActionHeaderModel -> bindActionHeader(model) { dispatchActionHeaderTap(model, mediator, this) }
        is HeaderModel.ActionButtonHeaderModel -> bindActionButtonHeader(model) { dispatchActionButtonHeaderTap(model, mediator, this) }
        is HeaderModel.IconHeaderModel -> bindIconHeader(
            model = model,
            onTitleIconClick = { dispatchTitleIconTap(titleIconTarget, mediator, it) },
            onIconClick = { dispatchIconTap(iconTarget, mediator, it) },
            onTextClick = { dispatchTextTap(textTarget, mediator, it) }
        )
    }
}

private fun dispatchActionHeaderTap(
    model: HeaderModel,
    mediator: ActionMediator?,
    header: ZContentHeader
) {
    (model as HeaderModel.ActionHeaderModel).infoOrNull?.let { info ->
        mediator?.dispatch(header, info)
    }
}

private fun dispatchActionButtonHeaderTap(
    model: HeaderModel,
    mediator: ActionMediator?,
    header: ZContentHeader
) {
    (model as HeaderModel.ActionButtonHeaderModel).infoOrNull?.let { info ->
        mediator?.dispatch(header, info)
    }
}

private fun dispatchButtonTap(
    model: HeaderModel,
    mediator: ActionMediator?,
    header: ZContentHeader
) {
    // Only called from the ButtonHeaderModel branch, so this cast holds.
    model as HeaderModel.ButtonHeaderModel
    model.headerElement.button?.let { button ->
        val openLanding = {
            if (mediator != null && button.landingUrl != null) {
                mediator.dispatch(
                    header,
                    HeaderModel.ButtonHeaderModel.WithMoreButtonAction.LandingUrl(
                        button,
                        model.logObjectOrNull,
                        model.logExtraDataOrNull
                    )
                )
            }
        }
        // The landing URL is dispatched only when the result is null, meaning no callback is set
        // (or it yields null). A callback that returns a value suppresses the landing dispatch.
        // Dispatch also needs both a mediator and a landing URL.
        model.onMoreButtonClickedOrNull?.invoke(button) ?: openLanding()
    }
}

private fun dispatchTitleIconTap(
    target: HeaderModel.IconHeaderModel.TitleIconTarget?,
    mediator: ActionMediator?,
    view: View
) {
    if (target != null) {
        target.onTapOrNull?.let { action -> mediator?.dispatch(view, action) }
    }
}

private fun dispatchIconTap(
    target: HeaderModel.IconHeaderModel.IconTarget?,
    mediator: ActionMediator?,
    view: View
) {
    if (target != null) {
        target.onTapOrNull?.let { action -> mediator?.dispatch(view, action) }
    }
}

private fun dispatchTextTap(
    target: HeaderModel.IconHeaderModel.TextTarget?,
    mediator: ActionMediator?,
    view: View
) {
    if (target != null) {
        target.onTapOrNull?.let { action -> mediator?.dispatch(view, action) }
    }
}
