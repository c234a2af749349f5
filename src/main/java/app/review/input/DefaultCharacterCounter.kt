/*
 * Measures text after removeWhitespace, so both the count and blankness depend only on what
 * remains.
 */
package app.review.input

import com.dordedor.zigzag.extension.removeWhitespace

class DefaultCharacterCounter : CharacterCounter {
    override fun count(text: CharSequence): Int {
        return text.removeWhitespace().length
    }

    override fun isBlank(text: CharSequence): Boolean {
        return text.removeWhitespace().isEmpty()
    }
}
