/*
 * Builds warning bottom sheets for shops that can no longer be opened, with one public factory per
 * reason: bad working, request, dormancy, renewal and stopped. Each factory first gets a sheet
 * from createBaseDialog, which sets the shared warning image, then sets a title, a message and
 * buttons, and returns the sheet without showing it. The request and stopped dialogs choose their
 * buttons by DeletedShopOrigin. When opened from a bookmark, their emphasis button asks
 * bookmarkService to remove the shop and logs a click event only if that removal succeeds, each
 * dialog under its own page name.
 */
package com.dordedor.zigzag.presentation.ui.shops

import android.content.Context
import android.view.View
import app.analytics.LogObject
import app.analytics.PageName
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZSimpleBottomSheet
import com.dordedor.zigzag.util.KoinJavaUtils
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.AnalyticsLogger.logObjectClickWithData

object DeletedShopDialogs {
    @JvmStatic
    fun createBadWorkingDialog(context: Context): ZSimpleBottomSheet {
        val dialog = createBaseDialog(context)

        dialog.run {
            // The string named as the title goes in through the secondary-message setter, and the
            // body text goes in through setMessage.
            setSecondaryMessageRes(R.string.deleted_shop_by_bad_working_title)
            setMessage(context.getString(R.string.deleted_shop_by_bad_working_message))
            addNormalButtonRes(R.string.close)
        }

        return dialog
    }

    @JvmStatic
    fun createRequestDialog(
        context: Context,
        origin: DeletedShopOrigin,
        shopId: String,
        iconId: String?,
        shopName: String,
    ): ZSimpleBottomSheet {
        val dialog = createBaseDialog(context)

        dialog.run {
            setSecondaryMessageRes(R.string.deleted_shop_by_request_title)
            // shopName fills the format argument of the message string, so the shop's name appears
            // in the body text.
            setMessage(context.getString(R.string.deleted_shop_by_request_message, shopName))

            when (origin) {
                // Search and my-goods origins get only a confirm button that has no listener, so
                // the bookmark list is never changed from these screens.
                DeletedShopOrigin.SHOP_SEARCH,
                DeletedShopOrigin.MY_GOODS,
                ->
                    addNormalButtonRes(
                        R.string.confirm,
                    )

                // Only the bookmark origin offers removal: an emphasis button that removes the
                // bookmark, followed by a close button.
                DeletedShopOrigin.BOOKMARK -> {
                    setButtonOrientation(1)
                    // The listener passes shopId and a possibly null iconId on to the removal
                    // handler, which ignores the clicked view.
                    addEmphasisButtonResWithListener(R.string.deleted_shop_dialog_remove_bookmark) {
                            v ->
                        onRequestDeletionClick(shopId, iconId, v)
                    }
                    addNormalButtonRes(
                        R.string.close,
                    )
                }
            }
        }

        return dialog
    }

    /**
     * Hands removal to bookmarkService; the lambda receives the call's Result and forwards it to
     * logging together with the same shopId.
     */
    private fun onRequestDeletionClick(
        shopId: String,
        iconId: String?,
        v: View,
    ) {
        KoinJavaUtils.bookmarkService.removeShopWithCallback(shopId, iconId) {
            logRequestDeletionResult(shopId, it)
        }
    }

    /**
     * A failed Result logs nothing, and nothing here tells the user about the failure.
     */
    private fun logRequestDeletionResult(
        shopId: String,
        result: Result<Any?>,
    ) {
        if (result.isSuccess) {
            logObjectClickWithData(
                LogNavigation(PageName.DELETION_REQUEST_SHOPPING_MALL_DIALOG),
                LogObject.Shop2(shopId).buildEvent(),
                null,
            )
        }
    }

    /**
     * The close button is added before the caller-supplied onMove button. The caller's listener
     * decides what moving means.
     */
    @JvmStatic
    fun createDormancyDialog(
        context: Context,
        shopName: String,
        onMove: View.OnClickListener,
    ): ZSimpleBottomSheet {
        val dialog = createBaseDialog(context)

        dialog.run {
            setSecondaryMessageRes(R.string.deleted_shop_by_dormancy_title)
            setMessage(context.getString(R.string.deleted_shop_by_dormancy_message, shopName))
            addNormalButtonRes(R.string.close)
            addEmphasisButtonResWithListener(R.string.deleted_shop_dialog_move, onMove)
        }

        return dialog
    }

    /**
     * Every public factory starts here, so all these dialogs share the same warning image.
     */
    private fun createBaseDialog(context: Context) =
        ZSimpleBottomSheet(context).apply {
            setImageResource(R.drawable.image_common_b_type_warning)
        }

    /**
     * The renewal sheet has only a close button, with the shop name formatted into its message.
     */
    @JvmStatic
    fun createRenewalDialog(
        context: Context,
        shopName: String,
    ): ZSimpleBottomSheet {
        val dialog = createBaseDialog(context)

        dialog.run {
            setSecondaryMessageRes(R.string.deleted_shop_by_renewal_title)
            setMessage(context.getString(R.string.deleted_shop_by_renewal_message, shopName))
            addNormalButtonRes(R.string.close)
        }

        return dialog
    }

    /**
     * Uses the same origin-based button layout as createRequestDialog. Only the strings and the
     * logging page name differ.
     */
    @JvmStatic
    fun createStoppedDialog(
        context: Context,
        origin: DeletedShopOrigin,
        shopId: String,
        iconId: String?,
        shopName: String,
    ): ZSimpleBottomSheet {
        val dialog = createBaseDialog(context)

        dialog.run {
            setSecondaryMessageRes(R.string.deleted_shop_by_stopped_title)
            setMessage(context.getString(R.string.deleted_shop_by_stopped_message, shopName))

            when (origin) {
                DeletedShopOrigin.SHOP_SEARCH,
                DeletedShopOrigin.MY_GOODS,
                ->
                    addNormalButtonRes(
                        R.string.confirm,
                    )

                DeletedShopOrigin.BOOKMARK -> {
                    setButtonOrientation(1)
                    addEmphasisButtonResWithListener(R.string.deleted_shop_dialog_remove_bookmark) {
                            v ->
                        onStoppedShopClick(shopId, iconId, v)
                    }
                    addNormalButtonRes(
                        R.string.close,
                    )
                }
            }
        }

        return dialog
    }

    /**
     * This mirrors onRequestDeletionClick, but the result goes to logStoppedResult.
     */
    private fun onStoppedShopClick(
        shopId: String,
        iconId: String?,
        v: View,
    ) {
        KoinJavaUtils.bookmarkService.removeShopWithCallback(shopId, iconId) {
            logStoppedResult(shopId, it)
        }
    }

    /**
     * A click event is logged under STOPPED_SHOPPING_MALL_DIALOG only when removal succeeds.
     */
    private fun logStoppedResult(
        shopId: String,
        result: Result<Any?>,
    ) {
        if (result.isSuccess) {
            logObjectClickWithData(
                LogNavigation(PageName.STOPPED_SHOPPING_MALL_DIALOG),
                LogObject.Shop2(shopId).buildEvent(),
                null,
            )
        }
    }

    /**
     * This records which screen opened the dialog. Only BOOKMARK changes which buttons the sheet
     * gets.
     */
    enum class DeletedShopOrigin {
        SHOP_SEARCH,
        BOOKMARK,
        MY_GOODS,
    }
}
