package sheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.dordedor.zigzag.R
import com.pelribex.design.theme.zigzag.ZigzagTheme3

/**
 * The title line of a bottom sheet: one full-width line in the theme's title style, inset like the
 * sheet's content.
 */
@Composable
fun BottomSheetTitle(
    title: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = title,
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen.spacing_16),
                vertical = dimensionResource(R.dimen.spacing_8)
            ),
        style = ZigzagTheme3.typography.title,
    )
}
