/*
 * Callback that the handler receives for custom actions and coupon downloads; subclasses must
 * implement complete, while both result reports do nothing by default.
 */
package cloud.ixmerio.sdk

import androidx.annotation.Keep

@Keep
abstract class IxmeRioHandlerCallback {
    abstract fun complete()
    open fun customActionResult(isSuccess: Boolean, message: String?, couponStatus: IxmeRio.CouponPopupStatus, alertType: IxmeRio.CouponPopupResultAlertType?){}
    open fun couponResult(isDownloadSuccess: Boolean, message: String?, couponStatus: IxmeRio.CouponPopupStatus, alertType: IxmeRio.CouponPopupResultAlertType?){}
}
