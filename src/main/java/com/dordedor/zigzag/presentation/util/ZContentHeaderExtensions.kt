/*
 * Data binding adapters fill a ZContentHeader from each HeaderModel subtype and send its taps to
 * an ActionMediator. bindContentHeader picks the binder for the model's runtime subtype. For
 * tappable subtypes it passes a lambda that calls one of the private dispatch helpers with the
 * mediator. Each binder sets the text lines first, then sets or passes null to the title icon,
 * button, icon, ad and thumbnail slots it uses. bindHeaderUIModel binds the separate HeaderUIModel
 * type through its own attribute names.
 */
package com.dordedor.zigzag.presentation.util

import android.graphics.drawable.Drawable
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

/**
 * Returns with the view untouched when menu or its element is null. With no filter list, or no
 * selected filter, it returns after setting text and title icon, so the button keeps whatever it
 * had before.
 */
@BindingAdapter(value = ["contentHeader"])
fun ZContentHeader.bindMenuHeader(menu: HeaderModel.WithFilterButton?) {
    val headerElement = menu?.element ?: return
    val line1 = headerElement.line1.toCharSequence(context)
    val line2 = headerElement.subTitle?.toCharSequence(context)

    setLine1Text(line1)
    setLine2Text(line2)
    // The cast picks the String? overload of setTitleIcon, since a bare null could match either
    // overload used in this file.
    setTitleIcon(null as String?)

    // firstOrNull takes the earliest selected entry, so with two filters selected only the first
    // one's name is shown on the button.
    val filterItem = menu.filterList?.firstOrNull { it.selected } ?: return
    setButton(filterItem.name, ResourcesCompat.getDrawable(resources, menu.icon, context.theme)) {
        menu.onFilterClicked.invoke()
    }
}

/**
 * Steps run in order and later ones overwrite earlier ones. For example, with both titleIcon and
 * titleIconButton set, the second setTitleIcon call replaces the drawable with the titleIconButton
 * image.
 */
fun ZContentHeader.bindIconHeader(
    model: HeaderModel.Integrated?,
    onTitleIconClick: ((View) -> Unit)? = null,
    onTextClick: ((View) -> Unit)? = null,
    onIconClick: ((View) -> Unit)? = null
) {
    // Unlike the other binders, a null model does not return early; it passes null to both lines,
    // the sub text, the button text and the title icon.
    val headerElement = model?.element
    val line1 = headerElement?.line1?.toCharSequence(context)
    val line2 = headerElement?.line2?.toCharSequence(context)
    val subTitle = headerElement?.subTitle?.toCharSequence(context)

    setLine1Text(line1)
    setLine2Text(line2)
    setSubText(subTitle)

    // titleIcon
    model?.titleIcon?.let { resId ->
        val drawable = ResourcesCompat.getDrawable(context.resources, resId, context.theme)
        setTitleIcon(drawable) {
            // The callback receives binding.thirdIcon rather than the header, so a dispatched
            // action is tied to the icon view.
            onTitleIconClick?.invoke(binding.thirdIcon)
        }
    }

    // button; a missing resource leaves the button without an icon
    val buttonText = headerElement?.takeIf { it.button != null }?.button?.text?.text?.value
    val buttonDrawable = runCatching {
        // When defaultTextIcon is null, resource id 0 is looked up; runCatching turns the
        // resulting lookup failure into a null drawable.
        ResourcesCompat.getDrawable(context.resources, model?.defaultTextIcon ?: 0, context.theme)
    }.getOrNull()
    setButton(buttonText, buttonDrawable) {
        onTextClick?.invoke(this)
    }

    // titleIconButton
    if (model?.titleIconButton != null) {
        val icon = model.titleIconButton?.image?.value
        setTitleIcon(icon) {
            onTitleIconClick?.invoke(binding.thirdIcon)
        }
    } else if (model?.titleIcon == null) {
        setTitleIcon(null as String?)
    }

    // defaultIcon
    if (model?.element?.button != null) {
        val text = model.element.button?.text?.text?.value
        // For example, button text "" or null shows defaultIcon as a tappable icon and clears the
        // button; text "More" keeps the text button set earlier.
        if (text.isNullOrEmpty()) {
            setIcon(ResourcesCompat.getDrawable(context.resources, model.defaultIcon, context.theme)) {
                onTextClick?.invoke(this)
            }
            setButton(null)
        }
    }

    // iconButton
    if (model?.iconButton != null) {
        val image = model.iconButton?.image
        setIcon(image?.value) {
            onIconClick?.invoke(this)
        }
    }
}

