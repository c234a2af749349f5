/*
 * Maps string error codes to typed account error constants. Each constant stores its code, and the
 * companion lookup turns a received code back into a constant.
 */
package com.dordedor.zigzag.domain.model

enum class AccountError(val errorCode: String) {
    EMAIL_EXISTS("user_account_email_exists"),
    INVALID_EMAIL("user_account_invalid_email"),
    MOBILE_EXISTS("user_account_mobile_tel_exists"),
    KAKAO_MOBILE_NOT_FOUND("kakao_mobile_tel_not_found"),
    INACTIVE_ACCOUNT("auth_inactive_user_account"),
    NOT_FOUND_ACCOUNT("user_account_not_found"),
    DELETED_ACCOUNT("deleted_user_account_within_the_period"),
    AUTH_FAILED("auth_authentication_failed"),
    SOCIAL_LOGIN_MULTIPLE_TIMES("social_login_error_multiple_times"),
    TOO_MANY_VERIFY_PASSWORD_WARNING("too_many_verify_password_warning"),
    TOO_MANY_VERIFY_PASSWORD_BLOCKED("too_many_verify_password_blocked"),
    USER_ACCOUNT_REGISETERD_WITH_SOCIAL("user_account_regiseterd_with_social"),
    AUTHENTICATE_WITH_SOCIAL("authenticate_with_social"),
    MOBILE_AUTHENTICATION_REQUIRED_RECERTIFICATION("mobile_authentication_required_recertification"),
    TOO_MANY_REQUEST("too_many_request"),
    EMAIL_AUTHENTICATION_TOO_MANY_REQUEST("email_authentication_too_many_request"),

    INACTIVE_USER_ACCOUNT("inactive_user_account"),
    USER_ACCOUNT_INVALID_PASSWORD("user_account_invalid_password"),
    USER_ACCOUNT_RESTRICTED_UNDER_AGE_POLICY("user_account_restricted_under_age_policy"),
    USER_ACCOUNT_AUTHENTICATION_DIFFERENT_IDENTITY("user_account_authentication_different_identity");

    companion object {
        /**
         * Scans entries in declaration order and returns the first one whose code equals the
         * input. A null or unrecognised code yields null, so callers must handle an unknown error.
         * For example, of("too_many_request") returns TOO_MANY_REQUEST.
         */
        fun of(errorCode: String?): AccountError? = entries.find { it.errorCode == errorCode }
    }
}
