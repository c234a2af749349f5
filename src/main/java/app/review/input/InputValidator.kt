package app.review.input

/**
 * Checks an input of type T and keeps the outcome of the latest check in [result].
 */
interface InputValidator<T> {

    val result: InputValidationResult

    fun validate(source: T): InputValidationResult
}
