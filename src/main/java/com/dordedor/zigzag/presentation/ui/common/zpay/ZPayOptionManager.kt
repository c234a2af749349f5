/*
 * Hosts one ZpayOptionView inside a bottom-anchored Dialog and passes the view's cart and option
 * events on to the constructor lambdas. The calls go in this order: createOptionView, then
 * showProduct to load a page, then openDialog. The optionView and dialog fields are the shared
 * state. Every dismissal path clears dialog, so the next openDialog builds a new Dialog, while the
 * same view is reused across dialogs until removeOptionView releases it. Cart add and delete
 * events close the dialog before notifying, and update events notify without closing.
 */
package com.dordedor.zigzag.presentation.ui.common.zpay

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.presentation.ui.zpay_option.ZpayOptionView
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.dordedor.zigzag.webkit.ZpayWebBridge
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import java.util.HashMap

/**
 * ZPay 상품의 옵션을 선택하기 위해 사용하는 Manager 객체입니다.
 */
class ZPayOptionManager(
    private val activity: ZigZagBaseActivity,
    private val onCartItemsUpdate: (CartItemAction) -> Unit,
    private val onGoodsClick: (() -> Unit)? = null,
    private val onProductClick: (() -> Unit)? = null,
    private val onLoginRequired: (() -> Unit)? = null
) {
    private var optionView: ZpayOptionView? = null

    private var dialog: Dialog? = null

    /**
     * 이 메소드를 호출하면 ZpayOptionView가 없는 경우 새로 생성됩니다.
     */
    fun createOptionView() {
        // Repeated calls do nothing, so listeners are attached only once; call removeOptionView
        // first to get a fresh view.
        if (optionView != null) return
        
        optionView = ZpayOptionView(activity)
        optionView?.setActivity(activity)
        optionView?.setOnCartItemsUpdateListener(createActionListener())
        optionView?.setZpayOptionViewListener(createOptionViewListener())
    }

    /**
     * 이 메소드를 호출하면 ZpayOptionView가 제거됩니다.
     */
    fun removeOptionView() {
        (optionView?.parent as? ViewGroup)?.removeAllViews()
        // The view is released before its reference is dropped; after this, showProduct does
        // nothing and new dialogs get no content until createOptionView runs again.
        optionView?.release()
        optionView = null
    }

    /**
     * 이 메소드를 호출하면 ZpayOptionView를 감싸는 Dialog를 닫습니다.
     */
    fun dismissDialog() {
        dialog?.dismiss()
        // Nulling right away lets openDialog build a new dialog at once; onDialogDismiss also
        // clears the field when the dialog closes by itself, such as on a back press.
        dialog = null
    }

    /**
     * ZpayOptionView를 감싸는 Dialog가 떠 있는 지 여부를 반환합니다.
     */
    fun isDialogShowing(): Boolean {
        return dialog?.isShowing == true
    }

    /**
     * 옵션을 표시할 Product를 선택하여 ZpayOptionView에 표시합니다.
     * 이 메소드를 호출해도 Dialog가 열리지는 않으니 주의하십시오.
     *
     * @param url 옵션 정보를 제공할 상품의 URL
     */
    fun showProduct(productId: String, url: String = "about:blank") {
        optionView?.loadPage(productId, url)
    }

    /**
     * ZpayOptionView를 감싸는 Dialog를 열거나 Dialog가 이미 열려있는 경우 아무것도 하지 않습니다.
     */
    fun openDialog() {
        // A non-null dialog means one was built and has not yet been dismissed.
        if (dialog != null) return

        showDialog()
    }

    private fun showDialog() {
        dialog = Dialog(activity)

        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setOnDismissListener(::onDialogDismiss)

            (optionView?.parent as? ViewGroup)?.removeAllViews()
            // The line before detaches the view from any earlier parent, since a View can have
            // only one parent; if optionView is null, the dialog shows with no content.
            optionView?.let {
                setContentView(it)
            }

            window?.apply {
                // Full width, a fixed height from a dimension resource, a transparent background
                // and bottom gravity make the dialog sit at the bottom of the screen.
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    activity.resources.getDimensionPixelSize(R.dimen.zpay_option_height)
                )
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setGravity(Gravity.BOTTOM)
                attributes?.windowAnimations = R.style.AlertDialogAnimation
            }
            // The listener is set before show() so that logPageView runs for this showing.
            setOnShowListener(::onDialogShow)
            show()
        }
    }

    private fun onDialogDismiss(dialog: DialogInterface) {
        // reloadWebView runs on every dismissal, so the view is reloaded before the next
        // openDialog.
        optionView?.reloadWebView()
        // The field is qualified because the parameter named dialog shadows it.
        this@ZPayOptionManager.dialog = null
    }

    private fun onDialogShow(dialog: DialogInterface) {
        optionView?.logPageView()
    }

    private fun createActionListener(): ZpayWebBridge.CartListener {
        return object: ZpayWebBridge.CartListener {
            override fun onAdd() {
                // Add and delete close the dialog before calling back, while onUpdate leaves it
                // open.
                dismissDialog()
                onCartItemsUpdate.invoke(CartItemAction.ADD)
            }
            override fun onDelete() {
                dismissDialog()
                onCartItemsUpdate.invoke(CartItemAction.DELETE)
            }
            override fun onUpdate() {
                onCartItemsUpdate.invoke(CartItemAction.UPDATE)
            }
        }
    }

    private fun createOptionViewListener(): ZpayOptionView.ZpayOptionViewListener {
        return object: ZpayOptionView.ZpayOptionViewListener {
            /**
             * The listener arguments are not used; each event only invokes its matching optional
             * lambda, and nothing happens when that lambda is null.
             */
            override fun onSaveProduct(navigation: LogNavigation, goodsModel: GoodsModel, params: HashMap<LogExtraKey, Any>?) {
                onGoodsClick?.invoke()
            }

            override fun onRemoveSavedProduct(navigation: LogNavigation, id: ProductIdentifiable, params: HashMap<LogExtraKey, Any>?) {
                onProductClick?.invoke()
            }

            override fun onRequestAppNotiPermissionOrSetting() {
                onLoginRequired?.invoke()
            }

            override fun onDismiss() {
                // A dismiss request from inside the view goes through dismissDialog, so the field
                // is cleared as well.
                dismissDialog()
            }
        }
    }

    /**
     * Passed to onCartItemsUpdate to say which cart change happened.
     */
    enum class CartItemAction {
        ADD,
        DELETE,
        UPDATE
    }
}
