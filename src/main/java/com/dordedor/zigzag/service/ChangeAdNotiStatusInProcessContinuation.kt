/*
 * Follows the same steps as changeAdNotiStatusContinuation, but the callback is required and is
 * answered by showAdNotiAlertOf on success. showToast is passed on to that alert and does not
 * guard the error toasts here.
 */
package com.dordedor.zigzag.service

import android.content.Context
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.NotiStatus
import com.dordedor.zigzag.util.SingleToast
import java.util.concurrent.CancellationException

suspend fun NotificationManager2.changeAdNotiStatusInProcessContinuation(
    context: Context,
    isAgree: Boolean,
    showToast: Boolean,
    callback: (status: Result<Boolean>) -> Unit,
) {
    try {
        val notiStatus = if (isAgree) {
            NotiStatus.AGREE
        } else {
            NotiStatus.DISAGREE
        }
        if (notiStatus == this.adNotiStatusValue &&
            notiStatus == this.getCachedNotiStatus()
        ) {
            // Here showAdNotiAlertOf answers the callback. The error paths below report a
            // failure to it.
            showAdNotiAlertOf(this, context, isAgree, callback, showToast)
            return
        }
        this.setCachedNotiStatus(notiStatus)
        val status =
            getSetAdNotiStatusUseCaseOf(this).invoke(notiStatus)
        // Only the call whose status is still cached when the use case returns updates the stored
        // status and the flow. For example, if an AGREE call and then a DISAGREE call overlap,
        // AGREE finds DISAGREE cached and skips, so DISAGREE remains.
        if (notiStatus == this.getCachedNotiStatus()) {
            if (status) {
                setAdNotiStatusOf(this, notiStatus)
                setAdNotiStatusDefault(this, notiStatus)
                getNotiStatusFlowOf(this).emit(notiStatus)
                showAdNotiAlertOf(this, context, isAgree, callback, showToast)
            } else {
                SingleToast.showToastResId(R.string.server_error)
                // A false result from the use case becomes a failure carrying an
                // IllegalStateException, not the Boolean success the other variant reports.
                callback(Result.failure(IllegalStateException("server error")))
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is reported to the callback and passed on, without a toast.
        callback(Result.failure(e))
        throw e
    } catch (e: Exception) {
        // Any other exception shows the server error toast even when showToast is false.
        SingleToast.showToastResId(R.string.server_error)
        callback(Result.failure(e))
    }
}
