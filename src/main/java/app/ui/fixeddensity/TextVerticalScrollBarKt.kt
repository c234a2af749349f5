/*
 * Draws a thin rounded scroll indicator on top of a composable. It fades in while a ScrollState is
 * scrolling and fades out afterwards. The modifier reads the scroll value and maximum from the
 * same state that verticalScroll updates, and turns their ratio into a vertical offset within the
 * height left over after the bar's own height.
 */
package app.ui.fixeddensity

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Preview
@Composable
fun TextVerticalScrollBarPreview() {
    val scrollState = rememberScrollState()
    val labels = (1..10).joinToString("\n") { "com.example.shop.presentation.ui.intergrated_search.auto_complete.Exception!" }
    Text(
        text = labels,
        modifier = Modifier
            .background(color = Color.White)
            .height(200.dp)
            .verticalScroll(scrollState)
            .simpleTextVerticalScrollbar(state = scrollState)
            .padding(16.dp)
    )
}

/**
 * The defaults give a gray bar 4 dp wide and 44 dp tall; reverseScrolling flips the mapping so a
 * scroll value of 0 puts the bar at the bottom.
 */
fun Modifier.simpleTextVerticalScrollbar(
    state: ScrollState,
    width: Dp = 4.dp,
    height: Dp = 44.dp,
    bottomEndInset: Dp = 12.dp,
    topEndInset: Dp = 0.dp,
    color: Color = Color.Gray,
    reverseScrolling: Boolean = false,
): Modifier = composed {
    // animation of alpha, which displays or hides the scroll bar
    val alpha by animateFloatAsState(
        targetValue = if (!state.isScrollInProgress) 0f else 1f,
        animationSpec = tween(
            durationMillis = if (state.isScrollInProgress) 150 else 500
        )
    )
    // The content is drawn first so that the bar paints over it.
    drawWithContent {
        drawContent()
        // The bar keeps drawing during the 500 ms fade-out while alpha is still above zero, not
        // only while a gesture is in progress.
        if (state.isScrollInProgress || alpha > 0.0f) {
            // This is the travel range for the bar's top edge: in a 200 px box with a 44 px bar,
            // the top can sit anywhere from 0 to 156 px.
            val viewHeight = size.height - height.toPx()
            val totalOffset = 0f..viewHeight
            // This is the x of the bar's left edge against the right side: a 300 px wide box with
            // a 4 px bar gives 296, then shifted right by topEndInset.
            val totalLength = size.width - width.toPx() + topEndInset.toPx()
            // top of the bar follows the scroll position within the free height
            val fraction = state.value.toFloat() / state.maxValue
            // For example, a value of 300 with a maxValue of 600 gives a fraction of 0.5 and a top
            // at 78 of 156 px; coerceIn keeps the bar inside the box.
            val barHeight: Float = (viewHeight * (if (reverseScrolling) 1f - fraction else fraction))
                .coerceIn(totalOffset)

            val barOffset = Offset(totalLength, barHeight)

            val barSize = Size(width.toPx(), height.toPx())
            drawRoundRect(
                color = color,
                topLeft = barOffset,
                size = barSize,
                cornerRadius = CornerRadius(bottomEndInset.toPx(), bottomEndInset.toPx()),
                alpha = alpha,
            )
        }
    }
}
