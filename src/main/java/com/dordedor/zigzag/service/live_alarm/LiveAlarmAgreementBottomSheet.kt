/*
 * Shows a bottom sheet asking the user to agree to a live alarm, built from a
 * UxLiveAlarmButtonBottomSheet model. The titles go into the sheet's own message slots, while the
 * description and image go into an inflated extra content layout. Each button sends its optional
 * UBL with this sheet's navigation, then passes that button's landingUrl to the caller's callback.
 * As a NavigationLoggable, it reports the NOTIFY_BOTTOMSHEET page with the model's server log,
 * sending that page view at the end of construction.
 */
package com.dordedor.zigzag.service.live_alarm

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.analytics.LogParam
import app.analytics.PageName
import app.ui.style.loadImage
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.LiveAlarmAgreeBottomSheetContentBinding
import com.dordedor.zigzag.domain.model.UxLiveAlarmButton
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZBottomSheet
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.dordedor.zigzag.presentation.util.setUxText
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.util.UblLogging
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.createParamMap
import resource.getString

class LiveAlarmAgreementBottomSheet(
    context: Context,
    bottomSheet: UxLiveAlarmButton.UxLiveAlarmButtonBottomSheet,
    onCancel: (landingUrl: String) -> Unit = {},
    onConfirm: (landingUrl: String) -> Unit = {}
) : ZBottomSheet(context, true, true), NavigationLoggable {
    private val bottomSheet: UxLiveAlarmButton.UxLiveAlarmButtonBottomSheet = bottomSheet
    // Kept here only so NavigationLoggable can read and set whether the page view was already
    // sent.
    private var pageViewLogSent: Boolean = false

    override fun isPageViewLogSent(): Boolean = pageViewLogSent

    override fun setPageViewLogSent(pageViewLogSent: Boolean) {
        this.pageViewLogSent = pageViewLogSent
    }

    override fun getNavigationName(): NavigationName2 {
        return PageName.NOTIFY_BOTTOMSHEET
    }

    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? {
        val ubl = this.bottomSheet.ubl
        // With no ubl or no serverLog, the page view carries null extra data, not an empty map.
        return ubl?.serverLog?.let {
            createParamMap(LogParam.SERVER_LOG to it)
        }
    }

    companion object {
        private fun onCancelClicked(sheet: LiveAlarmAgreementBottomSheet, onCancel: (landingUrl: String) -> Unit, view: View) {
            sheet.bottomSheet.cancelButton.ubl?.let { UblLogging.sendUbl(it, sheet.getNavigation()) }
            onCancel(sheet.bottomSheet.cancelButton.landingUrl)
        }
        private fun onConfirmClicked(sheet: LiveAlarmAgreementBottomSheet, onConfirm: (landingUrl: String) -> Unit, view: View) {
            sheet.bottomSheet.confirmButton.ubl?.let { UblLogging.sendUbl(it, sheet.getNavigation()) }
            onConfirm(sheet.bottomSheet.confirmButton.landingUrl)
        }
        /**
         * Cancelling the dialog without the buttons also reports the cancel button's landingUrl,
         * but unlike onCancelClicked it sends no UBL.
         */
        private fun onDialogDismissed(onCancel: (landingUrl: String) -> Unit, sheet: LiveAlarmAgreementBottomSheet, di: DialogInterface) {
            onCancel(sheet.bottomSheet.cancelButton.landingUrl)
        }
        /**
         * The icon is made visible only once its drawable has loaded, so a missing or failed image
         * leaves it as the layout set it.
         */
        private fun onImageLoaded(sheet: LiveAlarmAgreementBottomSheet, drawable: Drawable): Boolean {
            sheet.contentBinding.icon.visibility = View.VISIBLE
            return false
        }
        private fun onImageLoadFailed(e: Throwable?): Boolean {
            return false
        }
    }

    private val contentBinding: LiveAlarmAgreeBottomSheetContentBinding

    init {
        setDrawerHandle(true)
        setSecondaryMessageElement(bottomSheet.mainTitle?.uxCommonTextToTextElement())
        setMessage(bottomSheet.subTitle?.text)
        val layout = extraContentLayout
        // Adds a spacing_8 top margin above the extra content area before the content is inflated
        // into it.
        layout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            val margin = context.resources.getDimensionPixelSize(R.dimen.spacing_8)
            setMargins(0, margin, 0, 0)
        }
        // Inflated with the extra layout as parent for its layout params but not attached;
        // addExtraView does the attaching.
        contentBinding = LiveAlarmAgreeBottomSheetContentBinding.inflate(LayoutInflater.from(context), layout, false)
        addExtraView(contentBinding.root)
        // Server button texts win, and when absent the labels fall back to the cancel and
        // confirmed string resources.
        addNormalButtonWithListener(bottomSheet.cancelButton.text?.text ?: ResourceUtils.resourceProvider.getString(R.string.cancel)) {
            onCancelClicked(this, onCancel, it)
        }
        addEmphasisButtonWithListener(bottomSheet.confirmButton.text?.text ?: ResourceUtils.resourceProvider.getString(R.string.confirmed)) {
            onConfirmClicked(this, onConfirm, it)
        }
        setOnCancelListener(DialogInterface.OnCancelListener{di ->
            onDialogDismissed(onCancel, this, di)
        })

        // The description view is shown only when the model has a description.
        bottomSheet.description?.let {
            contentBinding.message.visibility = View.VISIBLE
            setUxText(contentBinding.message, it)
        }
        bottomSheet.mainImage?.let { bindMainImage(it) }
        // Runs last, after the content and buttons are set up; getLogExtraData reads the model's
        // ubl for this log.
        sendPageViewLog()
    }
    override fun getDefaultTag(): String = LiveAlarmAgreementBottomSheet::class.java.simpleName
    private fun bindMainImage(image: UxCommonImage) {
        // Prefers the webp URL over the plain one and uses its normal size.
        contentBinding.icon.loadImage(
            (image.webpUrl ?: image.url).normal,
            null,
            false,
            true,
            onSuccess = { drawable ->
                onImageLoaded(this, drawable)
            },
            onError = {  e ->
                onImageLoadFailed(e)
            }
        )
    }
}
