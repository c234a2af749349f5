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
import com.dordedor.zigzag.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.ui.common.overlay.bottom_sheet.BottomSheetBuilder
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.util.SingleToast
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.createParamMap

/**
 * The constructor is private, so the companion's show is the only entry point, and every call
 * builds a fresh instance with its own sheet and binding.
 */
class ProductOptionBottomSheetDialog private constructor(
    private val goodsModel: GoodsModel,
    private val onClickDislike: (DislikeType) -> Unit
) : NavigationLoggable {

    /**
     * Stays null until show assigns it, so a dismiss click before then does nothing.
     */
    private var bottomSheet: BottomSheetBuilder? = null
    /**
     * Assigned only in createContentView, which show calls before the sheet appears.
     */
    private lateinit var binding: ComposableBottomSheetLayoutBinding

    override var pageViewLogSent: Boolean = false
    override val navigationName: NavigationName2
        get() = PageName.USER_FEEDBACK

    private fun createContentView(context: Context): View {
        binding = ComposableBottomSheetLayoutBinding.inflate(LayoutInflater.from(context), null, false)
        binding.composeView.setContent {
            // Both feedback actions call onClickDislike first, then log and flush analytics at
            // once and show the same toast. Neither dismisses the sheet; only onDismissClick does.
            showProductOptionContent(
                foundationImage = goodsModel.image?.let {
                    ImageFoundation(it, goodsModel.webpImage)
                } ?: run {
                    // With no image URL, an empty string is passed so the foundation is still
                    // built from webpImage.
                    ImageFoundation("", goodsModel.webpImage)
                },
                shopName = goodsModel.shopName ?: "",
                title = goodsModel.name,
                onNotInterestedClick = {
                    onClickDislike(DislikeType.UNINTERESTED)
                    AnalyticsLogger.logObjectEventWithData(
                        navigation,
                        LogObject.createButtonEvent(LogObject.Button2(ButtonAction.NOT_INTERESTED)),
                        createParamMap(LogParam.CATALOG_PRODUCT_ID to goodsModel.catalogProductId)
                    )
                    AnalyticsLogger.flushProviders()
                    SingleToast.showToastResId(R.string.toast_not_interest_send)
                },
                onSuggestiveClick = {
                    onClickDislike(DislikeType.SUGGESTIVE)
                    AnalyticsLogger.logObjectEventWithData(
                        navigation,
                        LogObject.createButtonEvent(LogObject.Button2(ButtonAction.INAPPROPRIATE)),
                        createParamMap(LogParam.CATALOG_PRODUCT_ID to goodsModel.catalogProductId)
                    )
                    AnalyticsLogger.flushProviders()
                    SingleToast.showToastResId(R.string.toast_not_interest_send)
                },
                onDismissClick = { bottomSheet?.dismiss() }
            )
        }

        return binding.root
    }

    fun show(activity: FragmentActivity) {
        // The builder is kept before the content is created so the content can dismiss it
        BottomSheetBuilder().apply {
            bottomSheet = this
        }.setCustomView(createContentView(activity))?.show(activity, TAG)
        // The page view is logged after the sheet is shown.
        logPageView()
    }

    companion object {
        const val TAG = "ProductOptionBottomSheetDialog"

        fun show(
            activity: FragmentActivity,
            goodsModel: GoodsModel,
            onClickDislike: (DislikeType) -> Unit
        ) {
            ProductOptionBottomSheetDialog(goodsModel, onClickDislike).show(activity)
        }
    }
}
