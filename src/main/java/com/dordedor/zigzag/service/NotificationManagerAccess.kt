package com.dordedor.zigzag.service

import android.content.Context
import com.dordedor.zigzag.domain.model.NotiStatus
import com.dordedor.zigzag.domain.usecase.SetAdNotiStatusUseCase
import kotlinx.coroutines.flow.MutableSharedFlow

/*
 * What the ad-status change continuations (ChangeAdNotiStatusContinuation.kt,
 * ChangeAdNotiStatusInProcessContinuation.kt) reach of a NotificationManager2, over the members
 * it exposes for them.
 */

/** Confirms the changed ad status to the user (toast, or the dialog when app notifications are off). */
internal fun showAdNotiAlertOf(manager: NotificationManager2, context: Context, enabled: Boolean) {
    manager.showAdNotiAlertFor(context, enabled, null)
}

/**
 * As above when [showToast]; the [callback] is answered either way (by the alert once it is
 * settled, or at once with success when nothing is shown).
 */
internal fun showAdNotiAlertOf(
    manager: NotificationManager2,
    context: Context,
    enabled: Boolean,
    callback: (Result<Boolean>) -> Unit,
    showToast: Boolean,
) {
    if (showToast) {
        manager.showAdNotiAlertFor(context, enabled, callback)
    } else {
        callback(Result.success(true))
    }
}

internal fun getSetAdNotiStatusUseCaseOf(manager: NotificationManager2): SetAdNotiStatusUseCase =
    manager.adNotiStatusUseCase

/** Sets the manager's in-memory ad status. */
internal fun setAdNotiStatusOf(manager: NotificationManager2, status: NotiStatus) {
    manager.setAdNotiStatusInMemory(status)
}

/** Stores the ad status (its time stamp in the preferences), leaving the in-memory value as it is. */
internal fun setAdNotiStatusDefault(manager: NotificationManager2, status: NotiStatus) {
    manager.setAdNotiStatus(status)
}

internal fun getNotiStatusFlowOf(manager: NotificationManager2): MutableSharedFlow<NotiStatus> =
    manager.notiStatusMutableFlow
