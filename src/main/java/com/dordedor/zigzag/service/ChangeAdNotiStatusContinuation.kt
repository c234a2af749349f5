/*
 * Sets the ad notification status to AGREE or DISAGREE, and skips the use case when the in-memory
 * and cached statuses already match the request. Otherwise it caches the new status and calls the
 * set use case. If the cache still holds that status, a true result is stored, emitted on the
 * status flow and followed by the alert, and a false result gives a server error toast. The
 * callback receives the use case result, or a failure when an exception is thrown.
 */
package com.dordedor.zigzag.service

import android.content.Context
import android.widget.Toast
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.NotiStatus
import com.dordedor.zigzag.util.SingleToast
import java.util.concurrent.CancellationException

suspend fun NotificationManager2.changeAdNotiStatusContinuation(
    context: Context,
    isAgree: Boolean,
    showToast: Boolean,
    callback: ((status: Result<Boolean>) -> Unit)?,
) {
    suspend fun failureCallback(cause: Throwable) {
        callback?.invoke(Result.failure(cause))
    }

    try {
        val notiStatus = if (isAgree) {
            NotiStatus.AGREE
        } else {
            NotiStatus.DISAGREE
        }

        if (notiStatus == this.adNotiStatusValue &&
            notiStatus == this.getCachedNotiStatus()
        ) {
            if (showToast) {
                showAdNotiAlertOf(this, context, isAgree)
            }
            callback?.invoke(Result.success(true))
            return
        }

        this.setCachedNotiStatus(notiStatus)
        val status = getSetAdNotiStatusUseCaseOf(this).invoke(notiStatus)

        // The cache is read again after the suspending call. If another call cached a different
        // status in the meantime, this call changes no state and shows nothing, yet still reports
        // its status below.
        if (notiStatus == this.getCachedNotiStatus()) {
            if (status) {
                setAdNotiStatusOf(this, notiStatus)
                setAdNotiStatusDefault(this, notiStatus)
                getNotiStatusFlowOf(this).emit(notiStatus)
                if (showToast) {
                    showAdNotiAlertOf(this, context, isAgree)
                }
            } else {
                if (showToast) {
                    SingleToast.showToastResId(R.string.server_error, Toast.LENGTH_SHORT)
                }
            }
        }
        callback?.invoke(Result.success(status))
    } catch (e: CancellationException) {
        failureCallback(e)
        // Rethrown so cancellation keeps propagating, while other exceptions end in the catch
        // below without being rethrown.
        throw e
    } catch (e: Exception) {
        if (showToast) {
            SingleToast.showToastResId(R.string.server_error, Toast.LENGTH_SHORT)
        }
        failureCallback(e)
    }
}
