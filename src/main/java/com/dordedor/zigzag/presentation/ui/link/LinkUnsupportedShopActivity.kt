/*
 * Shows a screen for an order whose shop cannot be handled, driven by the order id passed in the
 * launch intent. Callers build the intent through createIntent or startUnsupportedShop, and then
 * onCreate inflates the binding and calls bindOrderInfo. That method looks the order up in the
 * injected repository. If the order or its shop domain is missing, it shows a bottom sheet whose
 * confirm and cancel actions both finish the activity. Otherwise it fills in the order image
 * request, shop name and order time, and wires buttons that close the screen, open a removal
 * dialog, or open the shop in the browser. The orderId field is set during binding and read later
 * by the browser button.
 */
package com.dordedor.zigzag.presentation.ui.link

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.analytics.PageName
import app.imageloader.ImageLoaderHolder
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.LinkUnsupportedShopActivityBinding
import com.dordedor.zigzag.db.models.OrderInfo
import com.dordedor.zigzag.domain.repository.OrderRepository
import com.dordedor.zigzag.presentation.ui.browser.BrowserActivity
import com.dordedor.zigzag.presentation.ui.common.clipboard.CodeCopyBar
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZSimpleBottomSheet
import com.dordedor.zigzag.presentation.ui.order.OrderRemoveDialogs
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.service.shop.ShopService
import com.dordedor.zigzag.util.DateFormatUtils.formatDate
import com.pelribex.imageloader.legacy.ScaleTypeOptionTarget
import com.pelribex.logger.ks_log.NavigationName2
import kotlin.jvm.JvmStatic
import org.koin.android.ext.android.inject

class LinkUnsupportedShopActivity : ZigZagBaseActivity() {

    companion object {
        private const val SHOP_MAIN_DOMAIN_EXTRA = "EXTRA_SHOP_MAIN_DOMAIN"
        private const val ORDER_INFO_ID_EXTRA = "EXTRA_ORDER_INFO_ID"

        @JvmStatic
        @JvmOverloads
        fun startUnsupportedShop(
            context: Context,
            shopMainDomain: String,
            orderInfoId: String,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ) {
            val intent = createIntent(context, shopMainDomain, orderInfoId, transitionType)
            context.startActivity(intent)
        }

        fun createIntent(
            context: Context,
            shopMainDomain: String,
            orderInfoId: String,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ): Intent {
            val intent = Intent(context, LinkUnsupportedShopActivity::class.java)
            // The transition is stored under a literal key rather than a companion constant, so
            // whatever reads it back must use exactly this string.
            intent.putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
            intent.putExtra(SHOP_MAIN_DOMAIN_EXTRA, shopMainDomain)
            intent.putExtra(ORDER_INFO_ID_EXTRA, orderInfoId)

            return intent
        }

        private fun closeOnConfirm(activity: LinkUnsupportedShopActivity, view: View) {
            activity.finish()
        }

        private fun closeOnDismiss(activity: LinkUnsupportedShopActivity, dialog: DialogInterface) {
            activity.finish()
        }

        private fun closeOnBackButton(activity: LinkUnsupportedShopActivity, view: View) {
            activity.finish()
        }

        private fun onContactButtonClick(activity: LinkUnsupportedShopActivity, view: View) {
            // The dialog receives this activity's order id and repository, and its callback
            // finishes the activity with the view it is handed.
            OrderRemoveDialogs.createRemoveDialog(activity, activity.orderInfoIdFromIntent, activity.orderInfoRepository) {
                closeAfterContact(activity, it)
            }.showWithTag()
        }

        private fun closeAfterContact(activity: LinkUnsupportedShopActivity, view: View) {
            activity.finish()
        }

        private fun openShopBrowser(activity: LinkUnsupportedShopActivity, orderInfo: OrderInfo, view: View) {
            // The shop is looked up again at click time from the order's domain. activity.orderId
            // is populated here because this handler is only attached in the branch of
            // bindOrderInfo that also sets orderId.
            val shop = activity.shopService.get(orderInfo.shopMainDomain)
            BrowserActivity.start(
                activity,
                null,
                shop.shopId,
                null,
                activity.orderId,
                ScreenTransition.EnterSlideUpExitFadeOut
            )
        }
    }

    private var orderId: String? = null

    private val shopService: ShopService by inject()
    private val orderInfoRepository: OrderRepository by inject()

    /**
     * Yields an empty string when the intent or the extra is absent, and that value goes to the
     * repository lookup unchanged.
     */
    private val orderInfoIdFromIntent: String
        get() = intent?.getStringExtra(ORDER_INFO_ID_EXTRA).orEmpty()

    private lateinit var binding: LinkUnsupportedShopActivityBinding

    /**
     * Reads binding, so it must run only after onCreate has assigned it; calling it earlier throws
     * for an uninitialized lateinit property.
     */
    fun bindOrderInfo() {
        val placeholderRes = R.drawable.order_no_product

        val container = binding.root
        container.applyEdgeToEdgeInsets()

        binding.unsupportedContent.titleText.setText(R.string.link_unsupported_shop_activity_title)
        binding.unsupportedContent.leftButton.isVisible = false

        val orderInfo = orderInfoRepository[orderInfoIdFromIntent]
        // A null order and an order with an empty shop domain are treated the same way. The screen
        // stays behind the error sheet until the sheet's confirm or cancel finishes it.
        if (orderInfo == null || TextUtils.isEmpty(orderInfo.shopMainDomain)) {
            val detailErrorBottomSheet = ZSimpleBottomSheet(this)
            detailErrorBottomSheet.setSecondaryMessageRes(R.string.order_detail_invalid_order_information)
            detailErrorBottomSheet.addEmphasisButtonResWithListener(R.string.confirm) { closeOnConfirm(this, it) }
            detailErrorBottomSheet.setOnCancelListener { closeOnDismiss(this, it) }
            detailErrorBottomSheet.showWithTag()
        } else {
            this.orderId = orderInfo.orderId

            binding.codeCopyBar.setCopyCode(CodeCopyBar.CopyCodeType.ORDER_ID, orderInfo.orderId)
            binding.iconImage.scaleType = ImageView.ScaleType.CENTER

            // The same drawable serves as both the loading placeholder and the error image, and
            // fading is turned off.
            val requester = ImageLoaderHolder.createLoader(this)
                .setFileName(orderInfo.imageUrl)
                .setErrorRes(placeholderRes)
                .setPlaceholderRes(placeholderRes)
                .setFadeEnabled(false)

            requester.setListener(ScaleTypeOptionTarget(binding.iconImage))

            // This shop's name fills descriptionText, while linkText shows the order time using a
            // two-digit year pattern.
            val shop = shopService.get(orderInfo.shopMainDomain)
            binding.descriptionText.text = shop.name
            binding.linkText.text = formatDate("yy/MM/dd HH:mm", orderInfo.orderedAt)

            // The middle button only closes the screen; the left button was hidden above, so the
            // middle and right buttons are the two visible actions.
            binding.unsupportedContent.middleButton.setOnClickListener {
                closeOnBackButton(this, it)
            }

            binding.unsupportedContent.rightButton.setOnClickListener {
                onContactButtonClick(this, it)
            }

            binding.actionButton.setOnClickListener {
                openShopBrowser(this, orderInfo, it)
            }
        }
    }

    override fun getNavigationName(): NavigationName2 = PageName.ORDER_LOGIN_UNSUPPORTED

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.link_unsupported_shop_activity)
        // This lets LiveData expressions in the layout observe this activity's lifecycle.
        binding.lifecycleOwner = this
        bindOrderInfo()
    }
}
