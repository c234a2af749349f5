/*
 * Answers the chat input dialog's keyboard callback by working out how far above the bottom, in
 * dp, the chat list must sit, and passes typed text to the view model through ChatMessageCallback.
 * onShowKeyboard compares the full display height with the app's display height, then picks a
 * formula by orientation, SDK level and whether a notch, soft navigation bar or status bar is
 * present. In landscape the dp value goes to setChatListMarginBottom as it is. In portrait the
 * activity's additionalSystemBarCorrection is added first.
 */
package cloud.ixmerio.sdk

import android.content.res.Configuration
import android.os.Build
import android.util.DisplayMetrics
import cloud.ixmerio.sdk.common.chat.IxmeRioChatInputDialog
import cloud.ixmerio.sdk.common.extension.debugIxmeRioLog
import cloud.ixmerio.sdk.common.extension.getNotchHeight
import cloud.ixmerio.sdk.common.extension.getSoftNavigationHeight
import cloud.ixmerio.sdk.common.extension.getStatusBarHeight

internal open class ChatInputDialogListener(
    private val activity: IxmeRioPlayerActivity
) : IxmeRioChatInputDialog.Listener {
    /**
     * A new callback is built on each read, and each one sends the text to the activity's view
     * model.
     */
    override val messageCallback: Function1<String, Unit> get() = ChatMessageCallback(activity)

    override fun onShowKeyboard(screenHeight: Int, bottom: Int) {
        // The parameters are copied into vars because the portrait branch rewrites both before the
        // final subtraction.
        var screenHeight = screenHeight
        var bottom = bottom
        val displayMetricsHeight = activity.resources.displayMetrics.heightPixels

        val chatListMarginBottomDp: Int
        val displayDensity: Float = activity.resources.displayMetrics.density

        // Full display height including system bars: window bounds on R and later, real metrics on
        // older versions.
        val realScreenHeight: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.windowManager.currentWindowMetrics.bounds.bottom
        } else {
            DisplayMetrics().also {
                activity.windowManager.defaultDisplay.getRealMetrics(it)
            }.heightPixels
        }
        debugIxmeRioLog("realScreenHeight=" + realScreenHeight + ",displayMetricsHeight=" + displayMetricsHeight + ", screenHeight=" + screenHeight + ", (displayMetricsHeight-screenHeight)=" + (displayMetricsHeight - screenHeight) + ", bottom=" + bottom + ", soft=" + getSoftNavigationHeight(
                activity
            ) + ", status=" + getStatusBarHeight(activity) + ", notch=" + getNotchHeight(
                activity
            )
        )
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val chatListMarginBottomPixel: Float
            val realHeight = realScreenHeight.toFloat()
            val heightPixels = displayMetricsHeight.toFloat()

            // This branch is taken when the gap between the real height and the app height equals
            // the soft navigation height. Example: real 1080, app 960 and nav 120 with no notch
            // and status 60 give screenHeight - bottom + 60.
            chatListMarginBottomPixel = if (realHeight - heightPixels == getSoftNavigationHeight(
                    activity
                )
                    .toFloat()
            ) {
                if (getNotchHeight(activity) > 0) {
                    realHeight - bottom
                } else if (getSoftNavigationHeight(activity) >= getStatusBarHeight(activity)) {
                    (screenHeight - bottom + getStatusBarHeight(activity)).toFloat()
                } else {
                    (screenHeight - bottom).toFloat()
                }
            } else {
                (realHeight - bottom - getStatusBarHeight(activity).toFloat())
            }
            // Pixels to dp, truncated toward zero; for example 300 px at density 3.0 gives 100 dp.
            chatListMarginBottomDp = (chatListMarginBottomPixel / displayDensity).toInt()
            activity.viewModel.setChatListMarginBottom(chatListMarginBottomDp)

        } else {
            debugIxmeRioLog("Android OS:" + Build.VERSION.RELEASE + ", SDK_INT:" + Build.VERSION.SDK_INT)
            // Up to Q, screenHeight becomes screenHeight - bottom and bottom is replaced by a
            // system bar height before the final subtraction.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                IxmeRio.logInternal(
                    "IxmeRioLogType.APP",
                    "realScreenHeight=" + realScreenHeight + ",displayMetricsHeight=" + displayMetricsHeight + ", screenHeight=" + screenHeight + ", bottom=" + bottom + ", soft=" + getSoftNavigationHeight(
                        activity
                    ) + ", status=" + getStatusBarHeight(activity) + ", notch=" + getNotchHeight(
                        activity
                    )
                )
                if (getSoftNavigationHeight(activity) > 0) { //nav bar show
                    screenHeight -= bottom
                    bottom = getSoftNavigationHeight(activity) - getStatusBarHeight(activity)
                } else {
                    screenHeight -= bottom
                    bottom = getStatusBarHeight(activity)
                }
            } else { //R or later
                if (getNotchHeight(activity) > 0) { //with notch, no adjustment
                } else { //no notch
                    screenHeight -= bottom
                    bottom = getStatusBarHeight(activity)
                }
            }
            // Example on R without a notch: screenHeight 2000, bottom 1200 and status 80 give (800
            // - 80) / 2.75, which is 261 dp.
            chatListMarginBottomDp = ((screenHeight - bottom) / displayDensity).toInt()
            val chatListMarginBottomWithCorrection = chatListMarginBottomDp + activity.additionalSystemBarCorrection
            activity.viewModel.setChatListMarginBottom(chatListMarginBottomWithCorrection)
        }

    }

}
