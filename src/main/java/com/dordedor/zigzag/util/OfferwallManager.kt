/*
 * Connects the Offerwall SDK to the app. The constructor initializes the SDK with an app id and an
 * indicator popup module, and in ALPHA and DEV builds it points the SDK at the development server.
 * It then registers an SDK listener and activity lifecycle callbacks. When the SDK reports init, a
 * logged-out user is sent to login, and a logged-in user who has not agreed is shown the consent
 * sheet, whose answer is sent through AccountService. Resuming an offerwall screen may prompt for
 * notification permission, with repeat prompts spaced out by a server-time stamp stored in
 * preferences. Rewards come from a callback flow that is reduced to one value with a timeout.
 */
package com.dordedor.zigzag.util

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import co.vellezo.offerwall.Offerwall
import co.vellezo.offerwall.OfferwallListener
import co.vellezo.offerwall.Environment2
import co.vellezo.offerwall.ui.activity.OfwDetailActivity
import co.vellezo.offerwall.ui.activity.OfwListActivity
import com.dordedor.zigzag.AppConfig
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZag
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.databinding.OfferwallAgreeTermsBinding
import com.dordedor.zigzag.domain.model.NotiStatus
import com.dordedor.zigzag.presentation.ui.common.ImageProviders
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZSimpleBottomSheet
import com.dordedor.zigzag.presentation.ui.login.TermsAndPolicyActivity
import com.dordedor.zigzag.presentation.ui.login.TermsType
import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity
import com.dordedor.zigzag.presentation.util.CurrentActivity
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.service.AccountService
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.service.NotificationManager2
import zigzag.module.config.OfferwallModuleConfig
import offerwall.ZigzagOfwIndicatorView
import resource.getString
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import java.util.concurrent.TimeUnit

