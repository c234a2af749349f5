/*
 * Shows a story's tagged products as a compact overlay bar: the first product's thumbnail, its
 * name and price, a heart button for saving it, and a "+N more" view when more than one product is
 * tagged. Callers push a list through setProducts into a state flow, and Content collects that
 * flow and recomposes whenever it changes. The trailing views report their widths through
 * onSizeChanged into remembered state. The next recomposition subtracts those widths from the
 * available width to cap the product card. The save listener is a plain field read during
 * composition and handed to the heart button, which calls it on click.
 */
package com.dordedor.zigzag.presentation.ui.story.renderer.widgets

import android.content.Context
import android.widget.FrameLayout

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.dordedor.zigzag.R
import android.util.AttributeSet
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.max
import androidx.compose.ui.unit.min
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.extension.mapState
import com.dordedor.zigzag.presentation.ui.story.ListItemBase
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.pelribex.design.theme.zigzag.AppDesignTheme
import com.skydoves.landscapist.glide.GlideImage
import com.skydoves.landscapist.rememberDrawablePainter
import kotlinx.coroutines.flow.MutableStateFlow
import com.pelribex.design.theme.zigzag.ZigzagTheme

/**
 * 스토리에 태깅된 상품 뷰
 */
@Suppress("FunctionName")
class StoryTaggedProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    @Composable
    private fun TaggedProductLayout(
        item: ListItemBase.ProductTagItem,
        maxWidth: Dp,
        productsState: State<List<ListItemBase.ProductTagItem>>,
        imageUrlState: State<String>,
    ) {
        val density = LocalDensity.current
        val products by productsState
        val imageUrl by imageUrlState
        var thumbnailWidth by remember { mutableStateOf(0.dp) }
        var moreButtonWidth by remember { mutableStateOf(0.dp) }

        ConstraintLayout {
            val (thumbnailRef, productCardRef, moreProductsRef) = createRefs()

            val hasMoreProduct = products.size > 1
            val paddingStart = dimensionResource(R.dimen.spacing_12)
            val productNameMinWidth = if (hasMoreProduct) {
                dimensionResource(R.dimen.story_viewer_product_name_min_width_with_more_button)
            } else {
                dimensionResource(R.dimen.story_viewer_product_name_min_width_with_like_button)
            }
            // Space left for the product card after the thumbnail, the trailing button and the start padding
            val productCardMaxWidth = maxWidth - thumbnailWidth - moreButtonWidth - paddingStart

            // Keyed on the URL so that a new image starts with a fresh painter
            key(imageUrl) {
                Image(
                    modifier = Modifier
                        .constrainAs(thumbnailRef) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }
                        .background(colorResource(id = R.color.black_a50))
                        .size(dimensionResource(R.dimen.story_tagged_product_thumbnail_size))
                        .onSizeChanged { thumbnailWidth = with(density) { it.width.toDp() } },
                    contentScale = ContentScale.Crop,
                    painter = rememberAsyncImagePainter(
                        remember(imageUrl) {
                            ImageRequest.Builder(context)
                                .data(imageUrl)
                                .diskCacheKey(imageUrl)
                                .memoryCacheKey(imageUrl)
                                .build()
                        }
                    ),
                    contentDescription = null,
                )
            }

            ProductCard(
                modifier = Modifier
                    .constrainAs(productCardRef) {
                        start.linkTo(thumbnailRef.end)
                        end.linkTo(moreProductsRef.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(start = paddingStart),
                item = item,
                minWidth = productNameMinWidth,
                maxWidth = productCardMaxWidth
            )
            Box(
                modifier = Modifier
                    .constrainAs(moreProductsRef) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .onSizeChanged { moreButtonWidth = with(density) { it.width.toDp() } }
            ) {
                MoreProductsView(
                    hasMoreProduct = hasMoreProduct,
                    item = item,
                    products = products,
                )
            }
        }
    }

    companion object {
        /**
         * Product count at which the bar stops showing extra-product UI; only a count above it
         * shows the "+N more" view and reserves its width.
         */
        const val SINGLE_PRODUCT_COUNT = 1
    }

    /**
     * Not Compose state, so replacing it does not recompose by itself; the heart button picks up
     * the new value at the next recomposition. While it is null, clicks on the heart do nothing.
     */
    private var productSaveListener: ((ddpProductCard: DDPProductCard, isChecked: Boolean) -> Unit)? = null

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnProductSaveListener(onProductSaved: (ddpProductCard: DDPProductCard, isChecked: Boolean) -> Unit) {
        productSaveListener = onProductSaved
    }

    /**
     * Single source of what the view draws; an empty list makes Content draw nothing at all.
     */
    private val products = MutableStateFlow(emptyList<ListItemBase.ProductTagItem>())

    /**
     * StateFlow drops a value equal to the current one, so passing an equal list triggers no
     * recomposition.
     */
    fun setProducts(products: List<ListItemBase.ProductTagItem>) {
        this.products.value = products
    }

    /**
     * Follows the first product only; it is null when the list is empty or the chain from item to
     * image URL yields null.
     */
    private val imageUrl = products.mapState {
        it.firstOrNull()?.card?.product?.imageUrl
    }

    @Composable
    override fun Content() {
        val products by this.products.collectAsState()
        val imageUrl by this.imageUrl.collectAsState()
        // Bails out before any layout while there are no products, so the rest of Content can rely
        // on a first item.
        val firstProductItem = products.firstOrNull() ?: return

        // BoxWithConstraints exposes the incoming maximum width, which becomes the total budget
        // for the thumbnail, card and trailing buttons.
        BoxWithConstraints(Modifier.fillMaxWidth()) {
            val density = LocalDensity.current
            val cardMaxWidth = maxWidth
            // Starts at 0.dp, so the first frame gives the card the full remaining budget; after
            // the button reports its real size, the card is recomposed narrower.
            var saveButtonWidth by remember {
                mutableStateOf(0.dp)
            }

            // Keeps its last measured value even after the more view is removed; the maxWidth
            // formula ignores it whenever the count is at or below SINGLE_PRODUCT_COUNT.
            var moreProductsWidth by remember {
                mutableStateOf(0.dp)
            }

            ZigzagTheme {
                // Height is fixed to the thumbnail size and width wraps content, so the bar is
                // only as wide as its children and the corner clip applies to the whole group.
                ConstraintLayout(
                    modifier = Modifier
                        .clip(RoundedCornerShape(dimensionResource(R.dimen.corner_radius_4)))
                        .wrapContentWidth()
                        .height(dimensionResource(R.dimen.story_tagged_product_thumbnail_size))
                        .background(colorResource(R.color.black_a50))
                ) {
                    // moreProductsRef is only attached to a composable when more than one product
                    // exists.
                    val (thumbnailRef, productCardRef, saveButtonRef, moreProductsRef) = createRefs()
                    val thumbnailSize = dimensionResource(R.dimen.story_tagged_product_thumbnail_size)
                    val cardSpacing = dimensionResource(R.dimen.spacing_8)

                    // The model is a lambda, so the image reads the current imageUrl when it
                    // loads.
                    GlideImage(
                        imageModel = { imageUrl },
                        modifier = Modifier
                            .size(thumbnailSize)
                            .constrainAs(thumbnailRef) {
                                start.linkTo(parent.start)
                                centerVerticallyTo(parent)
                            }
                    )

                    // The product card takes what is left after the thumbnail and the measured trailing views
                    ProductCard(
                        modifier = Modifier.constrainAs(productCardRef) {
                            start.linkTo(thumbnailRef.end, margin = cardSpacing)
                            centerVerticallyTo(parent)
                        },
                        item = firstProductItem,
                        minWidth = if (products.size > SINGLE_PRODUCT_COUNT) {
                            dimensionResource(R.dimen.story_viewer_product_name_min_width_with_more_button)
                        } else {
                            dimensionResource(R.dimen.story_viewer_product_name_min_width_with_like_button)
                        },
                        maxWidth = (cardMaxWidth - thumbnailSize - cardSpacing - saveButtonWidth -
                            (if (products.size > SINGLE_PRODUCT_COUNT) moreProductsWidth else 0.dp))
                            .coerceAtLeast(0.dp)
                    )

                    // This Box wraps the heart only to measure it; its width feeds back into the
                    // card's maxWidth on the next pass.
                    Box(
                        modifier = Modifier
                            .onSizeChanged {
                                saveButtonWidth = with(density) { it.width.toDp() }
                            }
                            .constrainAs(saveButtonRef) {
                                start.linkTo(productCardRef.end)
                                centerVerticallyTo(parent)
                            }
                    ) {
                        SaveProductButton(
                            card = firstProductItem.card,
                            onProductSave = productSaveListener
                        )
                    }

                    // Same threshold as the maxWidth formula, so the space reserved for the more
                    // view matches whether it is drawn.
                    if (products.size > SINGLE_PRODUCT_COUNT) {
                        Box(
                            modifier = Modifier
                                .onSizeChanged {
                                    moreProductsWidth = with(density) { it.width.toDp() }
                                }
                                .constrainAs(moreProductsRef) {
                                    start.linkTo(saveButtonRef.end)
                                    centerVerticallyTo(parent)
                                }
                        ) {
                            // Receives the full count; the label subtracts the product already
                            // shown.
                            MoreProductsView(count = products.size)
                        }
                    }
                }
            }
        }
    }

    /**
     * The bar's trailing button: with more than one product the "+N more" view, else the like
     * (save) button of [item]'s card.
     */
    @Composable
    private fun MoreProductsView(
        hasMoreProduct: Boolean,
        item: ListItemBase.ProductTagItem,
        products: List<ListItemBase.ProductTagItem>,
    ) {
        if (hasMoreProduct) {
            MoreProductsView(count = products.size)
        } else {
            SaveProductButton(card = item.card, onProductSave = productSaveListener)
        }
    }

    @Composable
    private fun MoreProductsView(count: Int) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Divider(
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen.spacing_8))
                    .padding(vertical = dimensionResource(R.dimen.spacing_10))
                    .height(dimensionResource(R.dimen.story_tagged_product_button_divider_height))
                    .width(dimensionResource(R.dimen.stroke_1)),
                color = colorResource(R.color.white_a20),
                thickness = dimensionResource(R.dimen.z_divider_vertical1)
            )

            Column(
                modifier = Modifier.width(dimensionResource(R.dimen.story_tagged_product_button_width)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The first product is already on screen, so three tagged products read "+2".
                Text(
                    text = "+${count - 1}",
                    color = AppDesignTheme.colors.onOverlay,
                    style = AppDesignTheme.typography.moreCountText,
                )
                Spacer(Modifier.height(dimensionResource(R.dimen.spacing_2)))
                Text(
                    text = stringResource(R.string.read_more),
                    color = AppDesignTheme.colors.onOverlay,
                    style = AppDesignTheme.typography.moreLabelText,
                )
            }
        }
    }

    @Composable
    private fun ProductCard(modifier: Modifier, item: ListItemBase.ProductTagItem, minWidth: Dp, maxWidth: Dp) {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.Start
        ) {
            val density = LocalDensity.current
            var priceRowWidth by remember {
                mutableStateOf(0.dp)
            }
            // The name follows the price row's width, kept within the given bounds
            val nameWidth = min(maxWidth, max(minWidth, priceRowWidth))

            Text(
                modifier = Modifier.width(nameWidth),
                text = item.card.product.name,
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppDesignTheme.typography.productNameText,
            )

            // Sold-out or closed cards show no price row; the name then keeps the last measured
            // row width, or minWidth if no row was ever measured.
            if (!item.card.isSoldOutOrClosed()) {
                Spacer(Modifier.height(dimensionResource(R.dimen.spacing_4)))

                // Its measured width drives nameWidth, so the name lines up with the price beneath
                // it.
                Row(
                    modifier = Modifier.onSizeChanged {
                        priceRowWidth = with(density) { it.width.toDp() }
                    }
                ) {
                    // A zero or negative discount rate shows no percentage text.
                    if (item.card.discountRate > 0) {
                        Text(
                            text = "${item.card.discountRate}%",
                            color = colorResource(R.color.color_semantic_accent_primary),
                            style = AppDesignTheme.typography.priceText,
                        )
                    }
                    // This gap stays even when no discount text precedes it.
                    Spacer(Modifier.width(dimensionResource(R.dimen.spacing_2)))

                    Text(
                        text = runCatching { item.card.formattedFinalPrice ?: "" }.getOrDefault(""),
                        color = Color.White,
                        style = AppDesignTheme.typography.priceText,
                    )
                }
            }
        }
    }

    @Composable
    private fun SaveProductButton(card: DDPProductCard, onProductSave: ((ddpProductCard: DDPProductCard, isChecked: Boolean) -> Unit)?) {
        val favorite = card.isSavedProduct
        Image(
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.spacing_6),
                    end = dimensionResource(R.dimen.spacing_8)
                )
                .clickable {
                    // Passes the requested new state, the opposite of the current one, and leaves
                    // it to the listener to persist it.
                    onProductSave?.invoke(card, !favorite)
                },
            painter = rememberDrawablePainter(
                ResourceProvider(LocalContext.current).getDrawable(
                    if (favorite) R.drawable.icon_heart_solid_24 else R.drawable.icon_heart_regular_24
                )
            ),
            contentDescription = null,
            colorFilter = ColorFilter.tint(
                if (favorite) {
                    AppDesignTheme.colors.highlight
                } else {
                    AppDesignTheme.colors.onOverlay
                }
            ),
        )
    }

}
