/*
 * Describes each kind of account error screen shown after a failed login or signup. Every case
 * supplies an image, an analytics page name, a title, button text and a message, plus a click
 * handler the screen calls. The base class holds the login defaults: a login title, a retry
 * button, the response message with a resource fallback, and a click that logs RETRY, sets
 * RESULT_OK and finishes. Each object overrides only what differs. SocialMultipleTimes adds a
 * second button and returns extras telling the caller which login to open.
 */
package com.dordedor.zigzag.presentation.model

import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.PageName
import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.res.stringResource
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZag
import com.dordedor.zigzag.paris.extensions.toHtmlSpanned
import com.dordedor.zigzag.presentation.util.openMainSingleTop
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName2
import kotlinx.parcelize.Parcelize

/**
 * imageRes defaults to the empty error drawable; among these cases only SocialMultipleTimes passes
 * a different one, the warning image.
 */
@StabilityInferred(parameters = 1)
sealed class AccountErrorType constructor(
    @DrawableRes val imageRes: Int = R.drawable.image_empty_error
) : Parcelable {

    /**
     * Analytics page name for the screen. Signup, SocialMultipleTimes and Deleted override it,
     * while Login, DifferentIdentity and UnderAge report LOGIN_ERROR.
     */
    open val errorLogType: NavigationName2
        get() {
            return PageName.LOGIN_ERROR
        }

    @Composable
    open fun getTitle(): String {
        return stringResource(
            R.string.account_error_title,
            stringResource(R.string.login)
        )
    }

    @Composable
    open fun getBtnTitle(): String {
        return stringResource(R.string.account_error_retry)
    }

    /**
     * 팁 문구. messageFromResponse -> string resource 순서로 참조합니다.
     */
    @Composable
    open fun getMessage(
        messageFromResponse: String?,
        dormantAppealAvailableDate: Int
    ): CharSequence {
        // isNullOrEmpty treats both null and "" as absent, so either shows account_error_desc; any
        // other text, such as a server sentence, is returned unchanged.
        return if (messageFromResponse.isNullOrEmpty()) {
            stringResource(R.string.account_error_desc)
        } else {
            messageFromResponse
        }
    }

    /**
     * The RETRY event is logged before finish() so it is recorded while the screen is still open.
     * The caller gets RESULT_OK with no data Intent. Login and Signup inherit this behaviour.
     */
    open fun onButtonClick(navigationGettable: NavigationLoggable, activity: AppCompatActivity) {
        AnalyticsLogger.logNavigationObject(
            navigationGettable.getNavigation(),
            LogObject.Button2(action = ButtonAction.RETRY).createButtonEvent()
        )
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    @StabilityInferred(parameters = 1)
    @Parcelize
    data object DifferentIdentity : AccountErrorType() {
        /**
         * Finishes without logging or calling setResult, so the caller receives whatever result
         * was already set, RESULT_CANCELED by default, unlike the RESULT_OK retry path.
         */
        override fun onButtonClick(navigationGettable: NavigationLoggable, activity: AppCompatActivity) {
            activity.finish()
        }

        @Composable
        override fun getTitle(): String {
            return stringResource(
                R.string.account_error_title,
                stringResource(R.string.login)
            )
        }

        @Composable
        override fun getBtnTitle(): String {
            return stringResource(R.string.different_identity_error_btn_title)
        }
    }

    @StabilityInferred(parameters = 1)
    @Parcelize
    data object Signup : AccountErrorType() {
        /**
         * Only the page name and title differ from Login; the retry button and its click handler
         * come from the base class.
         */
        override val errorLogType: NavigationName2
            get() = PageName.SIGN_UP_ERROR

        @Composable
        override fun getTitle(): String {
            return stringResource(
                R.string.account_error_title,
                stringResource(R.string.zigzag_signup)
            )
        }
    }

    /**
     * Uses every default: empty error image, LOGIN_ERROR page, login title, retry button and the
     * response-or-resource message.
     */
    @StabilityInferred(parameters = 1)
    @Parcelize
    data object Login : AccountErrorType()

    @StabilityInferred(parameters = 1)
    @Parcelize
    data object UnderAge : AccountErrorType() {
        /**
         * Like DifferentIdentity, this closes the screen with no analytics event and no explicit
         * result.
         */
        override fun onButtonClick(navigationGettable: NavigationLoggable, activity: AppCompatActivity) {
            activity.finish()
        }

        @Composable
        override fun getTitle(): String {
            return stringResource(
                R.string.account_error_title,
                stringResource(R.string.zigzag_signup)
            )
        }

        @Composable
        override fun getBtnTitle(): String {
            return stringResource(R.string.under_age_error_btn_title)
        }
    }

    @StabilityInferred(parameters = 1)
    @Parcelize
    data object SocialMultipleTimes : AccountErrorType(R.drawable.image_common_b_type_warning) {
        override val errorLogType: NavigationName2
            get() = PageName.LOGIN_ERROR_SNS

        @Composable
        override fun getTitle(): String {
            return stringResource(R.string.social_login_multiple_times)
        }

        @Composable
        override fun getBtnTitle(): String {
            return stringResource(R.string.zigzag_signin_with_email_talkback)
        }

        /**
         * Title for the second button that only this case has, so a screen must check for
         * SocialMultipleTimes before showing it; its clicks go to onTelLoginClick.
         */
        @Composable
        fun getBtnRightTitle(): String {
            return stringResource(R.string.zigzag_signin_with_mobile_tel)
        }

        override fun onButtonClick(navigationGettable: NavigationLoggable, activity: AppCompatActivity) {
            AnalyticsLogger.logNavigationObject(
                navigationGettable.getNavigation(),
                LogObject.Button2(
                    action = ButtonAction.LOGIN_EMAIL
                ).createButtonEvent()
            )
            activity.setResult(
                Activity.RESULT_OK,
                Intent().apply {
                    putExtra("EXTRA_TYPE", SocialMultipleTimes)
                    putExtra("EXTRA_GO_TO_EMAIL_LOGIN", true)
                }
            )
            activity.finish()
        }

        /**
         * Mirrors onButtonClick but logs LOGIN_TEL_NUMBER and sets EXTRA_GO_TO_EMAIL_LOGIN to
         * false, so the caller can tell the two buttons apart by that flag alone.
         */
        fun onTelLoginClick(navigationGettable: NavigationLoggable, activity: AppCompatActivity) {
            AnalyticsLogger.logNavigationObject(
                navigationGettable.getNavigation(),
                LogObject.Button2(
                    action = ButtonAction.LOGIN_TEL_NUMBER
                ).createButtonEvent()
            )
            activity.setResult(
                Activity.RESULT_OK,
                Intent().apply {
                    putExtra("EXTRA_TYPE", SocialMultipleTimes)
                    putExtra("EXTRA_GO_TO_EMAIL_LOGIN", false)
                }
            )
            activity.finish()
        }
    }

    @Parcelize
    @StabilityInferred(parameters = 1)
    data object Deleted : AccountErrorType() {
        /**
         * Logs HOME and then calls openMainSingleTop instead of finishing or setting a result
         * here.
         */
        override fun onButtonClick(navigationGettable: NavigationLoggable, activity: AppCompatActivity) {
            AnalyticsLogger.logNavigationObject(
                navigationGettable.getNavigation(),
                LogObject.Button2(
                    action = ButtonAction.HOME
                ).createButtonEvent()
            )
            activity.openMainSingleTop()
        }

        override val errorLogType: NavigationName2
            get() = PageName.SIGN_UP_LIMITED_14DAYS

        @Composable
        override fun getTitle(): String {
            return stringResource(R.string.deleted_account_error_title)
        }

        @Composable
        override fun getMessage(
            messageFromResponse: String?,
            dormantAppealAvailableDate: Int
        ): CharSequence {
            // The message comes only from the resource, with dormantAppealAvailableDate filled in
            // as its format argument; messageFromResponse is not read.
            val message = stringResource(R.string.deleted_account_error_desc, dormantAppealAvailableDate)
            // Falls back to the generic description when the HTML cannot be spanned
            return message.toHtmlSpanned(ZigZag.appContext)
                ?: stringResource(R.string.account_error_desc)
        }

        @Composable
        override fun getBtnTitle(): String {
            return stringResource(R.string.deleted_account_error_btn_title)
        }
    }
}
