/*
 * Builds the image area of a product card as a ConstraintLayout: the product image, like button,
 * check box, ranking and fluctuation badge, nudge decorations, emblems and an optional debug
 * label, all reached through one ListItemViews binding. setThumbnail is the main entry point and
 * hands each part of a ProductData2 model to its own binder. Layout depends on two inputs.
 * sizeType selects which lists and dimension resources are used. thumbnailWidth has a setter that
 * reapplies the width-based icon, margins and size settings whenever the width changes. Nothing
 * reacts to a change of sizeType alone, so set it before the width and before any bind call.
 */
package com.pelribex.design.z_components.product.base

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.updateLayoutParams

import ui.metadata.BadgeTextView
import com.pelribex.design.DesignResources
import com.pelribex.design.DesignResources.Attr
import com.pelribex.design.DesignResources.ChipAttrs
import com.pelribex.design.DesignResources.ChipStyle
import com.pelribex.design.DesignResources.Color2
import com.pelribex.design.DesignResources.Dimen
import com.pelribex.design.extensions.getDimenPixelSize as getDimensionPixelSize2
import com.pelribex.design.utils.setRoundedCorners
import com.pelribex.design.utils.setRoundedCornersPerEdge
import com.pelribex.design.z_components.container.decoration.ZDecorationContainerView
import com.pelribex.design.z_components.product.model.ProductCardCheckBox
import com.pelribex.design.z_components.product.model.ProductCardColor
import com.pelribex.design.z_components.product.model.ProductCardImage
import com.pelribex.design.z_components.product.model.ProductCardImage2
import com.pelribex.design.z_components.product.model.ProductCardLike
import com.pelribex.design.z_components.product.model.ProductCardNudge
import com.pelribex.design.z_components.product.model.ProductCardResource
import com.pelribex.design.z_components.product.model.ProductCard2 as ProductData2
import com.pelribex.design.z_components.product.model.ProductFluctuation
import com.pelribex.design.z_components.product.model.ProductStatus
import com.pelribex.imageloader.legacy.ScaleTypeOptionTarget
import app.imageloader.ImageLoaderHolder
import options.SamplingStrategy as SizeMode
import app.imageloader2.CrossFadeMode
import app.listitem.ListItemViews
import app.listitem.RankingItemHolder

/**
 * Product 공통 썸네일 접합 View
 */
