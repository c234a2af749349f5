/*
 * Shows a banner image, a title and subtitle, and up to two horizontal product cards. setItem
 * fills all of these and wires click handlers that report the card index, 0 or 1, to the listener.
 * Like state is pushed into each card by a ProductCardLikeDelegate, and only while the view is
 * attached: onAttachedToWindow binds the cards and starts observing, and onDetachedFromWindow
 * detaches them. Every time the cards are bound, impression items are rebuilt from the stored
 * products. refresh then asks the tracker to log the visible ones, and detaching resets the
 * tracker and flushes its logs.
 */
package com.dordedor.zigzag.component.presentation.view.catalog_image

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import annotations.ViewConstructor
import com.dordedor.zigzag.component.presentation.view.HorizontalProductCardView
import com.dordedor.zigzag.component.presentation.view.common.ComponentItem
import com.dordedor.zigzag.component.presentation.view.common.ProductCardLikeDelegate
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.paris.extensions.setImageFoundation
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.util.getPixelDimension
import com.dordedor.zigzag.viewtracking.impression.ImpressionItemSupplier
import com.dordedor.zigzag.viewtracking.impression.ImpressionTrackable
import com.dordedor.zigzag.viewtracking.impression.SubViewImpressionItem
import com.dordedor.zigzag.viewtracking.impression.SubViewImpressionTracker
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import com.pelribex.design.z_components.product.base.ProductBase
import com.pelribex.design.z_components.product.model.ProductCardLike
import app.binding2.ProductCardsBinding
import com.dordedor.zigzag.R as R2
import tracking2.Refreshable
import app.ui.CatalogImageItem

class CatalogImageView @ViewConstructor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), Refreshable, ImpressionTrackable {
    private val binding: ProductCardsBinding = ProductCardsBinding.inflate(LayoutInflater.from(context), this)
    private var listener: CatalogImageListener? = null
    private var item1: ComponentItem? = null
    private var item2: ComponentItem? = null
    /**
     * Each delegate holds one card's like observation and writes incoming values to that card
     * through the given function.
     */
    private val likeBinder1 = ProductCardLikeDelegate(::applyFirstLike)
    private val likeBinder2 = ProductCardLikeDelegate(::applySecondLike)
    private var impressionTracker: SubViewImpressionTracker? = null
    /**
     * Rebuilt by buildImpressionItems on each bindCards; stays null until the first bind.
     */
    private var impressionItems: List<SubViewImpressionItem>? = null

    init {
        // One pixel size is used for both width and height of both cards, so the thumbnails are
        // square and equal.
        val size = context.getPixelDimension(R2.dimen.catalog_thumbnail_size)
        binding.firstCard.setThumbnailSize(size, size)
        binding.secondCard.setThumbnailSize(size, size)
        // A tap on the second image is forwarded as a click on the first image, so both images
        // reach the banner handler set in setItem.
        binding.secondImage.setOnClickListener {
            binding.firstImage.performClick()
        }
    }

    override fun refresh() {
        impressionTracker?.trackVisibleItems(trackedViews, this)
    }

    override fun setImpressionTracker(supplier: ImpressionItemSupplier?) {
        impressionTracker = supplier?.invoke()
    }

    /**
     * Before any bindCards call this is an empty list, so refresh tracks nothing.
     */
    override val trackedViews: List<SubViewImpressionItem> get() {
        return impressionItems ?: emptyList()
    }

    interface CatalogImageListener {
        fun onBannerClick(
            view: View,
            item: CatalogImageItem,
        )

        fun onItemClick(
            view: View,
            index: Int,
            item: ComponentItem,
        )

        fun onLikeClick(
            view: View,
            index: Int,
            item: ComponentItem,
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        likeBinder1.bindView(binding.firstCard)
        likeBinder2.bindView(binding.secondCard)
        bindLikeStates()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Because like observation ends here, a view that is attached again picks it up once more
        // through onAttachedToWindow.
        impressionTracker?.reset()
        impressionTracker?.flushLogs()
        likeBinder1.detachView()
        likeBinder2.detachView()
    }

