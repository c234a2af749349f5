/*
 * Shows a bottom sheet of feedback options for one product and reports the user's choice back to
 * the caller. The companion show builds the dialog, and the instance show creates a
 * BottomSheetBuilder, inflates a layout holding a ComposeView, sets ProductOptionContent as its
 * content and then sends a page-view log. ProductOptionContent draws the product header, a
 * not-interested row, a report row and a tip box; it takes plain callbacks and keeps no dialog
 * state. Each row click runs its action callback, then onDismiss closes the sheet through the
 * stored builder.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.ComposableBottomSheetLayoutBinding
import com.dordedor.zigzag.domain.model.DislikeType
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.ui.common.overlay.bottom_sheet.BottomSheetBuilder
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.util.SingleToast
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.createParamMap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.dordedor.zigzag.util.SimpleDimmedImage
import com.google.android.material.composethemeadapter.MdcTheme
import app.ui.fixeddensity.FixedDensityColumn
import app.htmltext.HtmlText
import com.pelribex.design.theme.zigzag.ZigzagTheme3

/**
 * The constructor is private, so outside code goes through the companion show. Each call to the
 * instance show overwrites bottomSheet and binding.
 */
class ProductOptionBottomSheetDialog private constructor(
    private val goodsModel: GoodsModel,
    private val onClickDislike: (DislikeType) -> Unit
) : NavigationLoggable {

    /**
     * Set in show before the content is built, and read only by onDismiss. While it is null, the
     * safe call in onDismiss does nothing.
     */
    private var bottomSheet: BottomSheetBuilder? = null
    /**
     * Assigned only in createContentView, so reading it before show has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ComposableBottomSheetLayoutBinding

    /**
     * Backs the NavigationLoggable page-view flag through the two overrides below. It starts false
     * on every new instance.
     */
    private var pageViewLogSent: Boolean = false


    override fun isPageViewLogSent(): Boolean = pageViewLogSent


    override fun setPageViewLogSent(pageViewLogSent: Boolean) {

        this.pageViewLogSent = pageViewLogSent

    }
    /**
     * The page name this sheet reports through NavigationLoggable, the same for both feedback
     * actions.
     */
    override fun getNavigationName(): NavigationName2 = PageName.USER_FEEDBACK

    /**
     * Inflates the layout with no parent and attachToParent false, so the root is only attached
     * when the builder shows the custom view. If the goods image is null, the ImageFoundation gets
     * an empty first argument instead, and webpImage is passed in both cases.
     */
    private fun createContentView(context: Context): View {
        binding = ComposableBottomSheetLayoutBinding.inflate(LayoutInflater.from(context), null, false)
        // Both action callbacks follow the same order: first hand the DislikeType to the caller,
        // then log a button event carrying catalogProductId, flush the analytics providers and
        // show the same toast string. They differ only in the DislikeType (UNINTERESTED or
        // SUGGESTIVE) and the ButtonAction (NOT_INTERESTED or INAPPROPRIATE).
        binding.composeView.setContent {
            // The shop name, or an empty string when it is null, fills the first header line.
            // goodsModel.name goes to the productPrice parameter and fills the second line.
            ProductOptionContent(
                foundation = goodsModel.image?.let {
                    ImageFoundation(it, goodsModel.webpImage)
                } ?: run {
                    ImageFoundation("", goodsModel.webpImage)
                },
                productName = goodsModel.shopName ?: "",
                productPrice = goodsModel.name,
                onNotInterested = {
                    onClickDislike(DislikeType.UNINTERESTED)
                    AnalyticsLogger.logObjectEventWithData(
                        navigation,
                        LogObject.createButtonEvent(LogObject.Button2(ButtonAction.NOT_INTERESTED)),
                        createParamMap(LogParam.CATALOG_PRODUCT_ID to goodsModel.catalogProductId)
                    )
                    AnalyticsLogger.flushProviders()
                    SingleToast.showToastResId(R.string.toast_not_interest_send)
                },
                onReport = {
                    onClickDislike(DislikeType.SUGGESTIVE)
                    AnalyticsLogger.logObjectEventWithData(
                        navigation,
                        LogObject.createButtonEvent(LogObject.Button2(ButtonAction.INAPPROPRIATE)),
                        createParamMap(LogParam.CATALOG_PRODUCT_ID to goodsModel.catalogProductId)
                    )
                    AnalyticsLogger.flushProviders()
                    SingleToast.showToastResId(R.string.toast_not_interest_send)
                },
                onDismiss = { bottomSheet?.dismiss() }
            )
        }

        return binding.root
    }

    /**
     * setCustomView returns a nullable value, and when it is null the safe call skips showing the
     * sheet. sendPageViewLog runs in either case.
     */
    fun show(activity: FragmentActivity) {
        // The builder is kept before the content is created so the content can dismiss it
        BottomSheetBuilder().apply {
            bottomSheet = this
        }.setCustomView(createContentView(activity))?.show(activity, TAG)
        // Runs after the sheet has been handed to the fragment manager. The overrides above read
        // and write the flag it relies on.
        sendPageViewLog()
    }

    companion object {
        /**
         * Fragment tag passed to the builder's show call.
         */
        const val TAG = "ProductOptionBottomSheetDialog"

        /**
         * Builds a new dialog for every call, so pageViewLogSent, bottomSheet and binding are
         * never shared between two showings of the sheet.
         */
        fun show(
            activity: FragmentActivity,
            goodsModel: GoodsModel,
            onClickDislike: (DislikeType) -> Unit
        ) {
            ProductOptionBottomSheetDialog(goodsModel, onClickDislike).show(activity)
        }
    }
}

