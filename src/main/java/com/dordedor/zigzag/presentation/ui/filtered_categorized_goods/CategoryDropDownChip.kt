/*
 * Draws one category name as a clickable text chip, padded by the spacing_20 dimension
 * horizontally and spacing_10 vertically. Its colour and type style switch between the theme's
 * selected and unselected values according to isSelected.
 */
package com.dordedor.zigzag.presentation.ui.filtered_categorized_goods

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.dordedor.zigzag.R
import com.pelribex.design.theme.zigzag.ZigzagTheme3

/**
 * One category of the category drop-down grid: its name, in the selected style when it is the
 * chosen one.
 */
@Composable
internal fun CategoryDropDownChip(
    modifier: Modifier,
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the padded area is part of the tap target and of the
    // ripple. The remembered interaction source stays the same across recompositions.
    Text(
        text = text,
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClick,
            )
            .padding(
                horizontal = dimensionResource(R.dimen.spacing_20),
                vertical = dimensionResource(R.dimen.spacing_10),
            ),
        color = if (isSelected) ZigzagTheme3.colors.textSelected() else ZigzagTheme3.colors.textUnselected(),
        style = if (isSelected) ZigzagTheme3.typography.selectedLabel else ZigzagTheme3.typography.defaultLabel,
    )
}
