package com.dordedor.zigzag.presentation.ui.login

import androidx.activity.result.ActivityResult

/**
 * A login screen that takes the results of the screens it opens: the email/auth flow
 * ([onAuthResult]), a social login ([onSocialLoginResult]), a login ([onLoginResult]) and a retry
 * after an account error ([onRetryResult]). Each screen overrides the results it launches for;
 * the others are ignored. [onResult] takes a result with no particular origin and ignores it.
 */
interface ActivityResultHandler {

    fun onResult(result: ActivityResult) {}

    fun onAuthResult(activityResult: ActivityResult) {}

    fun onSocialLoginResult(activityResult: ActivityResult) {}

    fun onLoginResult(activityResult: ActivityResult) {}

    fun onRetryResult(activityResult: ActivityResult) {}
}
