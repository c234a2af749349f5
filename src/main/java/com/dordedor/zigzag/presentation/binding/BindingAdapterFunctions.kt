package com.dordedor.zigzag.presentation.binding

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.ButtonUIModel
import app.ui.TextUIModel
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.MediaResource
import com.dordedor.zigzag.domain.model.Padding
import com.dordedor.zigzag.domain.model.UploadImage
import com.dordedor.zigzag.presentation.model.StoreInfo
import com.dordedor.zigzag.presentation.ui.common.check_button.UxCheckButton
import com.dordedor.zigzag.presentation.ui.common.shop.ShopTraitView
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.flexbox.FlexboxLayoutManager
import com.pelribex.design.z_components.emptyview.ZEmptyView
import com.pelribex.design.z_components.product.base.ProductBase
import com.pelribex.design.z_components.product.model.ProductCard2
import com.dordedor.zigzag.component.domain.model.CardItemStyle
import com.pelribex.design.z_components.product.gallery.ZProductCardVertical
import com.pelribex.design.z_components.product.list.ZProductCardHorizontal
import com.pelribex.design.z_components.product.model.ProductCardCheckBox
import com.pelribex.design.z_components.product.model.ProductCardLike
import com.pelribex.design.z_components.product.model.ProductStatus
import emptyview.EmptyViewStatus
import com.dordedor.zigzag.util.DpUtils
import java.text.NumberFormat

/**
 * The binding adapters the layouts call. Visibility flags treat a null value as false; sizes are in
 * pixels unless the name says dp; image loaders take a url and ignore the options a layout leaves null.
 */
object BindingAdapterFunctions {

    /** Clicks closer together than this count once (setSingleClickListener). */
    private const val SINGLE_CLICK_INTERVAL_MS = 500L

    private fun View.showIf(visible: Boolean?, hidden: Int = View.GONE) {
        visibility = if (visible == true) View.VISIBLE else hidden
    }

    // Visible when true, gone otherwise.
    @JvmStatic fun setVisibleFlag(view: View, visible: Boolean?) = view.showIf(visible)
    @JvmStatic fun setVisible(view: View, visible: Boolean?) = view.showIf(visible)
    @JvmStatic fun bindVisible(view: View, visible: Boolean?) = view.showIf(visible)
    @JvmStatic fun bindVisibleFlag(view: View, visible: Boolean?) = view.showIf(visible)
    @JvmStatic fun setVisibleOrGone(view: View, visible: Boolean?) = view.showIf(visible)
    @JvmStatic fun bindVisibility(view: View, visible: Boolean?) = view.showIf(visible)
    @JvmStatic fun bindVisibleOrGone(view: View, visible: Boolean?) = view.showIf(visible)
    @JvmStatic fun isVisible(view: View, visible: Boolean?) = view.showIf(visible)
    @JvmStatic fun applyVisible(view: View, visible: Boolean?) = view.showIf(visible)
    @JvmStatic fun setVisibleIf(view: View, visible: Boolean?) = view.showIf(visible)
    @JvmStatic fun bindLoading(view: View, loading: Boolean?) = view.showIf(loading)
    @JvmStatic fun setLoading(view: View, loading: Boolean?) = view.showIf(loading)

    /** Applies the padding model's four sides in pixels; a null model leaves the padding as is. */
    @JvmStatic fun setPaddingModel(view: View, padding: Padding?) {
        padding ?: return
        view.setPadding(padding.left, padding.top, padding.right, padding.bottom)
    }
    @JvmStatic fun setLoadingVisible(view: View, loading: Any?) = view.showIf(loading == true)

    // Gone when true, visible otherwise.
    @JvmStatic fun setGoneState(view: View, gone: Boolean?) = view.showIf(gone != true)
    @JvmStatic fun setGone(view: View, gone: Boolean?) = view.showIf(gone != true)
    @JvmStatic fun setGoneIf(view: View, gone: Boolean?) = view.showIf(gone != true)
    @JvmStatic fun setHidden(view: View, hidden: Boolean?) = view.showIf(hidden != true)
    @JvmStatic fun setHiddenIf(view: View, hidden: Boolean?) = view.showIf(hidden != true)
    @JvmStatic fun setListHiddenItem(view: View, hidden: Boolean?) = view.showIf(hidden != true)

    // Invisible (keeps its space) when true.
    @JvmStatic fun setInvisibleFlag(view: View, invisible: Boolean?) = view.showIf(invisible != true, View.INVISIBLE)
    @JvmStatic fun setInvisible(view: View, invisible: Boolean?) = view.showIf(invisible != true, View.INVISIBLE)
    @JvmStatic fun setVisibleOrInvisible(view: View, visible: Boolean?) = view.showIf(visible, View.INVISIBLE)

