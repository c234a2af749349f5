/*
 * Shows the bottom sheets and screens for login failures: account not found, the password-attempt
 * warning and block, too many requests, secondary authentication and inactive accounts. Most
 * sheets log a page view when shown. Each wires its single emphasis button to a private click
 * handler that navigates or logs a button event under the same page. The attempt sheets read the
 * count from the ServerException's fields and fall back to fixed numbers only when none is sent.
 */
package com.dordedor.zigzag.presentation.ui.login

import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.dordedor.zigzag.AppConfig
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.extension.resolveErrorMessage
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZBottomSheet
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZSimpleBottomSheet
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.showWithTag
import com.dordedor.zigzag.presentation.ui.login.auth.AuthenticationWebActivity
import com.dordedor.zigzag.presentation.ui.login.inactive.InactiveAccountActivity
import com.dordedor.zigzag.presentation.util.openMainSingleTop
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.createParamMap

internal object LoginErrorDialogs {

    // 계정을 찾을 수 없는 경우
    fun showAccountNotFoundDialog(context: Context) {
        // The page view here and the LOGIN button event in onRestartLoginClick share
        // TEL_AUTHORIZATION_NO_RESULT.
        AnalyticsLogger.logNavigationOnlyWithData(
            LogNavigation(PageName.TEL_AUTHORIZATION_NO_RESULT)
        )

        val alertBuilder: ZBottomSheet = ZSimpleBottomSheet(context)
        alertBuilder.setSecondaryMessage(context.getString(R.string.account_error_not_found_account_title))
        alertBuilder.setMessage(context.getString(R.string.account_error_not_found_account_msg))
        alertBuilder.addEmphasisButtonResWithListener(R.string.mobile_return_login) {
            onRestartLoginClick(context, it)
        }
        alertBuilder.showWithTag()
    }

    // 로그인 화면으로 돌아가기 클릭시
    private fun onRestartLoginClick(context: Context, view: View) {
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing login activity and finishes the activities
        // above it, instead of stacking another login screen.
        ZigZagAccountLoginActivity.startWithTransition(context = context, flags = Intent.FLAG_ACTIVITY_CLEAR_TOP)
        AnalyticsLogger.logObjectEventWithData(
            LogNavigation(PageName.TEL_AUTHORIZATION_NO_RESULT),
            LogObject.createButtonEvent(LogObject.Button2(ButtonAction.LOGIN))
        )
    }

    // 인증 횟수 초과 차단 - 홈으로 클릭시
    private fun onGoHomeClick(activity: Activity?, view: View) {
        // A null activity skips the navigation, but the HOME event is still logged.
        activity?.openMainSingleTop()

        AnalyticsLogger.logObjectEventWithData(
            LogNavigation(
                PageName.INCORRECT_ACCOUNT_INFO,
                createParamMap(LogParam.PAGE_ID to pageIdTen)
            ),
            LogObject.createButtonEvent(LogObject.Button2(ButtonAction.HOME))
        )
    }

    // 인증 횟수 초과 경고 - 확인 클릭시
    private fun onConfirmClick(view: View) {
        // Only logs; the warning's confirm button navigates nowhere.
        AnalyticsLogger.logObjectEventWithData(
            LogNavigation(
                PageName.INCORRECT_ACCOUNT_INFO,
                createParamMap(LogParam.PAGE_ID to pageIdFiveToNine)
            ),
            LogObject.createButtonEvent(LogObject.Button2(ButtonAction.CONFIRM))
        )
    }

    private fun onTooManyRequestConfirmClick(activity: Activity, view: View) {
        // Unlike onGoHomeClick, this logs no button event.
        activity.openMainSingleTop()
    }

    /**
     * Fallback counts, used when the server's fields carry no usable count.
     */
    val defaultVerifyCountTen = 10
    val defaultVerifyCountFive = 5

    /**
     * The last failed-password count that still only warns: warnings cover 5 to 9 (pageIdFiveToNine)
     * and the tenth attempt blocks (pageIdTen), so the warning sheet on the email login screen
     * appears once, at 9.
     */
    val maxWarningCount = defaultVerifyCountTen - 1

    /**
     * PAGE_ID values that tell the block and warning sheets apart, since both log
     * PageName.INCORRECT_ACCOUNT_INFO.
     */
    val pageIdTen = "10"
    val pageIdFiveToNine = "5_to_9"