class OfferwallManager(
    context: Context,
    private val resourceProvider: ResourceProvider,
) : KoinComponent {
    /**
     * This is null when the application context is not ZigZag. In that case Offerwall.init
     * receives null, the lifecycle callbacks are never registered, and setThirdProvideAgreed
     * launches nothing.
     */
    private val application: ZigZag? = context.applicationContext as? ZigZag
    private val preference: ZigZagPreference by inject()
    private val notiService: NotificationManager2 by inject()

    // activityLifecycleCallbacks
    private val lifecycleCallbacks =
        object : EmptyActivityLifecycleCallbacks() {
            // Once registered, this runs for every resumed activity in the app, but only the SDK's
            // list and detail screens lead to the notification prompt.
            override fun onActivityResumed(activity: Activity) {
                when (activity) {
                    is OfwListActivity, is OfwDetailActivity -> {
                        showNotiDialog()
                    }
                }
            }
        }

    init {
        Offerwall.init(application, resourceProvider.getString(R.string.offerwall_app_id))

        val module =
            OfferwallModuleConfig().apply {
                popupClass = ZigzagOfwIndicatorView::class.java
            }

        Offerwall.setModule(module)

        // Only ALPHA and DEV change the server; every other environment keeps whatever server the
        // SDK uses by default.
        when (AppConfig.AppEnvironment.current) {
            AppConfig.AppEnvironment.ALPHA, AppConfig.AppEnvironment.DEV -> {
                Offerwall.setServer(Environment2.Development)
            }
            else -> {
            }
        }

        Offerwall.addOfferwallListener(
            object : OfferwallListener() {
                override fun onInit(context: Context?) {
                    // The login check comes first, so a logged-out user gets the login screen and
                    // never the consent sheet. If no activity is resumed, nothing is shown at all.
                    if (!AccountManager.isLoggedIn()) {
                        val activity: Activity? = CurrentActivity.resumedActivity?.get()
                        activity?.let {
                            ZigZagAccountLoginActivity.start(it)
                        }
                    } else if (!preference.isOfferwallAgree) {
                        showAgreeDialog()
                    }
                }
            },
        )

        // The callbacks are registered once per manager instance and are not unregistered in this
        // class.
        application?.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        // The token is set from preferences at construction. Later changes to login or consent
        // reach the SDK only when this method is called again.
        updateOfferwallUserId()
    }

    companion object {
        private const val agreeDialogTag = "OfferwallAgreeDialog"
        private const val notiDialogIntervalDays = 1L
        private const val defaultTimeoutMillis = 3000L
    }

    // Asks for app notification permission at most once per interval while offerwall screens are shown
    private fun showNotiDialog() {
        val notiStatusAgreeDialogShownDate = preference.offerwallAppNotiAgreeDialogShownDate
        val serverTime = MetadataService.currentServerTime()
        val diff = serverTime - notiStatusAgreeDialogShownDate

        // This returns before any timing check or UI if notifications are already allowed.
        if (notiService.appNotiStatusValue == NotiStatus.AGREE) return

        // The interval is one day, or 86,400,000 ms of server time. If the sheet was stamped at
        // time T, a resume at T plus 23 hours shows nothing, while a resume at T plus 24 hours
        // shows it again.
        if (diff >= TimeUnit.DAYS.toMillis(notiDialogIntervalDays)) {
            val activity: Activity? = CurrentActivity.resumedActivity?.get()
            activity?.let { currentActivity ->
                val dialog =
                    ZSimpleBottomSheet(currentActivity).apply {
                        setSecondaryMessageRes(R.string.offerwall_app_noti_dialog_title)
                        setMessageRes(R.string.offerwall_app_noti_dialog_description)
                        addNormalButtonRes(R.string.offerwall_app_noti_dialog_no)
                        addEmphasisButtonResWithListener(R.string.offerwall_app_noti_dialog_yes) {
                            notiService.openNotificationSettings(currentActivity)
                        }
                    }
                dialog.show()
                // The stamp is written when the sheet is shown, not when a button is tapped, so
                // dismissing the sheet still starts a new interval.
                preference.offerwallAppNotiAgreeDialogShownDate = MetadataService.currentServerTime()
            }
        }
    }

    private fun getAvailableReward(): Flow<Int> =
        callbackFlow {
            // Only the point argument is forwarded. The result of trySend is ignored, so a value
            // that cannot be delivered is dropped without error.
            Offerwall.setRewardHandler { _, _, point ->
                trySend(point)
            }

            // This keeps the callbackFlow open until the collector cancels it; without it,
            // callbackFlow would fail when its block returns.
            awaitClose()
        }

    suspend fun getAvailableRewardWithTimeoutOrNull(
        timeoutMillis: Long = defaultTimeoutMillis,
        dispatcher: CoroutineDispatcher = Dispatchers.Default,
    ): Int? =
        withContext(dispatcher) {
            // first() cancels the flow after the first point arrives. If no reward comes within
            // timeoutMillis (3000 ms by default), the result is null instead of an exception.
            withTimeoutOrNull(timeoutMillis) {
                getAvailableReward().first()
            }
        }

    fun showOfferwall(type: Int) {
        Offerwall.showInternal(type, true, null, null, null)
    }

    fun setUserProperty(
        key: String?,
        value: String?,
    ) {
        Offerwall.showWithParams(key, value)
    }

    fun showAgreeDialog() {
        val activity = CurrentActivity.resumedActivity?.get() as? AppCompatActivity
        // The tag lookup stops a second consent sheet from stacking when onInit fires again while
        // one is open. The method also does nothing if the resumed activity is not an
        // AppCompatActivity.
        if (activity == null || activity.supportFragmentManager.findFragmentByTag(agreeDialogTag) != null) return

        ZSimpleBottomSheet(activity)
            .apply {
                setLottie(ImageProviders.ImageType2.COMPLETED)
                setSecondaryMessageRes(R.string.offerwall_agree_title)
                setMessageRes(R.string.offerwall_agree_message)
                // The sheet cannot be cancelled, so the user has to leave it through the agree or
                // disagree button.
                setCancelable(false)
            }
            .apply {
                // The view is inflated with attachToRoot false and then added through
                // addExtraView, so the sheet controls where it is placed.
                val extra = OfferwallAgreeTermsBinding.inflate(LayoutInflater.from(activity), extraContentLayout, false)
                extra.agreeButton.setOnClickListener {
                    TermsAndPolicyActivity.start(
                        activity,
                        TermsType.MARKETING_AGREEMENT_NBT,
                    )
                }
                addExtraView(extra.root)
            }
            .apply {
                addNormalButtonResWithListener(R.string.offerwall_agree_disagree) {
                    setThirdProvideAgreed(false)
                }
                addEmphasisButtonResWithListener(R.string.offerwall_agree_agree) {
                    setThirdProvideAgreed(true)
                }
            }.showWithTag(agreeDialogTag)
    }

    /**
     * This returns null without launching when application is null. runCatching catches both
     * thrown exceptions and getOrThrow failures, so a failure or a false result shows
     * server_error. A successful disagree shows no toast.
     */
    private fun setThirdProvideAgreed(agreed: Boolean): Job? =
        application?.appScope?.launch {
            val accountService = get<AccountService>()
            val result = runCatching { accountService.setOfferwallAgreed(agreed).getOrThrow() }
            if (result.getOrNull() == true) {
                if (agreed) {
                    SingleToast.showToast(resourceProvider.getString(R.string.offerwall_agree_agreed))
                }
            } else {
                SingleToast.showToast(resourceProvider.getString(R.string.server_error))
            }
        }

    fun updateOfferwallUserId() {
        val userId = preference.zigzagLoginUuid
        // The SDK gets no user token when the login uuid is empty or consent is missing; it gets
        // the uuid only when both are present.
        if (userId.isEmpty() || !preference.isOfferwallAgree) {
            Offerwall.setUserToken(null)
        } else {
            Offerwall.setUserToken(userId)
        }
    }
}
