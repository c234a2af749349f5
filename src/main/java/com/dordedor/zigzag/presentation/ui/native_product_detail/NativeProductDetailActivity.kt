package com.dordedor.zigzag.presentation.ui.native_product_detail

import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import auth.AuthRepository
import base.BaseActivity
import bottomsheet.ColorChipBottomSheet
import browser.BrowserPresenter
import browser.WebMessageBridge
import colorchip.ColorChipItem
import com.dordedor.zigzag.domain.model.pdp.PdpCouponAvailableStatus
import com.dordedor.zigzag.domain.model.pdp.PdpProductReliability
import com.dordedor.zigzag.service.log.CouponAvailability
import com.dordedor.zigzag.service.log.LogButton
import com.dordedor.zigzag.service.log.LogKey
import com.dordedor.zigzag.service.log.LogObjectFactory
import com.dordedor.zigzag.service.log.LogPage
import databinding.NativeProductDetailBinding
import kotlinx.coroutines.launch
import listener.ClickListenerBase
import logging.LogExtraDataFactory
import logging.Navigation
import logging.NavigationLogger
import org.koin.android.ext.android.inject
import repository.CartRepository
import repository.ProductRepository
import webmessage.WebMessageEvent

class NativeProductDetailActivity : BaseActivity() {
    private lateinit var binding: NativeProductDetailBinding

    private var catalogProductId: String = ""

    private val authRepository by inject<AuthRepository>()

    /**
     * Lazy delegates read catalogProductId on first access only, so it must be assigned before
     * productViewModel, navigation or logExtraData is first used, or they keep the empty string.
     */
    internal val productViewModel by lazy {
        ProductViewModelFactory(this, catalogProductId, authRepository, productRepository).create(ProductViewModel::class.java)
    }

    private val browserPresenter by inject<BrowserPresenter>()
    private val cartRepository by inject<CartRepository>()

    val productRepository by inject<ProductRepository>()

    private val pageObserver by lazy {
        PageObserver(scrollChange, viewObject, navigationModel, productViewModel)
    }

    val navigation by lazy {
        Navigation(resources, RobustLogPage.PRODUCT_DETAIL, catalogProductId)
    }
    val logExtraData by lazy {
        LogExtraDataFactory.logExtraDataOf(
            LogKey.ORIGINAL_PRODUCT_ID to catalogProductId
        )
    }

    fun onProductDetailVisible(isLeft: Boolean) {
        // Runs in lifecycleScope, so the work is cancelled once the activity is destroyed.
        lifecycleScope.launch {
            if (isLeft) {
                binding.layoutBottomBannerGroup.slideToDiscount()

                binding.layoutPromotionFloatBanner.vgRoot.hideBanner()

                binding.layoutBottom.ibCTA.slideToPromotionLabel()
            } else {
                binding.layoutBottomBannerGroup.slideToRemain()

                binding.layoutPromotionFloatBanner.vgRoot.showBanner()

                binding.layoutBottom.ibCTA.slideToSimpleLabel()
            }
        }
    }

    fun onZpayBrowserMessage(event: WebMessageEvent) {
        lifecycleScope.launch {
            // A target origin of "*" matches any page. Uri.parse("*") has no scheme or host, so
            // without this flag the comparison below would always fail.
            val any = TextUtils.equals(event.targetOrigin, "*")
            val origin = Uri.parse(event.targetOrigin)
            val script = WebMessageBridge.onMessage(event.message, event.targetOrigin)
            with(binding.wvMain) {
                // The message is dropped when the WebView has no page loaded, since there is no
                // origin to check it against.
                if (url.isNullOrEmpty()) {
                    return@with
                }
                val targetUri = Uri.parse(url)
                // Only deliver the message to a page whose origin matches the requested target origin
                if (
                    any ||
                    (TextUtils.equals(origin.scheme, targetUri.scheme) &&
                        TextUtils.equals(origin.host, targetUri.host) &&
                        origin.port == targetUri.port)
                ) {
                    evaluateJavascript(script, null)
                }
            }
        }
    }

    private class CouponImpressionLogger(private val activity: NativeProductDetailActivity) : (() -> Unit) {
        override fun invoke() {
            // No impression is logged while the coupon button is hidden.
            if (activity.binding.layoutPriceInfo.btCoupon.visibility == View.GONE) {
                return
            }
            val navigation = activity.navigation
            val logObject = LogObjectFactory.Button(LogButton.SELLER_COUPON).get()
            val logExtraData = activity.logExtraData
            // With no product loaded yet, the impression is still logged, just without STATUS.
            activity.productViewModel.product.value?.run {
                val availability = if (couponAvailableStatus == PdpCouponAvailableStatus.COUPON_AVAILABLE) {
                    CouponAvailability.AVAILABLE
                } else {
                    CouponAvailability.UNAVAILABLE
                }
                // This writes into the activity's single lazily built logExtraData instance, not a
                // fresh one, so STATUS stays set for later logs that use it.
                logExtraData[LogKey.STATUS] = availability
            }
            NavigationLogger.logImpression(navigation, logObject, logExtraData)
        }
    }

    private class ColorChipClickListener(private val activity: NativeProductDetailActivity) : ClickListenerBase() {
        override fun onClick(view: View, item: Any) {
            when (item) {
                is ColorChipItem -> {
                    with(activity) {
                        // Without a color chip list, neither the bottom sheet nor the click log
                        // happens.
                        val colorChipList = productViewModel.colorChipList ?: return
                        ColorChipBottomSheet.newInstance(catalogProductId, colorChipList, item.itemIdx).show(supportFragmentManager, ColorChipBottomSheet.TAG)
                        NavigationLogger.logClick(
                            navigation,
                            LogObjectFactory.Custom(item.colorChip.optionValueId).get(LogPage.COLOR_CHIP, item.itemIdx),
                            LogExtraDataFactory.logExtraDataOf(LogKey.ORIGINAL_PRODUCT_ID to catalogProductId)
                        )
                    }
                }
            }
        }
    }

    private class SocialProofImpressionLogger(
        private val activity: NativeProductDetailActivity,
        private val reliability: PdpProductReliability
    ) : () -> Unit {
        override fun invoke() {
            if (activity.binding.layoutSocialProof.root.visibility == View.GONE) {
                return
            }
            val navigation = activity.navigation
            // The logged name is "social_proof".
            val logObject = LogObjectFactory.Custom("SOCIAL_PROOF".lowercase()).get()
            val logExtraData = activity.logExtraData
            // Same shared logExtraData instance as the coupon logger, so VALUE stays set on it
            // after this call.
            logExtraData[LogKey.VALUE] = reliability.value
            NavigationLogger.logImpression(navigation, logObject, logExtraData)
        }
    }

    private class SendEventAction(private val activity: NativeProductDetailActivity) : (() -> Unit) {
        override fun invoke() {
            activity.pageObserver.sendEvent(activity)
        }
    }
}
