/*
 * Shows a coupon preview card inside a classic Android view hierarchy by extending
 * AbstractComposeView. Callers pass a CouponPreviewUiModel to setCoupon, which writes observable
 * Compose state and switches the view's visibility. Content reads that state and recomposes
 * whenever it changes. The card is a row holding a text column, a thin vertical divider, a spacer
 * and a status icon. Text and icon colors are chosen through takeIf using isIssuable, and the icon
 * image is chosen by isAvailable.
 */
package com.dordedor.zigzag.presentation.ui.story.renderer.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource

import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.model.CouponPreviewUiModel
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.util.takeIf
import com.pelribex.design.theme.zigzag.ZigzagTheme
import com.skydoves.landscapist.rememberDrawablePainter

import density.FixedDensityBox

class StoryCouponPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {
    /**
     * Held in mutableStateOf so that a write from setCoupon triggers recomposition of Content. It
     * starts as null, so nothing is drawn until a coupon is set.
     */
    private val couponState = mutableStateOf<CouponPreviewUiModel?>(null)

    @Composable
    override fun Content() {
        FixedDensityBox(
            modifier = Modifier
                .padding(dimensionResource(id = R.dimen.spacing_16)),
        ) {
            // A null coupon leaves the padded box empty. setCoupon also marks the view GONE in
            // that case, so the empty box takes no space.
            when (val coupon = couponState.value) {
                null -> {}
                else -> CouponContents(coupon)
            }
        }
    }

    /**
     * Updates the state and the visibility in one call, so both always match. For example,
     * setCoupon(null) clears the content and sets GONE, which removes the view from layout,
     * whereas INVISIBLE would keep its space. setCoupon(model) sets VISIBLE and recomposes with
     * model.
     */
    fun setCoupon(coupon: CouponPreviewUiModel?) {
        couponState.value = coupon
        visibility = if (coupon == null) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    @Composable
    fun CouponContents(
        uiModel: CouponPreviewUiModel
    ) {
        // height(IntrinsicSize.Min) gives the row a bounded height taken from its children's
        // minimum intrinsic heights. Without it, the divider's fillMaxHeight would have no bounded
        // height to match the text column.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .shadow(
                    elevation = dimensionResource(id = R.dimen.story_coupon_preview_elevation),
                    ambientColor = colorResource(id = R.color.black_a50),
                    spotColor = colorResource(id = R.color.black_a50),
                )
                .background(
                    color = ZigzagTheme.colors.surface1,
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_6))
                )
                .padding(dimensionResource(id = R.dimen.spacing_10))
                .height(IntrinsicSize.Min),
        ) {
            CouponTextContents(uiModel)
            // The divider is one stroke wide and uses the primary text color at 20% alpha. It
            // stretches to the row height fixed by the intrinsic sizing above.
            Divider(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(dimensionResource(id = R.dimen.stroke_1)),
                color = ZigzagTheme.colors.textPrimary.copy(alpha = 0.2f),
            )
            Spacer(
                modifier = Modifier
                    .width(dimensionResource(id = R.dimen.spacing_8)),
            )
            CouponPreviewIconByStatus(uiModel)
        }
    }

    @Composable
    private fun CouponPreviewIconByStatus(
        uiModel: CouponPreviewUiModel,
    ) {
        // A new ResourceProvider is created from the current composition context on each
        // recomposition, and it is used only to load the icon drawable.
        val resourceProvider = ResourceProvider(LocalContext.current)
        // When isAvailable is true the check icon is drawn, and any other value selects the lowest
        // icon. Separately, the tint is resolved through takeIf with isIssuable, so the image and
        // its color can vary independently.
        Image(
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.spacing_24)),
            painter = rememberDrawablePainter(
                resourceProvider.getDrawable(
                    resId = when (uiModel.isAvailable) {
                        true -> R.drawable.icon_check_regular_24
                        else -> R.drawable.icon_lowest_regular_24
                    }
                )
            ),
            contentDescription = null,
            colorFilter = ColorFilter.tint(
                takeIf(ZigzagTheme.colors.iconPrimary, uiModel.isIssuable, ZigzagTheme.colors.gray50)
            ),
        )
    }

    @Composable
    private fun CouponTextContents(
        uiModel: CouponPreviewUiModel,
    ) {
        Column(
            modifier = Modifier
                .padding(
                    end = dimensionResource(id = R.dimen.spacing_8),
                ),
        ) {
            // The header line is optional. A null header skips the Text entirely, so the bold
            // value moves to the top of the column.
            when (val header = uiModel.header) {
                null -> {  }
                else -> {
                    Text(
                        text = header,
                        style = ZigzagTheme.typography.t5(),
                        color = takeIf(ZigzagTheme.colors.textSecondary, uiModel.isIssuable, ZigzagTheme.colors.gray50),
                    )
                }
            }
            // The value is always rendered, in bold, between the optional header and the optional
            // status.
            Text(
                text = uiModel.value,
                style = ZigzagTheme.typography.t4Bold(),
                color = takeIf(ZigzagTheme.colors.textPrimary, uiModel.isIssuable, ZigzagTheme.colors.gray50),
            )
            // The status line is drawn only when status is non-null. Its color follows the same
            // isIssuable rule as the header.
            when (uiModel.status) {
                null -> {}
                else -> {
                    Text(
                        text = uiModel.status ?: "",
                        style = ZigzagTheme.typography.c4(),
                        color = takeIf(ZigzagTheme.colors.textSecondary, uiModel.isIssuable, ZigzagTheme.colors.gray50),
                    )
                }
            }
        }
    }
}
