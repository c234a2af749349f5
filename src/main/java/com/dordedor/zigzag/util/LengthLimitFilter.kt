/*
 * Caps the number of non-whitespace characters in edited text at maxLength, so spaces never use up
 * the limit. Each edit passes from filter to truncate, which works out the room left outside the
 * replaced range. If the insertion is too long, trimToLength cuts it from the end and onTruncated
 * receives the original and the cut text.
 */
package com.dordedor.zigzag.util

import android.text.InputFilter
import android.text.Spanned
import com.dordedor.zigzag.extension.removeWhitespace

class LengthLimitFilter(
    private val maxLength: Int,
    private val onTruncated: ((CharSequence, CharSequence) -> Unit)? = null
) : InputFilter {
    private fun trimToLength(sequence: CharSequence, currentLength: Int, targetLength: Int) : CharSequence {
        if (targetLength <= 0) return ""
        var _sequence = StringBuilder(sequence)
        var _length = currentLength

        // Drops characters from the end until the non-whitespace count reaches targetLength, so
        // "de fg" (count 4) with a target of 2 becomes "de ".
        while (_length > targetLength && _sequence.length > targetLength) {
            if (!_sequence.last().isWhitespace()) --_length
            _sequence.deleteCharAt(_sequence.lastIndex)
        }

        // Then strips trailing whitespace, so "de " ends as "de".
        while (_sequence.last().isWhitespace() && _sequence.length > targetLength) {
            _sequence.deleteCharAt(_sequence.lastIndex)
        }
        return _sequence
    }

    fun truncate(replacement: CharSequence, dest: CharSequence, dstart: Int, dend: Int): CharSequence? {
        val inputLength = replacement.removeWhitespace().length
        // Counts the non-whitespace characters of dest that survive the edit, meaning those
        // outside dstart until dend.
        val keepLength = dest.removeWhitespace().length - dest.subSequence(dstart, dend).removeWhitespace().length
        val newLength = maxLength - keepLength

        if (newLength <= 0) {
            if (replacement.isNotEmpty()) {
                onTruncated?.invoke(replacement, "")
            }
            return ""
        }

        // Returning null tells the framework to accept the source unchanged.
        if (newLength >= inputLength) {
            return null
        }

        var trimmed = trimToLength(replacement, inputLength, newLength)
        // A cut inside a surrogate pair would leave a lone high surrogate, so that character is
        // dropped too.
        if (Character.isHighSurrogate(trimmed.last())) {
            trimmed = trimmed.dropLast(1)
        }

        if (replacement.length > trimmed.length) {
            onTruncated?.invoke(replacement, trimmed)
        }
        return trimmed
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int) =
        truncate(source.subSequence(start, end), dest, dstart, dend)
}
