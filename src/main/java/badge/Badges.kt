/*
 * Lays out each given string as a small rounded label chip in one horizontal row, with colours and
 * type from ZigzagTheme3.
 */
package badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.pelribex.design.theme.zigzag.ZigzagTheme3

/**
 * A row of text badges, one per entry of [badges], in the given order.
 */
@Composable
fun Badges(vararg badges: String) {
    // spacedBy puts 4dp only between chips, never before the first or after the last; with no
    // badges the row is empty.
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        // Clip runs before background so the fill gets the rounded corners, and padding comes last
        // so it sits inside the fill.
        badges.forEach { badge ->
            Text(
                text = badge,
                color = ZigzagTheme3.colors.textPrimary,
                style = ZigzagTheme3.typography.label,
                modifier = Modifier
                    .clip(RoundedCornerShape(2.dp))
                    .background(ZigzagTheme3.colors.backgroundSecondary)
                    .padding(horizontal = 4.dp, vertical = 2.dp),
            )
        }
    }
}
