package com.dordedor.zigzag.util

import com.dordedor.zigzag.domain.model.SocialLoginType
import com.dordedor.zigzag.exception.SocialLoginException
import com.dordedor.zigzag.service.log.CrashLogger
import reporting.CrashReporter

fun SocialLoginType.logSocialLoginError(throwable: Throwable) {
    // Keeps the login type plus the cause's class and message; the cause itself is attached to the
    // exception.
    val msg = "loginType=$name, error=${throwable::class.java.simpleName}, msg=${throwable.message}"

    val exception = SocialLoginException(msg, throwable)
    CrashReporter.report(exception, "${SocialLoginException::class.java.simpleName} $name")
    CrashLogger.logException(exception)
}
