/*
 * Draws a grey loading placeholder for a special-exhibition list: one title bar, then five rows
 * that each hold a circular thumbnail and two stacked text bars. SpecialExhibitionSkeleton lays
 * out the whole block and uses TextSkeleton for every bar, so all bars share one height, colour
 * and corner radius and differ only in width. An optional DDPSpace adds empty space above and
 * below the block.
 */
package ddp.exhibition.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.DDPSpace
import com.dordedor.zigzag.util.DevicePreviews

/**
 * Preview entry that draws the skeleton over a white background.
 */
@DevicePreviews
@Composable
fun SpacialExhibitionSkeletonPreview() {
    SpecialExhibitionSkeleton(modifier = Modifier.background(Color.White))
}

@Composable
fun SpecialExhibitionSkeleton(
    modifier: Modifier = Modifier,
    /**
     * optional extra space above and below the skeleton
     */
    space: DDPSpace? = null
) {
    // The caller's modifier is applied first, so the horizontal spacing_16 padding is added inside
    // it and indents every bar and row.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = dimensionResource(R.dimen.spacing_16))
    ) {
        // Nothing is added if space or its top is null. Otherwise the number is used as dp, so a
        // top of 8 adds an 8.dp spacer.
        space?.top?.let { top ->
            Spacer(modifier = Modifier.height(top.dp))
        }
        // The vertical spacing_18 padding sits outside the bar, so the title's total height is the
        // bar height plus twice that padding.
        TextSkeleton(
            modifier = Modifier.padding(vertical = dimensionResource(R.dimen.spacing_18)),
            width = dimensionResource(R.dimen.ddp_component_special_exhibition_skeleton_title)
        )
        // The number of rows is fixed at five and does not depend on any data.
        repeat(5) {
            // Centring keeps the thumbnail and the two-bar column aligned even though their
            // heights differ.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // round thumbnail placeholder
                Box(
                    modifier = Modifier
                        .padding(vertical = dimensionResource(R.dimen.spacing_12))
                        .size(dimensionResource(R.dimen.special_exhibition_item_thumbnail_size))
                        .background(colorResource(R.color.ddp_skeleton), CircleShape)
                )
                // The text bars start spacing_10 to the right of the thumbnail.
                Column(
                    modifier = Modifier.padding(start = dimensionResource(R.dimen.spacing_10))
                ) {
                    TextSkeleton(
                        width = dimensionResource(R.dimen.ddp_component_special_exhibition_skeleton_item_title_upper_width)
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_6)))
                    TextSkeleton(
                        width = dimensionResource(R.dimen.ddp_component_special_exhibition_skeleton_item_title_lower_width)
                    )
                }
            }
        }
        // Works like the top spacer: a null space or a null bottom adds nothing.
        space?.bottom?.let { bottom ->
            Spacer(modifier = Modifier.height(bottom.dp))
        }
    }
}

/**
 * Draws one rounded bar with a fixed height from resources and the width the caller gives. Because
 * the caller's modifier comes before height and width, any padding it carries surrounds the bar
 * instead of shrinking it.
 */
@Composable
private fun TextSkeleton(
    modifier: Modifier = Modifier,
    width: Dp
) {
    Box(
        modifier = modifier
            .height(dimensionResource(R.dimen.ddp_component_special_exhibition_skeleton_item_title_height))
            .width(width)
            .background(
                colorResource(R.color.ddp_skeleton),
                RoundedCornerShape(dimensionResource(R.dimen.corner_radius_2))
            )
    )
}
