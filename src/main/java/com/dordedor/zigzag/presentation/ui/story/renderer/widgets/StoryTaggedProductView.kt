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
import com.dordedor.zigzag.presentation.ui.story.StoryElement

@Suppress("FunctionName")
class StoryTaggedProductView(context: Context) : FrameLayout(context) {

    @Composable
    private fun TaggedProductLayout(
        item: StoryElement.ProductTagItem,
        maxWidth: Dp,
        productsState: State<List<StoryElement.StoryTagProductItem>>,
        imageUrlState: State<String>,
    ) {
        // Density is read here because the onSizeChanged callbacks convert pixels to dp outside
        // composition.
        val density = LocalDensity.current
        val products by productsState
        val imageUrl by imageUrlState
        // Both widths start at 0.dp, so the first pass gives the card all of maxWidth minus the
        // padding. Once onSizeChanged reports the measured sizes, the state changes and the layout
        // recomposes with the narrower limit.
        var thumbnailWidth by remember { mutableStateOf(0.dp) }
        var moreButtonWidth by remember { mutableStateOf(0.dp) }

        ConstraintLayout {
            val (thumbnailRef, productCardRef, moreProductsRef) = createRefs()

            // With more than one product, the trailing button is the more button, which needs a
            // different minimum name width than the like button.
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
                        // The card is placed between the thumbnail and the trailing button.
                        end.linkTo(moreProductsRef.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(start = paddingStart),
                data = item,
                productNameMinWidth = productNameMinWidth.value,
                productNameMaxWidth = productCardMaxWidth.value
            )
            // This wrapper exists so the button's measured width can be fed back into
            // moreButtonWidth.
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

}
