/*
 * Carries the campaign key plus optional referrer, resize mode and window-state flag;
 * DeepLinkStore is only an alias of Keep.
 */
package cloud.ixmerio.sdk

import androidx.annotation.Keep

import cloud.ixmerio.sdk.common.IxmeRioResizeMode

import androidx.annotation.Keep as DeepLinkStore

@Keep
data class IxmeRioPlayerData(
    @DeepLinkStore
    val campaignKey: String
) {
    @DeepLinkStore
    var referrer: String? = null

    @DeepLinkStore
    var resizeMode: IxmeRioResizeMode? = null
    @DeepLinkStore
    var keepWindowStateOnPlayExecuted: Boolean = true
}