/**
 * The composable only reads its parameters and forwards clicks, which lets the preview render it
 * with empty lambdas. It has no knowledge of the dialog, analytics or toasts.
 */
@Composable
internal fun ProductOptionContent(
    foundation: ImageFoundation,
    productName: String,
    productPrice: String,
    onNotInterested: () -> Unit,
    onReport: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The outer column pads only its end side by spacing_8. The header row adds its own end
    // padding of spacing_16 on top of that.
    FixedDensityColumn(
        modifier = Modifier.padding(end = dimensionResource(id = R.dimen.spacing_8))
    ) {
        Row(
            modifier = Modifier.padding(
                top = dimensionResource(id = R.dimen.spacing_4),
                end = dimensionResource(id = R.dimen.spacing_16),
                bottom = dimensionResource(id = R.dimen.spacing_20)
            )
        ) {
            SimpleDimmedImage(
                imageModel = foundation,
                shape = RoundedCornerShape(size = dimensionResource(id = R.dimen.corner_radius_8)),
                borderColor = Color.Transparent,
                borderWidth = dimensionResource(id = R.dimen.stroke_0),
                imageSize = dimensionResource(id = R.dimen.recommend_goods_bottom_sheet_thumbnail_size)
            )
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.spacing_12)))
            // weight(1.0f) gives the text column all the width left after the thumbnail and the
            // spacing_12 spacer. Long texts then stay within one line instead of widening the row.
            Column(modifier = Modifier.weight(1.0f)) {
                // This line sets maxLines to 1 and leaves overflow at its default, so extra text
                // is clipped. The second line below ends in an ellipsis instead.
                Text(
                    text = productName,
                    modifier = Modifier.fillMaxWidth(),
                    color = ZigzagTheme3.colors.text,
                    maxLines = 1,
                    style = ZigzagTheme3.typography.body
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacing_2)))
                Text(
                    text = productPrice,
                    modifier = Modifier.fillMaxWidth(),
                    color = ZigzagTheme3.colors.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ZigzagTheme3.typography.title
                )
            }
        }

        // The same line color separates the header, both action rows and the tip box.
        Divider(color = ZigzagTheme3.colors.line)

        // Padding comes before clickable in the modifier chain, so the vertical spacing_14 padding
        // lies outside the click area. The action callback runs before onDismiss, so the caller
        // learns the choice before the sheet closes.
        Row(
            modifier = Modifier
                .padding(vertical = dimensionResource(id = R.dimen.spacing_14))
                .clickable {
                    onNotInterested()
                    onDismiss()
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon gets an empty contentDescription, and the text beside it names the action.
            Image(
                painter = painterResource(id = R.drawable.icon_eye_off_regular_32),
                contentDescription = "",
                modifier = Modifier.size(dimensionResource(id = R.dimen.recommend_goods_bottom_sheet_icon_size)),
                colorFilter = ColorFilter.tint(ZigzagTheme3.colors.text)
            )
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.spacing_12)))
            Text(
                text = stringResource(R.string.recommend_card_not_interested),
                modifier = Modifier.fillMaxWidth(),
                color = ZigzagTheme3.colors.text,
                maxLines = 1,
                style = ZigzagTheme3.typography.subtitle
            )
        }

        Divider(color = ZigzagTheme3.colors.line)

        // Built like the row above, but it calls onReport, which the dialog maps to
        // DislikeType.SUGGESTIVE and ButtonAction.INAPPROPRIATE.
        Row(
            modifier = Modifier
                .padding(vertical = dimensionResource(id = R.dimen.spacing_14))
                .clickable {
                    onReport()
                    onDismiss()
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.icon_report_regular_32),
                contentDescription = "",
                modifier = Modifier.size(dimensionResource(id = R.dimen.recommend_goods_bottom_sheet_icon_size)),
                colorFilter = ColorFilter.tint(ZigzagTheme3.colors.text)
            )
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.spacing_12)))
            Text(
                text = stringResource(R.string.recommend_card_inappropriate),
                modifier = Modifier.fillMaxWidth(),
                color = ZigzagTheme3.colors.text,
                maxLines = 1,
                style = ZigzagTheme3.typography.subtitle
            )
        }

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_20)))

        // Tip box explaining the long-press shortcut to this sheet
        Row(
            modifier = Modifier
                .background(
                    color = ZigzagTheme3.colors.background,
                    shape = RoundedCornerShape(size = dimensionResource(id = R.dimen.corner_radius_8))
                )
                .border(
                    width = dimensionResource(id = R.dimen.stroke_1),
                    color = ZigzagTheme3.colors.line,
                    shape = RoundedCornerShape(size = dimensionResource(id = R.dimen.corner_radius_8))
                )
                .padding(dimensionResource(id = R.dimen.spacing_10))
        ) {
            // The badge for the tip label uses the highlight color at 70% opacity. wrapContentSize
            // sizes the badge to its text.
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .background(
                        color = ZigzagTheme3.colors.highlight.copy(alpha = 0.7f),
                        shape = RoundedCornerShape(size = dimensionResource(id = R.dimen.corner_radius_5))
                    )
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.spacing_6),
                        vertical = dimensionResource(id = R.dimen.spacing_1)
                    )
            ) {
                Text(
                    text = stringResource(R.string.label_tip),
                    style = ZigzagTheme3.typography.badge.copy(color = ZigzagTheme3.colors.onHighlight)
                )
            }
            // The spacing_8 gap separates the badge from the two caption lines.
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.spacing_8)))
            Column {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.icon_taste_solid_16),
                        contentDescription = "more",
                        modifier = Modifier.size(
                            dimensionResource(R.dimen.spacing_16)
                        ),
                        tint = ZigzagTheme3.colors.icon
                    )
                    // HtmlText renders this string resource as HTML markup. The plain Text below
                    // shows the second tip line as written.
                    HtmlText(
                        text = stringResource(R.string.recommend_card_tip_longpress_to_bottom_sheet),
                        style = ZigzagTheme3.typography.caption.copy(color = ZigzagTheme3.colors.textTertiary)
                    )
                }
                Text(
                    text = stringResource(R.string.recommend_card_tip_longpress_to_bottom_sheet2),
                    modifier = Modifier.fillMaxWidth(),
                    style = ZigzagTheme3.typography.caption.copy(color = ZigzagTheme3.colors.textTertiary)
                )
            }
        }
        // Bottom gap of spacing_8 after the tip box, inside the fixed-density column.
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacing_8)))
    }
}

/**
 * Design-time preview wrapped in MdcTheme, with sample strings and no-op callbacks, so clicks in
 * the preview have no effect.
 */
@Preview
@Composable
fun ProductOptionContentPreview() {
    MdcTheme {
        ProductOptionContent(
            foundation = ImageFoundation(" "),
            productName = "핏 좋은 개버석 팬츠 일자진 밴딩 팬츠",
            productPrice = "39,300원",
            onNotInterested = {},
            onReport = {},
            onDismiss = {}
        )
    }
}
