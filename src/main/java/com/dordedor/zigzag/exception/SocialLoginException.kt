package com.dordedor.zigzag.exception

/**
 * A failed social login, reported with its login type and the original cause.
 */
class SocialLoginException(message: String, cause: Throwable) : RuntimeException(message, cause)
