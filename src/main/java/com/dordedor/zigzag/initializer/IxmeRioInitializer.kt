/*
 * Configures the IxmeRio SDK when the suspend app-level block runs with the Application. The block
 * calls configure, which sets an access key read through AppMetaData, turns off entering
 * picture-in-picture on back press, and installs an event handler last. The handler passes most
 * SDK callbacks on to LiveCommerceService: campaign status, errors, commands, share, coupon
 * downloads, navigation and custom actions.
 */
package com.dordedor.zigzag.initializer

import android.app.Application
import android.content.Context
import cloud.ixmerio.sdk.IxmeRio
import cloud.ixmerio.sdk.IxmeRioHandler
import cloud.ixmerio.sdk.IxmeRioHandlerCallback
import cloud.ixmerio.sdk.IxmeRioPlayerShareData
import com.dordedor.zigzag.service.live_commerce.LiveCommerceService
import com.dordedor.zigzag.util.AppMetaData
import org.json.JSONObject

object IxmeRioInitializer : AppInitializer() {
    /**
     * Application is a Context, so it can be passed straight to configure.
     */
    override val block: suspend (Application) -> Unit = {
        configure(it)
    }

    private class IxmeRioEventHandler : IxmeRioHandler() {
        override fun onChangeCampaignStatus(context: Context, campaignStatus: String) {
            LiveCommerceService.updateCampaignStatus(campaignStatus)
        }

        override fun onError(context: Context, code: String, message: String) {
            // The raw SDK error code is first mapped through LiveCommerceErrorMapper.fromCode, and
            // the result is handled together with the context.
            LiveCommerceService.handleError(
                context,
                LiveCommerceService
                    .LiveCommerceErrorMapper
                    .fromCode(code)
            )
        }

        override fun onCampaignInfo(campaignInfo: JSONObject) {
        }

        override fun onReceivedCommand(context: Context, command: String, data: JSONObject) {
            LiveCommerceService.handleCommand(command, data)
        }

        override fun handleShare(context: Context, data: IxmeRioPlayerShareData) {
            LiveCommerceService.share(context)
        }

        override fun handleDownloadCoupon(context: Context, couponId: String, callback: IxmeRioHandlerCallback) {
            LiveCommerceService.downloadCoupon(context, couponId, callback)
        }

        override fun handleNavigation(context: Context, url: String) {
            LiveCommerceService.navigate(context, url)
        }

        override fun handleCustomAction(context: Context, id: String, type: String, payload: String, callback: IxmeRioHandlerCallback) {
            LiveCommerceService.handleCustomAction(context, payload, callback)
        }
    }

    private fun configure(context: Context) {
        // orEmpty turns a missing meta-data value into an empty string, so setAccessKey always
        // gets a non-null argument.
        val accessKey = AppMetaData.readMetaDataString(
            context,
            "cloud.ixmerio.sdk.accesskey",
        ).orEmpty()

        IxmeRio.setAccessKey(accessKey)
        IxmeRio.setEnterPipModeOnBackPressed(false)
        IxmeRio.setHandler(IxmeRioEventHandler())
    }
}
