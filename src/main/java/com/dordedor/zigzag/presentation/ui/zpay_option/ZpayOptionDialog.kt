/*
 * Shows a product's option web page in a dialog pinned to the bottom of the screen, hosted by a
 * ZpayOptionView. The two nested listener classes carry the view's callbacks back to this class: a
 * cart add is passed on to the caller as a RelatedItemListParamModel, and a cart add, a cart
 * delete or a dismiss request each close the dialog. The nullable dialog field is the state they
 * all share: show sets it, the dismiss listener clears it, and the listeners dismiss through it.
 */
package com.dordedor.zigzag.presentation.ui.zpay_option

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.domain.model.UxAction
import com.dordedor.zigzag.domain.model.UxScene
import com.dordedor.zigzag.presentation.model.RelatedItemListParamModel
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.dordedor.zigzag.webkit.ZpayWebBridge
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation

class ZpayOptionDialog {
    /**
     * Non-null while a dialog is open, which stops a second one from stacking; it is cleared only
     * in the dismiss listener.
     */
    private var dialog: Dialog? = null

    /**
     * Each listener keeps a reference back to this instance, not to one dialog, so its dismiss
     * calls reach whichever dialog is current.
     */
    private fun createOptionView(
        catalogProductId: String?,
        image: String?,
        activity: ZigZagBaseActivity,
        onRequestAppNotiPermissionOrSetting: () -> Unit,
        onAddCart: (RelatedItemListParamModel) -> Unit,
    ): ZpayOptionView {
        return ZpayOptionView(activity).apply {
            setActivity(activity)
            setOnCartItemsUpdateListener(
                ZpayOptionDialogCartListener(
                    catalogProductId = catalogProductId,
                    image = image,
                    onAddCart = onAddCart,
                    zpayOptionDialog = this@ZpayOptionDialog,
                )
            )
            setZpayOptionViewListener(
                ZpayOptionDialogViewListener(
                    onRequestAppNotiPermissionOrSetting = onRequestAppNotiPermissionOrSetting,
                    zpayOptionDialog = this@ZpayOptionDialog,
                )
            )
        }
    }

    fun show(
        goods: GoodsModel,
        url: String?,
        activity: ZigZagBaseActivity,
        onRequestAppNotiPermissionOrSetting: () -> Unit,
        onAddCart: (RelatedItemListParamModel) -> Unit,
    ) {
        // Each guard returns silently: a dialog already open, an activity that is not resumed, or
        // a null url means nothing is shown.
        if (dialog != null) return
        if (!activity.isResumed2()) return
        url ?: return

        dialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)

            val optionView = createOptionView(
                catalogProductId = goods.catalogProductId,
                image = goods.image,
                activity = activity,
                onRequestAppNotiPermissionOrSetting = onRequestAppNotiPermissionOrSetting,
                onAddCart = onAddCart,
            )

            (optionView.parent as? ViewGroup)?.removeAllViews()

            // Runs on every dismissal path, whether a listener, back press or outside tap, so the
            // view is released and a later show can open a new dialog.
            setOnDismissListener {
                optionView.release()
                dialog = null
            }
            setContentView(optionView)

            // The page starts loading before the window is laid out and shown.
            optionView.loadPage(
                catalogProductId = goods.catalogProductId,
                url = url,
            )

            // Full width with a fixed height from the dimension resource, a transparent background
            // and bottom gravity, so only the view's own content is drawn as a sheet rising from
            // the bottom.
            window?.apply {
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    activity.resources.getDimensionPixelSize(R.dimen.zpay_option_height)
                )
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setGravity(Gravity.BOTTOM)
                attributes?.windowAnimations = R.style.AlertDialogAnimation
            }

            // Logs the page view only once the dialog is actually on screen, not when it is built.
            setOnShowListener {
                optionView.logPageView()
            }
            show()
        }
    }

    class ZpayOptionDialogCartListener(
        private val catalogProductId: String?,
        private val image: String?,
        private val onAddCart: (RelatedItemListParamModel) -> Unit,
        private val zpayOptionDialog: ZpayOptionDialog,
    ) : ZpayWebBridge.CartListener {
        /**
         * Cart updates leave the dialog open and do nothing here.
         */
        override fun onUpdate() {
        }

        /**
         * Reports the add as a PRODUCT_DETAIL scene with a CART action, using the goods' id and
         * image captured in show, then closes the dialog.
         */
        override fun onAdd() {
            val item = RelatedItemListParamModel(
                scene = UxScene.PRODUCT_DETAIL,
                action = UxAction.CART,
                catalogProductId = catalogProductId,
                imageUrl = image,
                buttonUIModel = null,
            )
            onAddCart(item)
            zpayOptionDialog.dialog?.dismiss()
        }

        /**
         * A delete only closes the dialog and tells the caller nothing.
         */
        override fun onDelete() {
            zpayOptionDialog.dialog?.dismiss()
        }
    }

    class ZpayOptionDialogViewListener(
        private val onRequestAppNotiPermissionOrSetting: () -> Unit,
        private val zpayOptionDialog: ZpayOptionDialog,
    ) : ZpayOptionView.ZpayOptionViewListener {
        override fun onDismiss() {
            zpayOptionDialog.dialog?.dismiss()
        }

        override fun onRequestAppNotiPermissionOrSetting() {
            onRequestAppNotiPermissionOrSetting.invoke()
        }

        /**
         * Saving and unsaving products are ignored in this dialog.
         */
        override fun onSaveProduct(
            navigation: LogNavigation,
            goodsModel: GoodsModel,
            addExtra: HashMap<LogExtraKey, Any>?,
        ) {
            // unsupported
        }

        override fun onRemoveSavedProduct(
            navigation: LogNavigation,
            id: ProductIdentifiable,
            addExtra: HashMap<LogExtraKey, Any>?,
        ) {
            // unsupported
        }
    }
}
