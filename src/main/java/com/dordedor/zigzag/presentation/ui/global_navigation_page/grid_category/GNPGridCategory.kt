/*
 * Lays out grid category items as rows of equal-width single-line labels and reports which item
 * was tapped. The column count comes from the current screen width. The item list is cut into rows
 * of that size. Each row shares its width among the labels it shows. A preview renders four sample
 * items built by a local helper.
 */
package com.dordedor.zigzag.presentation.ui.global_navigation_page.grid_category

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.GNPComponentType
import com.dordedor.zigzag.paris.compose.ParisText
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.pelribex.design.theme.zigzag.ZigzagTheme

/**
 * Screen widths below this many dp get the narrow column count; all other widths get the wide one.
 */
const val BREAKPOINT_WIDTH_DP = 520
const val NARROW_COLUMN_COUNT = 2
const val WIDE_COLUMN_COUNT = 3

@Composable
fun GNPGridCategory(
    modifier: Modifier = Modifier,
    items: List<GNPGridCategoryItemUIModel>,
    onItemClick: (GNPGridCategoryItemUIModel) -> Unit = {}
) {
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // For example, 411 dp gives 2 columns, while 520 or 600 dp gives 3. The value is read again
    // whenever the configuration changes, such as on rotation.
    val columns = if (screenWidthDp < BREAKPOINT_WIDTH_DP) NARROW_COLUMN_COUNT else WIDE_COLUMN_COUNT

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // chunked puts any remainder in a shorter last row. For example, 4 items at 3 columns give
        // rows of 3 and 1.
        items.chunked(columns).forEach { rowItems ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen.spacing_4)),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_10)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each label shown has weight 1f. Because of this, a short last row or a row with
                // skipped items stretches the remaining labels across the full width. A lone item
                // fills the whole row. The click target is the padded label area.
                rowItems.forEach { item ->
                    // Items without button text are skipped
                    item.text.text?.let { text ->
                        ParisText(
                            element = text,
                            modifier = Modifier
                                .height(dimensionResource(R.dimen.gnp_grid_category_text_height))
                                .weight(1f)
                                .padding(vertical = dimensionResource(R.dimen.spacing_12))
                                .clickable { onItemClick(item) },
                            style = ZigzagTheme.typography.categoryLabel,
                            color = ZigzagTheme.colors.categoryLabelText,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
fun GNPGridCategoryPreview() {
    // On a narrow screen these four items make two rows of two. On a wide screen they make a row
    // of three plus one full-width item.
    val previewItems = listOf(
        createPreviewItem("티셔츠", 0),
        createPreviewItem("블라우스", 1),
        createPreviewItem("셔츠", 2),
        createPreviewItem("니트", 3)
    )

    GNPGridCategory(
        items = previewItems,
        onItemClick = {}
    )
}

/**
 * Builds a GRID_CATEGORY item whose componentId is "grid_" followed by id. The button's text is
 * the given title, so it is never skipped.
 */
private fun createPreviewItem(title: String, id: Int): GNPGridCategoryItemUIModel {
    return GNPGridCategoryItemUIModel(
        subSectionType = GNPComponentType.GRID_CATEGORY,
        componentId = "grid_$id",
        displayId = "",
        text = ButtonElement(text = TextElement(title))
    )
}
