/*
 * Renders a coupon's details as a vertical stack of texts inside a Compose column: value, name and
 * requirement for every model, then further rows that depend on the model's subtype. Each text
 * colour is passed through takeIf together with the model's enabled flag. A drawable resource is
 * turned into a painter up front and is drawn only for story coupons that carry a remaining
 * quantity.
 */
package com.dordedor.zigzag.presentation.ui.story.editor.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext

import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.model.CouponInfoItemUIModel
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.util.takeIf
import com.pelribex.design.theme.zigzag.ZigzagTheme3
import com.skydoves.landscapist.rememberDrawablePainter

@Composable
fun CouponInformation(
    modifier: Modifier = Modifier,
    uiModel: CouponInfoItemUIModel,
) {
    val resourceProvider = ResourceProvider(LocalContext.current)
    val couponImageUri = resourceProvider.getDrawable(R.drawable.icon_mypage_solid_14)
    // The painter is created on every call, before the subtype checks, so it exists even when no
    // icon is drawn.
    val painter = rememberDrawablePainter(couponImageUri)

    Column(modifier = modifier) {
        val typography = ZigzagTheme3.typography
        val colors = ZigzagTheme3.colors

        Text(
            text = uiModel.value,
            color = takeIf(colors.textAccent, uiModel.enabled),
            style = typography.text1,
        )

        Text(
            text = uiModel.couponName,
            color = takeIf(colors.textPrimary, uiModel.enabled),
            style = typography.title1,
        )

        Text(
            text = uiModel.requirement,
            color = takeIf(colors.textSecondary, uiModel.enabled),
            style = typography.body1,
        )

        // Bookmark coupons add only the issue end text, while story coupons show usage expiry and,
        // optionally, the remaining quantity.
        if (uiModel is CouponInfoItemUIModel.BookmarkCouponInfoItemUIModel) {
            Text(
                text = uiModel.issueEndsAt,
                color = takeIf(colors.textSecondary, uiModel.enabled),
                style = typography.body1,
            )
        }

        if (uiModel is CouponInfoItemUIModel.StoryCouponInfoItemUIModel) {
            Text(
                text = uiModel.usageExpiredAt,
                color = takeIf(colors.textCaution, uiModel.enabled),
                style = typography.body1,
            )

            // When remainsQuantity is null the whole icon row is skipped; otherwise the icon sits
            // vertically centred beside the quantity text.
            uiModel.remainsQuantity?.let { remainsQuantityText ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // contentDescription is null, so accessibility services skip the icon and the
                    // adjacent text carries the meaning.
                    Image(
                        painter = painter,
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(takeIf(colors.textSecondary, uiModel.enabled)),
                    )

                    Text(
                        text = remainsQuantityText,
                        color = takeIf(colors.textSecondary, uiModel.enabled),
                        style = typography.body1,
                    )
                }
            }
        }
    }
}