open class ZProductCardThumbnail @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = Attr.zProductCardThumbnailStyle
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Called from the image loader's request-listener callback in setImage, each time that
     * callback fires.
     */
    var imageRenderedListener: (() -> Unit)? = null
    /**
     * The setter runs updateLayoutForWidth only when the value changes, and it runs it before
     * storing the value. Overrides must therefore read the new width from their parameter, because
     * this property still holds the old one during the call. Setting 300 twice triggers the update
     * once.
     */
    var thumbnailWidth: Int = 0
        set(value) {
            if (field != value) {
                updateLayoutForWidth(value)
                field = value
            }
        }

    /**
     * A pixel value read once at construction. Widths greater than or equal to it pick the large
     * like icon and check box margin. Changing it later takes effect only on the next width
     * change.
     */
    var thumbnailThreshold: Int = resources.getDimensionPixelSize(Dimen.product_card_thumbnail_threshold)

    var thumbnailMediumThreshold: Int = resources.getDimensionPixelSize(Dimen.product_card_thumbnail_medium_threshold)

    /**
     * Holds a dimension resource ID, not pixels. applySizeConfiguration sets it, and
     * setThumbnailEmblems passes it unchanged to the container's setItems.
     */
    private var emblemSize = Dimen.product_card_emblem_size_small

    /**
     * Also a dimension resource ID. setDecorationInfo passes it unchanged as the second argument
     * of decorationContainer.setItems.
     */
    private var emblemTopMargin = Dimen.product_card_nudge_size_small

    enum class SizeType { SMALL, MEDIUM, HORIZONTAL_SMALL, HORIZONTAL_MEDIUM, HORIZONTAL_LARGE }

    /**
     * Plain property with no setter logic. It only affects later bind calls and the next
     * width-triggered applySizeConfiguration.
     */
    var sizeType: SizeType = SizeType.SMALL

    /**
     * Built from this view's inflater with this layout as the parent. Every child view used below
     * comes from this object.
     */
    private val binding: ListItemViews = RankingItemHolder(LayoutInflater.from(context), this)

    init {
        context.obtainStyledAttributes(
            attrs,
            ChipAttrs.ZProductCardThumbnail,
            defStyleAttr,
            ChipStyle.Widget_ZProductCardThumbnail
        ).recycle()
        // Registered once, so any later check toggle, including one made by setCheckBox, swaps the
        // image foreground between the checked overlay and the default.
        bindCheckListener()
    }

    /**
     * Only InStock counts as normal. Every other status can dim the image in setCheckBox.
     */
    private fun isSalesStatusNormal(status: ProductStatus): Boolean {
        return status == ProductStatus.InStock
    }

    /**
     * Maps each model to a view of height size. A null list gives null and an empty list gives an
     * empty list. ViewImage returns the caller's own view instance, so that view must not already
     * have a parent when it is added elsewhere.
     */
    private fun createEmblemViews(
        emblems: List<ProductCardImage>?,
        size: Int,
    ): List<View>? {
        return emblems?.map {
            when (it) {
                is ProductCardImage.TextInfo -> BadgeTextView(context).apply { bind(it, size) }
                is ProductCardImage.UrlImage -> ImageView(context).apply {
                    layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        size
                    )
                    // The load runs asynchronously with FIT_CENTER and AT_MOST sizing. The view is
                    // returned at once, showing the placeholder color until the load completes.
                    ImageLoaderHolder.createLoader(context)
                        .setFileName(it.urlValue)
                        .setPlaceholderRes(DesignResources.Color2.product_card_image_placeholder)
                        .setScaleType(ImageView.ScaleType.FIT_CENTER)
                        .setSizeMode(SizeMode.AT_MOST)
                        .into(this)
                }

                is ProductCardImage.ViewImage -> it.viewValue
                is ProductCardImage.ResourceImage -> ImageView(context).apply {
                    // With a fixed height and WRAP_CONTENT width, adjustViewBounds lets the width
                    // follow the drawable's aspect ratio.
                    adjustViewBounds = true
                    layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        size
                    )
                    setImageDrawable(ContextCompat.getDrawable(context, it.drawableResValue))
                }
            }
        }
    }

    private fun resolveColor(color: ProductCardColor): Int {
        return context.resolveColor(color)
    }

    private fun bindCheckListener() {
        binding.checkBox.setOnCheckedChangeListener { view, isChecked ->
            setDimmedView(if (isChecked) ProductCardResource.FirstResource else null)
        }
    }

    /**
     * Returns the image view so callers can chain on it. A null argument restores the default
     * foreground rather than clearing it, so the image always carries some foreground.
     */
    private fun setDimmedView(foreground: ProductCardResource? = null) = binding.imageView.apply {
        this.foreground = if (foreground != null) {
            ContextCompat.getDrawable(context, foreground.resId)
        } else {
            ContextCompat.getDrawable(context, DesignResources.Color2.product_card_image_foreground_default)
        }
    }

    fun setCheckBox(
        status: ProductStatus,
        cardCheckBox: ProductCardCheckBox?,
        dimmedWhenOutOfStock: Boolean = false
    ): ImageView {
        // Setting isChecked below can fire the listener from bindCheckListener. The final
        // setDimmedView call runs afterwards and decides the foreground that stays.
        val isNormal = isSalesStatusNormal(status)
        binding.checkBox.apply {
            visibility =
                if (cardCheckBox?.isVisible == true) View.VISIBLE else View.GONE
            isChecked = cardCheckBox?.isChecked == true
            isEnabled = cardCheckBox?.isEnable == true
        }
        // Checked wins over sold out. A checked card gets FirstResource whatever its status. An
        // unchecked card that is not InStock gets SecondResource only when dimmedWhenOutOfStock is
        // true. A null cardCheckBox hides, unchecks and disables the box and leaves the default
        // foreground.
        return setDimmedView(
            when {
                cardCheckBox?.isChecked == true -> ProductCardResource.FirstResource
                !isNormal && dimmedWhenOutOfStock -> ProductCardResource.SecondResource
                else -> null
            }
        )
    }

    /**
     * Passes isHorizontal as gapEnabled and writes the computed width into thumbnailWidth, so the
     * width-dependent layout is reapplied only when the result differs from the current width.
     */
    fun setColumnCount(
        columnCount: Float,
        isHorizontal: Boolean = false
    ) = this.applyColumnWidth(
        columnCount = columnCount,
        gapEnabled = isHorizontal
    ) { w ->
        thumbnailWidth = w
    }

    fun addExtraViewInThumbnail(
        view: View,
        layoutParams: LayoutParams.() -> Unit
    ) {
        // A tagged view replaces any earlier child carrying the same tag, so repeated calls with
        // the same tag keep a single instance.
        view.tag?.let { removeViewByTag(it) }
        addView(view)
        // After addView the child already holds layout params. Existing ConstraintLayout params
        // are kept and adjusted, and WRAP_CONTENT params are created only as a fallback.
        val params = view.layoutParams as? LayoutParams ?: LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        layoutParams.invoke(params)
        view.layoutParams = params
    }

    private fun setDebugInfo(debugInfoMessage: String?) {
        // A null or empty message removes any earlier debug label, so rebinding a card without
        // debug info clears it.
        if (!debugInfoMessage.isNullOrEmpty()) {
            addExtraViewInThumbnail(
                view = TextView(context).apply {
                    tag = PERFORMANCE_MEASUREMENT_TAG
                    text = debugInfoMessage
                    setTextColor(ContextCompat.getColor(context, Color2.product_card_debug_text))
                    setBackgroundColor(resources.getColor(Color2.product_card_debug_background, null))
                    // Width 0 means match constraints. Combined with the start and end constraints
                    // below, the label spans the full thumbnail width, and its text sits at the
                    // end.
                    layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT)
                    gravity = Gravity.END
                },
                layoutParams = {
                    startToStart = LayoutParams.PARENT_ID
                    topToTop = LayoutParams.PARENT_ID
                    endToEnd = LayoutParams.PARENT_ID
                }
            )
        } else {
            removeViewByTag(PERFORMANCE_MEASUREMENT_TAG)
        }
    }

    /**
     * Looks only at direct children and returns the first of type T. If no such child exists, the
     * cast of null to the non-null T throws.
     */
    inline fun <reified T : View> findChildView(): T {
        return children.let {
            it.filterIsInstance<T>().firstOrNull()
        } as T
    }

    fun removeCustomView(view: View?) {
        removeView(view)
    }

    fun removeViewByTag(tag: Any) {
        // findViewWithTag searches this view and all its descendants. removeView only detaches the
        // match when it is a direct child of this layout.
        findViewWithTag<View?>(tag)?.let(::removeView)
    }

    /**
     * Runs only from updateLayoutForWidth, that is, on width changes. MEDIUM and SMALL set the
     * ranking view width, its vertical padding, the subtitle text size and both resource fields.
     * HORIZONTAL_LARGE changes only the emblem size. HORIZONTAL_SMALL and HORIZONTAL_MEDIUM leave
     * all earlier values in place.
     */
    private fun applySizeConfiguration() {
        binding.apply {
            when (sizeType) {
                SizeType.MEDIUM -> {
                    emblemTopMargin = Dimen.product_card_nudge_size_medium
                    extraView?.let { textView ->
                        textView.updateLayoutParams {
                            width = context.resources.getDimensionPixelSize(Dimen.product_card_ranking_width_medium)
                        }
                    }
                    extraView?.let { view ->
                        view.setPadding(
                            view.paddingLeft,
                            context.resources.getDimensionPixelSize(Dimen.product_card_ranking_padding_vertical_medium),
                            view.paddingRight,
                            context.resources.getDimensionPixelSize(Dimen.product_card_ranking_padding_vertical_medium)
                        )
                    }
                    // getDimensionPixelSize2 returns pixels, so the size is set in COMPLEX_UNIT_PX
                    // to avoid a second scaling by density.
                    subtitleView?.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        context.getDimensionPixelSize2(Dimen.product_card_ranking_text_size_medium).toFloat()
                    )
                    emblemSize = Dimen.product_card_emblem_size_medium
                }

                SizeType.SMALL -> {
                    emblemTopMargin = Dimen.product_card_nudge_size_small
                    extraView?.let { textView ->
                        textView.updateLayoutParams {
                            width = context.resources.getDimensionPixelSize(Dimen.product_card_ranking_width_small)
                        }
                    }
                    extraView?.let { view ->
                        view.setPadding(
                            view.paddingLeft,
                            context.resources.getDimensionPixelSize(Dimen.product_card_ranking_padding_vertical_small),
                            view.paddingRight,
                            context.resources.getDimensionPixelSize(Dimen.product_card_ranking_padding_vertical_small)
                        )
                    }
                    subtitleView?.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        context.getDimensionPixelSize2(Dimen.product_card_ranking_text_size_small).toFloat()
                    )
                    emblemSize = Dimen.product_card_emblem_size_small
                }

                SizeType.HORIZONTAL_LARGE -> {
                    emblemSize = Dimen.product_card_emblem_size_small
                }

                else -> Unit
            }
        }
    }

    /**
     * Rebuilds the row from scratch on each call. A null list leaves it empty. Every label after
     * the first gets a separator prefix, so ["Red", "Blue"] shows "Red" and " / Blue" as two
     * single-line, end-ellipsized views.
     */
    private fun bindTextLabels(layout: LinearLayout, items: List<String>?) {
        layout.removeAllViews()
        items?.forEachIndexed { index, text ->
            layout.addView(TextView(layout.context).apply {
                this.text = if (index > 0) " / $text" else text
                setTextColor(ContextCompat.getColor(context, Color2.product_card_label_text))
                setTextAppearance(ChipStyle.TextAppearance_ProductCard_Label)
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            })
        }
    }

    /**
     * emblemSize here is already in pixels and is used as the height of each child.
     */
    private fun populateEmblemLayout(
        layout: LinearLayout,
        emblems: List<ProductCardImage>?,
        horizontalSpacingRes: Int,
        emblemSize: Int
    ) {
        val spacingDimension = layout.resources.getDimensionPixelSize(horizontalSpacingRes)
        val childParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            emblemSize
        ).apply {
            marginStart = spacingDimension
        }
        // Skips the rebuild when the list's hashCode matches the one stored in the tag, which
        // avoids re-adding identical emblems. A null list hashes to 0, so two null calls in a row
        // also skip.
        val currentTag = layout.tag
        if (currentTag != null) {
            val emblemTypeHash = emblems.hashCode()
            val isSameType = layout.tag is Int && emblemTypeHash == (layout.tag as Int)
            if (isSameType) return
        }
        layout.tag = emblems.hashCode()
        layout.removeAllViews()
        createEmblemViews(
            emblems = emblems,
            size = emblemSize
        )?.forEachIndexed { index, emblemView ->
            if (index > 0) emblemView.layoutParams = childParams
            layout.addView(emblemView)
        }
    }

    fun setThumbnail(
        data: ProductData2,
        salesStatus: ProductStatus,
        dimmedWhenOutOfStock: Boolean = false
    ) {
        // Order matters. setImage may resize the view through setImageSetting, which can change
        // thumbnailWidth and so refresh emblemSize and emblemTopMargin before the decoration and
        // emblem binders below read them.
        setImage(data.thumbnail)
        setDecorationInfo(data.nudge)
        bindRankingBadge(salesStatus, data.ranking, data.fluctuation)
        setLikeButton(data.like)
        setCheckBox(salesStatus, data.checkBox, dimmedWhenOutOfStock)
        setThumbnailEmblems(data.thumbnailEmblems, data.thumbnailEmblemsSmall)
        setDebugInfo(data.debugInfo)
    }

    /**
     * Returns binding.root, which must be a ZDecorationContainerView for the cast below. MEDIUM
     * uses the medium list, SMALL and HORIZONTAL_LARGE use the small list, and the other two types
     * show no emblems.
     */
    fun setThumbnailEmblems(
        mediumEmblems: List<ProductCardImage>? = null,
        smallEmblems: List<ProductCardImage>? = null
    ) = binding.root.apply {
        val emblems: List<ProductCardImage>? = when (sizeType) {
            SizeType.MEDIUM -> mediumEmblems
            SizeType.SMALL, SizeType.HORIZONTAL_LARGE -> smallEmblems
            SizeType.HORIZONTAL_MEDIUM -> null
            SizeType.HORIZONTAL_SMALL -> null
        }
        visibility =
            if (
                emblems.isNullOrEmpty() || sizeType == SizeType.HORIZONTAL_SMALL || sizeType == SizeType.HORIZONTAL_MEDIUM
            ) View.GONE else View.VISIBLE
        // setItems is called for any non-null list, even an empty one. A null list leaves the
        // container's earlier items in place while it is hidden.
        emblems?.let { (binding.root as ZDecorationContainerView).setItems(it, emblemSize) }
    }

    /**
     * The comparison is inclusive, so a width equal to thumbnailThreshold takes the large margin.
     * The check box's params must be ConstraintLayout params for the cast to succeed.
     */
    open fun applyCheckBoxMargin(width: Int) {
        val margin = if (width >= thumbnailThreshold) {
            resources.getDimensionPixelSize(Dimen.product_card_check_box_margin_large)
        } else {
            resources.getDimensionPixelSize(Dimen.product_card_check_box_margin_small)
        }
        binding.checkBox.apply {
            val params = this.layoutParams as LayoutParams
            params.marginEnd = margin
            // setMargins writes 0 to the left and right margins and the chosen value to top and
            // bottom. The end margin set just above is a separate relative field.
            params.setMargins(0, margin, 0, margin)
            layoutParams = params
        }
    }

    fun getProductImageView(): ImageView {
        return binding.imageView
    }

    /**
     * It is not part of updateLayoutForWidth, so callers must invoke it themselves. The start
     * margin and the bottom margin both switch at thumbnailThreshold, inclusive.
     */
    open fun applyEmblemMargin(width: Int) {
        val emblemSide = if (width >= thumbnailThreshold) {
            resources.getDimensionPixelSize(Dimen.product_card_emblem_margin_start_large)
        } else {
            resources.getDimensionPixelSize(Dimen.product_card_emblem_margin_start_small)
        }
        val emblemTop = if (width >= thumbnailThreshold) {
            resources.getDimensionPixelSize(Dimen.product_card_emblem_margin_bottom_large)
        } else {
            resources.getDimensionPixelSize(Dimen.product_card_emblem_margin_bottom_small)
        }
        binding.root.apply {
            val params = this.layoutParams as LayoutParams
            params.marginStart = emblemSide
            params.setMargins(emblemSide, 0, 0, emblemTop)
            layoutParams = params
        }
    }

    /**
     * Swaps the like icon and sets the end and bottom padding by width. The start and top padding
     * are kept as they are.
     */
    open fun applyLikeButtonIcon(width: Int) {
        val likeButtonIconSource =
            if (width >= thumbnailThreshold) {
                DesignResources.Drawable2.ic_product_card_like_large
            } else {
                DesignResources.Drawable2.ic_product_card_like_small
            }
        val likeButtonPadding =
            if (width >= thumbnailThreshold) {
                resources.getDimensionPixelSize(Dimen.product_card_like_padding_large)
            } else {
                resources.getDimensionPixelSize(Dimen.product_card_like_padding_small)
            }
        binding.iconView.apply {
            setImageDrawable(ContextCompat.getDrawable(context, likeButtonIconSource))
            setPaddingRelative(
                paddingStart,
                paddingTop,
                likeButtonPadding,
                likeButtonPadding
            )
        }
    }

    /**
     * Order of the width-dependent steps applied by the thumbnailWidth setter. Overrides should
     * keep applySizeConfiguration, because it feeds emblemSize and emblemTopMargin to later binds.
     */
    open fun updateLayoutForWidth(width: Int) {
        applyLikeButtonIcon(width)
        applyCheckBoxMargin(width)
        applySizeConfiguration()
    }

    /**
     * radius is a dimension resource ID. The image view gets the helper for all corners, while the
     * title and decoration container use the per-edge helper.
     */
    fun setCornerRadius(@DimenRes radius: Int) {
        binding.apply {
            imageView.setRoundedCorners(radius)
            titleView.setRoundedCornersPerEdge(radius)
            decorationContainer.setRoundedCornersPerEdge(radius)
        }
    }

    fun setImage(data: ProductCardImage2?) {
        binding.apply {
            // The image setting is applied before the edit-mode check, so layout previews still
            // get the requested size or ratio.
            data?.getImageSettingValue()?.let {
                this@ZProductCardThumbnail.setImageSetting(it)
            }
            if (isInEditMode) {
                imageView.setImageResource(Color2.product_card_image_placeholder)
                return
            }
            // AT_MOST with the display's pixel size caps the decoded image at screen size. Fading
            // is turned off only when data is non-null and allows GIFs.
            ImageLoaderHolder.createLoader(this@ZProductCardThumbnail.context)
                .setTransformation(data?.getImageLoadableValue())
                .setErrorRes(Color2.product_card_image_placeholder)
                .setPlaceholderRes(Color2.product_card_image_placeholder)
                .setSizeMode(SizeMode.AT_MOST)
                .resize(
                    this@ZProductCardThumbnail.resources.displayMetrics.widthPixels,
                    this@ZProductCardThumbnail.resources.displayMetrics.heightPixels
                )
                .setTransition(CrossFadeMode.CROSS_FADE)
                .setFadeEnabled(data == null || !data.isGifAllowedValue())
                .setRequestListener({
                    this@ZProductCardThumbnail.imageRenderedListener?.invoke()
                    // The listener is notified, and the lambda returns false to the loader.
                    false
                })
                .setListener(ScaleTypeOptionTarget(imageView))
        }
    }

    /**
     * Ratio goes through setRatio. The two size cases go through setThumbnailSize and therefore
     * update thumbnailWidth.
     */
    fun setImageSetting(configuration: ProductCardImage2.ImageSetting) {
        when (configuration) {
            is ProductCardImage2.ImageSetting.Ratio -> this.setRatio(configuration.ratio)
            is ProductCardImage2.ImageSetting.SizeDimen -> this.setThumbnailSize(
                configuration.width,
                configuration.height
            )
            is ProductCardImage2.ImageSetting.SizeRes -> this.setThumbnailSizeRes(
                configuration.widthRes,
                configuration.heightRes
            )
        }
    }

    fun setLikeButtonClickListener(listener: OnClickListener?) {
        binding.iconView.setOnClickListener(listener)
    }

    fun setLikeButtonTint(@ColorRes colorRes: Int) {
        binding.iconView.imageTintList = ContextCompat.getColorStateList(context, colorRes)
    }

    fun setOnCheckClick(listener: OnClickListener?) {
        binding.checkBox.setOnClickListener(listener)
    }

    /**
     * @param ratio 이미지의 `가로:세로 비율` 값입니다. `높이` 는 `가로/세로 비율` 에 의해서 자동으로 기준을 잡는 값입니다.
     */
    fun setRatio(ratio: Float) {
        binding.imageView.apply {
            val params = layoutParams as LayoutParams
            // The "H," prefix makes ConstraintLayout derive the height from the width, with
            // width:height = 1:ratio. A ratio of 1.5 on a 300 px wide image gives 450 px.
            params.dimensionRatio = "H, 1:$ratio"
            layoutParams = params
        }
    }

    /** View 추가 */
    fun addCustomView(
        view: View,
        applyConstraint: (ConstraintSet.() -> Unit)? = null
    ) {
        // The view is added before the ConstraintSet clones this layout, so the lambda can
        // constrain it. ConstraintSet requires every child, including this one, to have an id.
        addView(view)
        ConstraintSet().apply {
            clone(this@ZProductCardThumbnail)
            applyConstraint?.invoke(this)
            applyTo(this@ZProductCardThumbnail)
        }
    }

    /**
     * 이미지 사이즈 결정
     *
     * @param width     Image 의 width 에 대한 픽섹 값
     * @param height    Image 의 height 에 대한 픽섹 값
     */
    fun setThumbnailSize(@Px width: Int, @Px height: Int) {
        // Assigning thumbnailWidth first runs the width-dependent updates when the width changes.
        // This view must already have layout params, because they are written directly.
        thumbnailWidth = width
        layoutParams.width = width
        layoutParams.height = height
        requestLayout()
    }

    /**
     * 이미지 사이즈 결정
     *
     * @param width     Image 의 width 에 대한 Res 값
     * @param height    Image 의 height 에 대한 Res 값
     */
    fun setThumbnailSizeRes(@DimenRes width: Int, @DimenRes height: Int) {
        // Converts both resource IDs to pixels, then follows the same path as setThumbnailSize.
        setThumbnailSize(
            resources.getDimensionPixelSize(width),
            resources.getDimensionPixelSize(height)
        )
    }

    fun bindRankingBadge(
        status: ProductStatus,
        ranking: CharSequence?,
        fluctuation: ProductFluctuation?
    ): LinearLayout? {
        // A ranking shows only in SMALL and MEDIUM. The fluctuation badge shows only in MEDIUM.
        // The extra view is visible when either applies.
        val hasRanking = !ranking.isNullOrEmpty() &&
            sizeType != SizeType.HORIZONTAL_SMALL &&
            sizeType != SizeType.HORIZONTAL_MEDIUM &&
            sizeType != SizeType.HORIZONTAL_LARGE
        val shouldShowBadge = fluctuation != null && sizeType == SizeType.MEDIUM
        binding.extraView?.visibility = if (hasRanking || shouldShowBadge) VISIBLE else GONE
        binding.subtitleView?.apply {
            visibility = if (hasRanking) VISIBLE else GONE
            if (hasRanking) {
                // ranking must parse as an Int. The round trip drops formatting, so "007" is shown
                // as "7".
                text = "%d".format(ranking.toString().toInt())
            }
        }
        return binding.labelContainer?.apply {
            visibility = if (shouldShowBadge) VISIBLE else GONE
            // The container is cleared every time. Fluctuation views are still built when it is
            // hidden, for example for SMALL with a fluctuation.
            removeAllViews()
            if (fluctuation != null) {
                val rankingFluctuation = fluctuation.rankingFluctuation
                val fluctuationSymbol = when (rankingFluctuation) {
                    ProductFluctuation.RankingFluctuation.UP -> "▲"
                    ProductFluctuation.RankingFluctuation.DOWN -> "▼"
                    ProductFluctuation.RankingFluctuation.NEW -> "NEW"
                }
                // An explicit fluctuation color wins. Otherwise the color follows the direction,
                // so UP, DOWN and NEW each map to their own color resource.
                val fluctuationColor = fluctuation.color?.let {
                    resolveColor(it)
                } ?: resolveColor(
                    ProductCardColor.ColorResValue(
                        when (rankingFluctuation) {
                            ProductFluctuation.RankingFluctuation.UP -> Color2.product_card_fluctuation_up
                            ProductFluctuation.RankingFluctuation.DOWN -> Color2.product_card_fluctuation_down
                            ProductFluctuation.RankingFluctuation.NEW -> Color2.product_card_fluctuation_new
                        }
                    )
                )
                // NEW shows a single text. UP and DOWN show a symbol followed by the offset. DOWN
                // with offset 3 gives two views, "▼" and "3", in the same color.
                when (rankingFluctuation) {
                    ProductFluctuation.RankingFluctuation.NEW -> {
                        addView(TextView(context).apply {
                            text = fluctuationSymbol
                            setTextAppearance(ChipStyle.TextAppearance_ProductCard_FluctuationNew)
                            setTextColor(fluctuationColor)
                        })
                    }
                    else -> {
                        addView(TextView(context).apply {
                            text = fluctuationSymbol
                            setTextAppearance(ChipStyle.TextAppearance_ProductCard_FluctuationSymbol)
                            setTextColor(fluctuationColor)
                            setPadding(
                                paddingLeft,
                                paddingTop,
                                resources.getDimensionPixelSize(Dimen.product_card_fluctuation_symbol_padding_end),
                                paddingBottom
                            )
                        })
                        addView(TextView(context).apply {
                            text = fluctuation.offset.toString()
                            setTextAppearance(ChipStyle.TextAppearance_ProductCard_FluctuationOffset)
                            setTextColor(fluctuationColor)
                        })
                    }
                }
            }
        }
    }

    fun setDecorationInfo(data: ProductCardNudge?): ZDecorationContainerView {
        binding.titleView.apply {
            // Text and colors are applied whenever data is non-null, even when
            // shouldShowNudgesText hides the title. A null nudge hides it and keeps the old text.
            visibility = if (data?.shouldShowNudgesText(sizeType) == true) VISIBLE else GONE
            data?.let { nudge ->
                text = nudge.getTextValue()
                setTextColor(resolveColor(nudge.getTextColorValue()))
                backgroundTintList = ColorStateList.valueOf(
                    resolveColor(nudge.getBackgroundColorValue())
                )
            }
        }
        return binding.decorationContainer.apply {
            // MEDIUM uses the full nudge list and HORIZONTAL_SMALL uses none. A null list skips
            // setItems, so earlier decorations stay in the container.
            visibility = if (data?.shouldShowNudges(sizeType) == true) VISIBLE else GONE
            val decorations: List<ProductCardImage>?
            when (sizeType) {
                SizeType.MEDIUM -> {
                    decorations = data?.getNudgesValue()
                }
                SizeType.SMALL, SizeType.HORIZONTAL_MEDIUM, SizeType.HORIZONTAL_LARGE -> {
                    decorations = data?.getNudgesSmallValue()
                }
                SizeType.HORIZONTAL_SMALL -> decorations = null
            }
            // emblemTopMargin is the dimension resource ID last set by applySizeConfiguration.
            decorations?.let { decorationList ->
                binding.decorationContainer.setItems(decorationList, emblemTopMargin)
            }
        }
    }

    /**
     * A null model hides the button, clears its selection and leaves it enabled, because a missing
     * enabled value defaults to true.
     */
    fun setLikeButton(data: ProductCardLike?) = binding.iconView.apply {
        visibility = if (data?.isVisibleValue() == true) VISIBLE else GONE
        isSelected = data?.isSelectedValue() == true
        isEnabled = data?.isEnabledValue() ?: true
    }

    companion object {
        /**
         * Tag shared by setDebugInfo for adding and removing the debug label, so only one such
         * label exists at a time.
         */
        private const val PERFORMANCE_MEASUREMENT_TAG = "PERFORMANCE_MEASUREMENT"
    }
}
