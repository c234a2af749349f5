package com.dordedor.zigzag.presentation.util

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.service.MetadataService
import kotlin.math.abs

/**
 * Decides whether one of the engagement prompts (ad notice consent, app notification setting,
 * rating, third-party consent) may open. At most one of them is answered per app session.
 */
class DialogChecker(
    private val context: Context,
    private val preference: ZigZagPreference
) {

    enum class Type {
        AD_NOTI_SETTING,
        APP_NOTI_SETTING,
        RATING,
        THIRD_PROVIDE_AGREE
    }

    companion object {
        private const val MAX_RATING_ATTEMPTS = 3
        private const val RATING_INTERVAL_MILLIS = 30L * 24 * 60 * 60 * 1000
    }

    private var notificationsEnabled = true

    private var handledThisSession = false

    /** Reads the device state the checks depend on. */
    fun load() {
        notificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    fun isPending(type: Type, isAppStart: Boolean = false): Boolean {
        if (handledThisSession) return false
        return when (type) {
            // An ad notice answer is stored as its time; 0 means never answered.
            Type.AD_NOTI_SETTING -> AccountManager.isLoggedIn() && preference.adNotiStatus == 0L
            Type.APP_NOTI_SETTING -> isAppStart && !notificationsEnabled && !preference.isAppNotiSettingDialogShown()
            Type.RATING -> isRatingDue()
            // No stored consent state is readable here, so this prompt is never asked for.
            Type.THIRD_PROVIDE_AGREE -> false
        }
    }

    /**
     * A positive status means the user went to the store; a negative one counts the refusals,
     * each followed by a pause of 30 days.
     */
    private fun isRatingDue(): Boolean {
        val status = preference.ratingDialogStatus
        if (status > 0 || abs(status) >= MAX_RATING_ATTEMPTS) return false
        val elapsed = MetadataService.getCurrentServerTimeMillis() - preference.getRatingDialogCheckDate()
        return elapsed >= RATING_INTERVAL_MILLIS
    }

    fun shouldShow(type: Type, isAppStart: Boolean = false): Boolean = isPending(type, isAppStart) && canShowDialog()

    suspend fun check(type: Type): Boolean = isPending(type)

    /** A dialog is open on the resumed activity. */
    fun isShowing(): Boolean = isDialogShowing(CurrentActivity.resumedActivity?.get() as? FragmentActivity)

    fun canShowDialog(): Boolean {
        val activity = CurrentActivity.resumedActivity?.get() as? FragmentActivity ?: return false
        return !activity.isFinishing && !isDialogShowing(activity)
    }

    fun canShow(): Boolean = !handledThisSession && canShowDialog()

    fun isDialogShowing(activity: FragmentActivity?): Boolean =
        activity?.supportFragmentManager?.let { hasVisibleDialog(it) } ?: false

    fun isShowable(fragmentManager: FragmentManager): Boolean = !hasVisibleDialog(fragmentManager)

    /** Called when an engagement prompt closes; no other opens in this session. */
    fun dismissAdNoti() {
        handledThisSession = true
    }

    fun markDismissed() {
        handledThisSession = true
    }

    private fun hasVisibleDialog(fragmentManager: FragmentManager): Boolean =
        fragmentManager.fragments.any { it is DialogFragment && it.dialog?.isShowing == true }
}
