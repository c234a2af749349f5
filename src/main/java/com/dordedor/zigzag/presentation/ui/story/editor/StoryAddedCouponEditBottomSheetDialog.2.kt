package com.dordedor.zigzag.presentation.ui.story.editor

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.repository.StoryRepositoryStub
import com.dordedor.zigzag.data.response.model.ShopStories
import com.dordedor.zigzag.presentation.model.CouponInfoItemUIModel
import com.dordedor.zigzag.presentation.model.mapper.StoryCouponUIModelMapper
import com.dordedor.zigzag.presentation.ui.story.editor.widgets.CouponItemWidgets
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.pelribex.design.theme.zigzag.ZigzagTheme3
import com.skydoves.landscapist.rememberDrawablePainter

@Composable
private fun CouponDeleteCard(couponInfo: CouponInfoItemUIModel, onDelete: () -> Unit) {
	// Border precedes padding, so the border follows the outer edge and the 16/12dp spacing stays
	// inside it.
	Row(
		modifier = Modifier
			.border(
				width = dimensionResource(id = R.dimen.stroke_1),
				color = ZigzagTheme3.colors.borderColor,
				shape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_4))
			)
			.padding(
				horizontal = dimensionResource(id = R.dimen.spacing_16),
				vertical = dimensionResource(id = R.dimen.spacing_12)
			)
			.fillMaxWidth()
			.wrapContentHeight(),
		horizontalArrangement = Arrangement.SpaceBetween,
		verticalAlignment = Alignment.CenterVertically
	) {
		// The weight makes the coupon details fill the width the delete icon leaves, so the icon
		// keeps its size at the row's end.
		CouponItemWidgets(
			modifier = Modifier.weight(1f),
			couponInfo = couponInfo
		)

		// Padding comes before clickable, so the 8dp margin sits outside the tap area and only the
		// icon itself triggers onDelete.
		Box(
			modifier = Modifier
				.padding(dimensionResource(id = R.dimen.spacing_8))
				.clickable { onDelete.invoke() }
		) {
			// The delete icon is loaded as a drawable and wrapped in a painter
			Image(
				painter = rememberDrawablePainter(
					ResourceProvider(LocalContext.current).getDrawable(R.drawable.icon_delete_regular_24)
				),
				contentDescription = null
			)
		}
	}
}

@Preview(showBackground = true)
@Composable
fun CouponDeleteCardPreview() {
	val couponMapper = StoryCouponUIModelMapper(LocalContext.current, true)
	// Either the stub coupon or the mapped model can be null.
	val couponInfo = couponMapper.toUiModel(StoryRepositoryStub.randomCoupon(0)?.let { ShopStories.Story.StoryCouponInfo.default(it) })
	// Nothing is drawn in the preview when no model results.
	if (couponInfo != null) {
		CouponDeleteCard(couponInfo) {}
	}
}
