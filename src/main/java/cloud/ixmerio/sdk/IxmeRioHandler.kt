package cloud.ixmerio.sdk

import android.content.Context
import android.content.Intent

import androidx.annotation.Keep

import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.common.IxmeRioCommonErrorData

import org.json.JSONObject

/**
 * Kept as-is under code shrinking because host apps subclass this type and override its methods by
 * name.
 */
@Keep
abstract class IxmeRioHandler {
    @Deprecated(message = "Use `IxmeRioHandler.onError(context: Context, error: IxmeRioCommonError)` instead.")
    open fun onError(context: Context, code: String, message: String) {}
    /**
     * Every callback here is a no-op by default except handleNavigation, which subclasses must
     * implement.
     */
    open fun onError(context: Context, error: IxmeRioCommonError){}

    @Deprecated(message = "Use `IxmeRioHandler.onEvent(context: Context, data: IxmeRioLog.Data)` instead.")
    open fun log(data: IxmeRioLog.Data) {}
    open fun onEvent(context: Context, data: IxmeRioLog.Data) {}

    /**
     * Receives the user information.
     * @param jsonObject the user information.
     */
    open fun onSetUserName(jsonObject: JSONObject) {}

    /**
     *  Handles navigation events triggered by user interactions within IxmeRio.
     *
     * @param context The context from which the action is triggered.
     * @param link A string representing the navigation target.
     */
    abstract fun handleNavigation(context: Context, link: String)

    /**
     *  Triggered when a Custom Action event occurs in IxmeRio.
     *
     * @param context The context from which the action is triggered.
     * @param id A unique identifier for the Custom Action instance.
     * @param type A string indicating the type of custom action.
     * @param payload A JSON object containing custom data or parameters related to the action.
     * @param callback A callback used to notify IxmeRio when the handling is complete.
     *
     * @see IxmeRioHandlerCallback
     */
    open fun handleCustomAction(context: Context, id: String, type: String, payload: JSONObject, callback: IxmeRioHandlerCallback) {}

    @Deprecated(message = "Use `IxmeRioHandler.handleCustomAction(context: Context, id: String, type: String, payload: JSONObject, callback: IxmeRioHandlerCallback)` instead.")
    open fun handleCustomAction(context: Context, id: String, type: String, payload: String, callback: IxmeRioHandlerCallback) {}

    /**
     * Triggered when the 'Download Coupon' button is pressed within IxmeRio.
     *
     * @param context The current context.
     * @param couponId The unique identifier of the coupon to be downloaded.
     * @param callback A callback used to notify the result of the coupon download.
     *
     * @see IxmeRioHandlerCallback
     */
    open fun handleDownloadCoupon(context: Context, couponId: String, callback: IxmeRioHandlerCallback) {}
    open fun onChangedPlayerStatus(isPipMode: Boolean, playerLifecycle: IxmeRio.PlayerLifecycle) {}
    open fun onChangeCampaignStatus(context: Context, campaignStatus: String) {}

    /**
     * By default, shares the URL as plain text through the system chooser. Override this to share
     * differently.
     */
    open fun handleShare(context: Context, data: IxmeRioPlayerShareData) {
        // A null or empty URL reports NOT_INITIALIZED_SHARE_URL instead of opening a chooser.
        if (!data.url.isNullOrEmpty()) {
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                this.putExtra(Intent.EXTRA_TEXT, data.url)
                type = "text/plain"
            }
            context.startActivity(Intent.createChooser(shareIntent, null))
        } else {
            onError(context, IxmeRioCommonError(IxmeRioCommonErrorData.NOT_INITIALIZED_SHARE_URL))

            // Also calls the deprecated overload so subclasses that only override the old
            // signature still see the error. The new overload has already run by this point.
            @Suppress("DEPRECATION")
            onError(context, IxmeRioCommonError(IxmeRioCommonErrorData.NOT_INITIALIZED_SHARE_URL).code.toString(), IxmeRioCommonError(IxmeRioCommonErrorData.NOT_INITIALIZED_SHARE_URL).message ?: return)
        }
    }

    open fun onCampaignInfo(campaignInfo: JSONObject) {}
    open fun onReceivedCommand(context: Context, command: String, data: JSONObject){}
}
