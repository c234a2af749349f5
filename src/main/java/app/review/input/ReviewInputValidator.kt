/*
 * Checks review text length against a minimum and a maximum using the injected counter, and keeps
 * the latest outcome.
 */
package app.review.input

import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.util.ResourceProvider

class ReviewInputValidator(
    private val characterCounter: CharacterCounter,
    private val resourceProvider: ResourceProvider,
) : InputValidator<String> {

    /**
     * 최소 글자 수 기준.
     */
    var minLength = DEFAULT_MIN_LENGTH

    /**
     * 최대 글자 수 기준.
     */
    var maxLength = DEFAULT_MAX_LENGTH
        private set

    /**
     * Stays VerificationRequired until validate first runs. Each later call overwrites it.
     */
    override var result: InputValidationResult = InputValidationResult.VerificationRequired
        private set

    override fun validate(source: String): InputValidationResult {
        val count = characterCounter.count(source)

        return when {
            // The minimum is checked first. With the default 20, a count of 15 gives TooShort with
            // an empty message.
            count < minLength -> InputValidationResult.TooShort("")
            // Counts above maxLength, such as 1001 with the default 1000, give TooLong with a
            // message from a string resource.
            count > maxLength -> InputValidationResult.TooLong(
                message = resourceProvider.getString(
                    R.string.review_writing_input_invalid_max_letters,
                    DEFAULT_MAX_LENGTH,
                ),
            )
            else -> InputValidationResult.Success
        }
            .also { result = it }
    }

    companion object {
        private const val DEFAULT_MIN_LENGTH = 20
        private const val DEFAULT_MAX_LENGTH = 1000
    }
}
