/*
 * Draws a static loading placeholder for an image-and-text carousel: a title bar over a row of two
 * cards, each a thumbnail block above two text bars. Every shape is filled with the ddp_skeleton
 * color and sized from dimension resources or fixed dp values. The preview renders it through an
 * import alias.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.image_and_title_desc_carousel.ui

import com.dordedor.zigzag.presentation.ui.ddp.component.image_and_title_desc_carousel.ui.ImageAndTitleDescCarouselSkeleton as PelsaRioCarouselSkeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.dordedor.zigzag.R

@Composable
fun ImageAndTitleDescCarouselSkeleton(modifier: Modifier = Modifier) {
    // Only start padding is applied, so the card row lines up with the title on the left.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = dimensionResource(id = R.dimen.spacing_16))
    ) {
        // Title bar, 180dp wide, with spacing_18 above and below it.
        TextSkeleton(
            modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.spacing_18)),
            width = 180.dp
        )
        Row {
            // Exactly two cards are drawn, each with spacing_2 of end padding as the gap between
            // them.
            repeat(2) {
                Column(
                    modifier = Modifier
                        .padding(end = dimensionResource(id = R.dimen.spacing_2))
                ) {
                    // Thumbnail block sized by the beta_tester_thumbnail dimensions. It has no
                    // shape, so it draws as a plain rectangle, unlike the rounded text bars.
                    Box(
                        modifier = Modifier
                            .padding(vertical = dimensionResource(id = R.dimen.spacing_12))
                            .width(dimensionResource(id = R.dimen.beta_tester_thumbnail_width))
                            .height(dimensionResource(id = R.dimen.beta_tester_thumbnail_height))
                            .background(color = colorResource(id = R.color.ddp_skeleton))
                    )
                    // Two caption bars, 70dp then 100dp wide, separated by spacing_6.
                    Column {
                        TextSkeleton(width = 70.dp)
                        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacing_6)))
                        TextSkeleton(width = 100.dp)
                    }
                }
            }
        }
        // Trailing gap of spacing_50 below the cards.
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacing_50)))
    }
}

@Composable
private fun TextSkeleton(modifier: Modifier = Modifier, width: Dp) {
    Box(
        modifier = modifier
            .height(14.dp)
            .width(width)
            .background(color = colorResource(id = R.color.ddp_skeleton), shape = RoundedCornerShape(dimensionResource(R.dimen.corner_radius_2)))
    )
}

@Preview
@Composable
fun PelsaRioCarouselSkeletonPreview() {
    // Puts a white background behind the skeleton so the placeholders show in the preview.
    PelsaRioCarouselSkeleton(Modifier.background(color = Color.White))
}
