/*
 * Result of validating input: pending before any check, success, or a too-short or too-long
 * failure with a message.
 */
package app.review.input

sealed class InputValidationResult {
    val isSuccess: Boolean
        get() = this is Success

    /**
     * VerificationRequired counts as neither success nor failure here.
     */
    val isFailure: Boolean
        get() = isTooShort || isTooLong

    val isTooShort: Boolean
        get() = this is TooShort

    val isTooLong: Boolean
        get() = this is TooLong

    data object VerificationRequired : InputValidationResult()

    data object Success : InputValidationResult()

    class TooShort(
        val message: String,
    ) : InputValidationResult()

    class TooLong(
        val message: String,
    ) : InputValidationResult()
}