/**
 * Clears the title icon and button but leaves the icon and sub text as they were.
 */
@BindingAdapter(value = ["contentHeader"])
fun ZContentHeader.bindSimpleHeader(model: HeaderModel.Simple?) {
    val headerElement = model?.element ?: return
    val line1 = headerElement.line1.toCharSequence(context)
    val line2 = headerElement.subTitle?.toCharSequence(context)

    setLine1Text(line1)
    setLine2Text(line2)
    setTitleIcon(null as String?)
    setButton(null)
}

/**
 * Reads line2 rather than subTitle, and does not touch the title icon.
 */
@BindingAdapter(value = ["contentHeader"])
fun ZContentHeader.bindTwoLineHeader(model: HeaderModel.SimpleWithLine2?) {
    val headerElement = model?.element ?: return
    val line1 = headerElement.line1.toCharSequence(context)
    val line2 = headerElement.line2?.toCharSequence(context)

    setLine1Text(line1)
    setLine2Text(line2)
    setButton(null)
}

/**
 * When thumbnail is null, only text and the title icon change and the thumbnail slot keeps its
 * previous image.
 */
@BindingAdapter(value = ["contentHeader"])
fun ZContentHeader.bindThumbnailHeader(model: HeaderModel.WithThumbnail?) {
    val headerElement = model?.element ?: return
    val line1 = headerElement.line1.toCharSequence(context)
    val line2 = headerElement.subTitle?.toCharSequence(context)

    setLine1Text(line1)
    setLine2Text(line2)
    setTitleIcon(null as String?)

    val thumbnail = model.thumbnail

    if (thumbnail != null) {
        // Both values are checked here, which is what the !! dereferences below rely on; the id is
        // registered before the image starts loading.
        if (model.childGroupTrackable != null && model.singleRenderItem != null) {
            model.trackingIdDelegate?.add2(
                model.childGroupTrackable!!.parentGroupId,
                model.childGroupTrackable!!.childGroupId,
                listOf(model.singleRenderItem!!.trackingId)
            )
        }

        // Without a listener or delegate the value goes straight to setThumbnail with no render
        // callback. Otherwise the loader is used so that renderedListener can fire after loading.
        if (model.renderedListener == null || model.trackingIdDelegate == null) {
            setThumbnail(thumbnail.value)
        } else {
            ImageLoaderHolder.createLoader(context)
                .setFileName(thumbnail.value)
                .setErrorRes(R.color.gray_100)
                .setTransition(CrossFadeMode.CROSS_FADE)
                .setSizeMode(SizeMode.AT_MOST)
                .load(binding.ivThumbnail, { drawable ->
                    setThumbnail(drawable)
                    // Reports the item on success; the error path below reports it too, so
                    // renderedListener hears back whether or not the image loads.
                    model.singleRenderItem?.let { item ->
                        model.renderedListener?.onResult(item)
                    }
                }, {
                    // On load failure a bundled fallback logo drawable takes the thumbnail's
                    // place.
                    setThumbnail(ResourcesCompat.getDrawable(resources, R.drawable.image_logo_zigzag_basic_82, context.theme))

                    model.singleRenderItem?.let { item ->
                        model.renderedListener?.onResult(item)
                    }
                })
        }
    }
}

/**
 * The header is marked as an ad with onClick as its tap handler, and every other optional slot
 * receives null.
 */
@BindingAdapter(value = ["contentHeader", "actionMediator"], requireAll = false)
fun ZContentHeader.bindActionHeader(
    model: HeaderModel.Advertise?,
    onClick: () -> Unit = {}
) {
    val header = model?.element ?: return
    val line1 = header.line1.toCharSequence(context)
    val line2 = header.subTitle?.toCharSequence(context)

    setLine1Text(line1)
    setLine2Text(line2)
    setAd(true, onClick)
    setSubText(null)
    setButton(null)
    setIcon(null as Drawable?)
    setTitleIcon(null as String?)
}

