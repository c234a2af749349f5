/*
 * Renders the text and badge rows of a product card (brand, name, option, prices, sold-out label,
 * express info, badges, color chips, review and fomo) as a vertical LinearLayout. bind pushes one
 * product through a fixed sequence of bind methods; each one sets content and visibility on child
 * views reached through a MetadataViews holder, and the last step enables or disables the whole
 * subtree by sales status. Most rows are shown only while the status is InStock.
 * updateThumbnailType stores the MetadataStyle and thumbnail type that several bind methods read,
 * so it should run before binding; until then both are null and defaults apply. Brand badges and
 * price emblems need the layout's width, so when metadataWidth is still 0 they wait for a posted
 * callback that captures measuredWidth.
 */
package com.pelribex.design.z_components.product.base

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.MetricAffectingSpan
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import ui.metadata.BadgeTextView
import ui.metadata.MetadataViewHolder
import ui.metadata.MetadataViews
import com.google.android.flexbox.FlexboxLayout
import com.pelribex.design.R
import com.pelribex.design.extensions.getDimensionPixelSize
import com.pelribex.design.utils.TypefaceCache
import com.pelribex.design.z_components.product.base.metadata.color_chip.ColorChipContainerView
import com.pelribex.design.z_components.product.model.ProductCardBrand
import com.pelribex.design.z_components.product.model.ProductCardColor
import com.pelribex.design.z_components.product.model.ProductCardColorChip
import com.pelribex.design.z_components.product.model.ProductCardDiscountedPrice
import com.pelribex.design.z_components.product.model.ProductCardExpress
import com.pelribex.design.z_components.product.model.ProductCardFomo
import com.pelribex.design.z_components.product.model.ProductCardImage
import com.pelribex.design.z_components.product.model.ProductCardMore
import com.pelribex.design.z_components.product.model.ProductCardOption
import com.pelribex.design.z_components.product.model.ProductCardOriginPrice
import com.pelribex.design.z_components.product.model.ProductCardProductName
import com.pelribex.design.z_components.product.model.ProductCardReview
import com.pelribex.design.z_components.product.model.ProductCard2 as ProductData
import com.pelribex.design.z_components.product.model.ProductStatus
import app.imageloader.ImageLoaderHolder
import kotlin.math.round

/**
 * The default style attribute is passed to obtainStyledAttributes in init, so a theme can supply
 * the card theme through zProductCardMetadataStyle.
 */
