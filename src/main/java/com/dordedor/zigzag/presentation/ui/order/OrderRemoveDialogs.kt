/*
 * Builds the order-removal confirmation bottom sheet with a title, a message, a cancel button and
 * an emphasised remove button. Pressing remove first runs the caller's listener. It then removes
 * the order by id through the repository and shows a short toast.
 */
package com.dordedor.zigzag.presentation.ui.order

import android.content.Context
import android.view.View
import android.widget.Toast
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.repository.OrderRepository
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZSimpleBottomSheet
import com.dordedor.zigzag.util.SingleToast
import kotlin.jvm.JvmStatic

object OrderRemoveDialogs {

    @JvmStatic
    fun createRemoveDialog(
        context: Context,
        orderInfoId: String,
        orderInfoManager: OrderRepository,
        onRemove: View.OnClickListener
    ): ZSimpleBottomSheet {
        val bottomSheet = ZSimpleBottomSheet(context)
        bottomSheet.setSecondaryMessageRes(R.string.order_remove_title)
        bottomSheet.setMessageRes(R.string.order_remove_message)
        // The cancel button gets no listener here.
        bottomSheet.addNormalButtonRes(R.string.cancel)
        // The lambda only captures the arguments, so nothing is removed until the button is
        // pressed.
        bottomSheet.addEmphasisButtonResWithListener(R.string.remove) { view: View ->
            onRemoveClicked(onRemove, orderInfoManager, orderInfoId, view)
        }
        return bottomSheet
    }

    private fun onRemoveClicked(
        listener: View.OnClickListener,
        orderInfoManager: OrderRepository,
        orderInfoId: String,
        view: View
    ) {
        listener.onClick(view)
        orderInfoManager.remove(orderInfoId)
        SingleToast.showToastResId(R.string.order_removed, Toast.LENGTH_SHORT)
    }
}
