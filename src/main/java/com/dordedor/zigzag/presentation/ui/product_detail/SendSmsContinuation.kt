package com.dordedor.zigzag.presentation.ui.product_detail

import com.dordedor.zigzag.presentation.util.sendSms
import kotlinx.coroutines.CoroutineScope

/** Opens an SMS to the given number with the given message. */
class SendSmsContinuation(
    private val mActivity: ProductDetailActivity,
    private val phoneNumber: String?,
    private val message: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both values must be non-null here; a null throws NullPointerException.
        mActivity.sendSms(phoneNumber!!, message!!)
    }
}