    /**
     * 상품 목록 컴포넌트 세팅
     */
    fun setItem(item: CatalogImageItem?) {
        // A null item leaves the previous banner, cards and click handlers in place.
        if (item == null) {
            return
        }
        setBanner(item.image)
        bindTitle(item.title, item.subTitle)
        // These fields must be set before bindCards. buildImpressionItems and bindLikeStates read
        // the fields, not the parameters of bindCards.
        item1 = item.firstProduct
        item2 = item.secondProduct
        bindCards(item.firstProduct, item.secondProduct, item.badgeStyle)
        // When the view is not attached yet, observation waits for onAttachedToWindow, which binds
        // the card views first.
        if (isAttachedToWindow) {
            bindLikeStates()
        }
        // Handlers capture this item but read listener when clicked, so a later setListener still
        // takes effect. A card whose product is null ignores clicks.
        binding.firstImage.setOnClickListener { view ->
            listener?.onBannerClick(view, item)
        }
        binding.firstCard.setOnClickListener { view ->
            item.firstProduct?.let { listener?.onItemClick(view, 0, it) }
        }
        binding.firstCard.setOnLikeClickListener { view ->
            item.firstProduct?.let { listener?.onLikeClick(view, 0, it) }
        }
        binding.secondCard.setOnClickListener { view ->
            item.secondProduct?.let { listener?.onItemClick(view, 1, it) }
        }
        binding.secondCard.setOnLikeClickListener { view ->
            item.secondProduct?.let { listener?.onLikeClick(view, 1, it) }
        }
    }

    fun getListener(): CatalogImageListener? = listener

    fun setListener(listener: CatalogImageListener?) {
        this.listener = listener
    }

    private fun applyFirstLike(like: ProductCardLike) {
        binding.firstCard.setLike(like)
    }

    private fun applySecondLike(like: ProductCardLike) {
        binding.secondCard.setLike(like)
    }

    fun bindCards(
        item1: ComponentItem?,
        item2: ComponentItem?,
        theme: ProductBase.ProductTheme,
    ) {
        // The same theme is applied to both cards.
        bindCard(binding.firstCard, item1, theme)
        bindCard(binding.secondCard, item2, theme)
        impressionItems = buildImpressionItems()
        impressionTracker?.reset()
    }

    /**
     * Items are added first card then second, and a null product is skipped. With only a second
     * product, the list holds one entry, for secondCard.
     */
    private fun buildImpressionItems(): List<SubViewImpressionItem> {
        return buildList {
            item1?.let {
                add(
                    SubViewImpressionItem(
                        binding.firstCard,
                        ImpressionData.create(it.logObject(), it.extraData()),
                    ),
                )
            }
            item2?.let {
                add(
                    SubViewImpressionItem(
                        binding.secondCard,
                        ImpressionData.create(it.logObject(), it.extraData()),
                    ),
                )
            }
        }
    }

    private fun bindCard(
        view: HorizontalProductCardView,
        item: ComponentItem?,
        theme: ProductBase.ProductTheme,
    ) {
        // A missing product hides the card. VISIBLE is set again explicitly, so a card hidden
        // earlier reappears when given an item.
        if (item == null) {
            view.visibility = GONE
            return
        }
        view.visibility = VISIBLE
        view.setTheme(theme)
        view.setData(item.productCard)
        // The like value at bind time is shown at once; later changes arrive through the delegates
        // while the view is attached.
        view.setLike(item.productCardLike.value)
    }

    private fun bindLikeStates() {
        item1?.let { likeBinder1.observeData(it.productCardLike) }
        item2?.let { likeBinder2.observeData(it.productCardLike) }
    }

    fun bindTitle(
        title: TextElement,
        subTitle: TextElement?,
    ) {
        binding.firstTitle.setTextElement(title)
        // The subtitle may be null and is passed on as is.
        binding.secondTitle.setTextElement(subTitle)
    }

    fun setBanner(image: ImageFoundation?) {
        binding.firstImage.setImageFoundation(image)
    }
}
