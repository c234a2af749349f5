/*
 * Shows a bottom sheet that asks the user to agree or disagree to third-party data provision, then
 * sends the choice to the account service. showThirdProvideAgreeDialog builds the sheet on the
 * resumed activity only when the prompt manager allows it, and reports dismissal back to that
 * manager. Each button calls setThirdProvideAgreed, which runs the request in the app-wide scope
 * and shows a toast describing the result.
 */
package com.dordedor.zigzag

import android.view.LayoutInflater
import com.dordedor.zigzag.databinding.ThirdProvideAgreeDialogTermsViewBinding
import com.dordedor.zigzag.presentation.ui.common.ImageProviders
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZSimpleBottomSheet
import com.dordedor.zigzag.presentation.ui.login.TermsAndPolicyActivity
import com.dordedor.zigzag.presentation.ui.login.TermsType
import com.dordedor.zigzag.presentation.util.CurrentActivity
import com.dordedor.zigzag.service.AccountService
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.util.DateFormatUtils
import com.dordedor.zigzag.util.SingleToast
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/**
 * Launched in appScope rather than a screen scope, so the request and its toast are not tied to
 * the dialog or the activity; the function returns the Job from launch.
 */
private fun setThirdProvideAgreed(
    zag: ZigZag,
    agree: Boolean,
) = zag.appScope.launch {
    val accountService: AccountService = zag.get()
    // Any exception from the call is turned into false, so it is reported the same way as a
    // refused request.
    val isSuccess = runCatching { accountService.setThirdProvideAgreed(agree) }.getOrDefault(false)

    // The failure branch is checked first: agree=true with a failed call shows server_error, not
    // the agreement message.
    val message = when {
        !isSuccess -> zag.getString(R.string.server_error)
        agree -> {
            // The agreement message carries the current server time formatted as yy-MM-dd.
            zag.getString(R.string.third_provide_agree_agree_result, DateFormatUtils.formatMillis("yy-MM-dd", MetadataService.getCurrentServerTimeMillis()))
        }
        else -> zag.getString(R.string.third_provide_agree_disagree_result)
    }
    SingleToast.showToast(message)
}

fun showThirdProvideAgreeDialog(zag: ZigZag) {
    // Returns without showing anything when no resumed activity is held or its reference has been
    // cleared.
    val activity = CurrentActivity.resumedActivity?.get() ?: return
    if (!zag.promptManager.canShow()) return

    val agreeSheet = ZSimpleBottomSheet(activity).apply {
        setLottie(ImageProviders.ImageType2.COMPLETED)
        setSecondaryMessageRes(R.string.third_provide_agree_title)
        setMessageRes(R.string.third_provide_agree_message)
        setCancelable(false)
    }

    // Inflated with attachToRoot false, using the extra content layout only as the parent for
    // layout params; addExtraView then places the root in the sheet.
    ThirdProvideAgreeDialogTermsViewBinding.inflate(LayoutInflater.from(activity), agreeSheet.extraContentLayout, false).apply {
        termsButton.apply {
            setOnClickListener {
                TermsAndPolicyActivity.start(activity, TermsType.THIRD_PROVIDE)
            }
        }
        agreeSheet.addExtraView(root)
    }

    agreeSheet.setOnDismissListener {
        // Tells the prompt manager the sheet was dismissed, the counterpart of the canShow check
        // above.
        zag.promptManager.markDismissed()
    }

    // Disagree sends false and agree sends true; each tap starts its own request.
    agreeSheet.addNormalButtonResWithListener(R.string.third_provide_agree_disagree){
        setThirdProvideAgreed(zag, false)
    }
    agreeSheet.addEmphasisButtonResWithListener(R.string.third_provide_agree_agree) {
        setThirdProvideAgreed(zag, true)
    }

    agreeSheet.showWithTag("THIRD_PROVIDE_AGREE")
}