/**
 * Same as bindActionHeader but shows line2, and leaves the title icon unchanged.
 */
@BindingAdapter(value = ["contentHeader", "actionMediator"], requireAll = false)
fun ZContentHeader.bindActionButtonHeader(
    model: HeaderModel.AdvertiseWithLine2?,
    onClick: () -> Unit = {}
) {
    val header = model?.element ?: return
    val line1 = header.line1.toCharSequence(context)
    val line2 = header.line2?.toCharSequence(context)

    setLine1Text(line1)
    setLine2Text(line2)
    setAd(true, onClick)
    setSubText(null)
    setButton(null)
    setIcon(null as Drawable?)
}

/**
 * Returns after the text when the element has no button, leaving the button and icon slots
 * unchanged.
 */
fun ZContentHeader.bindButtonHeader(
    model: HeaderModel.WithMoreButton?,
    onClick: () -> Unit
) {
    val headerElement = model?.element ?: return
    val line1 = headerElement.line1.toCharSequence(context)
    val line2 = headerElement.subTitle?.toCharSequence(context)

    setLine1Text(line1)
    setLine2Text(line2)
    setTitleIcon(null as String?)

    val button = headerElement.button ?: return

    val iconDrawable = ResourcesCompat.getDrawable(context.resources, model.icon, context.theme)
    val buttonText = button.text?.text?.value

    when {
        // A non-empty or null text shows a text button. An empty string falls through to the
        // icon-only branches, e.g. text "" with iconColor null goes to setIconImage.
        button.text != null && (buttonText == null || buttonText.isNotEmpty()) -> {
            // iconColor is a color resource id. mutate comes before setTint so the tint does not
            // spread to other drawables loaded from the same resource.
            model.iconColor?.let { iconDrawable?.mutate()?.setTint(ContextCompat.getColor(context, it)) }
            setButton(text = buttonText, icon = iconDrawable, onClick = onClick)
        }
        // Icon-only branches; the colored overload is used only when iconColor is set.
        model.iconColor == null -> {
            setIcon(iconDrawable, onClick = onClick)
        }
        else -> setIcon(iconDrawable, model.iconColor, onClick)
    }
}

@BindingAdapter(
    value = ["contentHeader", "onTapTitleIcon", "onTapIcon", "onTapText", "actionMediator"],
    requireAll = false
)
fun ZContentHeader.bindContentHeader(
    model: HeaderModel?,
    titleIconTarget: HeaderModel.Integrated.TapTitleIcon? = null,
    iconTarget: HeaderModel.Integrated.TapIcon? = null,
    textTarget: HeaderModel.Integrated.TapText? = null,
    mediator: ActionMediator? = null
) {
    // Lambdas without a parameter pass `this`, the header itself, as the dispatch view. The
    // Integrated lambdas pass the view that was tapped.
    when (model) {
        // A null model leaves the view showing whatever was bound before.
        null -> { /* no-op */ }
        is HeaderModel.Simple -> bindSimpleHeader(model)
        is HeaderModel.SimpleWithLine2 -> bindTwoLineHeader(model)
        is HeaderModel.WithMoreButton -> bindButtonHeader(model) { dispatchButtonTap(model, mediator, this) }
        is HeaderModel.WithFilterButton -> bindMenuHeader(model)
        is HeaderModel.WithThumbnail -> bindThumbnailHeader(model)
        is HeaderModel.Advertise -> bindActionHeader(model) { dispatchActionHeaderTap(model, mediator, this) }
        is HeaderModel.AdvertiseWithLine2 -> bindActionButtonHeader(model) { dispatchActionButtonHeaderTap(model, mediator, this) }
        is HeaderModel.Integrated -> bindIconHeader(
            model = model,
            onTitleIconClick = { dispatchTitleIconTap(titleIconTarget, mediator, it) },
            onIconClick = { dispatchIconTap(iconTarget, mediator, it) },
            onTextClick = { dispatchTextTap(textTarget, mediator, it) }
        )
    }
}

/**
 * Only the Advertise branch calls this, so the cast holds there. A null info or mediator sends
 * nothing.
 */
