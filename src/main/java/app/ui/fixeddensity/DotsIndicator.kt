/*
 * Draws a horizontal, lazily composed row of circular dots, one per item up to count, filling the
 * dot at selectedIndex with selectedColor and every other dot with unselectedColor.
 */
package app.ui.fixeddensity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import com.dordedor.zigzag.ui.ResourceIds
import com.pelribex.design.theme.zigzag.ZigzagTheme

/**
 * A selectedIndex outside 0 until count leaves every dot in unselectedColor.
 */
@Composable
fun DotsIndicator(
    modifier: Modifier = Modifier,
    count: Int,
    selectedIndex: Int,
    selectedColor: Color = ZigzagTheme.colors.primary,
    unselectedColor: Color = ZigzagTheme.colors.gray200,
) {
    LazyRow(
        modifier = modifier
            .wrapContentWidth()
            .wrapContentHeight(),
    ) {
        // Each lazy item holds one dot and, for all but the last, its trailing gap.
        items(count) { index ->
            val dotSize = dimensionResource(id = ResourceIds.Dimension.dotSize)
            // Clipping to CircleShape before background makes only the circular area take the
            // color.
            Box(
                modifier = Modifier
                    .size(dotSize)
                    .clip(CircleShape)
                    .background(
                        color = if (index == selectedIndex) {
                            selectedColor
                        } else {
                            unselectedColor
                        },
                    ),
            )
            // For count 3 this passes at indices 0 and 1, giving two gaps. The empty Spacer gets
            // its width only from its horizontal padding.
            if (index != count - 1) {
                // Gap after every dot but the last, one dot wide in total
                Spacer(modifier = Modifier.padding(horizontal = dimensionResource(id = ResourceIds.Dimension.dotSize) / 2))
            }
        }
    }
}
