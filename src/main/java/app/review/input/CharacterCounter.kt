package app.review.input

/**
 * Counts the characters of an input text the way its length limit is checked.
 */
interface CharacterCounter {
    fun count(text: CharSequence): Int

    fun isBlank(text: CharSequence): Boolean
}