    // 인증 횟수 초과 차단
    fun showTooManyVerifyBlockedDialog(cause: ServerException, context: Context, activity: Activity?) {
        AnalyticsLogger.logNavigationOnlyWithData(
            LogNavigation(
                PageName.INCORRECT_ACCOUNT_INFO,
                createParamMap(LogParam.PAGE_ID to pageIdTen)
            )
        )

        // Only a Double is accepted, so 12.0 becomes 12. A null fields map, a missing key or any
        // other type, an Int included, falls back to 10.
        val verifyCount = (cause.fields?.get("count") as? Double)?.toInt() ?: defaultVerifyCountTen

        val alertBuilder: ZBottomSheet = ZSimpleBottomSheet(context)
        // The count fills the format argument of the title. The body is the server's resolved
        // error message.
        alertBuilder.setSecondaryMessage(
            String.format(context.getString(R.string.account_error_login_fail_too_many_verify_password), verifyCount)
        )
        alertBuilder.setMessage(cause.resolveErrorMessage())
        alertBuilder.addEmphasisButtonResWithListener(R.string.zigzag_signup_complete_go_to_home) {
            onGoHomeClick(activity, it)
        }
        alertBuilder.showWithTag()
    }

    // 인증 횟수 초과 경고 (5~9회)
    fun showTooManyVerifyWarningDialog(cause: ServerException, context: Context) {
        AnalyticsLogger.logNavigationOnlyWithData(
            LogNavigation(
                PageName.INCORRECT_ACCOUNT_INFO,
                createParamMap(LogParam.PAGE_ID to pageIdFiveToNine)
            )
        )

        // Same reading as in the block sheet, but the fallback here is 5.
        val verifyCount = (cause.fields?.get("count") as? Double)?.toInt() ?: defaultVerifyCountFive

        val alertBuilder: ZBottomSheet = ZSimpleBottomSheet(context)
        alertBuilder.setSecondaryMessage(
            String.format(context.getString(R.string.account_error_login_fail_too_many_verify_password), verifyCount)
        )
        alertBuilder.setMessage(cause.resolveErrorMessage())
        alertBuilder.addEmphasisButtonResWithListener(R.string.confirm) {
            onConfirmClick(it)
        }
        alertBuilder.showWithTag()
    }

    // 2차 인증 webview 시작
    fun startSecondaryAuthentication(
        context: Context,
        cause: ServerException,
        redirectUrl: String?,
        launcher: ActivityResultLauncher<Intent>?
    ) {
        // 인증 정보가 없을 경우 대비 처리
        val authenticated = cause.fields?.get("authenticated") as? Boolean ?: false
        // A missing or non-String email gives null, which leaves the email parameter out of the
        // URL.
        val accountEmail = cause.fields?.get("email") as? String
        // Both flags default to false when absent or not Boolean, so the URL always carries
        // identity and password.
        val hasPassword = cause.fields?.get("has_password") as? Boolean ?: false

        // 이메일이 비어있을 경우 대비 처리
        val emailParameter = if (accountEmail.isNullOrEmpty()) {
            ""
        } else {
            "&email=${Uri.encode(accountEmail, "@")}"
        }

        val url = AppConfig.getSecondaryAuthUrl() +
                "?identity=$authenticated" +
                "&password=$hasPassword" +
                emailParameter

        val title = context.getString(R.string.secondary_authentication)

        // 2차인증 - webview 시작
        // AuthenticationWebActivity takes no success URL: the page ends the flow with its
        // login-succeeded message, so redirectUrl is not handed on.
        AuthenticationWebActivity.start(
            context = context,
            url = url,
            title = title,
            launcher = launcher
        )
    }

    // 휴면 계정 페이지 오픈
    fun openInactiveAccount(activity: Activity?, launcher: ActivityResultLauncher<Intent>?): Unit? {
        // Returns null and starts nothing when activity is null. Otherwise it returns Unit after
        // starting the inactive-account screen with the optional launcher.
        return activity?.let {
            InactiveAccountActivity.start(activity, launcher)
        }
    }

    /**
     * Logs no page view, unlike the other sheets, and shows the message the caller has already
     * resolved.
     */
    fun showTooManyRequestDialog(activity: Activity, userDescription: String) {
        val alertBuilder: ZBottomSheet = ZSimpleBottomSheet(activity)
        alertBuilder.setSecondaryMessage(activity.getString(R.string.account_error_too_many_request_title))
        alertBuilder.setMessage(userDescription)
        alertBuilder.addEmphasisButtonResWithListener(R.string.zigzag_signup_complete_go_to_home) {
            onTooManyRequestConfirmClick(activity, it)
        }
        alertBuilder.showWithTag()
    }
}