    // Clicks.
    @JvmStatic fun setOnClickListener(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)
    @JvmStatic fun bindOnClick(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)
    @JvmStatic fun setOnClick(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)
    @JvmStatic fun setClickListener(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)
    @JvmStatic fun bindClickListener(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    /** Passes a click on only when the last one passed was at least [SINGLE_CLICK_INTERVAL_MS] ago. */
    @JvmStatic
    fun setSingleClickListener(view: View, listener: View.OnClickListener?) {
        if (listener == null) {
            view.setOnClickListener(null)
            return
        }
        var lastClick = 0L
        view.setOnClickListener { v ->
            val now = SystemClock.elapsedRealtime()
            if (now - lastClick >= SINGLE_CLICK_INTERVAL_MS) {
                lastClick = now
                listener.onClick(v)
            }
        }
    }

    @JvmStatic fun setOnSingleClickListener(view: View, listener: View.OnClickListener?) = setSingleClickListener(view, listener)

    @JvmStatic
    fun setOnCheckedChangeListener(view: View, listener: CompoundButton.OnCheckedChangeListener?) {
        (view as? CompoundButton)?.setOnCheckedChangeListener(listener)
    }

    // Selected / enabled state.
    @JvmStatic fun applySelected(view: View, selected: Boolean?) { view.isSelected = selected == true }
    @JvmStatic fun setSelected(view: View, selected: Boolean?) { view.isSelected = selected == true }
    @JvmStatic fun setTabSelected(view: View, selected: Boolean?) { view.isSelected = selected == true }
    @JvmStatic fun setToggle(view: View, checked: Boolean?) {
        if (view is CompoundButton) view.isChecked = checked == true else view.isSelected = checked == true
    }
    @JvmStatic fun setOptionEnabled(view: View, enabled: Boolean?) { view.isEnabled = enabled == true }
    @JvmStatic fun setButtonEnabled(view: View, enabled: Boolean?) { view.isEnabled = enabled == true }

    @JvmStatic fun setSavedState(view: View, saved: Boolean?) { view.isSelected = saved == true }

    /** Bold text while the tab is selected. */
    @JvmStatic
    fun setSaleTabFont(view: View, selected: Boolean?) {
        val textView = view as? TextView ?: return
        textView.setTypeface(Typeface.create(textView.typeface, if (selected == true) Typeface.BOLD else Typeface.NORMAL))
    }

    /** Swiping between pages is off only when [enabled] is false. */
    @JvmStatic fun setPagerSwipeEnabled(view: View, enabled: Boolean?) { (view as? ViewPager2)?.isUserInputEnabled = enabled != false }

    // RecyclerView options.
    @JvmStatic fun setHasFixedSizeFlag(view: View, fixed: Boolean?) { (view as? RecyclerView)?.setHasFixedSize(fixed == true) }
    /** Gives a sale list its grid edge spacing, added once; false or null leaves its decorations as they are. */
    @JvmStatic fun applySaleDecoration(view: View, enabled: Boolean?) {
        val list = view as? RecyclerView ?: return
        if (enabled == true && list.itemDecorationCount < 1) {
            list.addItemDecoration(app.ui.decoration.GridEdgeItemDecoration(list.context))
        }
    }
    @JvmStatic fun setHasFixedSize(view: View, fixed: Boolean?) = setHasFixedSizeFlag(view, fixed)
    @JvmStatic fun setRecyclerViewFlag(view: View, fixed: Boolean?) = setHasFixedSizeFlag(view, fixed)
    @JvmStatic fun applyRecyclerViewFlag(view: View, fixed: Boolean?) = setHasFixedSizeFlag(view, fixed)
    @JvmStatic fun bindRecyclerViewFlag(view: View, fixed: Boolean?) = setHasFixedSizeFlag(view, fixed)
    @JvmStatic fun configureRecyclerView(view: View, fixed: Boolean?) = setHasFixedSizeFlag(view, fixed)
    @JvmStatic fun setRecyclerViewOption(view: View, fixed: Boolean?) = setHasFixedSizeFlag(view, fixed)
    @JvmStatic fun setNestedScrollDisabled(view: View, disabled: Boolean?) { view.isNestedScrollingEnabled = disabled != true }

    /** Limits a flexbox list to [maxLines] lines (no limit when null). */
    @JvmStatic
    fun setFlexLines(view: View, maxLines: Int?, minLines: Int?, itemLayoutRes: Int?) {
        val layoutManager = (view as? RecyclerView)?.layoutManager as? FlexboxLayoutManager ?: return
        layoutManager.maxLine = maxLines ?: FlexboxLayoutManager.NOT_SET
    }

    // Rounded corners: one radius for all corners unless a corner is given; clips the view to them.
    @JvmStatic
    fun setClipRadius(
        view: View,
        radius: Float?,
        topLeft: Float?,
        topRight: Float?,
        bottomLeft: Float?,
        bottomRight: Float?,
        circle: Boolean?,
    ) {
        val all = radius ?: 0f
        val top = maxOf(topLeft ?: all, topRight ?: all)
        val bottom = maxOf(bottomLeft ?: all, bottomRight ?: all)
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                when {
                    circle == true -> outline.setOval(0, 0, v.width, v.height)
                    // Only the top is rounded: the outline runs past the bottom edge by the radius.
                    bottom == 0f && top > 0f -> outline.setRoundRect(0, 0, v.width, (v.height + top).toInt(), top)
                    // Only the bottom is rounded.
                    top == 0f && bottom > 0f -> outline.setRoundRect(0, (-bottom).toInt(), v.width, v.height, bottom)
                    else -> outline.setRoundRect(0, 0, v.width, v.height, maxOf(top, bottom))
                }
            }
        }
        view.clipToOutline = true
    }

    @JvmStatic fun setCornerRadius(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?, circle: Boolean?) =
        setClipRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight, circle)
    @JvmStatic fun bindCornerRadius(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?, circle: Boolean?) =
        setClipRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight, circle)
    @JvmStatic fun setGradientRectDrawableCorner(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?, circle: Boolean?) =
        setClipRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight, circle)
    @JvmStatic fun applyDimension(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?, circle: Boolean?) =
        setClipRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight, circle)
    @JvmStatic fun bindBackgroundShape(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?, circle: Boolean?) =
        setClipRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight, circle)
    @JvmStatic fun setRadius(view: View, radius: Float?) = setClipRadius(view, radius, null, null, null, null, false)
    @JvmStatic fun updateCardRadius(view: View, radius: Float?) = setClipRadius(view, radius, null, null, null, null, false)
    @JvmStatic fun setOutlineClipped(view: View, clipped: Boolean?) { view.clipToOutline = clipped == true }

    /** Sets "W:H" as the view's dimension ratio inside a ConstraintLayout. */
    @JvmStatic
    fun setConstraintDimensionRatio(view: View, ratio: String?) {
        val params = view.layoutParams as? ConstraintLayout.LayoutParams ?: return
        params.dimensionRatio = ratio
        view.layoutParams = params
    }

    // Sizes.
    private fun View.updateSize(width: Int? = null, height: Int? = null) {
        val params = layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        width?.let { params.width = it }
        height?.let { params.height = it }
        layoutParams = params
    }

    private fun View.dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

    @JvmStatic fun setWidthDp(view: View, widthDp: Int?) { widthDp?.let { view.updateSize(width = view.dp(it)) } }
    @JvmStatic fun setHeightDp(view: View, heightDp: Int?) { heightDp?.let { view.updateSize(height = view.dp(it)) } }
    /** The same padding, in dp, on all four sides; null leaves the padding as is. */
    @JvmStatic fun setPaddingDp(view: View, paddingDp: Int?) { paddingDp?.let { view.dp(it).let { px -> view.setPadding(px, px, px, px) } } }
    @JvmStatic fun setLayoutWidth(view: View, width: Any?) { (width as? Number)?.let { view.updateSize(width = it.toInt()) } }
    @JvmStatic fun setLayoutHeight(view: View, height: Any?) { (height as? Number)?.let { view.updateSize(height = it.toInt()) } }

    /**
     * Sizes a column item: [columns] items (one when null; a fraction lets the next one peek in)
     * across the screen less [sidePadding] and the [spacing] between them, capped at [maxWidth] when
     * set (that width when [fixed]), and the height from [aspectRatio] (height / width) when set.
     */
    @JvmStatic
    fun setColumnLayoutSize(view: View, columns: Float?, maxWidth: Float?, spacing: Float?, sidePadding: Float?, fixed: Boolean?, aspectRatio: Float?) {
        val screenWidth = view.resources.displayMetrics.widthPixels
        val count = columns?.takeIf { it > 0f } ?: 1f
        var width = (screenWidth - (sidePadding ?: 0f) - (kotlin.math.ceil(count) - 1f) * (spacing ?: 0f)) / count
        if (maxWidth != null && maxWidth > 0f && (fixed == true || width > maxWidth)) width = maxWidth
        view.updateSize(width = width.toInt(), height = aspectRatio?.takeIf { it > 0f }?.let { (width * it).toInt() })
    }

    @JvmStatic fun setColumnWidth(view: View, columns: Float?, maxWidth: Float?, spacing: Float?, sidePadding: Float?, fixed: Boolean?, aspectRatio: Float?) =
        setColumnLayoutSize(view, columns, maxWidth, spacing, sidePadding, fixed, aspectRatio)
    @JvmStatic fun setItemWidth(view: View, columns: Float?, maxWidth: Float?, spacing: Float?, sidePadding: Float?, fixed: Boolean?, aspectRatio: Float?) =
        setColumnLayoutSize(view, columns, maxWidth, spacing, sidePadding, fixed, aspectRatio)
    @JvmStatic fun setCarouselItemWidth(view: View, columns: Float?, maxWidth: Float?, spacing: Float?, sidePadding: Float?, fixed: Boolean?, aspectRatio: Float?) =
        setColumnLayoutSize(view, columns, maxWidth, spacing, sidePadding, fixed, aspectRatio)

    /** Height = width × [ratio] (+ [extra] px), once the view has its width. */
    @JvmStatic
    fun setHeightRatio(view: View, ratio: Float?, extra: Float?) {
        if (ratio == null || ratio <= 0f) return
        view.post { view.updateSize(height = (view.width * ratio + (extra ?: 0f)).toInt()) }
    }

    @JvmStatic fun setRatio(view: View, ratio: Float?, extra: Float?) = setHeightRatio(view, ratio, extra)
    @JvmStatic fun setImageBannerPagerRatio(view: View, ratio: Float?, extra: Float?) = setHeightRatio(view, ratio, extra)

    /** Margins in px (bottom, start, top, end); a null margin is left as it is. */
    @JvmStatic
    fun setMarginsFromValues(view: View, bottom: Float?, start: Float?, top: Float?, end: Float?) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        bottom?.let { params.bottomMargin = it.toInt() }
        start?.let { params.marginStart = it.toInt() }
        top?.let { params.topMargin = it.toInt() }
        end?.let { params.marginEnd = it.toInt() }
        view.layoutParams = params
    }

    @JvmStatic fun setMarginTop(view: View, top: Float?) = setMarginsFromValues(view, null, null, top, null)

    // Touch area: widens the view's touch target by the given px on each side (a null side by 0).
    @JvmStatic
    fun setTouchInsets(view: View, left: Float?, top: Float?, right: Float?, bottom: Float?) {
        val parent = view.parent as? View ?: return
        parent.post {
            val bounds = Rect()
            view.getHitRect(bounds)
            bounds.left -= (left ?: 0f).toInt()
            bounds.top -= (top ?: 0f).toInt()
            bounds.right += (right ?: 0f).toInt()
            bounds.bottom += (bottom ?: 0f).toInt()
            parent.touchDelegate = TouchDelegate(bounds, view)
        }
    }

    @JvmStatic fun expandTouchInset(view: View, left: Float?, top: Float?, right: Float?, bottom: Float?) = setTouchInsets(view, left, top, right, bottom)
    @JvmStatic fun setTouchAreaExpansion(view: View, inset: Float?) = setTouchInsets(view, inset, inset, inset, inset)
    @JvmStatic fun expandTouchArea(view: View, inset: Float?) = setTouchInsets(view, inset, inset, inset, inset)

    // Text.
    @JvmStatic fun setAccessibilityHint(view: View, hint: String?) { view.contentDescription = hint }

    @JvmStatic
    fun setUnderlined(view: View, underlined: Boolean?) {
        val textView = view as? TextView ?: return
        textView.paintFlags = if (underlined == true) textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        else textView.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
    }

    @JvmStatic
    fun setStrikeThrough(view: View, strike: Boolean?) {
        val textView = view as? TextView ?: return
        textView.paintFlags = if (strike == true) textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        else textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }

    /** Shows [html] with its links clickable. */
    @JvmStatic
    fun setHtmlTextLinkable(view: View, html: String?, linkColor: Any?) {
        val textView = view as? TextView ?: return
        textView.text = Html.fromHtml(html.orEmpty(), Html.FROM_HTML_MODE_LEGACY)
        textView.movementMethod = LinkMovementMethod.getInstance()
        (linkColor as? Int)?.let { textView.setLinkTextColor(it) }
    }

    @JvmStatic
    fun setHtmlText(view: View, html: String?, linkable: Boolean?, fallback: Any?) {
        val textView = view as? TextView ?: return
        textView.text = if (html.isNullOrEmpty()) fallback as? CharSequence else Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        if (linkable == true) textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Shows [html], whose highlighted part is marked up in bold; [highlightColor], when given, colours
     * the bold parts too. [linkable] makes its links clickable.
     */
    @JvmStatic
    fun setHtmlHighlighting(view: View, html: String?, linkable: Boolean?, highlightColor: Int?) {
        val textView = view as? TextView ?: return
        val text = SpannableStringBuilder(Html.fromHtml(html.orEmpty(), Html.FROM_HTML_MODE_LEGACY))
        highlightColor?.let { color ->
            text.getSpans(0, text.length, StyleSpan::class.java).filter { it.style and Typeface.BOLD != 0 }.forEach {
                text.setSpan(ForegroundColorSpan(color), text.getSpanStart(it), text.getSpanEnd(it), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        textView.text = text
        if (linkable == true) textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /** Shows the name of the selected item of the list; no selected item clears the text. */
    @JvmStatic
    fun setSelectedSortText(view: View, items: List<Filter>?) {
        (view as? TextView)?.text = items?.firstOrNull { it.selected }?.name
    }

    /**
     * Shows the button's text in its text style, as html when the button says so ([linkable] makes
     * the html links clickable). A null button leaves the view as is.
     */
    @JvmStatic
    fun bindUxButtonText(view: View, button: ButtonUIModel?, linkable: Boolean?) {
        button ?: return
        setTextAppearanceRes(view, button.styleRes)
        if (button.isHtmlText) setHtmlText(view, button.text, linkable, null) else (view as? TextView)?.text = button.text
    }

    /** Shows the segment filter's name (its selected state is bound apart); null clears the text. */
    @JvmStatic
    fun setRankingSegmentFilter(view: View, filter: Filter?) {
        (view as? TextView)?.text = filter?.name
    }

    @JvmStatic
    fun setHtmlOrDefaultText(view: View, html: String?, isHtml: Boolean?, defaultText: String?, linkable: Boolean?) {
        val textView = view as? TextView ?: return
        textView.text = when {
            html.isNullOrEmpty() -> defaultText
            isHtml == true -> Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            else -> html
        }
        if (linkable == true) textView.movementMethod = LinkMovementMethod.getInstance()
    }

    @JvmStatic
    fun bindTextWithVisibility(view: View, text: String?, visible: Boolean?) {
        (view as? TextView)?.text = text
        view.showIf(visible == true && !text.isNullOrEmpty())
    }

    @JvmStatic
    fun bindText(view: View, text: String?, visible: Boolean?, fallback: Any?) {
        (view as? TextView)?.text = text ?: fallback as? CharSequence
        view.showIf(visible != false)
    }

    @JvmStatic
    fun setButtonText(view: View, text: String?, fallback: Any?) {
        (view as? TextView)?.text = text ?: fallback as? CharSequence
    }

    /** Writes [count] grouped by thousands ("1,234"). */
    @JvmStatic
    fun setFormattedNumber(view: View, count: Int?) {
        (view as? TextView)?.text = count?.let { NumberFormat.getNumberInstance().format(it) }
    }

    /** "[count]" or, above [max], "[max]+". */
    @JvmStatic
    fun setCountText(view: View, count: Int?, max: Int?) {
        val value = count ?: 0
        (view as? TextView)?.text = if (max != null && value > max) "$max+" else value.toString()
    }

    /** "[rate]%", hidden at 0. */
    @JvmStatic
    fun setDiscountRate(view: View, rate: Int?) {
        (view as? TextView)?.text = "${rate ?: 0}%"
        view.showIf((rate ?: 0) > 0)
    }

    @JvmStatic fun setDiscountRateText(view: View, rate: Int?) = setDiscountRate(view, rate)

    @JvmStatic
    fun setTextAppearanceRes(view: View, styleRes: Int?) {
        if (styleRes != null && styleRes != 0) (view as? TextView)?.setTextAppearance(styleRes)
    }

    /**
     * A ux text model: its style first, then its text, read as HTML when the model says so. A null
     * model leaves the view as it is (as presentation.util.setUxText does for UxCommonText).
     */
    @JvmStatic
    fun setUxText(view: TextView, text: TextUIModel?) {
        text ?: return
        setTextAppearanceRes(view, text.styleRes)
        view.text = if (text.isHtmlText) Html.fromHtml(text.text, Html.FROM_HTML_MODE_LEGACY) else text.text
    }

    @JvmStatic
    fun setAppearanceAndColor(view: View, styleRes: Int?, colorRes: Int?) {
        val textView = view as? TextView ?: return
        setTextAppearanceRes(textView, styleRes)
        if (colorRes != null && colorRes != 0) textView.setTextColor(ContextCompat.getColor(view.context, colorRes))
    }

    @JvmStatic fun setTextColor(view: View, colors: ColorStateList?) { colors?.let { (view as? TextView)?.setTextColor(it) } }

    /** Text colour from a "#RRGGBB" code; an unreadable code is ignored. */
    @JvmStatic
    fun setTextColorCode(view: View, colorCode: String?) {
        parseColor(colorCode)?.let { (view as? TextView)?.setTextColor(it) }
    }

    private fun parseColor(colorCode: String?): Int? =
        colorCode?.takeIf { it.isNotBlank() }?.let { runCatching { Color.parseColor(it) }.getOrNull() }

    @JvmStatic
    fun setLeftDrawable(view: View, drawableRes: Int?, visible: Boolean?) {
        val textView = view as? TextView ?: return
        val drawable = if (visible != false && drawableRes != null && drawableRes != 0) ContextCompat.getDrawable(view.context, drawableRes) else null
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }

    // Image tint and sources.
    @JvmStatic
    fun setImageTintColorRes(view: View, colorRes: Int?) {
        val imageView = view as? ImageView ?: return
        imageView.imageTintList = colorRes?.takeIf { it != 0 }?.let { ContextCompat.getColorStateList(view.context, it) }
    }

    @JvmStatic
    fun setImageTintColor(view: View, color: Int?) {
        (view as? ImageView)?.imageTintList = color?.let { ColorStateList.valueOf(it) }
    }

    @JvmStatic
    fun setImageTintColorCode(view: View, colorCode: String?) {
        (view as? ImageView)?.imageTintList = parseColor(colorCode)?.let { ColorStateList.valueOf(it) }
    }

    @JvmStatic
    fun setImageResource(view: View, drawableRes: Int?) {
        val imageView = view as? ImageView ?: return
        if (drawableRes == null || drawableRes == 0) imageView.setImageDrawable(null) else imageView.setImageResource(drawableRes)
    }

    @JvmStatic fun setImageResId(view: View, drawableRes: Int?) = setImageResource(view, drawableRes)
    @JvmStatic fun setSrcDrawableRes(view: View, drawableRes: Int?) = setImageResource(view, drawableRes)

    // Images by url (Glide). An empty url clears the image; a placeholder / error drawable is used
    // when the layout gives one.
    private fun load(view: View, url: String?, placeholder: Any?, error: Any?, options: RequestOptions? = null) {
        val imageView = view as? ImageView ?: return
        if (url.isNullOrEmpty()) {
            Glide.with(imageView).clear(imageView)
            imageView.setImageDrawable(error as? Drawable ?: placeholder as? Drawable)
            return
        }
        var request = Glide.with(imageView).load(url)
        (placeholder as? Drawable)?.let { request = request.placeholder(it) }
        (error as? Drawable)?.let { request = request.error(it) }
        options?.let { request = request.apply(it) }
        request.into(imageView)
    }

    @JvmStatic fun loadImage(view: View, url: String?, placeholder: Any?, error: Any?, option: Any?, fallback: Any?) =
        load(view, url, placeholder, error)
    @JvmStatic fun loadImage(view: View, url: String?, placeholder: Any?, error: Any?, option: Any?, trackItem: Any?, tracker: Any?, callback: Any?, fade: Boolean?) =
        load(view, url, placeholder, error)
    @JvmStatic fun loadImageForDarkMode(view: View, url: String?, darkMode: Boolean?, placeholder: Any?, error: Any?, trackItem: Any?, tracker: Any?, darkUrl: String?, fade: Any?) =
        load(view, if (darkMode == true && !darkUrl.isNullOrEmpty()) darkUrl else url, placeholder, error)
    @JvmStatic fun setImageUrl(view: View, url: String?) = load(view, url, null, null)
    @JvmStatic fun setImageUrl(view: View, url: String?, placeholder: Any?, error: Any?) = load(view, url, placeholder, error)
    @JvmStatic fun setImageUrl(view: View, url: String?, placeholder: Any?, error: Any?, option: Any?, trackItem: Any?, tracker: Any?, callback: Any?, fade: Any?) =
        load(view, url, placeholder, error)
    @JvmStatic fun loadImageUrl(view: View, url: String?, placeholder: Any?, errorDrawable: Any?) = load(view, url, placeholder, errorDrawable)
    @JvmStatic fun loadCenterCropImage(view: View, url: String?, placeholder: Any?, error: Any?) = load(view, url, placeholder, error, RequestOptions.centerCropTransform())
    @JvmStatic fun loadFitCenterImage(view: View, url: String?, placeholder: Any?, error: Any?) = load(view, url, placeholder, error, RequestOptions.fitCenterTransform())
    @JvmStatic fun loadAttachmentImage(view: View, url: String?) = load(view, url, null, null, RequestOptions.centerCropTransform())
    /** A product's image (its WebP URL when it has one, else imageUrl); with no product, the placeholder or error drawable. */
    @JvmStatic fun loadProductImage(view: ImageView, product: com.dordedor.zigzag.shared_model.product.Product?, centerCrop: Boolean, placeholder: Any?, error: Any?) =
        load(view, product?.requestUrl, placeholder, error, if (centerCrop) RequestOptions.centerCropTransform() else null)
    @JvmStatic fun loadImageWithListener(view: ImageView, product: com.dordedor.zigzag.shared_model.product.Product?, centerCrop: Boolean, placeholder: Any?, error: Any?) =
        loadProductImage(view, product, centerCrop, placeholder, error)
    @JvmStatic fun loadAttachmentImage(view: View, url: String?, placeholder: Any?, error: Any?, option: Any?, trackItem: Any?, tracker: Any?, callback: Any?, fade: Any?) =
        load(view, url, placeholder, error, RequestOptions.centerCropTransform())
    @JvmStatic fun loadPromotionBannerIcon(view: View, url: String?) = load(view, url, null, null)
    // Pinch and double-tap zoom of a photo page (off for a video or a deleted attachment).
    @JvmStatic fun setZoomEnabled(view: PhotoView, enabled: Boolean) = view.setZoomable(enabled)
    @JvmStatic fun loadVideoThumbnail(view: View, url: String?, placeholder: Any?) = load(view, url, placeholder, null, RequestOptions.centerCropTransform())
    @JvmStatic fun loadMediaThumbnail(view: View, media: MediaResource?, placeholder: Any?) = load(view, media?.uri?.toString(), placeholder, null, RequestOptions.centerCropTransform())
    // A picked image shows from its local uri (or file) until uploaded, then from its url.
    @JvmStatic fun loadUploadedImage(view: View, image: UploadImage?) = load(view, image?.uri?.toString() ?: image?.file?.path ?: image?.imageUrl, null, null)
    @JvmStatic fun bindBackgroundImage(view: View, url: String?, placeholder: Any?) = load(view, url, placeholder, null)
    @JvmStatic fun bindThumbnailImage(view: View, url: String?, placeholder: Any?, error: Any?, option: Any?, trackItem: Any?, tracker: Any?, callback: Any?, fade: Any?) =
        load(view, url, placeholder, error, RequestOptions.centerCropTransform())
    @JvmStatic fun loadImageBackgroundRadius(view: View, url: String?, placeholder: Any?, error: Any?, option: Any?, trackItem: Any?, tracker: Any?, callback: Any?, fade: Any?) =
        load(view, url, placeholder, error)
    @JvmStatic fun setAvatarImage(view: View, url: Any?, placeholder: Any?, fallbackImage: Any?) =
        load(view, url as? String, placeholder, fallbackImage, RequestOptions.circleCropTransform())

    // Lottie.
    @JvmStatic
    fun setLottieAsset(view: View, assetName: String?) {
        val lottie = view as? LottieAnimationView ?: return
        if (assetName.isNullOrEmpty()) return
        lottie.setAnimation(assetName)
        lottie.playAnimation()
    }

    @JvmStatic
    fun loadLottie(view: View, url: String?, repeat: Any?, a: Any?, b: Any?, c: Any?, d: Any?) {
        val lottie = view as? LottieAnimationView ?: return
        if (url.isNullOrEmpty()) return
        lottie.setAnimationFromUrl(url)
        lottie.playAnimation()
    }

    // Empty view.
    /**
     * Shows the error type's icon, title and message, or hides the view for a null type. The action
     * button (the type's own label, else R.string.retry) shows only when [showRetry] is true and a
     * listener is given.
     */
    @JvmStatic
    fun bindEmptyViewError(view: ZEmptyView, errorType: EmptyViewStatus?, listener: View.OnClickListener?, showRetry: Boolean) {
        view.showIf(errorType != null)
        errorType ?: return
        val retry = listener?.takeIf { showRetry }
        view.setUp(
            iconId = errorType.iconRes,
            title = errorType.titleRes,
            message = errorType.messageRes,
            actionTitle = if (retry == null) -1 else if (errorType.actionRes == -1) R.string.retry else errorType.actionRes,
            onActionClick = retry?.let { l -> { v: View -> l.onClick(v) } },
        )
    }

    // Product cards.
    /**
     * Binds the card model (thumbnail and metadata) to the card; a null model leaves the card as is.
     * [selected] puts the card in the selected theme, otherwise the normal one. [card] is the DDP card
     * the model was made from; its saved state is bound by the layouts to their own like views, so
     * the card view reads nothing more from it.
     */
    @JvmStatic
    fun bindDdpProductCard(view: ProductBase, model: ProductCard2?, card: DDPProductCard?, selected: Boolean) {
        view.setTheme(if (selected) ProductBase.ProductTheme.SELECTED else ProductBase.ProductTheme.NORMAL)
        setProductCard(view, model)
    }

    /** Binds the card model (thumbnail and metadata) to the card; a null model leaves the card as is. */
    @JvmStatic
    fun setProductCard(view: ProductBase, model: ProductCard2?) {
        model?.let { view.setProductCard(it) }
    }

    // Check buttons.
    /** Shows the filter on the check button; a null filter leaves the button as is. */
    @JvmStatic
    fun bindCheckButtonFilter(view: UxCheckButton, filter: Filter?) {
        filter?.let { view.bindFilter(it) }
    }

    // Shop traits.
    /** Shows the trait tags in order; null clears them. */
    @JvmStatic
    fun bindPdpTraitStore(view: ShopTraitView, traits: List<String>?) = view.setData(traits)

    /** Shows the store's ages, category and styles as its traits; a null store leaves the view as is. */
    @JvmStatic
    fun bindTraitStoreInfo(view: ShopTraitView, store: StoreInfo?) {
        store ?: return
        view.bindTraits(store.ageList, store.category, store.styleList)
    }

    // Product cards (bind1).
    /**
     * Sizes the vertical card for its column count and binds the card model. A contents-style card
     * (cardItemStyle "Contents") sits in a block that pads it already, so its metadata gets no start
     * padding. A null model leaves the card's content as is; a null column count leaves its width.
     */
    @JvmStatic
    fun bindProductCardVertical(view: ZProductCardVertical, model: ProductCard2?, columnCount: Float?, cardItemStyle: String?) {
        columnCount?.let { view.setWidthAnimated(it, CardItemStyle.safeValueOf(cardItemStyle) == CardItemStyle.Contents) }
        setProductCard(view, model)
    }

    @JvmStatic
    fun bindProductCard(view: ZProductCardVertical, model: ProductCard2?, columnCount: Float?, cardItemStyle: String?) =
        bindProductCardVertical(view, model, columnCount, cardItemStyle)

    /** Binds the card model to a horizontal card; a null model leaves the card as is. */
    @JvmStatic
    fun bindProductCard(view: ZProductCardHorizontal, model: ProductCard2?) = setProductCard(view, model)

    /** Sends clicks on the card's save (like) button to the listener; null removes it. */
    @JvmStatic
    fun setSaveClickListener(view: ProductBase, listener: View.OnClickListener?) = view.setLikeButtonClickListener(listener)

    @JvmStatic
    fun setOnSaveClickListener(view: ProductBase, listener: View.OnClickListener?) = view.setLikeButtonClickListener(listener)

    /**
     * Shows the saved state on the card's like button and its selection check box. While the check
     * box shows (selection mode) the like button hides; a checked card gets the checked dimming, an
     * unsellable one (status not InStock) is dimmed only through the check box's rules. A null status
     * counts as in stock.
     */
    @JvmStatic
    fun bindProductLikeState(view: ProductBase, status: ProductStatus?, saved: Boolean, checkBoxVisible: Boolean, checked: Boolean) {
        view.setLike(ProductCardLike(selected = saved, enabled = true, visible = !checkBoxVisible))
        view.thumbnailView.setCheckBox(
            status ?: ProductStatus.InStock,
            ProductCardCheckBox(isChecked = checked, isEnable = checkBoxVisible, isVisible = checkBoxVisible)
        )
    }

    @JvmStatic
    fun bindLikeState(view: ProductBase, status: ProductStatus?, saved: Boolean, checkBoxVisible: Boolean, checked: Boolean) =
        bindProductLikeState(view, status, saved, checkBoxVisible, checked)

    @JvmStatic
    fun setProductCardState(view: ProductBase, status: ProductStatus?, saved: Boolean, checkBoxVisible: Boolean, checked: Boolean) =
        bindProductLikeState(view, status, saved, checkBoxVisible, checked)

    /** Sends clicks on the card's bookmark (like) button to the listener; null removes it. */
    @JvmStatic
    fun setOnBookmarkClickListener(view: ProductBase, listener: View.OnClickListener?) = view.setLikeButtonClickListener(listener)

    /** Binds the card model and the selected theme, as [bindDdpProductCard] does. */
    @JvmStatic
    fun bindProductCard(view: ProductBase, model: ProductCard2?, card: DDPProductCard?, selected: Boolean) =
        bindDdpProductCard(view, model, card, selected)

    /** Shows the badge model on a legacy badge; a null model leaves the badge as is (its visibility is bound apart). */
    @JvmStatic
    fun setBadgeModel(view: com.pelribex.design.legacy.ui.badge.ZBadge, badge: badge2.AutoCompleteBadge?) {
        badge?.let { view.setBadgeData(it) }
    }

    /** The empty view for an error type (an ErrorType is an EmptyViewStatus): the same as bindEmptyViewError. */
    @JvmStatic
    fun setErrorState(view: ZEmptyView, errorType: EmptyViewStatus?, listener: View.OnClickListener?, showRetry: Boolean) =
        bindEmptyViewError(view, errorType, listener, showRetry)

    @JvmStatic
    fun bindEmptyView(view: ZEmptyView, errorType: EmptyViewStatus?, listener: View.OnClickListener?, showRetry: Boolean) =
        bindEmptyViewError(view, errorType, listener, showRetry)

    @JvmStatic
    fun setErrorType(view: ZEmptyView, errorType: EmptyViewStatus?, listener: View.OnClickListener?, showRetry: Boolean) =
        bindEmptyViewError(view, errorType, listener, showRetry)

    /**
     * Loads a banner image and, once the load ends (image or failure), reports trackItem to the ATF
     * tracker, as the UX banner adapters report renderedListener. placeholder is used when it is a
     * Drawable; fade cross-fades the image in.
     */
    @JvmStatic
    fun loadBannerImage(view: ImageView, url: String?, placeholder: Any?, trackItem: Any?, tracker: com.dordedor.zigzag.atf.ResultCallback?, fade: Boolean?) =
        TrackedImageLoader.load(view, url, placeholder as? Drawable, trackItem, tracker, fade == true)

    @JvmStatic
    fun bindTrackableImage(view: ImageView, url: String?, placeholder: Any?, trackItem: Any?, tracker: com.dordedor.zigzag.atf.ResultCallback?, fade: Boolean?) =
        loadBannerImage(view, url, placeholder, trackItem, tracker, fade)

    /** Expands or collapses a read-more text. */
    @JvmStatic
    fun setReadMoreExpanded(view: com.dordedor.zigzag.ui.widgets.text.ReadMoreTextView, expanded: Boolean) =
        view.setExpandedState(expanded)

    /** Sets the view's margins from a UX Margin, in dp; a null margin or a parent without margins leaves them. */
    @JvmStatic
    fun applyMargin(view: View, margin: app.ui.Margin?) {
        margin ?: return
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(view.dp(margin.left), view.dp(margin.top), view.dp(margin.right), view.dp(margin.bottom))
        view.layoutParams = params
    }

    /** The empty view for an error type (an ErrorType is an EmptyViewStatus): the same as bindEmptyViewError. */
    @JvmStatic
    fun bindErrorView(view: ZEmptyView, errorType: EmptyViewStatus?, listener: View.OnClickListener?, showRetry: Boolean) =
        bindEmptyViewError(view, errorType, listener, showRetry)

    @JvmStatic
    fun setEmptyViewState(view: ZEmptyView, errorType: EmptyViewStatus?, listener: View.OnClickListener?, showRetry: Boolean) =
        bindEmptyViewError(view, errorType, listener, showRetry)

    /**
     * The empty view for a PDP error: its error type, as bindEmptyViewError shows it; the empty view
     * has no place for the PDP error page itself. A null info, or one without an error type, hides
     * the view.
     */
    @JvmStatic
    fun bindEmptyViewInfo(view: ZEmptyView, info: com.dordedor.zigzag.presentation.model.PdpErrorInfo?, listener: View.OnClickListener?, showRetry: Boolean) =
        bindEmptyViewError(view, info?.errorTypeValue, listener, showRetry)

    /** Binds the card model to the card (setProductCard under the name GoodsCardHorizontalBinding calls). */
    @JvmStatic
    fun setProductCardItem(view: ProductBase, model: ProductCard2?) = setProductCard(view, model)

    /** Binds the card model and the selected theme, as [bindDdpProductCard] does (HorizontalCardGroupItemBinding). */
    @JvmStatic
    fun bindProductCardModel(view: ProductBase, model: ProductCard2?, card: DDPProductCard?, selected: Boolean) =
        bindDdpProductCard(view, model, card, selected)

    /** The card's saved state and selection check box, as [bindProductLikeState] shows them (HorizontalCardGroupItemBinding). */
    @JvmStatic
    fun bindProductCardStatus(view: ProductBase, status: ProductStatus?, saved: Boolean, checkBoxVisible: Boolean, checked: Boolean) =
        bindProductLikeState(view, status, saved, checkBoxVisible, checked)

    /**
     * Shows a card's like state on a stand-alone like button: selected when liked, enabled and shown
     * as the model says. A null model hides the button.
     */
    @JvmStatic
    fun bindProductCardLike(view: android.widget.ImageButton, like: ProductCardLike?) {
        if (like == null) {
            view.visibility = View.GONE
            return
        }
        view.isSelected = like.isSelectedValue()
        view.isEnabled = like.isEnabledValue()
        view.visibility = if (like.isVisibleValue()) View.VISIBLE else View.GONE
    }

    /** The saved shop's alarm icon: on when the user agreed to the shop's alarms, off otherwise. */
    @JvmStatic
    fun setSavedShopAlarm(view: ImageView, alarmAgreed: Boolean) {
        view.setImageResource(if (alarmAgreed) R.drawable.icon_alarm_on_bold else R.drawable.icon_alarm_off_bold)
        view.isSelected = alarmAgreed
    }
    /** The price with its display currency; a missing or non-positive price clears the text. */
    @JvmStatic
    fun setPrice(view: TextView, price: com.dordedor.zigzag.shared_model.product.PriceWithCurrency?) {
        view.text = price?.formatted()
    }

    /** Binds the card's thumbnail (image, nudge, ranking, like, check box, emblems) for its sales status; null leaves it as it is. */
    @JvmStatic
    fun setThumbnail(view: com.pelribex.design.z_components.product.base.ZProductCardThumbnail, model: ProductCard2?) {
        model ?: return
        view.setThumbnail(model, model.salesStatus)
    }

    /** The recycler view's fixed-size flag, as the other recycler-view flag adapters above. */
    @JvmStatic
    fun bindRecyclerView(view: View, fixed: Boolean?) = setHasFixedSizeFlag(view, fixed)

    /** Sends taps on the chip's close (action) icon to the listener; null removes it. */
    @JvmStatic
    fun setOnCloseClickListener(view: com.pelribex.design.z_components.button.chip.ZChip, listener: View.OnClickListener?) =
        view.setOnActionIconClickListener(listener)

    /**
     * A ux text model on a chip: its text, read as HTML when the model says so. A null model leaves
     * the chip as it is. A chip is no TextView, so the model's text style is not applied.
     */
    @JvmStatic
    fun setChipSuggestionUxText(view: com.pelribex.design.z_components.button.chip.ZChip, text: TextUIModel?) {
        text ?: return
        view.setText(if (text.isHtmlText) Html.fromHtml(text.text, Html.FROM_HTML_MODE_LEGACY) else text.text)
    }

    /** A total count with the locale's digit grouping (12,345). */
    @JvmStatic
    fun setFormattedTotalCount(view: TextView, count: Int) {
        view.text = DpUtils.formatCount(count)
    }

    /** The sale page's empty view for an error type (an ErrorType is an EmptyViewStatus): as bindEmptyViewError. */
    @JvmStatic
    fun bindSaleEmptyView(view: ZEmptyView, errorType: EmptyViewStatus?, listener: View.OnClickListener?, showRetry: Boolean) =
        bindEmptyViewError(view, errorType, listener, showRetry)

    /** Hides the list while its view model holds an error, and shows it otherwise. */
    @JvmStatic
    fun bindErrorState(view: RecyclerView, hasError: Boolean) = view.showIf(!hasError)

    /**
     * The hybrid promotion's header image: its height from the header's ratio (height / width), and
     * its image, or the low-quality one when there is no other. The header's video has no place in an
     * ImageView. A null header leaves the view as it is.
     */
    @JvmStatic
    fun setHybridPromotionHeader(view: ImageView, header: com.dordedor.zigzag.domain.model.UxHybridPromotionHeader?) {
        header ?: return
        setHeightRatio(view, header.ratio, null)
        load(view, (header.image ?: header.lowQualityImage)?.url, null, null)
    }

    /** Hands the shop row's log navigation, object and extras to the story logo, which logs its impression with them (StoryShopInfoBinding). */
    @JvmStatic
    fun setStoryShopLogInfo(
        view: com.dordedor.zigzag.widget.StoryShopLogoView,
        navigation: com.pelribex.logger.ks_log.LogNavigation?,
        logObject: com.pelribex.logger.ks_log.LogObject?,
        extras: HashMap<com.pelribex.logger.ks_log.LogExtraKey, Any>?,
    ) = view.setLogInfo(navigation, logObject, extras)

    /**
     * The story logo of a shop row (StoryShopInfoBinding): its ring by the new/seen state and its
     * image, whose render is reported to [renderListener]; a null shop id clears it. With
     * [impressionLog] true the logo logs its impression once laid out. isMine is left false: the
     * logo reads it only when its own default click opens the story, and the row's click opens it
     * through the row's model, which has the shop's isMine.
     */
    @JvmStatic
    fun bindStoryShopLogo(
        view: com.dordedor.zigzag.widget.StoryShopLogoView,
        shopId: String?,
        shopName: String?,
        thumbnailUrl: String?,
        impressionLog: Boolean?,
        isNew: Boolean,
        renderListener: com.dordedor.zigzag.atf.ResultCallback?,
    ) {
        if (shopId == null) {
            view.setStoryShopInfo(null)
            return
        }
        view.setStoryShopInfo(
            com.dordedor.zigzag.presentation.model.StoryShopInfoUIModel(shopId, false, shopName.orEmpty(), thumbnailUrl, isNew),
            renderListener,
        )
        view.activateDefaultImpressionLog(impressionLog == true)
    }

    // ---- adapters the bindings name that stood nowhere ----

    /** A bound ItemClickHandler as the ActionMediator a cell or list adapter takes (its clicks go to onClick). */
    private fun mediatorOf(handler: com.dordedor.zigzag.databinding.ItemClickHandler?): actions.ActionMediator? = when (handler) {
        null -> null
        is actions.ActionMediator -> handler
        else -> object : actions.ActionMediator {
            override fun onItemClicked(view: View, item: Any) = handler.onClick(view, item)
        }
    }

    /**
     * Lays the category filters out in rows of [columnCount] cells, each inflated from [cellLayoutRes]
     * (category_detail_item: filter, selected, listener). Collapsed, only the first [collapsedRowCount]
     * rows show (the model's collapse count is columns x rows). The last row is filled up with empty
     * cells (no filter, so not clickable). A cell is selected when it is the parent category
     * [selectedItemId] while the parent can be changed, else when its filter is selected; with single
     * selection only the first selected cell shows as selected. A tap on a cell sends its Filter to [handler].
     */
    @JvmStatic
    fun bindCategoryTable(
        view: android.widget.TableLayout,
        handler: com.dordedor.zigzag.databinding.ItemClickHandler?,
        filters: List<Filter>?,
        expanded: Boolean,
        parentChangeEnabled: Boolean,
        cellLayoutRes: Int,
        columnCount: Int,
        collapsedRowCount: Int,
        multiSelectable: Boolean,
        selectedItemId: Int?,
    ) {
        view.removeAllViews()
        val items = filters.orEmpty()
        if (items.isEmpty() || columnCount <= 0) return
        val listener = mediatorOf(handler)
        val inflater = android.view.LayoutInflater.from(view.context)
        val rows = items.chunked(columnCount).let { if (expanded) it else it.take(collapsedRowCount) }
        var selectionShown = false
        rows.forEach { rowItems ->
            val row = android.widget.TableRow(view.context)
            for (column in 0 until columnCount) {
                val filter = rowItems.getOrNull(column)
                val cell = androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, cellLayoutRes, row, false)
                    as? com.dordedor.zigzag.databinding.CategoryDetailItemBinding2 ?: continue
                val selected = filter != null && (multiSelectable || !selectionShown) &&
                    (if (parentChangeEnabled && selectedItemId != null) filter.id == selectedItemId else filter.selected)
                if (selected) selectionShown = true
                cell.setFilter(filter)
                cell.setSelected(selected)
                cell.setListener(listener)
                cell.executePendingBindings()
                row.addView(cell.root, android.widget.TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
            view.addView(row)
        }
    }

    /**
     * Hands the chips to the chip row's list adapter (the ux list sets one up for the row); a null list
     * clears it. Without an adapter nothing is shown.
     */
    @JvmStatic
    fun setFilterChipList(view: RecyclerView, chips: List<com.dordedor.zigzag.presentation.model.FilterChipUIModel>?) {
        (view.adapter as? DataBindingAdapter<com.dordedor.zigzag.presentation.model.ListItemModel>)?.submitList(chips)
    }

    /** Hands the items to the list's ux adapter (set up by the ux list for the row); null clears it. */
    @JvmStatic
    fun setItemList(view: RecyclerView, items: List<com.dordedor.zigzag.presentation.model.ListItemModel>?) {
        (view.adapter as? DataBindingAdapter<com.dordedor.zigzag.presentation.model.ListItemModel>)?.submitList(items)
    }

    /** Inner spacing (padding) in px: bottom, start, top, end; a null side keeps its padding. */
    @JvmStatic
    fun setSpacing(view: View, bottom: Float?, start: Float?, top: Float?, end: Float?) {
        view.setPaddingRelative(
            start?.toInt() ?: view.paddingStart,
            top?.toInt() ?: view.paddingTop,
            end?.toInt() ?: view.paddingEnd,
            bottom?.toInt() ?: view.paddingBottom,
        )
    }

    /**
     * The sale tab's animated icon from [url] (the selected or the plain one), played endlessly by the
     * view; no url stops it. [zLevel] (the binding's `index` variable) is the icon's z level, so an
     * animation overflowing its bounds is drawn above the neighbouring views of a lower level.
     */
    @JvmStatic
    fun loadSaleTabLottie(view: com.dordedor.zigzag.ui.widgets.image.InfiniteLottieView, url: String?, zLevel: Int) {
        view.translationZ = zLevel.toFloat()
        if (url.isNullOrEmpty()) {
            view.cancelAnimation()
            return
        }
        view.setAnimationFromUrl(url)
        view.playAnimation()
    }

    /**
     * The text on its rounded background: the model's text and text colour, its background colour and
     * radius (dp). Without a background colour the text colour at [backgroundAlpha] tints the
     * background. Null clears both.
     */
    @JvmStatic
    fun setUxBackgroundText(view: TextView, model: com.dordedor.zigzag.domain.model.UxBackgroundCommonText?, backgroundAlpha: Float) {
        if (model == null) {
            view.text = null
            view.background = null
            return
        }
        view.text = model.text.text
        val textColor = parseColor(model.text.color?.normal)
        textColor?.let { view.setTextColor(it) }
        val backgroundColor = parseColor(model.backgroundColor?.normal)
            ?: textColor?.let { androidx.core.graphics.ColorUtils.setAlphaComponent(it, (backgroundAlpha.coerceIn(0f, 1f) * 255).toInt()) }
        view.background = backgroundColor?.let { color ->
            android.graphics.drawable.GradientDrawable().apply {
                setColor(color)
                cornerRadius = (model.backgroundRadius ?: 0f) * view.resources.displayMetrics.density
            }
        }
    }

    /** The sale filter row's top gap: none while it sticks to the top, 4dp for the inline copy. */
    @JvmStatic
    fun setSaleSegmentStickyMargin(view: android.widget.FrameLayout, sticky: Boolean) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = if (sticky) 0 else DpUtils.dpToPx(4)
        view.layoutParams = params
    }

    /**
     * The shipping location's first line: a registered location's title in the strong semibold style,
     * or, while the register button shows (no location yet), the muted medium style of a prompt.
     */
    @JvmStatic
    fun setShippingLocationTextStyle(view: TextView, registerButtonShown: Boolean) {
        if (registerButtonShown) {
            view.setTextAppearance(R.style.Body_13_Medium)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.color_semantic_text_secondary))
        } else {
            view.setTextAppearance(R.style.Body_13_SemiBold)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.color_semantic_text_primary))
        }
    }

    /**
     * The sorting label's end icon: a down arrow (ARROW_DOWN, the default) or an up arrow over a down
     * arrow (ORDER_CHANGE). Null shows none.
     */
    @JvmStatic
    fun setSortingStyleDrawable(view: TextView, style: com.dordedor.zigzag.domain.model.UxSortingStyle?) {
        val context = view.context
        val icon: Drawable? = when (style) {
            null -> null
            com.dordedor.zigzag.domain.model.UxSortingStyle.ARROW_DOWN -> ContextCompat.getDrawable(context, R.drawable.icon_arrow_down_light_16)
            com.dordedor.zigzag.domain.model.UxSortingStyle.ORDER_CHANGE -> {
                val up = ContextCompat.getDrawable(context, R.drawable.icon_arrow_up_solid_8)
                val down = ContextCompat.getDrawable(context, R.drawable.icon_arrow_down_solid_8)
                if (up == null || down == null) null else android.graphics.drawable.LayerDrawable(arrayOf(up, down)).apply {
                    setLayerGravity(0, android.view.Gravity.TOP or android.view.Gravity.CENTER_HORIZONTAL)
                    setLayerGravity(1, android.view.Gravity.BOTTOM or android.view.Gravity.CENTER_HORIZONTAL)
                    setLayerSize(0, up.intrinsicWidth, up.intrinsicHeight)
                    setLayerSize(1, down.intrinsicWidth, down.intrinsicHeight)
                    setBounds(0, 0, maxOf(up.intrinsicWidth, down.intrinsicWidth), up.intrinsicHeight + down.intrinsicHeight)
                }
            }
        }
        icon?.let { if (it.bounds.isEmpty) it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight) }
        val current = view.compoundDrawablesRelative
        view.setCompoundDrawablesRelative(current[0], current[1], icon, current[3])
    }

    /**
     * Sizes the item as [setColumnLayoutSize] does (columns, max width, spacing, side padding, fixed,
     * aspect ratio): the skeleton banner of a lazy carousel under the name its binding calls.
     */
    @JvmStatic
    fun setLayoutMargins(view: View, columns: Float?, maxWidth: Float?, spacing: Float?, sidePadding: Float?, fixed: Boolean?, aspectRatio: Float?) =
        setColumnLayoutSize(view, columns, maxWidth, spacing, sidePadding, fixed, aspectRatio)

    /**
     * The tagged product card's image: 56dp square while the card shows a badge (its extra line makes
     * the card taller), 48dp otherwise.
     */
    @JvmStatic
    fun setImageSizeByBadge(view: ZProductCardHorizontal, badgeShown: Boolean) {
        val size = DpUtils.dpToPx(if (badgeShown) 56 else 48)
        view.setSize(size, size)
    }

    /**
     * The sale tab's still icon (its WebP url when it has one), at the same z level as its lottie
     * icon; once it is drawn the tab item is reported to [renderedListener], as the other tracked
     * images do.
     */
    @JvmStatic
    fun loadSaleTabImage(
        view: ImageView,
        image: com.dordedor.zigzag.shared_model.ux.UxCommonImage?,
        zLevel: Int,
        trackItem: Any?,
        renderedListener: com.dordedor.zigzag.atf.ResultCallback?,
    ) {
        view.translationZ = zLevel.toFloat()
        TrackedImageLoader.load(view, image?.webpUrl?.normal ?: image?.url?.normal, null, trackItem, renderedListener, false)
    }

    /** The sale time deal's countdown: binds the deadline model and the mediator its end goes to; a null model leaves the view as it is. */
    @JvmStatic
    fun bindSaleTimeDeal(
        view: com.dordedor.zigzag.presentation.ui.sale.SaleTimeDealView,
        item: com.dordedor.zigzag.presentation.model.SaleListItem.SaleTimeDealModel?,
        mediator: actions.ActionMediator?,
    ) {
        item?.let { view.bind(it, mediator) }
    }

    /** The sale segment tabs: binds the tab item with the handler as its mediator; without both, the view keeps what it shows. */
    @JvmStatic
    fun bindSaleSegmentTab(
        view: com.dordedor.zigzag.presentation.ui.sale.SaleSegmentFilterView,
        item: com.dordedor.zigzag.presentation.model.SaleListItem.SaleSegmentTabItem?,
        handler: com.dordedor.zigzag.databinding.ItemClickHandler?,
    ) {
        val mediator = actions.ItemClickMediators.mediatorOf(handler) ?: return
        item?.let { view.bind(it, mediator) }
    }

    // ---- adapters the bindings name that stood nowhere ----

    /** Whether the story logo's own click opens the shop's story (the header and saved-shop rows turn it on when the shop has one). */
    @JvmStatic
    fun setDefaultClickActivated(view: com.dordedor.zigzag.widget.StoryShopLogoView, activated: Boolean) =
        view.activateDefaultClickListener(activated)

    /** Whether the story logo logs its own impression once laid out. */
    @JvmStatic
    fun setDefaultImpressionActivated(view: com.dordedor.zigzag.widget.StoryShopLogoView, activated: Boolean) =
        view.activateDefaultImpressionLog(activated)

    /**
     * A UX image on its background colour (the dark value in night mode, else the normal one); the
     * WebP url is used when there is one. Once drawn, [trackItem] is reported to [renderedListener],
     * as the other tracked images do.
     */
    @JvmStatic
    fun loadUxImage(
        view: ImageView,
        image: com.dordedor.zigzag.shared_model.ux.UxCommonImage?,
        backgroundColor: com.dordedor.zigzag.shared_model.ux.UxCommonColor?,
        trackItem: Any?,
        renderedListener: com.dordedor.zigzag.atf.ResultCallback?,
    ) {
        val night = (view.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
            android.content.res.Configuration.UI_MODE_NIGHT_YES
        val colorText = if (night) backgroundColor?.dark ?: backgroundColor?.normal else backgroundColor?.normal
        val color = colorText?.let { runCatching { Color.parseColor(it) }.getOrNull() }
        if (color != null) view.setBackgroundColor(color) else view.background = null
        TrackedImageLoader.load(view, image?.webpUrl?.normal ?: image?.url?.normal, null, trackItem, renderedListener, false)
    }

    /**
     * A category row pinned as a sticky header: it scrolls only sideways, on its own, and does not
     * pass its drags on to the list or app bar below it as nested scrolls.
     */
    @JvmStatic
    fun setStickyMode(view: RecyclerView, sticky: Boolean) {
        view.isNestedScrollingEnabled = !sticky
    }

    /**
     * Full-width banner pages: the pager keeps its full-width banner adapter and gets the new list
     * (an empty one when null); the adapter is created and set the first time.
     */
    @JvmStatic
    fun setBannerItems(
        view: androidx.viewpager.widget.ViewPager,
        items: List<com.dordedor.zigzag.presentation.model.BannerItem>?,
    ) {
        val adapter = view.adapter as? com.dordedor.zigzag.presentation.ui.common.image_banner.FullWidthImageBannerPagerAdapter
            ?: com.dordedor.zigzag.presentation.ui.common.image_banner.FullWidthImageBannerPagerAdapter(null, null, null)
                .also { view.adapter = it }
        adapter.replaceItems(items.orEmpty())
    }
}
