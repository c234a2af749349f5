package com.dordedor.zigzag.exception

/**
 * Recorded (not thrown) when the account uuid the server reports differs from the stored one.
 */
class MismatchAccountUuidException(message: String) : RuntimeException(message)