private fun dispatchActionHeaderTap(
    model: HeaderModel,
    mediator: ActionMediator?,
    header: ZContentHeader
) {
    (model as HeaderModel.Advertise).info?.let { info ->
        mediator?.dispatch(header, info)
    }
}

private fun dispatchActionButtonHeaderTap(
    model: HeaderModel,
    mediator: ActionMediator?,
    header: ZContentHeader
) {
    (model as HeaderModel.AdvertiseWithLine2).info?.let { info ->
        mediator?.dispatch(header, info)
    }
}

private fun dispatchButtonTap(
    model: HeaderModel,
    mediator: ActionMediator?,
    header: ZContentHeader
) {
    // After this statement cast, model is smart-cast to WithMoreButton for the rest of the
    // function.
    model as HeaderModel.WithMoreButton
    model.element.button?.let { button ->
        val openLanding = {
            if (mediator != null && button.landingUrl != null) {
                mediator.dispatch(
                    header,
                    HeaderModel.WithMoreButton.WithMoreButtonAction.LandingUrl(
                        button,
                        model.logObject,
                        model.logExtraData
                    )
                )
            }
        }
        // When onMoreButtonClicked is null, the safe call yields null and openLanding runs. When
        // it is set, the callback handles the tap instead.
        model.onMoreButtonClicked?.invoke(button) ?: openLanding()
    }
}

/**
 * A null target, onTap or mediator sends nothing; the action goes out with the tapped view.
 * dispatchIconTap and dispatchTextTap below follow the same rule.
 */
private fun dispatchTitleIconTap(
    target: HeaderModel.Integrated.TapTitleIcon?,
    mediator: ActionMediator?,
    view: View
) {
    if (target != null) {
        target.onTap?.let { action -> mediator?.dispatch(view, action) }
    }
}

private fun dispatchIconTap(
    target: HeaderModel.Integrated.TapIcon?,
    mediator: ActionMediator?,
    view: View
) {
    if (target != null) {
        target.onTap?.let { action -> mediator?.dispatch(view, action) }
    }
}

private fun dispatchTextTap(
    target: HeaderModel.Integrated.TapText?,
    mediator: ActionMediator?,
    view: View
) {
    if (target != null) {
        target.onTap?.let { action -> mediator?.dispatch(view, action) }
    }
}

/**
 * Binds a review section header ([com.dordedor.zigzag.presentation.model.HeaderUIModel]): the element's
 * lines, the title icon of a Default model (its iconResId; a tap sends [titleTarget]) and the element's
 * button (a tap sends [subtitleTarget]). A null model leaves the view unchanged; a null target or
 * mediator sends nothing.
 */
@BindingAdapter(value = ["headerUIModel", "onTapTitle", "onTapSubtitle", "actionMediator"], requireAll = false)
fun ZContentHeader.bindHeaderUIModel(
    model: com.dordedor.zigzag.presentation.model.HeaderUIModel?,
    titleTarget: Any?,
    subtitleTarget: Any?,
    mediator: ActionMediator?
) {
    val element = model?.element ?: return
    setLine1Text(element.line1.toCharSequence(context))
    setLine2Text(element.line2?.toCharSequence(context))
    setSubText(element.subTitle?.toCharSequence(context))

    // Only a Default model carries iconResId; other subtypes get a null title icon.
    val iconResId = (model as? com.dordedor.zigzag.presentation.model.HeaderUIModel.Default)?.iconResId
    val titleIcon = iconResId?.let { runCatching { ResourcesCompat.getDrawable(context.resources, it, context.theme) }.getOrNull() }
    setTitleIcon(titleIcon) {
        // The dispatched view is binding.thirdIcon, matching how bindIconHeader reports title icon
        // taps.
        if (titleTarget != null) mediator?.dispatch(binding.thirdIcon, titleTarget)
    }

    // A missing resource leaves the button without an icon, and then ZContentHeader hides it.
    val buttonIcon = runCatching {
        ResourcesCompat.getDrawable(context.resources, com.pelribex.design.R.drawable.text_button_icon, context.theme)
    }.getOrNull()
    setButton(element.button?.text?.text?.value, buttonIcon) {
        // `this` is whatever receiver the setButton lambda runs with, passed as the dispatch view.
        if (subtitleTarget != null) mediator?.dispatch(this, subtitleTarget)
    }
}
