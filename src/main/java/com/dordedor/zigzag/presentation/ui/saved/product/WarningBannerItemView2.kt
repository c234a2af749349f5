/*
 * Draws a compact warning banner: a row with a rounded, warning-colored background that holds a
 * tinted icon followed by one line of text, plus a preview of it. Colors and type come from
 * ZigzagTheme3 and sizes from dimension resources, so the banner follows the app theme.
 */
package com.dordedor.zigzag.presentation.ui.saved.product

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import fixeddensity.FixedDensityRow

import com.dordedor.zigzag.R
import com.dordedor.zigzag.paris.compose.ParisText
import com.dordedor.zigzag.paris.element.TextElement
import com.pelribex.design.theme.zigzag.ZigzagTheme3

/**
 * The caller's modifier comes first in the chain, so any sizing or outer padding it sets wraps
 * around the colored, rounded area.
 */
@Composable
internal fun WarningBanner(
    modifier: Modifier = Modifier,
    text: TextElement,
    @DrawableRes iconRes: Int?,
) {
    // Padding is applied after background, so the spacing sits inside the colored rounded shape.
    FixedDensityRow(
        modifier = modifier
            .background(
                ZigzagTheme3.colors.warningBackground(),
                RoundedCornerShape(dimensionResource(R.dimen.corner_radius_8)),
            )
            .padding(dimensionResource(R.dimen.spacing_8)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Falls back to the default warning icon when no icon is given
        Icon(
            painter = painterResource(iconRes ?: R.drawable.icon_warning),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(R.dimen.saved_banner_icon_size)),
            tint = ZigzagTheme3.colors.warningContent(),
        )
        // The text shares the icon's tint color and is held to one line, with a small start gap
        // separating it from the icon.
        ParisText(
            element = text,
            modifier = Modifier.padding(start = dimensionResource(R.dimen.spacing_2)),
            color = ZigzagTheme3.colors.warningContent(),
            maxLines = 1,
            style = ZigzagTheme3.typography.bannerText(),
        )
    }
}

@Preview
@Composable
private fun WarningBannerPreview() {
    WarningBanner(
        text = TextElement("상품이 2000개 이상이면 카테고리 사용이 제한됩니다."),
        iconRes = R.drawable.icon_warning,
    )
}