class ZProductCardMetadata @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.zProductCardMetadataStyle
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The holder is built from a LayoutInflater with this layout as parent, and every bind and
     * style method reaches its child views through it.
     */
    private val metadataViews: MetadataViews = MetadataViewHolder(LayoutInflater.from(context), this)
    /**
     * Height in px for badge views and express badges; it starts at the small badge height and is
     * replaced by metaBadgeHeight whenever applyStyle runs.
     */
    private var imageSize = resources.getDimensionPixelSize(R.dimen.product_card_meta_badge_height_small)
    /**
     * Row height used for the price emblems in updateBadgeLayout.
     */
    private val rowHeight = resources.getDimensionPixelSize(R.dimen.product_card_emblem_height)
    /**
     * Square bounds in px for the fomo icon set by applyIconDrawable.
     */
    private val drawableSize = resources.getDimensionPixelSize(R.dimen.product_card_fomo_icon_size)
    /**
     * 0 means the width is not known yet; bindDiscount and bindBrand then defer their work to a
     * post, while bindColorChips passes the current value on as it is.
     */
    var metadataWidth = 0
    /**
     * Null until updateThumbnailType runs; readers then fall back: discountedPriceTextSize uses
     * the small size, fillTextList keeps the appearance's size and bindBrand sets no name margin.
     */
    private var style: MetadataStyle? = null
    /**
     * While null, every comparison against a size type fails, so the more icon is not shown, price
     * emblems stay hidden and bindBadges takes the thumb list.
     */
    private var thumbnailType: ZProductCardThumbnail.SizeType? = null

    internal val metadataView: MetadataViews
        get() = metadataViews

    /**
     * The productCardTheme integer is used as an ordinal into ProductTheme.values(), so the
     * attribute must hold a valid ordinal; 0 selects the first constant. The typed array is
     * recycled once the value is read.
     */
    init {
        orientation = VERTICAL
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.ZProductCardMetadata, defStyleAttr, R.style.Widget_ZProductCardMetadata
        )
        val theme = a.getInt(R.styleable.ZProductCardMetadata_productCardTheme, 0)
        setTheme(ProductBase.ProductTheme.values()[theme])
        a.recycle()
    }

    /**
     * Order matters: bindExpress sets the top margin of the badge row before bindBadges fills it,
     * setReview runs before setFomo because fomo margins depend on the score's visibility, and
     * setMetadataEnabled comes last so its enabled state covers every child. The chip callbacks
     * are forwarded only to bindColorChips.
     */
    fun bind(
        data: ProductData,
        salesStatus: ProductStatus,
        chipLoadSuccess: ((ProductCardColorChip, Drawable) -> Boolean)? = null,
        chipLoadFailure: ((ProductCardColorChip, Throwable) -> Boolean)? = null
    ) {
        bindBrand(data.brand)
        bindProductName(data.productName)
        bindMore(salesStatus, data.more)
        bindOption(salesStatus, data.option)
        bindOriginPrice(salesStatus, data.originPrice)
        bindDiscount(salesStatus, data.discountedPrice)
        bindSoldOut(salesStatus)
        bindExpress(salesStatus, data.express)
        bindBadges(salesStatus, data.badges, data.badgesSmall)
        bindColorChips(salesStatus, data.colorChips, data.colorChipCount, chipLoadSuccess, chipLoadFailure)
        bindReviewAndFomo(data.review, data.fomo)
        setMetadataEnabled(salesStatus)
    }

    /**
     * Only InStock counts as on sale; every other status hides most rows and disables the
     * children.
     */
    private fun isOnSale(status: ProductStatus): Boolean {
        return status == ProductStatus.InStock
    }

    private fun setMetadataEnabled(salesStatus: ProductStatus) {
        setChildrenEnabled(this, isOnSale(salesStatus))
    }

    /**
     * Recurses only into children whose enabled state differs from the target, so a ViewGroup
     * already in that state is skipped together with its whole subtree.
     */
    private fun setChildrenEnabled(view: ViewGroup, enabled: Boolean) {
        view.children.filter { it.isEnabled != enabled }.forEach { child ->
            child.isEnabled = enabled
            if (child is ViewGroup) setChildrenEnabled(child, enabled)
        }
    }

    /**
     * Returns the bare price when the currency is null or invalid. Otherwise the currency is
     * joined before or after the price, and exactly one character is scaled: index 0 for a prefix,
     * the last index for a suffix. For prefix "$" and price "1,200", the text is "$1,200" and the
     * span covers only "$".
     */
    private fun buildPriceText(price: ProductCardDiscountedPrice?): CharSequence? {
        val currency = price?.currency
        val priceText = price?.price
        if (currency == null || !currency.isValid()) return priceText
        // The currency sign is drawn smaller than the price
        return if (currency.isPrefix) {
            "${currency.currency}$priceText".let { SpannableString(it) }
                .apply { setSpan(RelativeSizeSpan(SPAN_SCALE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        } else {
            "$priceText${currency.currency}".let { SpannableString(it) }
                .apply {
                    // lastIndex is the last character of the joined text; for "1,200" plus suffix
                    // "X" the span covers 5..6, which is the "X".
                    setSpan(RelativeSizeSpan(SPAN_SCALE), lastIndex, lastIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
        }
    }

    /**
     * Leaves the badge view untouched when brandBadges is null, so items from a previous bind stay
     * in place.
     */
    private fun fillBrandMedia(data: ProductCardBrand) {
        data.brandBadges?.let {
            metadataViews.brandBadge.setItems(it, R.dimen.product_card_brand_badge_height)
        }
    }

    /**
     * Builds the views for items at the given height. Every item after the first gets a start
     * margin of startMargin, so there is a gap between items but none before the first.
     */
    private fun fillLayout(
        layout: LinearLayout,
        items: List<ProductCardImage>?,
        startMargin: Int,
        height: Int
    ) {
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, height
        ).apply { marginStart = getDimensionPixelSize(layout.context, startMargin) }
        // The tag holds the hash of the last bound list, so an unchanged list is not rebuilt
        if (layout.tag != items.hashCode()) {
            layout.tag = items.hashCode()
            layout.removeAllViews()
            // The index decides spacing: item 0 keeps its own layout params and each later item
            // gets the margin params built above.
            items?.createCardViews(layout.context, height, false)?.forEachIndexed { i, v ->
                if (i > 0) v.layoutParams = params
                layout.addView(v)
            }
        }
    }

    /**
     * Unlike fillLayout, this rebuilds on every call. Each name becomes a single-line,
     * end-ellipsized TextView, and every entry after the first is prefixed with a separator, so
     * ["S", "M"] gives "S" and " / M".
     */
    private fun fillTextList(layout: LinearLayout, items: List<String>?) {
        layout.removeAllViews()
        items?.forEachIndexed { i, s ->
            layout.addView(TextView(layout.context).apply {
                text = if (i > 0) " / $s" else s
                setTextColor(ContextCompat.getColor(context, R.color.product_card_option_text))
                // The style's font size is applied after the text appearance, so it overrides the
                // appearance's size when a style is set.
                setTextAppearance(R.style.ProductCardOptionText)
                style?.optionFontSize?.let {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimensionPixelSize(context, it).toFloat())
                }
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            })
        }
    }

    /**
     * Creates one view per image subtype at height imageSize with FlexboxLayout params. ViewImage
     * is added as it is, and because an Android view can have only one parent, that view must not
     * already be attached elsewhere.
     */
    private fun addMediaView(parent: ViewGroup, item: ProductCardImage) {
        when (item) {
            is ProductCardImage.ResourceImage -> {
                val imageView = ImageView(context)
                // With a fixed height and a wrap-content width, adjustViewBounds lets the width
                // follow the drawable's aspect ratio.
                imageView.adjustViewBounds = true
                imageView.layoutParams = FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    imageSize
                )
                imageView.setImageDrawable(ContextCompat.getDrawable(imageView.context, item.drawableResValue))
                parent.addView(imageView)
            }
            is ProductCardImage.UrlImage -> {
                val imageView = ImageView(context)
                imageView.layoutParams = FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    imageSize
                )
                // The image arrives asynchronously through the shared loader, fitted inside the
                // fixed badge height.
                ImageLoaderHolder.createLoader(imageView.context)
                    .setFileName(item.urlValue)
                    .setScaleType(ImageView.ScaleType.FIT_CENTER)
                    .into(imageView)
                parent.addView(imageView)
            }
            is ProductCardImage.TextInfo -> {
                val textView = BadgeTextView(context)
                textView.layoutParams = FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    imageSize
                )
                // Falls back to MEDIUM sizing when no thumbnail type has been set.
                textView.bind(item, imageSize, thumbnailType ?: ZProductCardThumbnail.SizeType.MEDIUM)
                parent.addView(textView)
            }
            is ProductCardImage.ViewImage -> parent.addView(item.viewValue)
        }
    }

    /**
     * Visible whenever the status is not InStock, but text is set only for SoldOut from its
     * stringRes; any other non-sale status shows the view with null text. Returns the view.
     */
    fun bindSoldOut(salesStatus: ProductStatus): TextView {
        val m = metadataViews; val on = isOnSale(salesStatus)
        return m.soldOut.apply {
            text = (salesStatus as? ProductStatus.SoldOut)?.let { resources.getString(it.stringRes) }
            isVisible = !on
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindDiscount(salesStatus: ProductStatus, discountedPrice: ProductCardDiscountedPrice?) {
        val m = metadataViews; val on = isOnSale(salesStatus)
        if (discountedPrice != null && discountedPrice.isValid()) {
            // Runs before the texts are set because it clears both texts while it changes their
            // sizing.
            updateDiscountTextSize()
            m.discountPercentage.isVisible = on && discountedPrice.hasDiscount()
            // kotlin.math.round rounds halves to the even neighbour: 12.5 gives "12%", while 12.6
            // gives "13%".
            m.discountPercentage.text = "${round(discountedPrice.discountPercent).toInt()}%"
            m.discountedPrice.isVisible = on && discountedPrice.hasPrice()
            m.discountedPrice.text = buildPriceText(discountedPrice)
            val hasEmblems = discountedPrice.hasEmblems()
            // Wait for the first layout when the width is not known yet
            if (metadataWidth <= 0 && !isLaidOut) post { onMeasuredLayout(on, hasEmblems, discountedPrice) }
            else updateBadgeLayout(on, hasEmblems, discountedPrice)
        } else {
            m.discountPercentage.visibility = GONE
            m.discountedPrice.visibility = GONE
            m.priceEmblemContainer.visibility = GONE
        }
        // The group is shown only when on sale with a valid price, whatever its children's
        // visibility.
        m.discountedPriceGroup.isVisible = on && discountedPrice != null && discountedPrice.isValid()
    }

    /**
     * Acts only when the price's current paint size is below the target. For example, a 30px paint
     * against a 36px target turns on uniform auto-size with a 36px maximum. Once the paint reaches
     * the target, later calls do nothing. bindDiscount refills the cleared texts right after.
     */
    private fun updateDiscountTextSize() {
        val m = metadataViews; val textSize = discountedPriceTextSize
        if (m.discountedPrice.paint.textSize.toInt() < textSize) {
            m.discountPercentage.text = null
            applyAutoSize(m.discountPercentage, textSize)
            m.discountedPrice.text = null
            applyAutoSize(m.discountedPrice, textSize)
        }
    }

    /**
     * Stores this layout's measured width for later width-dependent binds, then builds the emblem
     * row.
     */
    private fun onMeasuredLayout(on: Boolean, hasEmblems: Boolean, data: ProductCardDiscountedPrice) {
        metadataWidth = measuredWidth
        updateBadgeLayout(on, hasEmblems, data)
    }

    /**
     * Emblems are shown only on sale and only for HORIZONTAL_SMALL or HORIZONTAL_MEDIUM
     * thumbnails. The row is still filled whenever emblems exist, even while it is hidden, and
     * fillLayout's hash check skips the rebuild when the list is unchanged.
     */
    private fun updateBadgeLayout(on: Boolean, hasEmblems: Boolean, data: ProductCardDiscountedPrice): LinearLayout {
        val layout = metadataViews.priceEmblemContainer
        layout.isVisible = on && hasEmblems &&
            (thumbnailType == ZProductCardThumbnail.SizeType.HORIZONTAL_SMALL ||
                thumbnailType == ZProductCardThumbnail.SizeType.HORIZONTAL_MEDIUM)
        if (hasEmblems) {
            fillLayout(layout, data.emblems, R.dimen.product_card_vertical_spacing_medium, rowHeight)
        }
        return layout
    }

    /**
     * Uses the style's discounted size, or the small size when no style is set yet.
     */
    private val discountedPriceTextSize: Int
        get() = getDimensionPixelSize(
            context,
            style?.discountedFontSize ?: R.dimen.product_card_discounted_text_size_small
        )

    /**
     * Auto-size runs from the min dimen up to maxTextSize in steps of the step dimen, all in
     * pixels.
     */
    private fun applyAutoSize(view: TextView, maxTextSize: Int) {
        val minTextSize = getDimensionPixelSize(context, R.dimen.product_card_discounted_min_text_size)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            view,
            minTextSize,
            maxTextSize,
            getDimensionPixelSize(context, R.dimen.product_card_discounted_text_size_step),
            TypedValue.COMPLEX_UNIT_PX
        )
    }

    /**
     * Option text takes precedence over the list of names: the names are shown only when there is
     * no option text. The amount and its divider share one visibility. Text is assigned only to
     * visible views, so hidden views keep their old text. The container follows isValid,
     * separately from its parts.
     */
    fun bindOption(salesStatus: ProductStatus, option: ProductCardOption?) {
        val m = metadataViews
        val valid = option != null && option.isValid()
        val hasText = option != null && option.hasOptionText()
        val hasNames = option != null && option.hasOptionNames()
        val hasAmount = option != null && option.hasAmount()
        val on = isOnSale(salesStatus)
        m.option?.let { view ->
            view.isVisible = on && hasText
            if (view.isVisible) view.text = option?.optionText
        }
        val group = m.optionGroup
        group.isVisible = on && hasNames && !hasText
        if (group.isVisible) fillTextList(m.optionGroup, option?.optionNames)
        val amount = m.optionAmount
        amount.isVisible = on && hasAmount
        m.optionDivider.isVisible = amount.isVisible
        if (amount.isVisible) m.optionAmount.text = option?.amount
        m.optionContainer?.isVisible = on && valid
    }

    /**
     * A null more hides the icon with GONE, freeing its space. Otherwise a failed check uses
     * INVISIBLE, which keeps the space. The icon shows only on sale, when enabled, and for MEDIUM
     * or SMALL thumbnails.
     */
    fun bindMore(salesStatus: ProductStatus, more: ProductCardMore?) {
        val m = metadataViews
        if (more == null) {
            m.productMoreIcon?.visibility = GONE
            return
        }
        val show = isOnSale(salesStatus) && more.isEnabledValue() &&
            (thumbnailType == ZProductCardThumbnail.SizeType.MEDIUM || thumbnailType == ZProductCardThumbnail.SizeType.SMALL)
        m.productMoreIcon?.visibility = if (show) VISIBLE else INVISIBLE
    }

    /**
     * The image badge takes precedence: whenever imageBadgeUrl is non-null, the text badge is
     * hidden even if it has text. Strike-through is added with OR, so repeated binds keep a single
     * flag.
     */
    fun bindOriginPrice(salesStatus: ProductStatus, originPrice: ProductCardOriginPrice?) {
        val m = metadataViews; val on = isOnSale(salesStatus)
        m.originPrice?.let { view ->
            view.isVisible = on && !originPrice?.price.isNullOrEmpty()
            view.text = originPrice?.price
            view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        val hasImg = originPrice?.imageBadgeUrl != null
        m.promotionBadge.isVisible = on && !hasImg && !originPrice?.textBadge.isNullOrEmpty()
        m.promotionBadge.text = originPrice?.textBadge
        val icon = m.promotionBadgeIcon
        icon.isVisible = on && hasImg
        // The layout editor gets a color placeholder instead of a network load.
        if (icon.isInEditMode) {
            if (originPrice?.imageBadgeUrl == null) icon.setImageDrawable(null)
            else icon.setImageResource(R.color.product_card_promotion_badge_placeholder)
        } else {
            ImageLoaderHolder.createLoader(icon.context)
                .setFileName(originPrice?.imageBadgeUrl)
                .setScaleType(ImageView.ScaleType.FIT_CENTER)
                .into(icon)
        }
        // The group stays visible while any of the price, the text badge or the image badge is
        // visible.
        m.originPriceGroup.isVisible = on &&
            (m.originPrice?.isVisible == true || m.promotionBadge.isVisible || m.promotionBadgeIcon.isVisible)
    }

    /**
     * maxLines changes only for a non-null name; the Unit? result is that let's value.
     */
    fun bindProductName(productName: ProductCardProductName?): Unit? {
        val m = metadataViews
        m.productName.isVisible = productName?.isValid() == true
        m.productName.text = productName?.name
        return productName?.let { m.productName.maxLines = it.maxLines }
    }

    fun bindReviewAndFomo(review: ProductCardReview? = null, fomo: ProductCardFomo? = null) {
        setReview(review)
        setFomo(fomo)
    }

    /**
     * The text is score plus suffix, and the typeface span covers only the score. For score "4.8"
     * and suffix " (120)", the span runs from 0 to 3.
     */
    fun setReview(review: ProductCardReview?) {
        val m = metadataViews
        m.reviewScore.isVisible = review?.isValid() ?: false
        val suffix = review?.suffix ?: ""
        val text: CharSequence = (review?.score ?: "") + suffix
        val ss = SpannableString(text)
        // Only the score part gets the custom typeface
        ss.setSpan(object : MetricAffectingSpan() {
            override fun updateDrawState(tp: TextPaint) {
                tp.typeface = TypefaceCache.getTypeface(context)
            }

            override fun updateMeasureState(tp: TextPaint) {
                tp.typeface = TypefaceCache.getTypeface(context)
            }
        }, 0, text.length - suffix.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without an iconType the previous compound drawable is left in place.
        review?.iconType?.let {
            val drawable = ContextCompat.getDrawable(m.reviewScore.context, it.iconRes)
            m.reviewScore.setCompoundDrawablesRelative(drawable, null, null, null)
        }
        m.reviewScore.text = ss
        // Uses the fomo view's current visibility, which setFomo updates and rechecks right after.
        m.reviewGroup.isVisible = m.reviewScore.isVisible || m.reviewFomo.isVisible
    }

    /**
     * Fresh params replace any margins from applyStyle. A top gap is added only when the score is
     * visible and the group is vertical; in a horizontal group the fomo text gets a "· " prefix to
     * sit after the score. In that horizontal case a null text leaves the previous text.
     */
    fun setFomo(fomo: ProductCardFomo?) {
        val m = metadataViews
        m.reviewFomo.isVisible = fomo?.isValid() ?: false
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        if (m.reviewScore.isVisible) {
            if (m.reviewScore.isVisible && m.reviewGroup.orientation == VERTICAL) {
                params.topMargin = getDimensionPixelSize(context, R.dimen.product_card_vertical_spacing_small)
            }
        } else {
            params.setMargins(0, 0, 0, 0)
        }
        m.reviewFomo.layoutParams = params
        if (m.reviewGroup.orientation == HORIZONTAL && m.reviewScore.isVisible) {
            fomo?.getTextValue()?.let { m.reviewFomo.text = "· $it" }
        } else {
            m.reviewFomo.text = fomo?.getTextValue()
        }
        val url = fomo?.getIconImageUrlValue() ?: ""
        if (url.isEmpty()) {
            m.reviewFomo.setCompoundDrawables(null, null, null, null)
        } else {
            // The icon loads asynchronously and is handed to applyIconDrawable to set its bounds.
            ImageLoaderHolder.createLoader(context)
                .setFileName(url)
                .setDither(true)
                .load(m.reviewFomo, { applyIconDrawable(it) })
        }
        m.reviewGroup.isVisible = m.reviewScore.isVisible || m.reviewFomo.isVisible
    }

    /**
     * setCompoundDrawables draws with the drawable's own bounds, so they must be set first, here
     * to drawableSize square.
     */
    private fun applyIconDrawable(drawable: Drawable) {
        drawable.setBounds(0, 0, drawableSize, drawableSize)
        metadataViews.reviewFomo.setCompoundDrawables(drawable, null, null, null)
    }

    fun setOnMoreClick(clickListener: View.OnClickListener?) {
        val m = metadataViews
        // A hidden icon gets no listener and no enlarged touch area; null always clears both, so a
        // recycled card keeps nothing from its previous item.
        val listener = clickListener.takeIf { m.productMoreIcon.isVisible }
        m.productMoreIcon.setOnClickListener(listener)
        setMoreTouchArea(listener != null)
    }

    /**
     * For example, with a hit rect (100,10,124,34) and a delta of 8, the delegate rect becomes
     * (100,2,132,42); the start edge is not extended. Passing false removes this layout's delegate
     * at once.
     */
    fun setMoreTouchArea(has: Boolean) {
        val m = metadataViews
        if (!has) {
            touchDelegate = null
            return
        }
        val delta = getDimensionPixelSize(context, R.dimen.product_card_more_touch_extension)
        // Enlarges the more icon's touch area up, down and to the end once it is laid out
        post {
            val r = Rect()
            m.productMoreIcon?.getHitRect(r)
            r.top -= delta
            r.bottom += delta
            r.right += delta
            touchDelegate = TouchDelegate(r, m.productMoreIcon)
        }
    }

    /**
     * Returns the row's index among direct children, for use with addMetadataView. A row that is
     * not a direct child gives -1 from indexOf, while METADATA_TOP and null give 0.
     */
    fun getMetadataViewFor(type: MetadataType?): Int {
        val m = metadataViews
        return when (type) {
            MetadataType.BRAND -> children.indexOf(m.metadataBadgeContainer)
            MetadataType.PRODUCTION -> children.indexOf(m.productName)
            MetadataType.OPTION -> children.indexOf(m.optionContainer)
            MetadataType.ORIGIN -> children.indexOf(m.originPriceGroup)
            MetadataType.DISCOUNTED -> children.indexOf(m.discountedPriceGroup)
            MetadataType.SOLDOUT -> children.indexOf(m.soldOut)
            MetadataType.EXPRESS -> children.indexOf(m.expressGroup)
            MetadataType.BADGE -> children.indexOf(m.optionalTextView)
            MetadataType.REVIEW -> children.indexOf(m.reviewGroup)
            else -> 0
        }
    }

    /**
     * Searches only direct children and returns the first of type T, or null when there is none.
     */
    inline fun <reified T : View> findFirstChildView(): T? = children.filterIsInstance<T>().firstOrNull()

    /**
     * This and the two remove methods pass straight through to the ViewGroup, so indices are the
     * ones getMetadataViewFor returns.
     */
    fun addMetadataView(view: View?, index: Int) {
        addView(view, index)
    }

    fun removeMetadataViewAt(index: Int) {
        removeViewAt(index)
    }

    fun removeMetadataView(view: View?) {
        removeView(view)
    }

    /**
     * Setting the same type again does nothing, so the style is not reapplied. The horizontal
     * styles leave the orientation and several margins null, and applyStyle skips nulls, so those
     * views keep the values set by an earlier style.
     */
    fun updateThumbnailType(type: ZProductCardThumbnail.SizeType) {
        if (thumbnailType != type) {
            thumbnailType = type
            val newStyle = when (type) {
                ZProductCardThumbnail.SizeType.SMALL -> MetadataStyle(
                    nameFontSize = R.dimen.product_card_name_text_size_small,
                    discountedFontSize = R.dimen.product_card_discounted_text_size_small,
                    reviewFontSize = R.dimen.product_card_review_text_size_small,
                    optionFontSize = R.dimen.product_card_option_text_size_small,
                    metaBadgeHeight = R.dimen.product_card_meta_badge_height_small,
                    reviewGroupOrientation = VERTICAL,
                    productNameTopMargin = R.dimen.product_card_vertical_spacing_small,
                    discountedTopMargin = R.dimen.product_card_vertical_spacing_small,
                    badgeTopMargin = R.dimen.product_card_badge_top_margin,
                    colorOptionTopMargin = R.dimen.product_card_badge_top_margin_with_express,
                    reviewTopMargin = R.dimen.product_card_badge_top_margin
                )
                ZProductCardThumbnail.SizeType.MEDIUM -> MetadataStyle(
                    nameFontSize = R.dimen.product_card_name_text_size_medium,
                    discountedFontSize = R.dimen.product_card_discounted_text_size_medium,
                    reviewFontSize = R.dimen.product_card_review_text_size_medium,
                    optionFontSize = R.dimen.product_card_option_text_size_medium,
                    metaBadgeHeight = R.dimen.product_card_meta_badge_height_medium,
                    reviewGroupOrientation = HORIZONTAL,
                    productNameTopMargin = R.dimen.product_card_vertical_spacing_medium,
                    discountedTopMargin = R.dimen.product_card_vertical_spacing_medium,
                    badgeTopMargin = R.dimen.product_card_badge_top_margin_with_express,
                    colorOptionTopMargin = R.dimen.product_card_color_chip_top_margin,
                    reviewTopMargin = R.dimen.product_card_badge_top_margin_with_express
                )
                // Both horizontal small and horizontal medium share one style.
                ZProductCardThumbnail.SizeType.HORIZONTAL_SMALL,
                ZProductCardThumbnail.SizeType.HORIZONTAL_MEDIUM -> MetadataStyle(
                    nameFontSize = R.dimen.product_card_name_text_size_small,
                    discountedFontSize = R.dimen.product_card_discounted_text_size_small,
                    reviewFontSize = R.dimen.product_card_review_text_size_small,
                    optionFontSize = R.dimen.product_card_option_text_size_small,
                    metaBadgeHeight = R.dimen.product_card_meta_badge_height_small,
                    reviewTopMargin = R.dimen.product_card_vertical_spacing_medium,
                    optionTopMargin = R.dimen.product_card_vertical_spacing_medium
                )
                ZProductCardThumbnail.SizeType.HORIZONTAL_LARGE -> MetadataStyle(
                    nameFontSize = R.dimen.product_card_name_text_size_medium,
                    discountedFontSize = R.dimen.product_card_discounted_text_size_medium,
                    reviewFontSize = R.dimen.product_card_review_text_size_medium,
                    optionFontSize = R.dimen.product_card_option_text_size_medium,
                    metaBadgeHeight = R.dimen.product_card_meta_badge_height_small,
                    reviewTopMargin = R.dimen.product_card_vertical_spacing_medium,
                    optionTopMargin = R.dimen.product_card_badge_top_margin
                )
            }
            // The style is stored before it is applied, so later binds read the new sizes and
            // margins.
            style = newStyle
            applyStyle(newStyle)
        }
    }

    /**
     * Applies each non-null field and leaves the rest untouched. A new imageSize affects only
     * badges built afterwards; bindBadges keeps an unchanged list without rebuilding it, so
     * existing badges keep their old height.
     */
    private fun applyStyle(style: MetadataStyle): Unit? {
        val m = metadataViews
        style.productNameTopMargin?.let {
            setViewMargins(m.productName, 0, getDimensionPixelSize(context, it), 0, 0)
        }
        style.discountedTopMargin?.let {
            setViewMargins(m.discountedPriceGroup, 0, getDimensionPixelSize(context, it), 0, 0)
        }
        style.badgeTopMargin?.let {
            setViewMargins(m.optionalTextView, 0, getDimensionPixelSize(context, it), 0, 0)
        }
        style.colorOptionTopMargin?.let { margin ->
            m.colorChipContainer?.let { setViewMargins(it, 0, getDimensionPixelSize(context, margin), 0, 0) }
        }
        style.reviewTopMargin?.let {
            setViewMargins(m.reviewGroup, 0, getDimensionPixelSize(context, it), 0, 0)
        }
        style.fomoTopMargin?.let {
            setViewMargins(m.reviewFomo, 0, getDimensionPixelSize(context, it), 0, 0)
        }
        style.optionTopMargin?.let { margin ->
            m.optionContainer?.let { setViewMargins(it, 0, getDimensionPixelSize(context, margin), 0, 0) }
        }
        // The brand name and the product name share the name size.
        style.nameFontSize?.let {
            m.brandName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimensionPixelSize(context, it).toFloat())
            m.productName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimensionPixelSize(context, it).toFloat())
        }
        style.discountedFontSize?.let {
            m.discountPercentage.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimensionPixelSize(context, it).toFloat())
            m.discountedPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimensionPixelSize(context, it).toFloat())
        }
        style.reviewFontSize?.let {
            m.reviewScore.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimensionPixelSize(context, it).toFloat())
            m.reviewFomo.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimensionPixelSize(context, it).toFloat())
        }
        style.optionFontSize?.let { size ->
            m.option?.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimensionPixelSize(context, size).toFloat())
        }
        style.reviewGroupOrientation?.let { m.reviewGroup.orientation = it }
        return style.metaBadgeHeight?.let { imageSize = getDimensionPixelSize(context, it) }
    }

    /**
     * Returns the divider when a brand is shown and Unit otherwise. A shown brand restores the
     * name's top margin from the style, while a hidden brand zeroes it so the name moves up into
     * the freed space.
     */
    fun bindBrand(brand: ProductCardBrand?): Any {
        val m = metadataViews
        if (brand != null && brand.isValid()) {
            m.metadataBadgeContainer.visibility = VISIBLE
            style?.productNameTopMargin?.let {
                setViewMargins(m.productName, 0, getDimensionPixelSize(context, it), 0, 0)
            }
            m.brandName.isVisible = brand.hasName()
            m.brandName.text = brand.name
            val brandBadge = m.brandBadge
            brandBadge.isVisible = brand.hasBrandBadges()
            // Wait for the first layout when the width is not known yet
            if (metadataWidth <= 0 && !brandBadge.isLaidOut) brandBadge.post { onMeasuredWidthReady(brand) }
            else fillBrandMedia(brand)
            val divider = m.brandDivider
            divider.isVisible = brand.hasDivider()
            return divider
        }
        m.metadataBadgeContainer.visibility = GONE
        m.brandName.visibility = GONE
        m.brandBadge.visibility = GONE
        m.brandDivider.visibility = GONE
        setViewMargins(m.productName, 0, 0, 0, 0)
        return Unit
    }

    /**
     * The layout params must be MarginLayoutParams or the cast throws. Reassigning the params
     * makes the view lay out again.
     */
    private fun setViewMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(left, top, right, bottom)
        view.layoutParams = params
    }

    /**
     * HTML is preferred over plain text. The color changes only when one is given, so a previous
     * color persists otherwise. Express badges use imageSize as their height.
     */
    fun bindExpress(salesStatus: ProductStatus, express: ProductCardExpress?) {
        val m = metadataViews; val on = isOnSale(salesStatus)
        val valid = express != null && express.isValid()
        m.expressText.isVisible = on && valid && express?.hasText() == true
        m.expressText.text = express?.html?.let { it.toSpanned() } ?: express?.text
        express?.color?.let { m.expressText.setTextColor(resolveTextColor(it)) }
        val showBadges = valid && express?.hasBadges() == true
        m.expressBadge.isVisible = on && showBadges
        if (showBadges) {
            fillLayout(m.expressBadge, express?.badges, R.dimen.product_card_express_badge_spacing, imageSize)
        }
        m.expressGroup.isVisible = on && valid
        // The badge row moves closer when the express group is gone
        m.optionalTextView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // This runs after the group's visibility is set above, so the margin matches the
            // current bind.
            topMargin = if (m.expressGroup.visibility == GONE) {
                getDimensionPixelSize(context, R.dimen.product_card_badge_top_margin)
            } else {
                getDimensionPixelSize(context, R.dimen.product_card_badge_top_margin_with_express)
            }
        }
    }

    /**
     * Same as onMeasuredLayout, but for the brand badges.
     */
    private fun onMeasuredWidthReady(data: ProductCardBrand) {
        metadataWidth = measuredWidth
        fillBrandMedia(data)
    }

    /**
     * The base list is used for MEDIUM thumbnails, and thumb for every other type and for null.
     * The hash check runs only while the row is visible, so showing the same list again after
     * hiding it does not rebuild the views.
     */
    fun bindBadges(salesStatus: ProductStatus, base: List<ProductCardImage>?, thumb: List<ProductCardImage>? = null) {
        val m = metadataViews; val on = isOnSale(salesStatus)
        val layout = m.optionalTextView
        val items = if (thumbnailType == ZProductCardThumbnail.SizeType.MEDIUM) base else thumb
        layout.isVisible = on && !items.isNullOrEmpty()
        if (layout.isVisible) {
            // The tag holds the hash of the last bound list, so an unchanged list is not rebuilt
            if (layout.tag == (items?.hashCode() ?: 0)) return
            layout.tag = items?.hashCode() ?: 0
            layout.removeAllViews()
            items?.forEach { addMediaView(layout, it) }
        }
    }

    fun bindColorChips(
        s: ProductStatus,
        chips: List<ProductCardColorChip>?,
        remain: Int?,
        onSuccess: ((ProductCardColorChip, Drawable) -> Boolean)? = null,
        onFailure: ((ProductCardColorChip, Throwable) -> Boolean)? = null
    ): ColorChipContainerView? {
        // Returns null, and binds nothing, when the layout has no chip container.
        val view = metadataViews.colorChipContainer ?: return null
        view.setChips(isOnSale(s), metadataWidth, chips, remain, onSuccess, onFailure)
        return view
    }

    private fun resolveTextColor(color: ProductCardColor): Int = context.resolveColor(color)

    /**
     * NORMAL changes nothing, so a color set by SELECTED stays until the view is recreated.
     */
    fun setTheme(theme: ProductBase.ProductTheme) {
        when (theme) {
            ProductBase.ProductTheme.NORMAL -> {}
            ProductBase.ProductTheme.SELECTED -> metadataViews.discountPercentage.setTextColor(
                ContextCompat.getColorStateList(context, R.color.product_card_discount_selected)
            )
        }
    }

    /**
     * METADATA_TOP has no branch of its own in getMetadataViewFor and maps to index 0.
     */
    enum class MetadataType { METADATA_TOP, BRAND, PRODUCTION, OPTION, ORIGIN, DISCOUNTED, SOLDOUT, EXPRESS, BADGE, REVIEW }

    /**
     * Every field is a resource id, with null meaning leave as is. The margin fields are dimension
     * ids as well, read through getDimensionPixelSize. reviewGroupOrientation holds a LinearLayout
     * orientation constant.
     */
    data class MetadataStyle(
        @DimenRes val nameFontSize: Int? = null, @DimenRes val discountedFontSize: Int? = null,
        @DimenRes val reviewFontSize: Int? = null, @DimenRes val optionFontSize: Int? = null,
        @DimenRes val metaBadgeHeight: Int? = null, val reviewGroupOrientation: Int? = null,
        val productNameTopMargin: Int? = null, val discountedTopMargin: Int? = null,
        val badgeTopMargin: Int? = null, val colorOptionTopMargin: Int? = null,
        val reviewTopMargin: Int? = null, val fomoTopMargin: Int? = null,
        val optionTopMargin: Int? = null
    )

    companion object {
        /**
         * The currency character is drawn at 86% of the price size; a 20px price gives a 17.2px
         * sign.
         */
        private const val SPAN_SCALE = 0.86f
    }
}
