/*
 * Maps a login failure to its UI. The ServerException code selects an inactive-account screen, a
 * toast, or a sheet from LoginErrorDialogs; any other code goes to the generic account error
 * screen. The when branches are tried in order, and the first match wins. Context and activity are
 * nullable: when the one a matched case needs is null, nothing is shown.
 */
package com.dordedor.zigzag.presentation.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.domain.model.AccountError
import com.dordedor.zigzag.extension.resolveErrorMessage
import com.dordedor.zigzag.presentation.model.AccountErrorType
import com.dordedor.zigzag.util.SingleToast

internal class LoginErrorHandler(
    private val context: Context?,
    private val activity: Activity?,
    private val inactiveAccountLauncher: ActivityResultLauncher<Intent>? = null,
    private val accountErrorLauncher: ActivityResultLauncher<Intent>? = null
) {

    fun handle(cause: Throwable, redirectUrl: String? = null) {
        // Null for any Throwable that is not a ServerException.
        val serverReason = (cause as? ServerException)?.code

        when {
            serverReason == AccountError.INACTIVE_ACCOUNT.errorCode ||
                    serverReason == AccountError.INACTIVE_USER_ACCOUNT.errorCode -> {
                // 휴면 계정
                LoginErrorDialogs.openInactiveAccount(activity, inactiveAccountLauncher)
            }

            // The toast needs neither context nor activity, so this case works even when both are
            // null.
            serverReason == AccountError.AUTH_FAILED.errorCode ||
                    serverReason == AccountError.USER_ACCOUNT_INVALID_PASSWORD.errorCode -> {
                // 비밀번호 잘못입력.
                SingleToast.showErrorToast(cause)
            }

            // With context in the condition, a null context skips this branch. The final branch
            // also needs context, so nothing is shown.
            serverReason == AccountError.TOO_MANY_VERIFY_PASSWORD_WARNING.errorCode && context != null -> {
                // 비밀번호 인증 횟수 초과 경고
                LoginErrorDialogs.showTooManyVerifyWarningDialog(cause as ServerException, context)
            }

            serverReason == AccountError.TOO_MANY_VERIFY_PASSWORD_BLOCKED.errorCode && context != null -> {
                // 비밀번호 인증 횟수 초과 차단
                LoginErrorDialogs.showTooManyVerifyBlockedDialog(cause as ServerException, context, activity)
            }

            serverReason == AccountError.NOT_FOUND_ACCOUNT.errorCode && context != null -> {
                // 계정을 찾을 수 없음
                LoginErrorDialogs.showAccountNotFoundDialog(context)
            }

            serverReason == AccountError.TOO_MANY_REQUEST.errorCode ||
                    serverReason == AccountError.EMAIL_AUTHENTICATION_TOO_MANY_REQUEST.errorCode -> {
                // 요청 횟수 초과
                activity?.also {
                    // Passes the constructor's activity rather than it, and resolves the message
                    // from the throwable.
                    LoginErrorDialogs.showTooManyRequestDialog(activity, cause.resolveErrorMessage())
                }
            }

            // Catch-all for other codes and other throwables. It opens the account error screen
            // with the Login type and hands redirectUrl on.
            context != null -> {
                // 나머지
                val errorMessage = cause.resolveErrorMessage()
                AccountErrorActivity.startWithType(
                    context,
                    AccountErrorType.Login,
                    errorMessage,
                    redirectUrl,
                    accountErrorLauncher
                )
            }
        }
    }
}
